/*
 * Gives a fragment its hosting activity's ViewModelStore, so ViewModels are shared across the
 * activity.
 */
package com.zaldanor.android.picturexx.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore
