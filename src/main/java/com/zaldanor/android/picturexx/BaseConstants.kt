package com.zaldanor.android.picturexx

import com.zaldanor.android.picturexx.resourcemod.R
import com.zaldanor.utils.app.ResUtils

interface BaseConstants {
    /**
     * const values are inlined where used, but GMAIL is read from resources when this companion is
     * first initialized, so resources must be loadable by then.
     */
    companion object {

        const val START_GOOGLE_PLAY_ON_SETTING = true      // 是否跳转商店
        const val SHOW_GOOGLE_LOGIN_BUTTON = true

        // Page configuration
        const val ENABLE_POPUP_RETAIN_BILLING_PAGE = true // enable popup retain billing page

        // Key
        const val XXTEA_KEY = "YOUR_XXTEA_KEY"

        // Db Name
        const val DATABASE_NAME = "pelmevia.db"

        // Adjust link
        const val HEALING_PAL_APP_ADJUST_URL = "https://app.adjust.com/YOUR_TRACKER_TOKEN?campaign=rock"
        // public file path
        const val PUBLIC_FILE_DIR = "Rock Identifier"

        // Feed back Email
        val GMAIL = ResUtils.getString(R.string.contact_email)
    }
}
