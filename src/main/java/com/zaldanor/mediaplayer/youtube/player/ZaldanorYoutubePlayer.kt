/*
 * Adapts a YouTube player view to IPlayer. The constructor builds the view, starts a 15-second
 * timeout and then initializes the view with a listener. When the library reports ready, the
 * listener clears the timeout, stores the player and loads any URI recorded earlier. Until then
 * every playback call goes to a null player and does nothing, and loadData only records the URI.
 * Library callbacks keep the time, duration and state fields current and are forwarded to the
 * error and state listeners.
 */
package com.zaldanor.mediaplayer.youtube.player

import android.content.Context
import android.view.View
import com.zaldanor.mediaplayer.IPlayer
import com.zaldanor.mediaplayer.enum_.Error
import com.zaldanor.mediaplayer.listener.OnErrorListener
import com.zaldanor.mediaplayer.listener.OnFullScreenListener
import com.zaldanor.mediaplayer.listener.PlayerStateChangeListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ZaldanorYoutubePlayer(context: Context) : IPlayer {

    private val youTubePlayerView: YouTubePlayerView

    /**
     * Null until onReady delivers it, so every call made through it is skipped before then.
     */
    private var youtubePlayer: YouTubePlayer? = null

    /**
     * Last URI given to loadData; onReady replays it so that a load requested before the player
     * was ready still happens.
     */
    private var uri: String? = null

    /**
     * Both fields hold seconds as the library reports them, and the getters below convert them to
     * milliseconds.
     */
    var currentTimeMillis = 0F
    var duration = 0F
    var state: PlayerState? = null

    /**
     * Makes loadData use loadVideo, which starts playback, instead of cueVideo, which only
     * prepares the video.
     */
    private var loadWhenReady = false

    private var fullScreenListener: OnFullScreenListener? = null
    private var stateChangeListener: PlayerStateChangeListener? = null
    private var onErrorListener: OnErrorListener? = null

    /**
     * Set only in onReady, after reset has cleared it; the timeout reads it when it fires.
     */
    private var isReady = false

    private var timeoutJob: Job? = null
    // Reports a network error if the player is not ready within this time
    private val timeout = 15_000L

    /**
     * The timer starts before initialize, so the 15-second wait covers the whole library setup.
     */
    init {
        youTubePlayerView = YouTubePlayerView(context)
        startTimeoutTimer()
        val youtubePlayerListener = object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentTimeMillis = second
            }

            // Every library error is reported as OTHER_ERROR, and the specific cause is not passed
            // on.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                onErrorListener?.onError(Error.OTHER_ERROR)
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlaybackQuality
            ) {

            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlaybackRate
            ) {

            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // reset has to run first because it clears isReady and cancels the timeout;
                // isReady becomes true only after that.
                reset()
                isReady = true
                youtubePlayer = youTubePlayer
                uri?.let {
                        loadData(it)
                    }
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                youtubeState: PlayerState
            ) {
                this@ZaldanorYoutubePlayer.state = youtubeState
                // Any other state is recorded in state but triggers no listener callback.
                when (youtubeState) {
                    PlayerState.PLAYING -> stateChangeListener?.onStart()
                    PlayerState.PAUSED -> stateChangeListener?.onPause()
                    PlayerState.ENDED -> stateChangeListener?.onVideoEnded()
                    PlayerState.BUFFERING -> stateChangeListener?.onLoading()
                    else -> {}
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                this@ZaldanorYoutubePlayer.duration = duration
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {

            }
        }
        youTubePlayerView.apply {
            // Automatic initialization is turned off because initialize is called explicitly
            // below.
            this.enableAutomaticInitialization = false
            this.playerUiController.showMenuButton(false)
                .showYouTubeButton(false)
            this.initialize(youtubePlayerListener, true)
        }
    }

    private fun reset() {
        currentTimeMillis = 0F
        duration = 0F
        state = null
        isReady = false
        timeoutJob?.cancel()
    }

    private fun startTimeoutTimer() {
        // The error is sent only if onReady has not run within 15 seconds. The listener is read
        // when the delay ends, so it may be set at any time before that.
        timeoutJob = MainScope().launch {
            delay(timeout)
            if (!isReady && isActive) {
                onErrorListener?.onError(Error.NETWORK_ERROR)
            }
        }
    }

    override fun getPlayerView(): View = youTubePlayerView

    override fun getDurationMills(): Long {
        // Converted from seconds; any fraction of a millisecond is dropped.
        return (duration * 1000).toLong()
    }

    /**
     * For example, 12.3456 seconds becomes 12345 ms because toLong drops the fraction.
     */
    override fun getCurrentTimeMillis(): Long {
        return (currentTimeMillis * 1000).toLong()
    }

    /**
     * Before onReady the player is null, so only the URI is kept, and onReady later calls this
     * again with it.
     */
    override fun loadData(uri: String) {
        this.uri = uri
        if (loadWhenReady) {
            youtubePlayer?.loadVideo(uri, 0F)
        } else {
            youtubePlayer?.cueVideo(uri, 0F)
        }
    }

    /**
     * Compares the enum name, and returns false while state is null, as it is after reset.
     */
    override fun isPlaying(): Boolean {
        return state?.name == "PLAYING"
    }

    override fun play() {
        youtubePlayer?.play()
    }

    override fun pause() {
        youtubePlayer?.pause()
    }

    /**
     * reset cancels any pending timeout, so no network error fires after release.
     */
    override fun release() {
        reset()
        youTubePlayerView.release()
    }

    /**
     * Converts to seconds as a Float; for example, 1500 ms becomes 1.5.
     */
    override fun seekToMillis(milliSeconds: Long) {
        youtubePlayer?.seekTo(milliSeconds / 1000F)
    }

    /**
     * Each call registers one more wrapper on the view, which forwards entering full screen as
     * true and leaving it as false.
     */
    override fun setOnFullScreenListener(fullScreenListener: OnFullScreenListener) {
        this.fullScreenListener = fullScreenListener
        youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                fullScreenListener.onFullScreen(true)
            }

            override fun onYouTubePlayerExitFullScreen() {
                fullScreenListener.onFullScreen(false)
            }
        })
    }

    override fun setPlayerStateChangeListener(stateChangeListener: PlayerStateChangeListener) {
        this.stateChangeListener = stateChangeListener
    }

    override fun setErrorListener(onErrorListener: OnErrorListener) {
        this.onErrorListener = onErrorListener
    }

    override fun setPlayWhenReady(loadWhenReady: Boolean) {
        this.loadWhenReady = loadWhenReady
    }

    /**
     * Only a single video is handled, so there is never a next or previous item and the moves do
     * nothing.
     */
    override fun hasNext(): Boolean = false

    override fun hasPrevious(): Boolean = false

    override fun next() {}

    override fun previous() {}
}
