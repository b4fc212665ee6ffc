/*
 * Builds the settings screen: it fills in the toolbar, sets which rows are visible and wires each
 * row to a click handler that logs an analytics event and then navigates or posts a routing
 * request. Creation runs toolbar, view state and click wiring in that order, all inside
 * doCreateView. The premium status and the membership row follow a shared view model that is
 * observed for the life of the view, while the debug and FAQ rows are set once from static flags.
 * The new-terms row is checked again on every resume, and a block of testing rows offers shortcuts
 * into screens and requests for debugging.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.agreement.NeedUpdateAgreementRequest
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.route.analysis.DeviceInfoChangeRequest
import com.zaldanor.android.core.route.analysis.UpdateAdvertisingIdRequest
import com.zaldanor.android.core.route.debugtool.EnableDebugToolRequest
import com.zaldanor.android.picturexx.HowToReminderActivity
import com.zaldanor.android.picturexx.NoNotificationAccessActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentSettingBinding
import com.zaldanor.android.picturexx.settings.dialog.SelectLanguageDialog
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.config.ConfigConstants
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.routers.PurchaseSuccessRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.ChangeLanguageEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType
import org.greenrobot.eventbus.EventBus

/**
 * The binding type parameter gives the base class the generated view binding that every method
 * here reads through `binding`.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun getLayoutId() = R.layout.fragment_setting

    /**
     * logEvent runs before any view setup, so the page-open event is recorded even if a later step
     * throws.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("settings_page")

        initToolbar()
        initView()
        initClickEvents()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.setting_text_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener {
                // The back arrow finishes the whole host activity instead of popping this
                // fragment, and does nothing if the fragment is already detached.
                activity?.finish()
            }
        }
    }

    private fun initView() {
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed;
        // each new vipInfo value rebuilds the subtitle as the status prefix followed by the free
        // or premium label.
        AppViewModel.instance.vipInfo.observe(viewLifecycleOwner) {
            if (it.isVip.not()) {
                binding.vipSupportItem.setSubtitle("${ResUtils.getString(R.string.text_status_with_colon)}${ResUtils.getString(R.string.setting_cell_my_premium_service_free)}")
            } else {
                binding.vipSupportItem.setSubtitle("${ResUtils.getString(R.string.text_status_with_colon)}${ResUtils.getString(R.string.setting_cell_my_premium_service_premium)}")
            }
            // The membership row's visibility comes from the static
            // AppViewModel.membershipManageType, not from the emitted value, so it is only
            // rechecked when vipInfo emits.
            if (AppViewModel.membershipManageType == ManagerSubscriptionPageType.NONE) {
                binding.membershipManageItem.visibility = View.GONE
            } else {
                binding.membershipManageItem.visibility = View.VISIBLE
            }
        }
        // The debug and FAQ flags are read once when the view is created; a change to either later
        // does not affect a view that already exists.
        if (AppViewModel.isDebugMode) {
            binding.testingOptions.visibility = View.VISIBLE
        } else {
            binding.testingOptions.visibility = View.GONE
        }
        if (ConfigConstants.ENABLE_FAQ_SETTING_OPTION) {
            binding.faqItem.visibility = View.VISIBLE
        } else {
            binding.faqItem.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume rather than once at creation, so coming back from
        // another screen shows the row's current state.
        if (NeedUpdateAgreementRequest().toResult()) {
            binding.newTermsOfUseItem.visibility = View.VISIBLE
        } else {
            binding.newTermsOfUseItem.visibility = View.GONE
        }
    }

    private fun initClickEvents() {
        binding.vipSupportItem.setOnClickListener {
            // The analytics type and the branch below both read AppViewModel.isVip at click time,
            // so members open the premium center and everyone else opens billing.
            logEvent("settings_my_premium_service",
                bundleOf("type" to if (AppViewModel.isVip) "Vip" else "NoVip"))
            if (AppViewModel.isVip) {
                OpenPremiumCenterFragmentRequest("setting_my_premium_service").post()
            } else {
                OpenBillingActivityRequest("my_premium_service").post()
            }
        }
        binding.membershipManageItem.setOnClickListener {
            logEvent("settings_manage_membership")
            OpenManageMembershipActivityRequest("setting_manage_membership").post()
        }
        binding.aboutItem.setOnClickListener {
            logEvent("settings_about_us")
            navigate(R.id.action_setting_to_about)
        }
        binding.settingShare.setSingleClickListener {
            logEvent("settings_share_to_friends")
            ShareUtil.shareAPP(context)
        }
        binding.faqItem.setSingleClickListener {
            logEvent("settings_faq_and_help")
            navigate(R.id.action_setting_to_faq)
        }
        binding.suggestionItem.setSingleClickListener {
            logEvent("settings_suggestions_issues")
            // An empty first argument is passed, with only the second argument set to
            // "suggestions".
            OpenFeedbackFragmentRequest("", "suggestions").post()
        }
        binding.profileItem.setOnClickListener {
            logEvent("settings_edit_profile")
            navigate(R.id.action_setting_to_profile)
        }
        binding.privacyItem.setOnClickListener {
            logEvent("settings_privacy_policy")
            OpenPrivacyPolicyPageRequest(true).post()
        }
        binding.termItem.setOnClickListener {
            logEvent("settings_terms_of_services")
            OpenTermsOfUsePageRequest().post()
        }
        binding.rateItem.setOnClickListener {
            logEvent("settings_rate_and_review")
            SystemUtil.startMarket(activity)
        }
        binding.languageSettingItem.setOnClickListener {
            logEvent("settings_set_language")
            // Once a locale is chosen, the steps run in order: it is applied to the application,
            // the view model refreshes, a ChangeLanguageEvent is broadcast, device info and
            // advertising id requests are posted, and finish() is called only after all of these.
            SelectLanguageDialog().setListener { newLocale ->
                logEvent("set_language_choose", bundleOf("type" to newLocale.language))
                LocaleManager.getInstance().setNewLocale(BaseApplication.getInstance(), newLocale)
                AppViewModel.instance.updateLocale()
                EventBus.getDefault().post(ChangeLanguageEvent())
                DeviceInfoChangeRequest("device_info_changed").post()
                UpdateAdvertisingIdRequest().post()
                finish()
            }.show(activity)
        }

        binding.newTermsOfUseItem.setSingleClickListener {
            logEvent("settings_new_terms_of_use")
            OpenTermsOfUsePageRequest(true).post()
        }

        // Enter how to reminder activity
        binding.settingOpenHowToReminderActivity.setSingleClickListener {
            // This testing row and the ones below it are in the testingOptions group, which is
            // shown only in debug mode.
            HowToReminderActivity.start(context)
        }

        binding.settingSendTrialNotification.setSingleClickListener {
            // The request goes through toResult and its return value is discarded, so the toast
            // appears whatever the request returns.
            PurchaseSuccessRequest("test", false, true, true, 1).toResult()
            ToastUtils.showShort("Notification Sent")
        }

        binding.settingOpenNoNotificationAccessActivity.setSingleClickListener {
            NoNotificationAccessActivity.open(context, bundleOf())
        }

        binding.settingOpenPremiumCenter.setSingleClickListener {
            OpenPremiumCenterFragmentRequest("setting_my_premium_service").post()
        }

        binding.settingOpenItemByUid.setSingleClickListener {
            val dialogBuilder = AlertDialog.Builder(context)
            val editText = EditText(context)
            dialogBuilder.setView(editText)
            // Whatever is typed, even an empty string, is passed as the uid; the other arguments
            // stay fixed, with INDEXMODEL as the source.
            dialogBuilder.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                OpenDetailActivityRequest(null, editText.text.toString(), null, SOURCE.INDEXMODEL, null, false, true).post()
            })
            dialogBuilder.show()
        }

        binding.settingOpenPremiumWelcome.setSingleClickListener {
            // Loading the class by its full name at runtime means this module needs no
            // compile-time reference to PremiumFragment.
            val clazz = Class.forName("com.zaldanor.android.picturexx.payment.fragment.PremiumFragment") as? Class<out Fragment> ?: return@setSingleClickListener
            FragmentHelper.open(clazz).launch(context)
        }

        binding.settingOpenManageMembership.setSingleClickListener {
            OpenManageMembershipActivityRequest("setting_manage_membership").post()
        }

        // Unlike the other rows, this listener passes 600L explicitly, and nothing is posted if
        // the fragment has no activity.
        binding.settingOpenCustomRatingDialog.setSingleClickListener(600L) {
            activity?.supportFragmentManager?.also { it1 -> OpenRequestRatingDialogRequest(it1).post() }
        }

        binding.settingOpenExpertConsult.setSingleClickListener {
            ExpertConsultFragment.start(context)
        }

        // The checked state is forwarded on every change, so each toggle posts a new request.
        binding.enableDebugTool.setOnCheckedChangeListener { _, checked ->
            EnableDebugToolRequest(checked).post()
        }

        binding.settingOpenGrowthDebug.setSingleClickListener {
            GrowthDebugFragment.start(context)
        }

    }

    /**
     * Navigates to the feedback destination and ignores both the dialog and the button index.
     */
    private fun feedbackDialogClick(dialog: DialogInterface, which: Int) {
        navigate(R.id.feedback_fragment)
    }

    override fun onDestroy() {
        // The close event is logged before the superclass runs its own destroy handling.
        logEvent("settings_close")
        super.onDestroy()
    }

}
