/*
 * Plays one YouTube video full screen and, on back press, hands that video and its list index back
 * as the activity result. The companion's start or startForResult packs the arguments into the
 * intent, and doCreateView unpacks them, shows progress and wires the player. The player's onReady
 * starts playback from the second kept in vm and hides the progress, while onCurrentSecond keeps
 * that second current.
 */
package com.zaldanor.android.picturexx.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.vm.VideoViewModel
import com.zaldanor.base.activity.CommonActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoActivity : CommonActivity() {

    /**
     * Video id passed to the player and returned as the "video" extra; when it is empty the
     * activity is finished.
     */
    private var videoUrl: String = ""
    private var requestCode: Int? = null
    private var from: String = ""
    /**
     * Position of the video in the caller's list, echoed back as the "index" extra; it stays 0
     * when launched through start.
     */
    private var index = 0

    private val vm by lazy { getViewModel(VideoViewModel::class.java) }

    private val youTubePlayerView: YouTubePlayerView by lazy { findViewById(R.id.gvv) }

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun getLogPageName(): String {
        return ""
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        showProgress()
        videoUrl = intent.getStringExtra(ARG_VIDEO_URL) ?: ""
        requestCode = intent.getIntExtra(ARG_REQUEST_CODE, 0)
        from = intent.getStringExtra(ARG_VIDEO_FROM) ?: ""
        index = intent.getIntExtra(ARG_INDEX, 0)
        if (videoUrl.isEmpty()) {
            finish()
        }
        logEvent("video_show", logEventBundleOf("id" to videoUrl))
        initYoutubePlayer()
        // Registered with this activity as owner, so every back press goes through
        // finishWithResult instead of the default back handling.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithResult()
                }
            })
    }

    private fun initYoutubePlayer() {
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // loadOrCueVideo plays when the lifecycle is resumed and otherwise only cues the
                // video, in both cases from vm.currentSecond, so a player that becomes ready again
                // resumes at the last reported second.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoUrl,
                    vm.currentSecond
                )
                hideProgress()
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                // Stored on every progress report so the next onReady can resume from it.
                vm.currentSecond = second
            }
        })
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun finishWithResult() {
        logEvent("video_close", logEventBundleOf("id" to videoUrl))
        val intent = Intent()
        // Example: startForResult(fragment, "abc", 3, "home", 7) leads to a result for request 7
        // carrying video "abc" and index 3.
        intent.putExtra("video", videoUrl).putExtra("index", index)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val ARG_VIDEO_URL: String = "__arg_video_url"
        private const val ARG_VIDEO_FROM: String = "__arg_video_from"
        private const val ARG_REQUEST_CODE: String = "__arg_video_request_code"
        private const val ARG_INDEX: String = "__arg_video_index"

        /**
         * Launches with plain startActivity, so no result comes back to the caller; a null context
         * does nothing.
         */
        fun start(videoUrl: String, context: Context?, from: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, VideoActivity::class.java)
                .putExtra(ARG_VIDEO_URL, videoUrl)
                .putExtra(ARG_VIDEO_FROM, from)
            context.startActivity(intent)
        }

        fun startForResult(
            fragment: Fragment,
            videoUrl: String,
            index: Int,
            from: String,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, VideoActivity::class.java)
                .putExtra(ARG_VIDEO_URL, videoUrl)
                .putExtra(ARG_VIDEO_FROM, from)
                .putExtra(ARG_REQUEST_CODE, requestCode)
                .putExtra(ARG_INDEX, index)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
