// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// list_item_notice: each finds its view below the given view by id.
package kotlinx.android.synthetic.main.list_item_notice.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.picturexx.R

val View.rl_root: View get() = findViewById(R.id.rl_root)
val View.iv_message: ImageView get() = findViewById(R.id.iv_message)
val View.tv_detail: TextView get() = findViewById(R.id.tv_detail)
val View.tv_date: TextView get() = findViewById(R.id.tv_date)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.iv: ImageView get() = findViewById(R.id.iv)
