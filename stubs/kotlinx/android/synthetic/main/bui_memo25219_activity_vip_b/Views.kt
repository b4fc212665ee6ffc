// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// bui_memo25219_activity_vip_b: each finds its view in the activity by id.
package kotlinx.android.synthetic.main.bui_memo25219_activity_vip_b

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.picturexx.R

val Activity.iv_close: View get() = findViewById(R.id.iv_close)
val Activity.ll_7_day_free: View get() = findViewById(R.id.ll_7_day_free)
val Activity.ll_monthly: View get() = findViewById(R.id.ll_monthly)
val Activity.ll_weekly: View get() = findViewById(R.id.ll_weekly)
val Activity.sv_top: ScrollView get() = findViewById(R.id.sv_top)
val Activity.tv_content_2: TextView get() = findViewById(R.id.tv_content_2)
val Activity.tv_continue: TextView get() = findViewById(R.id.tv_continue)
val Activity.tv_data_policy: TextView get() = findViewById(R.id.tv_data_policy)
val Activity.tv_monthly_price: TextView get() = findViewById(R.id.tv_monthly_price)
val Activity.tv_restore: TextView get() = findViewById(R.id.tv_restore)
val Activity.tv_special_offer: TextView get() = findViewById(R.id.tv_special_offer)
val Activity.tv_then_s_year: TextView get() = findViewById(R.id.tv_then_s_year)
val Activity.tv_weekly_price: TextView get() = findViewById(R.id.tv_weekly_price)
