/*
 * Exposes the hosting activity's default ViewModel factory to a fragment, throwing when the
 * fragment is detached.
 */
package com.zaldanor.android.picturexx.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
