package com.zaldanor.base.routers

import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.storage.PersistKey

/**
 * Opens the rating dialog (the old one, or the new one when useNewDialog is set) in the given
 * fragment manager; callback runs when it is dismissed.
 */
class OpenRequestRatingDialogRequest @JvmOverloads constructor(
    val fragmentManager: FragmentManager,
    val callback: OnRatingDialogDismissCallback? = null,
    val useNewDialog: Boolean = false,
) : RouteRequest<Boolean>(UrlRouter.URL_OPEN_REQUEST_RATING_DIALOG) {

    interface OnRatingDialogDismissCallback {
        fun onDismiss()
    }

    companion object {
        private const val ONCE_DAY_MILLIS = 1000L * 60 * 60 * 24

        /**
         * The rating dialogs stamp KEY_LAST_RATE_TIMESTAMP when they show; the dialog may show
         * again once a day has passed since.
         */
        @JvmStatic
        fun checkAndShow(): Boolean =
            System.currentTimeMillis() - PersistData.get(PersistKey.KEY_LAST_RATE_TIMESTAMP, 0L) > ONCE_DAY_MILLIS
    }
}
