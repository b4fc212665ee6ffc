/*
 * Presents one name card property in a bottom sheet drawn with Compose: an icon and name,
 * scrollable detail text, and a close button in the top-right corner. The fragment inflates a
 * binding that holds a ComposeView, and doCreateView hands that view the property along with a
 * close callback that passes the fragment to the caller's listener. showDialog builds and shows
 * the sheet under a fixed tag. When the property is null, nothing is drawn inside the sheet.
 */
package com.zaldanor.android.picturexx.recognize.dialog.namecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zaldanor.android.picturexx.recognize.databinding.LayoutEmptyComposeDialogBinding
import com.zaldanor.android.picturexx.widget.NameCardProperty
import com.zaldanor.android.ui.base.v2.BaseBottomSheetDialogFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.GlideImage
import com.zaldanor.android.picturexx.recognize.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

/**
 * Both values live only in constructor fields, not in fragment arguments, so they are lost
 * whenever the fragment is recreated.
 */
class NameCardPropertyDetailDialog(
    private val nameCardProperty: NameCardProperty?,
    private val onCloseClickListener: OnCloseClickListener?
) : BaseBottomSheetDialogFragment<LayoutEmptyComposeDialogBinding>() {

    /**
     * Android recreates fragments through the no-argument constructor; after such a recreation the
     * property is null and the sheet shows no content.
     */
    constructor() : this(null, null)

    /**
     * Without a listener, tapping the close button does nothing.
     */
    constructor(nameCardProperty: NameCardProperty) : this(nameCardProperty, null)

    override fun getLogPageName(): String {
        // A fixed name handed to the base class.
        return "name_card_property"
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutEmptyComposeDialogBinding {
        return LayoutEmptyComposeDialogBinding.inflate(inflater, container, false)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            nameCardProperty?.let { property ->
                NameCardPropertyDetailView(
                    modifier = Modifier,
                    nameCardProperty = property,
                    onClose = remember(this@NameCardPropertyDetailDialog) { { onCloseClickListener?.onClick(this) } }
                )
            }
        }
    }

    fun interface OnCloseClickListener {
        fun onClick(dialogFragment: DialogFragment)
    }

    companion object {
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager?,
            nameCardProperty: NameCardProperty,
            onCloseClickListener: OnCloseClickListener,
        ) {
            // Without a fragment manager, the method returns silently and shows nothing.
            fragmentManager ?: return
            NameCardPropertyDetailDialog(
                nameCardProperty = nameCardProperty,
                onCloseClickListener = onCloseClickListener
            ).show(
                fragmentManager, "__name_card_property_detail_dialog__"
            )
        }
    }

}

/**
 * Lays out the card with a close button overlaid on it; the caller supplies the modifier, which
 * only the outer Surface uses.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NameCardPropertyDetailView(
    modifier: Modifier,
    nameCardProperty: NameCardProperty,
    onClose: () -> Unit
) {
    // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        color = Color.White
    ) {
        // The Box lets the close button float over the scrolling column rather than take space in
        // the layout.
        Box() {
            // The column fills the sheet and scrolls, so long detail text stays reachable. Padding
            // is applied after verticalScroll, so it pads the scrolled content instead of the
            // viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Glide loads the icon from iconUrl into a fixed 20dp slot, so the row height
                    // does not depend on the image size.
                    GlideImage(
                        model = nameCardProperty.iconUrl,
                        contentDescription = "icon",
                        modifier = Modifier
                            .size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = nameCardProperty.name,
                        color = Color(0xFF333333),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                }
                // A fixed 30dp gap separates the header row from the detail text.
                Spacer(modifier = Modifier.height(30.dp))
                Text(
                    text = nameCardProperty.detail,
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    lineHeight = 22.sp
                )
            }
            // Declared after the Column, so it is drawn on top of it; the padding comes before
            // size, which insets the 24dp button 12dp from the top and end edges.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .padding(top = 12.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd),
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.icon_close_black),
                        contentDescription = "close button",
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(Color(0xFF666666))
                    )
                }
            )
        }
    }
}

/**
 * Renders the view in the IDE preview with the text repeated 100 times, 400 characters in all,
 * which is enough to make the column scroll.
 */
@Preview
@Composable
private fun H5AlertLayout_Preview() {
    NameCardPropertyDetailView(
        modifier = Modifier,
        nameCardProperty = NameCardProperty("", "rock", "text".repeat(100)),
        onClose = {},
    )
}
