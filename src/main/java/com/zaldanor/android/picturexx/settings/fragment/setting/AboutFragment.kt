/*
 * Builds the settings' about page: on creation it logs a page event, gives the toolbar its title
 * and back arrow, and writes the version line and the contact address into the binding.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.BaseConstants
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentAboutBinding
import com.zaldanor.base.fragment.BaseFragment

/** The "about us" page of the settings: the app's name and version, and the address to write to. */
class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun getLayoutId() = R.layout.fragment_about

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("about_us_page")
        binding.naviBar.toolbar.apply {
            setTitle(R.string.setting_text_about_us)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // When navigateUp() returns false, there is nothing to go back to, so the hosting
                // activity is finished instead.
                if (!navigateUp()) activity?.finish()
            }
        }
        // Reads as the app name, one space, then AppContext's version name.
        binding.tvVersion.text = "${getString(R.string.app_name)} ${AppContext.getVersionName()}"
        binding.tvContactEmail.text = BaseConstants.GMAIL
    }
}
