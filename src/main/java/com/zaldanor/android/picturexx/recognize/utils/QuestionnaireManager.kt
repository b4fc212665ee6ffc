/*
 * Stores one boolean remember option for the questionnaire in persistent data, reading false until
 * it is first set.
 */
package com.zaldanor.android.picturexx.recognize.utils

import com.zaldanor.android.core.utils.data.PersistData

object QuestionnaireManager {

    private const val KEY_REMEMBER_OPTION = "__key_questionnaire_remember_option__"

    fun getRememberOption(): Boolean {
        return PersistData.get(KEY_REMEMBER_OPTION, false)
    }

    fun setRememberOption(value: Boolean) {
        PersistData.set(KEY_REMEMBER_OPTION, value)
    }
}
