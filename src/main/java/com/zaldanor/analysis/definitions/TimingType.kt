/*
 * Declares an enum with two timing modes, REAL_TIME and NORMAL.
 */
package com.zaldanor.analysis.definitions

enum class TimingType {
    REAL_TIME,
    NORMAL
}
