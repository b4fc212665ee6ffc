/*
 * Stores one boolean remember option in persistent data under a fixed key, reading false until it
 * is set.
 */
package com.zaldanor.android.picturexx.recognize.utils

import com.zaldanor.android.core.utils.data.PersistData

object HealingContentManager {

    /**
     * The key differs from QuestionnaireManager's, so the two flags are stored apart.
     */
    private const val KEY_REMEMBER_OPTION = "__key_healing_questionnaire_remember_option__"

    fun getRememberOption(): Boolean {
        return PersistData.get(KEY_REMEMBER_OPTION, false)
    }

    fun setRememberOption(value: Boolean) {
        PersistData.set(KEY_REMEMBER_OPTION, value)
    }
}
