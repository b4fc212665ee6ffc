/*
 * Shows a list of CMS images in a ViewPager2 that is built in code, with no layout file. The
 * companion's open puts the list and a start index into the container screen's arguments. The
 * fragment reads them back and opens the pager at that index. PageAdapter builds each page as a
 * FrameLayout with a fit-centre image loaded through Glide and an author caption pinned to the
 * bottom-left corner. The pager, the adapter and its holders share only the images list read from
 * the arguments.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.ui.base.ContainerActivity

/**
 * Full-screen gallery of CMS images, paged sideways, opened in the container screen at the image
 * that was tapped; under each image its author, where the image names one.
 */
class GalleryDetailFragment : Fragment() {

    companion object {
        private const val ARG_IMAGES = "arg_images"
        private const val ARG_POSITION = "arg_position"

        @JvmStatic
        fun open(images: ArrayList<CmsImage>, position: Int) {
            // The screen is launched from AppContext.peekContext(), not from a caller's context.
            // The list is read back through getSerializable as an ArrayList, so it is passed as
            // one here.
            ContainerActivity.open(GalleryDetailFragment::class.java)
                .put(ARG_IMAGES, images)
                .put(ARG_POSITION, position)
                .launch(AppContext.peekContext())
        }
    }

    /**
     * Missing arguments, or a value that is not an ArrayList, give an empty list instead of an
     * exception, and the pager then has no pages.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val images: List<CmsImage> by lazy {
        (arguments?.getSerializable(ARG_IMAGES) as? ArrayList<CmsImage>).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(inflater.context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = PageAdapter(images)
        // The index is clamped to the pages that exist: with 3 images, 5 becomes 2 and -1 becomes
        // 0. With no images, coerceAtLeast(0) keeps the range 0..0 valid, since coerceIn throws
        // when max is below min. false jumps straight to the page without animating.
        pager.setCurrentItem((arguments?.getInt(ARG_POSITION) ?: 0).coerceIn(0, (images.size - 1).coerceAtLeast(0)), false)
        return pager
    }

    private class PageHolder(val root: FrameLayout, val image: ImageView, val author: TextView) : RecyclerView.ViewHolder(root)

    private class PageAdapter(private val images: List<CmsImage>) : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val context = parent.context
            val root = FrameLayout(context).apply {
                // ViewPager2 throws unless each page fills the whole pager, so the root must be
                // match_parent in both directions.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The padding is 24 raw pixels on each side, not density-scaled.
            val author = TextView(context).apply { setTextColor(Color.WHITE); setPadding(24, 24, 24, 24) }
            root.addView(author, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
            return PageHolder(root, image, author)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val item = images[position]
            // Glide.with(view).into(view) replaces any earlier request on a recycled holder, so an
            // old image cannot land on a new page.
            Glide.with(holder.image).load(item.imageUrl).into(holder.image)
            val author = item.imageCopyright?.author
            holder.author.text = author.orEmpty()
            // Hiding the caption for a null or empty author stops a recycled page from showing a
            // blank padded box.
            holder.author.visibility = if (author.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun getItemCount(): Int = images.size
    }
}
