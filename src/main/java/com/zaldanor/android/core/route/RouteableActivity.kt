package com.zaldanor.android.core.route

/** The extra under which a routed screen gets the id of the request that opened it, to answer it through Router.onResponse. */
object RouteableActivity {
    const val REQUEST_ID = "REQUEST_ID"
}
