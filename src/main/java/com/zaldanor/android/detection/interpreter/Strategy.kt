package com.zaldanor.android.detection.interpreter

/**
 * Which detected region comes first: the one nearest the centre, the largest, or a mix of both.
 */
enum class Strategy {
    center, area, smart
}
