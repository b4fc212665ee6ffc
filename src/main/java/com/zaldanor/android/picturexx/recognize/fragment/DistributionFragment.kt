/*
 * Shows a map of sample localities as clustered markers, with a horizontal card list kept in step
 * with the markers near the visible area. Locality data reaches the map through the view model's
 * observed list, which addSubscriptions filters for usable coordinates and adds to the cluster
 * manager. When the camera stops, the overridden onCameraIdle rebuilds the card list from nearby
 * single markers, sorted by distance to the centre, and highlights the nearest one. Paging the
 * cards pans the camera and moves the highlight. googleMap, clusterManager and renderer exist only
 * between onMapReady and destroy or an init failure, so every use of them is null-safe, and the
 * fragment forwards its lifecycle calls to the MapView.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.guide.IsArabicRequest
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.adapter.ClusterMapItemRenderer
import com.zaldanor.android.picturexx.recognize.databinding.FragmentDistributionBinding
import com.zaldanor.android.picturexx.recognize.dialog.maps.MapTypeDialog
import com.zaldanor.android.picturexx.recognize.vm.ClusterMapItem
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.MapUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import kotlin.math.max

class DistributionFragment : BaseFragment<FragmentDistributionBinding>() {
    /**
     * Built in setUpClusterer once the map is ready; stays null before that and after
     * handleMapInitializationError or onDestroy.
     */
    private var clusterManager: ClusterManager<ClusterMapItem>? = null
    /**
     * Shared view model that supplies the toolbar name, map type, data file and the
     * clusterMapItemList the card adapter shows.
     */
    val distributionViewModel: DistributionViewModel by lazy {
        getSharedViewModel<DistributionViewModel>(
            DistributionViewModel::class.java
        )
    }
    /**
     * setUpClusterer gives this adapter the view model's clusterMapItemList, and onCameraIdle
     * refills that same list in place before calling notifyDataSetChanged.
     */
    private val adapter by lazy { ClusterAdapter() }
    private var googleMap: GoogleMap? = null
    /**
     * Maps drawn markers back to items and gives access to item markers, which the
     * lastClickedMapItem setter uses to swap icons.
     */
    private var renderer: ClusterMapItemRenderer? = null

    override fun getLayoutId(): Int = R.layout.fragment_distribution

    companion object {
        private val TAG = "DistributionFragment"

        /**
         * Share of the screen width each card takes. On a 1080 px screen a card is 896 px wide,
         * and setUpClusterer pads each side of the list by 91 px.
         */
        private const val MapItemCardWidthPercent = 0.83
        /**
         * Key under which the MapView's own state is nested inside the fragment's saved bundle.
         */
        const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    }

    /**
     * MapView needs its host to call its lifecycle methods, so each fragment callback forwards to
     * it.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Starts the retention timer and registers subscriptions, then creates the MapView before
     * asking for the map asynchronously.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        initToolBar()
        addSubscriptions()
        // Null on first creation; otherwise holds the bundle written by onSaveInstanceState.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        try {
            binding.mapView.onCreate(mapViewBundle)
            val mapView = binding.mapView
            // The callback can arrive late, so it runs only if the fragment is not destroyed and
            // the binding still holds this MapView.
            mapView.getMapAsync { map ->
                // 检查 Fragment 是否仍然有效
                if (lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    binding.mapView == mapView) {
                    try {
                        // onMapReady runs first because initListener installs listeners on the
                        // googleMap that onMapReady stores.
                        onMapReady(map)
                        initListener()
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        LogUtils.e(TAG, "MapView getMapAsync failed")
                        // 清理状态
                        handleMapInitializationError()
                    }
                }
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            LogUtils.e(TAG, "MapView onCreate failed")
            handleMapInitializationError()
        }
    }

    /**
     * Writes the MapView's state into a fresh bundle under MAP_VIEW_BUNDLE_KEY, which doCreateView
     * reads back on re-creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            var mapViewBundle = Bundle()
            binding.mapView?.onSaveInstanceState(mapViewBundle)
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
            LogUtils.d(TAG, "MapView state saved successfully")
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            LogUtils.e(TAG, "Failed to save MapView state")
        }
    }

    /**
     * 处理地图初始化错误，清理相关状态
     */
    private fun handleMapInitializationError() {
        try {
            // 清理地图相关状态
            LogUtils.e(TAG, "Map initialization error handled")
            // With clusterManager set to null here, later addItems or cluster calls from the
            // observer become no-ops.
            googleMap?.clear()
            googleMap = null
            clusterManager?.clearItems()
            clusterManager = null
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView?.onStop()
    }

    /**
     * Increased in onCameraChange each time the zoom differs from the last value seen. The first
     * callback always counts because lastZoom starts at -1f.
     */
    private var zoomCount = 0
    /**
     * Set in doCreateView. onDestroy reports the elapsed milliseconds, so a start at 10000 and a
     * destroy at 25000 gives 15000.
     */
    private var startTime = 0L
    /**
     * Each cleanup step has its own try, so a failure in one step does not skip the rest. The
     * MapView is destroyed last, after the map and cluster references are dropped.
     */
    override fun onDestroy() {
        LogUtils.e("distribution map on destroy")
        super.onDestroy()
        if (zoomCount == 1) {
            logEvent("map_remove_without_drag")
        }

        logEvent("map_retain_time", logEventBundleOf("time" to System.currentTimeMillis() - startTime))
        
        // 安全地清理地图资源
        try {
            googleMap?.clear()
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
        googleMap = null
        
        try {
            clusterManager?.clearItems()
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
        clusterManager = null
        renderer = null
        
        // 最后销毁 MapView，确保其他资源已经清理
        try {
            binding.mapView.onDestroy()
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView?.onLowMemory()
    }

    /**
     * Back navigation finishes the hosting activity instead of popping the fragment.
     */
    private fun initToolBar() {
        binding.naviBar.toolbar.title =
            ResUtils.getString(R.string.text_localities, distributionViewModel.name)
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.icon_arrow_back_black)
        binding.naviBar.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    /**
     * googleMap is stored first because setupMap and setUpClusterer read it. If the view model has
     * no file, nothing is parsed. If reading fails or returns null, an empty string is passed to
     * parseData.
     */
    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.mapType = distributionViewModel.mapType
        setupMap()
        setUpClusterer()
        
        distributionViewModel.file?.let {
            val data = try {
                DistributionViewModel.readDataFile(it.absolutePath) ?: ""
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                ""
            }
            distributionViewModel.parseData(data)
        }
    }

    private fun setUpClusterer() {
        adapter.bindToRecyclerView(binding.rv)
        adapter.setNewData(distributionViewModel.clusterMapItemList)
        // On a page change the camera pans to the card's item only when it lies outside the scaled
        // visible bounds. Bearing, tilt and zoom are kept, and the marker highlight moves to the
        // item.
        binding.rv.setOnPageSelectedListener listener@{ position ->
            val item = adapter.data.getOrNull(position)
            if (item != null) {
                // 检查item是否有有效的地理位置
                if (item.isValidPosition) {
                    // If the map or its projection is not available, the listener exits without
                    // logging the event or changing the highlight.
                    val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds ?: return@listener
                    val scaleLatLngBounds = MapUtil.scaleLatLngBound(latLngBounds)
                    val position = item.position
                    
                    // 额外的安全检查
                    if (position != null && !scaleLatLngBounds.contains(position)) {
                        val baseCameraPosition = CameraPosition.Builder()
                            .bearing(googleMap?.cameraPosition?.bearing ?: 0f)
                            .tilt(googleMap?.cameraPosition?.tilt ?: 0f)
                            .zoom(googleMap?.cameraPosition?.zoom ?: 0f)
                            .target(position)
                            .build()
                        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(baseCameraPosition))
                    }
                    logEvent("collection_location_show", logEventBundleOf("string1" to item.mapItem.addressName))
                    resetSelectedMarker(item)
                } else {
                    LogUtils.w(TAG, "Invalid position for item: ${item.mapItem.uid}")
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.cl_map_item_container -> {
                    val item = adapter?.data?.getOrNull(position) as? ClusterMapItem ?: return@setOnItemChildClickListener
                    logEvent("collection_location_click", logEventBundleOf("string1" to item.mapItem.addressName))
                    navigate(
                        R.id.action_fragment_distribution_to_fragment_distribution_detail,
                        DistributionDetailFragment.getBundle(item.mapItem.uid, item.mapItem.addressName)
                    )
                }
            }
        }
        // The padding centres one card. On a 1080 px screen, (1080 × 0.17 − 1) / 2 = 91.3, which
        // becomes 91 px. max keeps the padding from going negative.
        val spanMarginLeft = max((ViewUtils.getScreenWidth() * (1.0 - MapItemCardWidthPercent) - 1) / 2, 0.0).toInt()
        binding.rv.setPadding(spanMarginLeft, 0, spanMarginLeft, 0)
        
        // After the base re-render, onCameraIdle calls cluster() again. After 100 ms on the main
        // thread it rebuilds the card list from the markers inside the expanded viewport.
        clusterManager = object : ClusterManager<ClusterMapItem>(context, googleMap) {
            override fun onCameraIdle() {
                super.onCameraIdle()
                clusterManager?.cluster()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    try {
                        // markerCollection holds only the markers of single items, so items folded
                        // into a cluster icon never reach the card list.
                        val allItems = clusterManager?.markerCollection?.markers ?: emptyList()
                        
                        // 添加空检查和异常处理
                        val currentViewport = googleMap?.projection?.visibleRegion?.latLngBounds
                        if (currentViewport == null) return@postDelayed
                        
                        val expandedViewport = MapUtil.scaleLatLngBound(currentViewport)
                        // renderer.getClusterItem turns each marker back into its item; markers it
                        // cannot resolve are dropped by mapNotNull.
                        val scaleViewportItems = allItems.filter { it.position != null && expandedViewport.contains(it.position) }.mapNotNull {
                            this@DistributionFragment.renderer?.getClusterItem(it)
                        }.filter { it.isValidPosition } // 过滤掉无效位置的item
                        
                        // The card list is hidden when no single marker lies near the visible
                        // area.
                        if (scaleViewportItems.isEmpty()) {
                            binding.rv.visibility = View.GONE
                        } else {
                            binding.rv.visibility = View.VISIBLE
                        }
                        
                        // Sorted by distance to the viewport centre, so distances of 5, 2 and 9 km
                        // give the order 2, 5, 9. The nearest item is highlighted.
                        val targetItemsSorted = sortMarkers(scaleViewportItems, currentViewport.center)
                        targetItemsSorted.firstOrNull()?.let { resetSelectedMarker(it) }
                        // The list is refilled in place because the adapter holds this same list
                        // object.
                        distributionViewModel.clusterMapItemList.clear()
                        distributionViewModel.clusterMapItemList.addAll(targetItemsSorted)
                        binding.rv.scrollToPosition(0)
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }, 100)
            }

            private fun sortMarkers(
                allItems: Collection<ClusterMapItem>,
                center: LatLng
            ): List<ClusterMapItem> {
                // sortedBy is stable, so items at equal distance keep their marker-collection
                // order.
                return allItems.toList().sortedBy { MapUtil.getDistance(it.position, center) }
            }
        }
        // Clicking a cluster re-centres on it and multiplies the zoom by 1.5, so zoom 4 becomes 6.
        // Returning true stops the library's default handling.
        clusterManager?.setOnClusterClickListener {
            logEvent("map_cluster_location_click")
            if (it != null && it.size != 0) {
                move2Location(it.position)
            }
            true
        }
        clusterManager?.setOnClusterItemClickListener {
            logEvent("map_location_click", logEventBundleOf("string1" to it.mapItem.addressName))
            // A scale of 1f keeps the current zoom and only re-centres on the item.
            move2Location(it.position, 1f)
            true
        }
        // The renderer needs the finished clusterManager. Setting the manager as the camera-idle
        // listener is what makes the overridden onCameraIdle run.
        renderer = ClusterMapItemRenderer(context, googleMap, clusterManager)
        clusterManager?.renderer = renderer
        googleMap?.setOnCameraIdleListener(clusterManager)
    }

    /**
     * Hides the location button, map toolbar and compass, and turns off tilt while keeping
     * rotation.
     */
    private fun setupMap() {
        LogUtils.d(TAG, "start setup map...")
        googleMap?.uiSettings?.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isTiltGesturesEnabled = false // disable pitch
            isRotateGesturesEnabled = true
            isCompassEnabled = false // remove compass
            LogUtils.d(TAG, "setup map done...")
        }
    }

    /**
     * Selected item. Assigning a new value gives the old marker its normal icon and the new marker
     * its selected icon, and assigning the same value does nothing. getMarker yields null for
     * items not drawn as single markers, and then the icon is left unchanged.
     */
    private var lastClickedMapItem: ClusterMapItem? = null
        set(value) {
        if (field != value) {
            if (field != null) {
                renderer?.getMarker(field!!)?.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        if (field?.mapItem?.isMeteorite == true) R.drawable.icon_meteorite else R.drawable.icon_non_meteorite
                    )
                )
            }
            field = value
            if (field != null) {
                renderer?.getMarker(field!!)?.setIcon(
                    BitmapDescriptorFactory.fromResource(
                        if (field?.mapItem?.isMeteorite == true) R.drawable.icon_meteorite_selected else R.drawable.icon_non_meteorite_selected
                    )
                )
            }
        }
    }

    /**
     * Passing null clears the highlight without selecting a new marker.
     */
    private fun resetSelectedMarker(clusterMapItem: ClusterMapItem?) {
        lastClickedMapItem = clusterMapItem
    }


    /**
     * Installs the camera-change handler, the map-type picker and the north-reset button.
     */
    private fun initListener() {
        googleMap?.setOnCameraChangeListener(object : GoogleMap.OnCameraChangeListener {
            private var lastZoom = -1f

            override fun onCameraChange(position: CameraPosition?) {
                LogUtils.e("camera position changed")
                if (position == null) return
                // The arrow counter-rotates against the map, so a bearing of 30 gives a rotation
                // of 330.
                binding.ivMapDirectPoint.rotation =
                    if (position.bearing == 0f) 0f else 360 - position.bearing
                if (position.bearing != 0f) {
                    // Any fade-out in progress is cancelled and the button is shown again while
                    // the map is rotated.
                    binding.clMapDirect.animate().cancel()
                    binding.clMapDirect.alpha = 1f
                    binding.clMapDirect.visibility = View.VISIBLE
                }
                // Only zoom changes are counted. The first map_zoom event is sent on the second
                // change.
                if (position.zoom == lastZoom) return
                zoomCount++
                if (zoomCount > 1) {
                    logEvent("map_zoom")
                }
                lastZoom = position.zoom
            }
        })
        // Clicks within 600 ms count once. The chosen type goes to both the map and the view
        // model, and onMapReady applies the view model's type to a new map. Any type other than
        // satellite is logged as street.
        binding.ivMapType.setSingleClickListener(600) { view ->
            context?.let {
                logEvent("map_type_select")
                MapTypeDialog(it, distributionViewModel.mapType).setOnMapTypeSelectedListener(object :
                    MapTypeDialog.OnMapTypeSelectedListener {
                    override fun onSelected(mapType: Int) {
                        googleMap?.mapType = mapType
                        distributionViewModel.mapType = mapType
                        logEvent(
                            when (mapType) {
                                GoogleMap.MAP_TYPE_SATELLITE -> "map_type_select_satellite"
                                GoogleMap.MAP_TYPE_NORMAL -> "map_type_select_street"
                                else -> "map_type_select_street"
                            }
                        )
                    }
                }).show(view)
            }
        }
        binding.clMapDirect.setSingleClickListener(600) {
            // Keeps target, zoom and tilt and sets the bearing to 0. If the map or its camera
            // position is missing, the handler exits.
            val base = CameraPosition(
                googleMap?.cameraPosition?.target ?: return@setSingleClickListener,
                googleMap?.cameraPosition?.zoom ?: return@setSingleClickListener,
                googleMap?.cameraPosition?.tilt ?: return@setSingleClickListener,
                0f
            )
            logEvent("map_direction_reset")
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(base))
            binding.clMapDirect.animate().cancel()
            // The button waits 2 s, fades over 100 ms and is then hidden. Rotating the map during
            // the wait cancels the fade in onCameraChange.
            binding.clMapDirect.animate()
                .alpha(0f)
                .setStartDelay(2000L)
                .setDuration(100L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.clMapDirect.visibility = View.GONE
                    }
                })
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Only entries with usable coordinates become cluster items. For example, (0,0), latitude 91
     * and a NaN longitude are dropped, while (45.5, -73.6) is kept. addItems appends to what the
     * manager already holds, and nothing here removes earlier items first.
     */
    private fun addSubscriptions() {
        distributionViewModel.distributionStoneMapItemList.observe(viewLifecycleOwner) { list ->
            try {
                // 过滤掉坐标为0,0或无效坐标的项目，避免添加到地图上
                val validItems = list.filter { item ->
                    val isValid = !(item.latitude == 0.0 && item.longitude == 0.0) &&
                        !item.latitude.isNaN() && !item.longitude.isNaN() &&
                        item.latitude >= -90 && item.latitude <= 90 &&
                        item.longitude >= -180 && item.longitude <= 180
                    
                    if (!isValid) {
                        LogUtils.w(TAG, "Filtered invalid coordinate: uid=${item.uid}, lat=${item.latitude}, lng=${item.longitude}")
                    }
                    isValid
                }.map { ClusterMapItem(it) }
                
                if (validItems.isNotEmpty()) {
                    clusterManager?.addItems(validItems)
                    clusterManager?.cluster()
                } else {
                    LogUtils.w(TAG, "No valid coordinates found in distribution data")
                }
            } catch (e: OutOfMemoryError) {
                LogUtils.e(TAG, "OutOfMemoryError when adding cluster items")
                clusterManager?.clearItems()
            } catch (e: Throwable) {
                LogUtils.e(TAG, "Error when adding cluster items: ${e.message}")
                clusterManager?.clearItems()
            }
            // Runs after every emission, including empty lists and failed ones.
            moveToDeviceCountry()
        }
    }

    /**
     * Uses the coordinate for the app's country code, falling back to defaultCoordinate. If the
     * result is null, the camera does not move; otherwise it animates to zoom 3 with bearing and
     * tilt reset.
     */
    private fun moveToDeviceCountry() {
        val coordinate =
            if (DistributionViewModel.coordinates.containsKey(AppViewModel.getInstance().countryCode)) {
                DistributionViewModel.coordinates[AppViewModel.getInstance().countryCode]
            } else {
                DistributionViewModel.defaultCoordinate
            } ?: return
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder()
                    .bearing(0f)
                    .target(LatLng(coordinate.latitude, coordinate.longitude))
                    .tilt(0f)
                    .zoom(3f)
                    .build()
            )
        )
    }

    /**
     * Keeps bearing and tilt and multiplies the zoom by scale, so zoom 4 with the default 1.5
     * becomes 6. Nothing happens when there is no map.
     */
    private fun move2Location(center: LatLng, scale: Float = 1.5f) {
        val base = googleMap?.cameraPosition ?: return
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder()
                    .bearing(base.bearing)
                    .target(center)
                    .tilt(base.tilt)
                    .zoom(base.zoom * scale)
                    .build()
            )
        )
    }

    /**
     * Binds one locality card. Empty address fields are hidden, and the icon depends on
     * isMeteorite. Counts of 3 minerals and 0 rocks show only the mineral part, and when both are
     * above zero the parts are joined with ", ". When both are zero, the count row is hidden. Each
     * bind sets the card to the 0.83 width share. The arrow is turned 180 degrees when
     * IsArabicRequest().toResult() is true. Container clicks are routed to
     * setOnItemChildClickListener.
     */
    private class ClusterAdapter :
        BaseQuickAdapter<ClusterMapItem, BaseViewHolder>(R.layout.item_cluster_map_item_layout) {
        override fun convert(helper: BaseViewHolder, item: ClusterMapItem?) {
            val addressName = helper.getView<TextView>(R.id.tv_address_name)
            val addressFull = helper.getView<TextView>(R.id.tv_address_full_name)
            if (!item?.mapItem?.addressName.isNullOrEmpty()) {
                addressName?.visibility = View.VISIBLE
                addressName?.text = item?.mapItem?.addressName
            } else {
                addressName?.visibility = View.GONE
            }
            if (!item?.mapItem?.addressFull.isNullOrEmpty()) {
                addressFull?.visibility = View.VISIBLE
                addressFull?.text = item?.mapItem?.addressFull
            } else {
                addressFull?.visibility = View.GONE
            }

            helper.getView<ImageView>(R.id.iv_icon)?.let {
                Glide.with(it.context)
                    .load(if (item?.mapItem?.isMeteorite == true) R.drawable.icon_meteorite_round else R.drawable.icon_non_meteorite_round)
                    .into(it)
            }

            val clusterCount = helper.getView<TextView>(R.id.tv_cluster_count)
            val mineralCount = item?.mapItem?.mineralCount ?: 0
            val rockCount = item?.mapItem?.rockCount ?: 0
            helper.getView<LinearLayout>(R.id.ll_cluster_count)?.visibility = if (mineralCount + rockCount == 0) View.GONE else View.VISIBLE
            clusterCount?.text =
                listOfNotNull(
                    if (mineralCount > 0) "$mineralCount ${ResUtils.getString(R.string.text_minerals)}" else null,
                    if (rockCount > 0) "$rockCount ${ResUtils.getString(R.string.text_rocks)}" else null
                ).joinToString(", ")

            val scaleWidth = ViewUtils.getScreenWidth() * MapItemCardWidthPercent
            helper.getView<ConstraintLayout>(R.id.cl_map_item_container)?.apply {
                layoutParams = layoutParams.apply {
                    width = scaleWidth.toInt()
                }
            }

            helper.getView<ImageView>(R.id.iv_arrow)?.rotation = if (IsArabicRequest().toResult()) 180f else 0f

            helper.addOnClickListener(R.id.cl_map_item_container)
        }
    }

}
