package com.zaldanor.android.picturexx.instructions

/**
 * One row of the instruction page: its number, its text (a string resource) and its image.
 */
data class InstructionItem(val index: Int, val text: Int, val image: Int)
