/*
 * Supplies the fixed welcome-privilege list: five feature entries with icon, title and content
 * resources, followed by a sixth start entry.
 */
package com.zaldanor.android.picturexx.premium.welcomeprivilege

import com.zaldanor.android.picturexx.R

object WelcomePrivilegeUtils {

    /**
     * Builds a fresh list on each call, and the start entry always comes last.
     */
    fun getWelcomePrivilegesData(): List<WelcomePrivilegeData> {
        // The final entry is the only one with isStartCard set to true. It is also the only one
        // whose content is 0 rather than a string resource.
        return listOf(
            WelcomePrivilegeData(
                R.drawable.icon_pic_identify,
                R.string.premium_welcome_text_feature_title_1,
                R.string.premium_welcome_text_feature_content_1,
            ),
            WelcomePrivilegeData(
                R.drawable.icon_pic_exclusive,
                R.string.premium_welcome_text_feature_title_2,
                R.string.premium_welcome_text_feature_content_2,
            ),
            WelcomePrivilegeData(
                R.drawable.icon_pic_collection,
                R.string.premium_welcome_text_feature_title_3,
                R.string.premium_welcome_text_feature_content_3,
            ),
            WelcomePrivilegeData(
                R.drawable.icon_pic_no_ads,
                R.string.premium_welcome_text_feature_title_4,
                R.string.premium_welcome_text_feature_content_4,
            ),
            WelcomePrivilegeData(
                R.drawable.icon_pic_care,
                R.string.premium_welcome_text_feature_title_5,
                R.string.premium_welcome_text_feature_content_5,
            ),
            WelcomePrivilegeData(
                R.drawable.icon_pic_exploring,
                R.string.premium_welcome_text_feature_title_start,
                0,
                isStartCard = true
            ),
        )
    }

}
