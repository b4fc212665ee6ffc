/*
 * Base class for a paged list fragment that inflates the list layout and hands its RecyclerView
 * and SwipeRefreshLayout to the paging base class by id lookup. After the base class creates the
 * view, it gives the list a vertical staggered grid with `columns` spans, so `columns` must be set
 * before view creation.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBinding
import com.zaldanor.android.picturexx.splash.fragment.gallery.BasePageableFragment

@Deprecated("")
abstract class PageableListFragment<T, E> : BasePageableFragment<T, E, FragmentListBinding>()
        where T : APIBase, T : APIDefinition {

    /**
     * Read only once, when the layout manager is built in initView, so later changes do not
     * relayout an existing list.
     */
    var columns = 1

    override fun getLayoutId() = R.layout.fragment_list

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        initView()
    }

    override fun getRecyclerView(): RecyclerView {
        // The non-null assertion throws if this is called while the fragment has no view.
        return view!!.findViewById(R.id.rv)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return view!!.findViewById(R.id.srl)
    }

    private fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = StaggeredGridLayoutManager(columns, RecyclerView.VERTICAL)
        }
    }

}
