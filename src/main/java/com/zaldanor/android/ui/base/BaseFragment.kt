/*
 * A base fragment that inflates its layout and runs doCreateView once the view exists, so
 * subclasses can reach their views there.
 */
package com.zaldanor.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldanor.base.presenter.ILogEvent

/** A page of a screen: inflates [getLayoutId] and builds itself in [doCreateView]. */
abstract class BaseFragment : Fragment(), ILogEvent {
    abstract fun getLayoutId(): Int

    abstract fun getLogPageName(): String

    abstract fun doCreateView(savedInstanceState: Bundle?)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doCreateView(savedInstanceState)
    }
}
