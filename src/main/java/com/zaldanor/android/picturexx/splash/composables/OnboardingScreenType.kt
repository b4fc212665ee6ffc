/*
 * Lists the six onboarding pages in display order, each paired with a string page name.
 */
package com.zaldanor.android.picturexx.splash.composables

enum class OnboardingScreenType(val nameValue: String) {
    WELCOME("welcomepage"), //1
    HONOR("honorpage"), //2
    GEO_TUTOR("tutorpage"),//3
    ROCK_MASTERY("digitalpage"), //4
    ROCK_WORLD("discoverpage"),//5
    FINISHING("finishPage")
}
