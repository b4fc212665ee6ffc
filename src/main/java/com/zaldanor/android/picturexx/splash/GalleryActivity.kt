/*
 * Hosts a wallpaper navigation graph. When started with the page extra set to wallpaperPager, it
 * navigates to the pager destination and passes the caller's bundle as arguments. It also pops the
 * list destination and everything above it off the back stack, so back does not return to the
 * list.
 */
package com.zaldanor.android.picturexx.splash

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.zaldanor.base.activity.CommonActivity

@Deprecated("")
class GalleryActivity : CommonActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_gallery

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which equals wallpaperList. That value has no branch, so the
        // activity navigates nowhere.
        val page = intent.getIntExtra(ARG_Page, 0)
        when (page) {
            wallpaperPager -> {
                val builder = NavOptions.Builder()
                builder  //清除返回站的目的地
                    .setPopUpTo(
                        R.id.wallpaper_list_fragment,  //true：目的地本身也会出栈
                        true
                    )

                val navController = findNavController(R.id.gallery_nav_host_fragment)
                navController.navigate(
                    R.id.wallpaper_pager_fragment,
                    intent.getBundleExtra(ARG_Bundle),
                    builder.build()
                )
            }
        }
    }

    companion object {
        /**
         * Callers pass these page values and keys to choose what the activity shows.
         */
        const val wallpaperList = 0
        const val wallpaperPager = 1
        const val ARG_Page = "arg_page"
        const val ARG_Bundle = "arg_Bundle"
    }
}
