/*
 * Builds the fixed list of five premium-center feature cards, each pairing a drawable with a title
 * and a detail string resource.
 */
package com.zaldanor.android.picturexx.premium.centerprivilege

import com.zaldanor.android.picturexx.R

object FeaturePrivilegeUtils {

    /**
     * Returns a new list on every call, ordered from resource 01 to 05. Only the first card sets
     * showButton to true; the other four keep the default false.
     */
    fun getFeaturePrivilegeData(): List<FeatureCardModel> {
        return listOf(
            FeatureCardModel(
                R.drawable.icon_premium_01,
                R.string.premium_center_text_feature_title_1,
                R.string.premium_center_text_feature_content_1,
                showButton = true
            ),
            FeatureCardModel(
                R.drawable.icon_premium_02,
                R.string.premium_center_text_feature_title_2,
                R.string.premium_center_text_feature_content_2
            ),
            FeatureCardModel(
                R.drawable.icon_premium_03,
                R.string.premium_center_text_feature_title_3,
                R.string.premium_center_text_feature_content_3
            ),
            FeatureCardModel(
                R.drawable.icon_premium_04,
                R.string.premium_center_text_feature_title_4,
                R.string.premium_center_text_feature_content_4
            ),
            FeatureCardModel(
                R.drawable.icon_premium_05,
                R.string.premium_center_text_feature_title_5,
                R.string.premium_center_text_feature_content_5
            ),
        )
    }

}
