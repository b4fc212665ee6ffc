/*
 * Hosts the membership management flow and tags its analytics events with where the user came from
 * and which subscription page type is active. start stores the origin in a companion field, so
 * logMembershipEvent reports whatever the most recent start call passed.
 */
package com.zaldanor.android.picturexx.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType

class MembershipManageActivity : CommonActivity() {
     companion object{
         /**
          * This is process-wide state, not an intent extra, so a later start call overwrites it
          * for an already running instance too.
          */
         var arg_from: String = ""

         fun start(context: Context?, from: String = "") {
             // A null context returns before arg_from is changed.
             if (context == null) return
             arg_from = from
             val intent = Intent(context, MembershipManageActivity::class.java)
             // If an instance is already in the task, the activities above it are cleared rather
             // than stacking a second copy.
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
             context.startActivity(intent)
         }

     }

    override fun getLayoutId(): Int {
        return R.layout.activity_membership_manage
    }

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    fun logMembershipEvent(event: String, bundle: Bundle? = null) {
        val newBundle = bundleOf(
            "from" to arg_from,
        )
        when (AppViewModel.membershipManageType) {
            ManagerSubscriptionPageType.PAGE1 -> newBundle.putString("type", "six")
            ManagerSubscriptionPageType.PAGE2 -> newBundle.putString("type", "seven")
            else -> Unit
        }
        // Caller keys are added after from and type, so a caller's "from" or "type" replaces the
        // default value.
        if (bundle != null) {
            newBundle.putAll(bundle)
        }
        logEvent(event, newBundle)
    }
}
