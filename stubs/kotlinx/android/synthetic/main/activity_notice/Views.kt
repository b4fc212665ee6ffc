// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// activity_notice: each finds its view in the activity by id.
package kotlinx.android.synthetic.main.activity_notice

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldanor.android.picturexx.R

val Activity.tbl: TabLayout get() = findViewById(R.id.tbl)
val Activity.vp: ViewPager get() = findViewById(R.id.vp)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
