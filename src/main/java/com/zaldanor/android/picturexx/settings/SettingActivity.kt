/*
 * Settings screen whose content comes entirely from its layout. start launches it and clears any
 * activities above an existing instance.
 */
package com.zaldanor.android.picturexx.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.base.activity.CommonActivity

class SettingActivity : CommonActivity() {


    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    companion object {
        fun start(ctx: Context?) {
            // A null context is ignored silently rather than causing a failure.
            if (ctx == null) return
            val intent = Intent(ctx, SettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ctx.startActivity(intent)
        }
    }
}
