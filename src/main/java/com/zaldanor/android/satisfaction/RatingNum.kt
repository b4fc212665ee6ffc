/*
 * Maps star counts 0 to 5 to named levels; from does a linear search and returns NONE for any
 * other value, e.g. -1 or 7.
 */
package com.zaldanor.android.satisfaction

enum class RatingNum(val value: Int) {
    NONE(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    companion object {
        fun from(value: Int): RatingNum {
            RatingNum.values().forEach {
                if (value == it.value) {
                    return it
                }
            }
            return NONE
        }
    }

}
