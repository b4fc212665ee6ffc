/*
 * Holds shared display data for the satisfaction rating: hex colors and tip texts for each level,
 * a title template, and two lists of reason labels for low and high ratings. The map and lists are
 * mutable and live in a single object, so any change is seen by every caller.
 */
package com.zaldanor.android.satisfaction

object RatingUtil {

    val ratingData = mutableMapOf(
        RatingNum.NONE to RatingData("#E0E0E0", "#999999", "Your evaluation will make us do better"),
        RatingNum.ONE to RatingData("#F06D4D", "#EB6B4B", "Extremely dissatisfied, poor in all aspects"),
        RatingNum.TWO to RatingData("#F09D22", "#E59317", "Dissatisfied, relatively poor"),
        RatingNum.THREE to RatingData("#EBC22A", "#D1A915", "Fair, not bad"),
        RatingNum.FOUR to RatingData("#99CB22", "#88B21D", "Satisfied, can be improved"),
        RatingNum.FIVE to RatingData("#1DBF96", "#1BB38D", "Very satisfied, excellent"),
    )

    fun getTitle(name: String): String {
        // getTitle("Notes") gives "Rate your experience with Notes ?", keeping the space before
        // the question mark.
        return String.format("Rate your experience with %s ?", name)
    }

    val lowRatingContent = mutableListOf(
        "Missing features",
        "Poor user experience",
        "Poor interface design",
    )

    val highRatingContent = mutableListOf(
        "Easy-to-use features",
        "Clear workflow",
        "Good interface design",
    )

}
