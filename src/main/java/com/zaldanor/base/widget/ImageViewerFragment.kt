/*
 * Reads a list of strings and a start position from the fragment arguments. It shows them in a
 * paged adapter with one full-screen ImageView per string, loaded by Glide, and starts on that
 * position without animation. open builds the arguments from any list by dropping nulls and taking
 * each item's toString.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.R
import com.zaldanor.base.databinding.FragmentImageViewerBinding
import com.zaldanor.base.fragment.BaseFragment

/**
 * Full-screen viewer of images (links or content uris) that pages between them, opened at the image
 * given; a tap on an image closes it.
 */
class ImageViewerFragment : BaseFragment<FragmentImageViewerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_image_viewer

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Without arguments the list is empty and the adapter has no pages.
        val images = arguments?.getStringArrayList(ARG_IMAGES).orEmpty()
        binding.vp.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // The tap finishes the whole host activity, not only this fragment. If the
                    // fragment is detached, activity is null and nothing happens.
                    setOnClickListener { activity?.finish() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                // Glide's into replaces any earlier load on the same ImageView, so a recycled
                // holder shows only its newly bound image.
                Glide.with(image).load(images[position]).into(image)
            }

            override fun getItemCount(): Int = images.size
        }
        // When no position was passed, getInt returns 0 and the first image is shown.
        binding.vp.setCurrentItem(arguments?.getInt(ARG_POSITION) ?: 0, false)
    }

    companion object {
        private const val ARG_IMAGES = "arg_images"
        private const val ARG_POSITION = "arg_position"

        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, images: ArrayList<*>, position: Int = 0) {
            // toString turns a String into itself and a Uri into its text form. The items are
            // copied into a new ArrayList of strings for the arguments.
            FragmentHelper.open(ImageViewerFragment::class.java)
                .put(ARG_IMAGES, ArrayList(images.filterNotNull().map { it.toString() }))
                .put(ARG_POSITION, position)
                .launch(context)
        }
    }
}
