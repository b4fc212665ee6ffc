/*
 * When invoked, supplies the host activity's default view model factory. requireActivity throws if
 * the fragment is detached at that moment.
 */
package com.zaldanor.android.picturexx.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShareLabelViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
