/*
 * Maps each onboarding page to a string name; FINISHING's finishPage and ROCK_WORLD's discoverpage
 * match the exposure event's values.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

enum class OnboardingScreenType(val nameValue: String) {
    WELCOME("welcomepage"),
    HONOR("honorpage"),
    GEO_TUTOR("tutorpage"),
    ROCK_MASTERY("digitalpage"),
    ROCK_WORLD("discoverpage"),
    FINISHING("finishPage")
}
