/*
 * Holds a rank type and shows a vertical list inside a swipe-refresh container. setRankType is
 * chained onto the constructor by its owner, so the type is set before the view is created.
 * doCreateView sets up the list first and then switches the refresh spinner on, so the page first
 * appears in a loading state.
 */
package com.zaldanor.android.picturexx.splash.fragment.leaderboard

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBinding
import com.zaldanor.base.fragment.BaseFragment
import com.mirivex.generatedAPI.api.enums.RankType

@Deprecated("old apis used")
class RankListFragment : BaseFragment<FragmentListBinding>() {
    /**
     * Stays null until setRankType is called.
     */
    private var rankType: RankType? = null

    override fun getLayoutId(): Int = R.layout.fragment_list

    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        initListener()
        addSubscriptions()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv)
                .also {
                    it.layoutManager = LinearLayoutManager(context)
                }
    }

    /**
     * Returns this so the call can be chained directly onto the constructor.
     */
    fun setRankType(rankType: RankType): RankListFragment {
        this.rankType = rankType
        return this
    }

    private fun addSubscriptions() {
    }

    private fun initListener() {
    }
}
