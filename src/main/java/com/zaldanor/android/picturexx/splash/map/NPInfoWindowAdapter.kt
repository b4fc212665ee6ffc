/*
 * Builds the map's info window for markers whose tag is a PlantMarkerModel, showing the name, the
 * distance from the current location or a fallback text, and VIP styling. One inflated view is
 * refilled for each marker. Markers with any other tag get null from both callbacks, so the map
 * shows its default window.
 */
package com.zaldanor.android.picturexx.splash.map

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.MapInfoWindowViewBinding
import com.zaldanor.android.picturexx.splash.map.model.PlantMarkerModel
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocationUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// 自定义定位点的 气泡
class NPInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once with the application context and no parent, so every info window shares this
     * root.
     */
    private val binding: MapInfoWindowViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(BaseApplication.getInstance()),
            R.layout.map_info_window_view,
            null,
            false
    )

    // 当返回值为null的时候 回调 getInfoContents
    override fun getInfoWindow(marker: Marker?): View? {
        val data = marker?.tag
        if (data is PlantMarkerModel) {
            render(data)
            return this.binding.root
        }
        return null
    }

    private fun render(itemModel: PlantMarkerModel) {
        val model = itemModel.model
        binding.tvName.text = model.name
        //设置描述信息
        binding.tvDesc.text = if (TextUtils.isEmpty(model.location) || model.latitude == null || model.longitude == null) {
            // 没有地址信息
            ResUtils.getString(R.string.text_somewhere_from_the_world)
        } else {
            // 有地址信息，显示与 当前定位的距离
            AppViewModel.instance.location?.let { currentLocation ->
                val itemLocation = Location("ItemLocation")
                // These assertions hold because this branch runs only when both coordinates are
                // non-null.
                itemLocation.latitude = model.latitude!!
                itemLocation.longitude = model.longitude!!
                // distanceTo gives meters as a Float, and toInt truncates it, so 1234.9 becomes
                // 1234 before formatting. With no current location, the description is empty.
                val distance = currentLocation.distanceTo(itemLocation)
                LocationUtil.formatDistance(distance.toInt())
            } ?: ""
        }
        //设置背景
        binding.cardContainer.setBackgroundResource(
                if (itemModel.isVip) R.drawable.bg_map_item_left_goden else R.drawable.bg_map_item_left
        )
        // INVISIBLE keeps the leaf's space, so the card layout does not shift between VIP and
        // normal markers.
        binding.ivGoldenLeaf.visibility = if (itemModel.isVip) View.VISIBLE else View.INVISIBLE
    }

    override fun getInfoContents(marker: Marker?): View? {
        // 当 getInfoWindow 返回 null的时候 回调
        return null
    }
}
