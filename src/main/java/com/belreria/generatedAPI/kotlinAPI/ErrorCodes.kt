/*
 * Maps integer codes to ErrorCodes constants through a SparseArray that the companion fills from
 * every constant when it initialises.
 */
package com.belreria.generatedAPI.kotlinAPI

import android.util.SparseArray

enum class ErrorCodes(val value: Int, val title: String) {
    SUCCESS(1,""),
    INTERNAL_ERROR(1000,"");

    companion object {
        fun parse(code: Int): ErrorCodes {
            // Unknown codes fall back to INTERNAL_ERROR, so parse(1) gives SUCCESS and parse(42)
            // gives INTERNAL_ERROR.
            return codeMap[code] ?: INTERNAL_ERROR
        }

        private val codeMap: SparseArray<ErrorCodes> = SparseArray()

        init {
            for (errorCodes in values()) {
                codeMap.put(errorCodes.value, errorCodes)
            }
        }
    }
}
