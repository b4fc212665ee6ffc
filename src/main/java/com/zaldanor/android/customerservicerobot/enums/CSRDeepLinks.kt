/*
 * Lists the deep link actions, each paired with its link name. fromName ignores case, so
 * "#CLEARCACHE" returns CLEAR_CACHE, and an unknown name returns null.
 */
package com.zaldanor.android.customerservicerobot.enums

/**
 * CSR 对话中可点击的 deep link，值为链接名。
 */
enum class CSRDeepLinks(val n: String) {
    DELETE_ACCOUNT("#goToDeleteAccount"),

    /** 清除缓存 */
    CLEAR_CACHE("#clearCache"),

    SET_LANGUAGE("#setLanguage"),

    URL_OPEN("#urlOpen"),

    AUTO_SAVE_PHOTOS_TO_ALBUM("#autoSavePhotosToAlbum");

    companion object {
        /** 忽略大小写按链接名查找，找不到返回 null。 */
        fun fromName(name: String): CSRDeepLinks? {
            return entries.firstOrNull { it.n.equals(name, ignoreCase = true) }
        }
    }
}
