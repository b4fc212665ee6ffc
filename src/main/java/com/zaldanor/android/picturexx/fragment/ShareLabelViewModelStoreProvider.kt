/*
 * Returns the host activity's view model store, so view models kept there outlive one fragment.
 */
package com.zaldanor.android.picturexx.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShareLabelViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
