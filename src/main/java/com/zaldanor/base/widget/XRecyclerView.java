/*
 * Wraps a RecyclerView with a header and a footer whose heights follow vertical drags, giving
 * pull-down and pull-up loading. A touch listener on the list divides each move by dragRate and
 * passes it to onMove, which grows or shrinks the header or footer through the set...VisibleHeight
 * methods; these clamp at 0 and choose the label. On up or cancel, a header or footer at least
 * heightToLoadMore tall fires the matching listener callback and is held at that height until
 * resetLoadState collapses both. mLastY holds the previous raw y within a gesture and is -1
 * between gestures.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBinding;
import com.zaldanor.utils.stability.LogUtils;
import com.zaldanor.utils.ui.ViewUtils;

public class XRecyclerView extends RelativeLayout {

    private WidgetXRecyclerViewBinding binding;
    private float dragRate = 2.0f;    // 下拉高度 = 距离 / dragRate
    private float mLastY = -1;    //touch事件中的上次y坐标
    /**
     * Height in px that a header or footer must reach to trigger loading on release. It is also
     * the height held while loading, and is 55 dp unless changed.
     */
    private float heightToLoadMore;
    /**
     * Distance from the adapter count at which the last visible position counts as the bottom:
     * with the default 1 and 20 items, only position 19 does.
     */
    private int countDownItemPosToLoad = 1;
    /**
     * Lists with this many items or fewer let the footer grow from any scroll position.
     */
    private int minItemCountToLoad = 3;
    private OnRefreshListener onRefreshListener;

    public XRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private OnMoveCallback onMoveCallback;
    private void init(Context context, AttributeSet attrs, int defStyle) {
        heightToLoadMore = ViewUtils.dp2px(55);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_x_recycler_view, this, true);
        // Given to the onMoveDown and onMoveUp hooks so subclasses can set heights; both routes
        // pass load false.
        onMoveCallback = new OnMoveCallback() {
            @Override
            public void setHeaderHeight(int i) {
                setHeaderVisibleHeight(i, false);
            }

            @Override
            public void setFooterHeight(int i) {
                setBottomVisibleHeight(i, false);
            }
        };
        binding.rv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {

                // Seeds mLastY when no previous y is held, so a move that arrives before any down
                // gives a delta of 0 rather than one measured from -1.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }

                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d("--------- ACTION_MOVE ---------");
                        final float deltaY = ev.getRawY() - mLastY;
                        mLastY = ev.getRawY();
                        // Dividing by dragRate slows the pull: with the default 2.0, a 40 px
                        // finger move changes a height by 20 px.
                        onMove(deltaY / dragRate);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("--------- ACTION_DOWN ---------");
                        mLastY = ev.getRawY();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        LogUtils.d("--------- ACTION_UP ---------");
                        if (onRefreshListener != null) {
                            // Released past the threshold: notify, then pin the header at exactly
                            // heightToLoadMore with the loading label; otherwise collapse it.
                            if (getHeaderVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullDownFinished();
                                setHeaderVisibleHeight((int) heightToLoadMore,true);//保持头部高度
                            } else {
                                setHeaderVisibleHeight(0, false);
                            }

                            if (getBottomVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullUpFinished();
                                setBottomVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setBottomVisibleHeight(0, false);
                            }
                        } else {
                            // With no listener nothing can report completion, so both parts are
                            // collapsed at once.
                            resetLoadState(true);
                        }
                        // 一次完整的Touch事件重置
                        mLastY = -1;
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so normal scrolling still
                // happens alongside the resizing.
                return false;
            }
        });
    }

    public RecyclerView getRecyclerView(){
        return binding.rv;
    }

    public void setDragRate(float rate){
        this.dragRate = rate;
    }

    public void setHeightToLoadMore(float heightToLoadMore){
        this.heightToLoadMore = heightToLoadMore;
    }

    public void setCountDownItemPosToLoad(int countDownItemPosToLoad){
        this.countDownItemPosToLoad = countDownItemPosToLoad;
    }

    public void setMinItemCountToLoad(int minItemCountToLoad){
        this.minItemCountToLoad = minItemCountToLoad;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        this.onRefreshListener = onRefreshListener;
    }

    public void resetLoadState(boolean immediately){
        // A Handler bound to the calling thread's Looper runs the collapse after 0 or 600 ms; even
        // with 0 it runs on a later loop pass, not inside this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setHeaderVisibleHeight(0, false);
                setBottomVisibleHeight(0,false);
            }
        },immediately ? 0 : 600);
    }

    /**
     * 手指移动
     *
     * @param delta (ev.getRawY() - mLastY) / dragRate
     */
    private void onMove(float delta) {
        // Downward move: unless a subclass hook consumes it, it adds to the header. The (int) cast
        // truncates, so 0.8 adds 0.
        if (delta > 0 && !onMoveDown(binding.rv,delta, onMoveCallback)) {
            setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight(),false);
        }

        // While the header is expanded, an upward move shrinks it instead of growing the footer.
        if (delta < 0 && getHeaderVisibleHeight() > 0) {
            setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) delta, false);
            return;
        }

        // Upward move with a collapsed header: subtracting the negative delta grows the footer, so
        // delta -15 adds 15 px.
        if (delta < 0 && !onMoveUp(binding.rv,delta, onMoveCallback)) {
            RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
            // With no layout manager the bottom can't be checked, so the footer grows
            // unconditionally.
            if (layoutManager == null) {
                setBottomVisibleHeight(getBottomVisibleHeight() - (int) delta,false);
                return;
            }

            // Only a LinearLayoutManager is checked for the bottom; with any other manager the
            // footer does not grow here.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // 最后一个可见的ITEM
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                if (adapter == null) return;
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                // This is an exact equality. With 10 items and the default offset, only last
                // position 9 matches; an empty list gives -1 + 1 == 0 and matches too.
                boolean isBottom = lastItem + countDownItemPosToLoad == adapter.getItemCount();

                if (isBottom || adapter.getItemCount() <= minItemCountToLoad) {
                    setBottomVisibleHeight(getBottomVisibleHeight() - (int) delta,false);
                }
            }
        }
    }


    /**
     * Clamps negatives to 0 and picks the label: below heightToLoadMore it shows pull-down, and at
     * or above it shows loading if load is true, else release. The cast requires
     * LinearLayout.LayoutParams.
     */
    private void setHeaderVisibleHeight(int height,boolean load) {
        if (height < 0) height = 0;
        ViewGroup.LayoutParams lp = binding.flHeader.getLayoutParams();
        ((LinearLayout.LayoutParams) lp).height = height;
        binding.flHeader.setLayoutParams(lp);
        binding.tvHeader.setText(height >= heightToLoadMore ? (load ? R.string.text_loading : R.string.text_release_to_load) : R.string.text_pull_down_to_load);
    }

    private int getHeaderVisibleHeight() {
        return ((LinearLayout.LayoutParams) binding.flHeader.getLayoutParams()).height;
    }

    /**
     * Footer counterpart of setHeaderVisibleHeight, with the pull-up label.
     */
    private void setBottomVisibleHeight(int height,boolean load) {
        if (height < 0) height = 0;
        ViewGroup.LayoutParams lp = binding.flFooter.getLayoutParams();
        ((LinearLayout.LayoutParams) lp).height = height;
        binding.flFooter.setLayoutParams(lp);
        binding.tvFooter.setText(height >= heightToLoadMore ? (load ? R.string.text_loading : R.string.text_release_to_load) : R.string.text_pull_up_to_load);
    }

    private int getBottomVisibleHeight() {
        return ((LinearLayout.LayoutParams) binding.flFooter.getLayoutParams()).height;
    }

    /**
     * Subclass hook: returning true takes over a downward move and skips the default header
     * growth.
     */
    protected boolean onMoveDown(RecyclerView recyclerView, float delta, OnMoveCallback onMoveCallback) {
        return false;
    }

    /**
     * Returning true skips footer growth, but a header still above 0 is shrunk before this hook is
     * reached.
     */
    protected boolean onMoveUp(RecyclerView recyclerView, float delta, OnMoveCallback onMoveCallback) {
        return false;
    }

    public interface OnMoveCallback {
        void setHeaderHeight(int height);
        void setFooterHeight(int height);
    }

    /**
     * Fired on release once the header (down) or the footer (up) has reached heightToLoadMore.
     */
    public interface OnRefreshListener{
        void onPullDownFinished();
        void onPullUpFinished();
    }
}
