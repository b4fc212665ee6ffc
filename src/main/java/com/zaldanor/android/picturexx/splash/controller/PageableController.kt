package com.zaldanor.android.picturexx.splash.controller

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel

/** The paged-list controller of a screen (a fragment, as the owner of its observers). */
class PageableController<T, E>(
    lifecycleOwner: LifecycleOwner,
    vm: PageableViewModel<T, E>,
    adapter: BaseQuickAdapter<E, out BaseViewHolder>,
    srl: SwipeRefreshLayout?
) : BasePageableController<T, E>(lifecycleOwner, vm, adapter, srl)
        where T : APIBase, T : APIDefinition
