package com.zaldanor.android.coreflow

/**
 * Short-edge sizes CoreFlow scales to: the copy uploaded as the original and the copy sent for
 * recognition.
 */
data class ResizeConfig(
    val uploadAwsImageShortEdgeSize: Int = 1536,
    val recognizeImageShortEdgeSize: Int = 1024
)
