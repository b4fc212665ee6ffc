package com.zaldanor.android.picturexx.settings.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.utils.LocaleManager
import java.util.Locale

/**
 * Lets the user pick the app's language among those its texts are written in; the listener gets
 * the chosen locale (the current one is checked and picking it again does nothing).
 */
class SelectLanguageDialog {
    private var listener: ((Locale) -> Unit)? = null

    fun setListener(listener: (Locale) -> Unit): SelectLanguageDialog {
        this.listener = listener
        return this
    }

    fun show(activity: FragmentActivity?) {
        activity ?: return
        val current = LocaleManager.getInstance()?.language ?: Locale.getDefault().language
        val checked = LOCALES.indexOfFirst { it.language == current }
        AlertDialog.Builder(activity)
            .setTitle(R.string.setting_text_set_language)
            .setSingleChoiceItems(LOCALES.map { it.getDisplayName(it) }.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                if (which != checked) {
                    listener?.invoke(LOCALES[which])
                }
            }
            .show()
    }

    companion object {
        /** The languages the app's texts exist in (res/values, values-es, values-fr). */
        val LOCALES: List<Locale> = listOf(Locale.ENGLISH, Locale("es"), Locale.FRENCH)
    }
}
