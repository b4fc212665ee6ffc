/*
 * Reports scroll offsets and a DRAG, SCROLLING or IDLE state to a single listener. Touch down or
 * move reports DRAG. Lifting, cancelling or an outside touch sets isStart and posts runnable,
 * which samples scrollY every 50 ms on the main looper. While scrollY keeps changing it reports
 * SCROLLING and reschedules itself; once two samples match, it clears isStart and reports IDLE 50
 * ms later. The touch handler and the poll share isStart, so a new touch stops the rescheduling.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils

class StateNestedScrollView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), NestedScrollView.OnScrollChangeListener {
    private var lastScrollY = 0
    private var lastTime = 0L

    //子布局高度之和
    var totalHeight = 0

    //ScrollView的高度
    var viewHeight = 0
    private var isStart = false
    private val mHandler = Handler(Looper.getMainLooper())


    private var addScrollChangeListener: AddScrollChangeListener? = null

    /**
     * Holds only one listener, so a later call replaces the earlier one; it returns this for
     * chaining.
     */
    fun addScrollChangeListener(addScrollChangeListener: AddScrollChangeListener): StateNestedScrollView {
        this.addScrollChangeListener = addScrollChangeListener
        return this
    }

    init {
        // The view registers itself, so setting another OnScrollChangeListener from outside would
        // stop onScrollChange from being forwarded.
        setOnScrollChangeListener(this@StateNestedScrollView)
    }

    //授权给使用者获取滚动状态以及实时滚动距离
    interface AddScrollChangeListener {
        //滚动改变监听
        fun onScrollChange(
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )

        //滚动状态监听
        fun onScrollState(state: ScrollState)
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        addScrollChangeListener?.onScrollChange(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    enum class ScrollState {
        DRAG,
        SCROLLING,
        IDLE,
    }

    /**
     * Sums the children's measured heights after super has measured them. height comes from the
     * last layout, so viewHeight is 0 before the first layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        totalHeight = 0
        for (i in 0 until childCount) {
            val childAt: View = getChildAt(i)
            //获得每个子布局，并把高度累加
            totalHeight += childAt.measuredHeight
        }
        viewHeight = height
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE,
            -> {
                isStart = true
                start()
            }
            //手指按下或拖动
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
            -> {
                // Clearing isStart stops a running poll from rescheduling and suppresses SCROLLING
                // reports that are already queued.
                isStart = false
                addScrollChangeListener?.onScrollState(ScrollState.DRAG)
            }
            else -> {
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun start() {
        mHandler.post(runnable)
    }

    private val runnable: Runnable by lazy {
        Runnable {
            try {
                // Dragging from 0 to 300 and lifting without a fling works like this: the first
                // sample gives 300-0 ≠ 0, so it reports SCROLLING, stores 300 and reposts. 50 ms
                // later it gives 300-300 = 0, so IDLE follows.
                val scrollY = scrollY
                lastTime = System.currentTimeMillis()
                //刚开始 和 结束时 scrollY - lastScrollY == 0
                if (scrollY - lastScrollY == 0) {
                    //停止滚动
                    isStart = false
                    mHandler.postDelayed({
                        try {
                            addScrollChangeListener?.onScrollState(ScrollState.IDLE)
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                        }
                    }, 50)

                } else {
                    mHandler.post {
                        try {

                            if (isStart) {
                                addScrollChangeListener?.onScrollState(ScrollState.SCROLLING)
                            }
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                    lastScrollY = scrollY
                    if (isStart) {
                        mHandler.postDelayed(runnable, 50)
                    }
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }


    override fun onDetachedFromWindow() {
        // Removes a queued poll so it cannot repost after detach; state reports posted separately
        // as lambdas are not removed.
        mHandler.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }
}
