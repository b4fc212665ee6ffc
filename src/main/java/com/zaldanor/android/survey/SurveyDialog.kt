package com.zaldanor.android.survey

/**
 * The survey dialog's callback: [SurveyListener.complete] is told whether the survey was done
 * (null when none was shown).
 */
class SurveyDialog {
    interface SurveyListener {
        fun complete(status: Boolean?)
    }
}
