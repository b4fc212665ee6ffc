/*
 * Holds a conversion page's data; every field is mutable and nullable, and loginUi and bindSurvey
 * default to 0.
 */
package com.zaldanor.bean

data class ConversionPageBean(
    var convertPageId: Int? = null,
    var url: String? = null,
    var loginUi: Int? = 0,
    var bindSurvey: Int? = 0,
    var abtestId: String? = null,
    var variableData: String? = null,
    var originalVariable: String? = null
)
