/*
 * Builds the instruction page's rows from five string resources in display order. Rows are
 * numbered from 1 by position, so the first string gets index 1 and the fifth gets index 5.
 */
package com.zaldanor.android.picturexx.instructions

import com.zaldanor.android.picturexx.R

object InstructionUtils {

    /** The instruction page's rows, numbered from 1 (the images are placeholders). */
    fun getInstructionData(): List<InstructionItem> = listOf(
        R.string.text_instruction_focus_theone,
        R.string.text_instruction_focus_center,
        R.string.text_instruction_toobig,
        R.string.text_instruction_tooclose,
        R.string.text_instruction_onlyone_once,
    ).mapIndexed { i, text -> InstructionItem(i + 1, text, R.drawable.default_picture_rect) }
}
