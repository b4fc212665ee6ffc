/*
 * Creates the hosted fragment by class name from the intent, only on first creation, and passes
 * the back key through it. After a recreation the fragment manager restores the page, so no second
 * copy is added.
 */
package com.zaldanor.android.ui.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zaldanor.android.ui.R

/**
 * A screen that hosts one page (fragment), named with its arguments in the intent; the page brings its
 * own bar. A page that is a BackEventResolver gets the back key first.
 */
class ContainerActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun doCreateView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        if (savedInstanceState == null) {
            // With no class name there is no page to show, so the screen closes at once.
            val className = intent.getStringExtra(EXTRA_FRAGMENT) ?: run {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment, className)
                .commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page: Fragment? = supportFragmentManager.findFragmentById(R.id.fl_container)
                // If the page handled the back key, stop. Otherwise this callback turns itself off
                // and dispatches the key again, so the next handler or the default back action
                // runs; the callback is not turned back on.
                if ((page as? BackEventResolver)?.resolveBackEvent() == true) return
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"
        const val EXTRA_ARGUMENTS = "container_arguments"

        @JvmStatic
        fun open(clazz: Class<out Fragment>): FragmentHelper.Builder = FragmentHelper.open(clazz)
    }
}
