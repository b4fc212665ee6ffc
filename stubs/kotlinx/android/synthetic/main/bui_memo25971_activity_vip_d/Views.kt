// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// bui_memo25971_activity_vip_d: each finds its view in the activity by id.
package kotlinx.android.synthetic.main.bui_memo25971_activity_vip_d

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.picturexx.R

val Activity.iv_close: View get() = findViewById(R.id.iv_close)
val Activity.ll_monthly: View get() = findViewById(R.id.ll_monthly)
val Activity.ll_trail: View get() = findViewById(R.id.ll_trail)
val Activity.ll_weekly: View get() = findViewById(R.id.ll_weekly)
val Activity.sv_top: ScrollView get() = findViewById(R.id.sv_top)
val Activity.tv_7_days_free: TextView get() = findViewById(R.id.tv_7_days_free)
val Activity.tv_content_2: TextView get() = findViewById(R.id.tv_content_2)
val Activity.tv_data_policy: TextView get() = findViewById(R.id.tv_data_policy)
val Activity.tv_monthly_price: TextView get() = findViewById(R.id.tv_monthly_price)
val Activity.tv_restore: TextView get() = findViewById(R.id.tv_restore)
val Activity.tv_shape: TextView get() = findViewById(R.id.tv_shape)
val Activity.tv_weekly_price: TextView get() = findViewById(R.id.tv_weekly_price)
