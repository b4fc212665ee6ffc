// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// bui_memo50525_activity_vip_a: each finds its view in the activity by id.
package kotlinx.android.synthetic.main.bui_memo50525_activity_vip_a

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.picturexx.R

/**
 * Each getter here calls findViewById again on every read, unlike the Kotlin Android Extensions
 * plugin, whose synthetic properties on an Activity keep each found view in a per-activity cache
 * keyed by id.
 */
val Activity.iv_close: View get() = findViewById(R.id.iv_close)
val Activity.ll_monthly_subs_container: View get() = findViewById(R.id.ll_monthly_subs_container)
val Activity.ll_yearly_subs_container: View get() = findViewById(R.id.ll_yearly_subs_container)
val Activity.sv_top: ScrollView get() = findViewById(R.id.sv_top)
val Activity.tv_content_1: TextView get() = findViewById(R.id.tv_content_1)
val Activity.tv_content_2: TextView get() = findViewById(R.id.tv_content_2)
val Activity.tv_content_3: TextView get() = findViewById(R.id.tv_content_3)
val Activity.tv_continue: TextView get() = findViewById(R.id.tv_continue)
val Activity.tv_data_policy: TextView get() = findViewById(R.id.tv_data_policy)
val Activity.tv_discount_percentage: TextView get() = findViewById(R.id.tv_discount_percentage)
val Activity.tv_month_whole_price: TextView get() = findViewById(R.id.tv_month_whole_price)
val Activity.tv_price_per_month_monthly: TextView get() = findViewById(R.id.tv_price_per_month_monthly)
val Activity.tv_price_per_month_yearly: TextView get() = findViewById(R.id.tv_price_per_month_yearly)
val Activity.tv_restore: TextView get() = findViewById(R.id.tv_restore)
val Activity.tv_yearly_whole_price: TextView get() = findViewById(R.id.tv_yearly_whole_price)
