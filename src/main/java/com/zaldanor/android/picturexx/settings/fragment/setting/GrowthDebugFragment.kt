/*
 * Builds a debug page in code, with no layout file. onCreateView puts a padded, selectable
 * TextView inside a ScrollView, and fills it with the text describe returns at that moment. The
 * text does not refresh while shown; only a new view runs describe again. start opens the fragment
 * inside a ContainerActivity.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.route.abtest.AbtestGetTagMapRequest
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * Debug page of the settings' testing options: what the growth experiments see of this user (the
 * A/B-test tag map, VIP state, language and country).
 */
class GrowthDebugFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context).apply {
            // setPadding takes raw pixels, not dp, so the gap differs between screen densities.
            setPadding(32, 32, 32, 32)
            // Selectable text lets the values be copied out for a report.
            setTextIsSelectable(true)
            text = describe()
        }
        return ScrollView(inflater.context).apply { addView(text) }
    }

    private fun describe(): String {
        val appViewModel = AppViewModel.getInstance()
        val lines = mutableListOf(
            "vip: ${AppViewModel.isVip()}",
            "vip in history: ${AppViewModel.isVipInHistory()}",
            "membership page: ${AppViewModel.membershipManageType}",
            "language: ${appViewModel.languageCode}",
            "country: ${appViewModel.countryCode}",
            "abtest tags:"
        )
        // toResult() is called on the thread creating the view, and its value is used at once. A
        // null result leaves the text ending at the "abtest tags:" header. Otherwise each pair
        // gets its own indented line, as "  key = value".
        AbtestGetTagMapRequest().toResult()?.forEach { (key, value) -> lines.add("  $key = $value") }
        return lines.joinToString("\n")
    }

    companion object {
        /**
         * The context is handed to launch as it is, null included.
         */
        fun start(context: Context?) {
            ContainerActivity.open(GrowthDebugFragment::class.java).launch(context)
        }
    }
}
