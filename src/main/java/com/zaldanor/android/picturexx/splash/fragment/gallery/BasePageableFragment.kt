/*
 * Base for fragments that show a paged list. Subclasses supply the adapter, view model,
 * RecyclerView and an optional SwipeRefreshLayout. doCreateView wires these into a
 * PageableController, which then handles refresh, load-more, the empty view and the error view.
 * The fields goneNoMoreView and emptyView are read during doCreateView, so subclasses must set
 * them before it runs.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.BasePageableController
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.utils.app.ResUtils

abstract class BasePageableFragment<T, E, K : ViewDataBinding> : BaseFragment<K>()
    where T : APIBase, T : APIDefinition {

    /**
     * Copied into the controller once in doCreateView, so changing it after that has no effect.
     */
    var goneNoMoreView: Boolean = false

    private lateinit var controller: BasePageableController<T, E>

    var emptyView: View? = null

    override fun doCreateView(savedInstanceState: Bundle?) {
        // getAdapter is called again in initView, so subclasses must return the same adapter
        // instance each time; otherwise the controller and the RecyclerView would hold different
        // adapters.
        this.controller = PageableController(this, getViewModel(), getAdapter(), getSwipeRefreshLayout())
        controller.setGoneNoMoreView(goneNoMoreView)
        initView();
    }

    private fun initView() {
        getAdapter().bindToRecyclerView(getRecyclerView())
        // This block runs only when arguments exist. A bundle without ARG_POSITION gives getInt's
        // default of 0, which scrolls to the top.
        arguments?.let {
            val position = it.getInt(ARG_POSITION)
            getRecyclerView().scrollToPosition(position)
        }
        getSwipeRefreshLayout()?.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        // Inflated with no parent, so its root layout params are dropped. Its button starts a full
        // refresh, guarded against repeat taps for 600 ms.
        val errorView =
            LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        errorView.findViewById<TextView>(R.id.btn)?.setSingleClickListener(600L) {
            controller.refresh()
        }
        controller.setEmptyView(emptyView)
        controller.setErrorView(errorView)
    }

    protected fun refresh() {
        controller.refresh()
    }

    protected fun loadMore() {
        controller.loadMore()
    }

    /**
     * Returns null by default, which means no pull-to-refresh; the safe call in initView then
     * skips the color setup.
     */
    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    abstract fun getAdapter(): BaseQuickAdapter<E, out BaseViewHolder>

    abstract fun getViewModel(): PageableViewModel<T, E>

    abstract fun getRecyclerView(): RecyclerView

    companion object {
        const val ARG_POSITION = "arg_position"
        const val ARG_DATALIST = "arg_datalist"
    }
}
