/*
 * Holds one item's upload payload: its id, tag array and optional type. It overrides equals and
 * hashCode because the data-class defaults compare arrays by reference.
 */
package com.zaldanor.android.surveyEvent

/**
 * 事件上传格式
 */
data class SurveyAddToItemBean (var item_id: Long,
                                var tags: Array<String>,
                                var item_type: String?,
) {
    // Compare tags by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SurveyAddToItemBean

        if (item_id != other.item_id) return false
        if (!tags.contentEquals(other.tags)) return false
        if (item_type != other.item_type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item_id.hashCode()
        // contentHashCode keeps equal tag contents hashing alike, matching equals.
        result = 31 * result + tags.contentHashCode()
        // A null item_type contributes 0.
        result = 31 * result + (item_type?.hashCode() ?: 0)
        return result
    }
}
