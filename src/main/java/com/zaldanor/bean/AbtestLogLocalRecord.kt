/*
 * Wraps a nullable list of AbtestLog entries as one local record.
 */
package com.zaldanor.bean

data class AbtestLogLocalRecord(
    var abtestLogArray: List<AbtestLog>?
)
