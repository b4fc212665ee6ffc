package com.zaldanor.android.survey.base

import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest

/**
 * The web survey's A/B test: VIP and other users each have a variable; a non-zero value turns the
 * survey on, and its data under that value is the survey link.
 */
object SurveyAbTest {

    private fun key(isVip: Boolean) = if (isVip) "vip_web_survey" else "web_survey"

    fun enableWebSurvey(isVip: Boolean): Boolean =
        (AbtestGetVariableRequest(key(isVip)).toResult() ?: 0) != 0

    fun obtainWebSurveyUrl(isVip: Boolean): String? {
        val ab = AbtestGetVariableRequest(key(isVip)).toResult() ?: return null
        return AbtestGetVariableDataRequest(key(isVip), ab.toString()).toResult()
    }
}
