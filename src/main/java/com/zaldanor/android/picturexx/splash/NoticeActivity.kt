/*
 * Shows comments and notices in two tabs of a ViewPager, each backed by a MessageListFragment
 * bound to its own view model. beforeCreate creates the view models and fragments. doCreateView
 * then builds the pager and tabs, wires the listeners, subscribes to the view models and reloads
 * both lists. The listeners and observers rely on the fragments and tab views that are set up
 * first. The notices tab carries a dot that shows while its unread count is above zero and hides
 * when the tab is selected. Leaving through the toolbar or back marks messages as read and
 * finishes.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.picturexx.splash.fragment.notice.MessageListFragment
import com.zaldanor.android.picturexx.splash.fragment.notice.PageableListFragment
import com.zaldanor.android.picturexx.splash.vm.notice.CommentsViewModel
import com.zaldanor.android.picturexx.splash.vm.notice.NoticeActivityViewModel
import com.zaldanor.android.picturexx.splash.vm.notice.NoticesViewModel
import com.zaldanor.base.activity.CommonActivity
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.message.ReadMessagesMessage
import com.mirivex.generatedAPI.api.model.Message
import kotlinx.android.synthetic.main.activity_notice.*

@Deprecated("")
class NoticeActivity : CommonActivity() {
    private lateinit var vm: NoticeActivityViewModel
    internal lateinit var commentsViewModel: CommentsViewModel
    internal lateinit var noticesViewModel: NoticesViewModel
    // initView may swap these for fragments the fragment manager restored, so later code should
    // read them only after initView.
    private lateinit var commentsFragment: PageableListFragment<GetMessagesMessage, Message>
    private lateinit var noticesFragment: PageableListFragment<GetMessagesMessage, Message>
    override fun getLayoutId(): Int = R.layout.activity_notice

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        vm = getViewModel(NoticeActivityViewModel::class.java)
        commentsViewModel = getViewModel(CommentsViewModel::class.java)
        noticesViewModel = getViewModel(NoticesViewModel::class.java)
        // New fragments are built on every creation, and restored ones take their place in
        // initView when present.
        commentsFragment = MessageListFragment(commentsViewModel)
        noticesFragment = MessageListFragment(noticesViewModel)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        initListener()
        addSubscription()
        commentsViewModel.reload()
        noticesViewModel.reload()
    }

    private fun initView() {
        // After a recreation the pager shows the pages the fragment manager restored, so those
        // stand in for the new ones below.
        (supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp}:0") as? MessageListFragment)?.let { it.vm = commentsViewModel; commentsFragment = it }
        (supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp}:1") as? MessageListFragment)?.let { it.vm = noticesViewModel; noticesFragment = it }
        tbl!!.setupWithViewPager(vp)
        // Only the visible page is resumed, and the other page stays started.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getPageTitle(position: Int): CharSequence? {
                return getString(if (position == 0) R.string.notification_text_tab_comments else R.string.notification_text_tab_notice)
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 is comments and any other position is notices, which matches the
                // titles and the fixed count of two.
                return if (position == 0) commentsFragment else noticesFragment
            }

            override fun getCount(): Int {
                return 2
            }
        }
        vp!!.setAdapter(adapter)
        val count = adapter.count
        // Each tab gets a custom view with its title. That view also holds the dot that the page
        // listener and the unread observer toggle.
        for (i in 0 until count) {
            val customView =
                LayoutInflater.from(this).inflate(R.layout.layout_item_tab, null)
            (customView.findViewById<View>(R.id.tv_title) as TextView).text =
                adapter.getPageTitle(i)
            val tab = tbl!!.getTabAt(i)
            tab?.customView = customView
        }
        val context: Context = this@NoticeActivity
        // The empty views are inflated without a parent and given to each fragment with its own
        // no-content text.
        commentsFragment.emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        commentsFragment.emptyView?.findViewById<TextView>(R.id.tv)?.setText(R.string.comment_text_no_comment_yet)
        noticesFragment.emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        noticesFragment.emptyView?.findViewById<TextView>(R.id.tv)?.setText(R.string.notification_text_no_notification_yet)
    }

    private fun initListener() {
        toolbar!!.setNavigationOnClickListener { back() }
        commentsFragment.getAdapter().setOnItemClickListener(CommentItemClickListener)
        noticesFragment.getAdapter().setOnItemClickListener(NoticeItemClickListener)
        vp!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a tab hides its dot. The notices dot can appear again the next time
                // the unread count changes to above zero.
                tbl!!.getTabAt(position)?.customView?.findViewById<View>(R.id.iv_dot)?.setVisibility(View.GONE)
            }
        })
    }

    private fun addSubscription() {
        // A null count counts as 0 and hides the dot. For example, a count of 3 shows the dot on
        // tab 1.
        noticesViewModel.unreadCount.observe(
            this,
            Observer { integer -> tbl!!.getTabAt(1)?.customView?.findViewById<View>(R.id.iv_dot)?.setVisibility(if ((integer?:0)>0) View.VISIBLE else View.GONE) }
        )
        // Each response type gets its own observer, which receives this activity to update the
        // views.
        vm.getObservable(ReadMessagesMessage::class.java)
            .observe(this, ReadMessagesObserver(this))
        commentsViewModel.getObservable(GetMessagesMessage::class.java)
            .observe(this, CommentsObserver(this))
        noticesViewModel.getObservable(GetMessagesMessage::class.java)
            .observe(this, NoticesObserver(this))
    }

    override fun onBackPressed() {
        // Back goes through back() so messages are marked read before the activity closes.
        back()
    }

    private fun back() {
        // Both exits, toolbar and back, request the read before finishing.
        vm.readMessages()
        finish()
    }
}
