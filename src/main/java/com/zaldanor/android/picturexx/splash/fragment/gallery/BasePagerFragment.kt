/*
 * Ties pageable fragments to the image-pager layout, whose list is the PageableRecyclerView with
 * the rv id.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentImagePagerBinding
import com.zaldanor.base.widget.PageableRecyclerView

abstract class BasePagerFragment<T, E> : BasePageableFragment<T, E, FragmentImagePagerBinding>()
        where T : APIBase, T : APIDefinition {

    override fun getLayoutId(): Int = R.layout.fragment_image_pager

    /**
     * Looked up through requireView on every call, so it must only be called once the view exists,
     * as it is inside doCreateView.
     */
    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById<PageableRecyclerView>(R.id.rv)
    }
}
