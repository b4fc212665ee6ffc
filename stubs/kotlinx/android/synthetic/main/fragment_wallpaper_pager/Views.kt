// Stand-in for the view properties that the retired Kotlin Android Extensions plugin made from layout
// fragment_wallpaper_pager: each finds its view in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_wallpaper_pager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.widget.PageableRecyclerView

val Fragment.rv: PageableRecyclerView get() = requireView().findViewById(R.id.rv)
val Fragment.ll_action: View get() = requireView().findViewById(R.id.ll_action)
val Fragment.iv_like: ImageView get() = requireView().findViewById(R.id.iv_like)
val Fragment.tv_like_count: TextView get() = requireView().findViewById(R.id.tv_like_count)
val Fragment.iv_share: ImageView get() = requireView().findViewById(R.id.iv_share)
val Fragment.iv_download: ImageView get() = requireView().findViewById(R.id.iv_download)
val Fragment.iv_lock: ImageView get() = requireView().findViewById(R.id.iv_lock)
