/*
 * Distinct integer request codes, 16 through 24, used to match an activity result back to the
 * request that started it.
 */
package com.zaldanor.base.config

object RequestCode {
    const val REQUEST_TAKE_PHOTO = 16
    const val REQUEST_SELECT_IMAGE = 17
    const val REQUEST_DETAIL = 18
    const val REQUEST_SELECT_SINGLE_IMAGE = 19
    const val REQUEST_BILLING = 20
    const val REQUEST_CAMERA = 21
    const val REQUEST_GOOGLE_LOGIN = 22
    const val REQUEST_QUESTIONNAIRE = 23
    const val REQUEST_CORRECT_NAME = 24
}
