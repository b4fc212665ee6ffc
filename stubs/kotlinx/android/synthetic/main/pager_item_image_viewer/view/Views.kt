// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// pager_item_image_viewer: each finds its view below a row's root view by id.
package kotlinx.android.synthetic.main.pager_item_image_viewer.view

import android.view.View
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.widget.ImageViewer

val View.iv: ImageViewer get() = findViewById(R.id.iv)
