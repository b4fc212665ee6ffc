package com.component.generatedAPI.kotlinAPI

import android.util.SparseArray

// The server's result codes: 1 is success, every other code is an error of that kind.
enum class ErrorCodes(val value: Int, val title: String) {
    SUCCESS(1, ""),
    INTERNAL_ERROR(1000, ""),
    PARAMETER_ERROR(1001, ""),
    ACCESS_DENIED(1002, ""),
    NOT_FOUND(1003, ""),
    VERIFY_FAIL(2001, ""),
    MIS_MATCHED_USER(2002, ""),
    TRANSACTION_BELONG_TO_OTHER_USER(2003, "");

    companion object {
        fun parse(code: Int): ErrorCodes {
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
