/*
 * Shows nearby items on a Google MapView and keeps the map's markers in step with what the view
 * model returns for the visible area. Each time the camera settles, loadData sends the camera
 * centre, a radius derived from the visible width, a scale level and a page number to
 * ExploreViewModel. The LiveData observer in addSubscriptions then either adds individual item
 * markers or replaces the map with merged distribution markers. Item markers get a placeholder
 * icon first and a circular thumbnail once Glide delivers it, and every marker is linked to its
 * model through the marker tag, which click handling reads back. The isLoadingData flag, set in
 * loadData and cleared in the observer, keeps one request in flight at a time, and the MapView is
 * fed each fragment lifecycle call it needs to render and keep its state.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentExploreBinding
import com.zaldanor.android.picturexx.splash.map.MapViewUtil
import com.zaldanor.android.picturexx.splash.map.NPInfoWindowAdapter
import com.zaldanor.android.picturexx.splash.map.model.BaseMarkerModel
import com.zaldanor.android.picturexx.splash.map.model.DistributionMarkerModel
import com.zaldanor.android.picturexx.splash.map.model.PlantMarkerModel
import com.zaldanor.android.picturexx.splash.vm.main.ExploreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.MapUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.PermissionResultCallback
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.model.ItemDistribution
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two marker collections coexist: item markers in itemModels and distribution markers in
 * distributionModels. Selection state is split between lastSelectedMarker and each item model's
 * selected flag, and the two are changed together.
 */
@Deprecated(message = "")
class ExploreFragment : BaseFragment<FragmentExploreBinding>() {

    /**
     * Merged distributions from the last distribution reply, in placement order; refreshMap shows
     * them DISTRIBUTION_MARKER_PAGE_COUNT at a time.
     */
    private var distributionModels: MutableList<DistributionMarkerModel>? = null
    /**
     * Index of the next distribution page refreshMap will draw; addItemDistributions sets it to 1
     * after placing the first page.
     */
    private var distributionPage = 0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var vm: ExploreViewModel

    private var lastLocation: Location? = null
    private var googleMap: GoogleMap? = null
    /**
     * Set once the automatic permission check in initLocate has run, so later resumes don't ask
     * again.
     */
    private var hasInitLocate = false
    /**
     * Marker whose info window and selected icon are currently shown, or null; tapping it again
     * clears it.
     */
    private var lastSelectedMarker: Marker? = null
    private var itemModels: MutableList<PlantMarkerModel>? = null

    private var refreshAnim: ObjectAnimator? = null

    /**
     * True from the moment loadData issues a request until the observer handles the reply; while
     * set, camera moves and new-marker requests are dropped rather than queued.
     */
    private var isLoadingData = false
    /**
     * Reset to 0 on camera idle and on distribution or empty replies, and raised by one for each
     * reply carrying items, so a manual refresh asks for the following page.
     */
    private var page = 0 //page of api paging
    private var retryTimes = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()

        registerEventBus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        vm = getViewModel(ExploreViewModel::class.java)
        // Both model lists are created once here and afterwards only cleared, never replaced, so
        // the nullable fields stay non-null from here on.
        this.itemModels = Collections.synchronizedList(mutableListOf())
        this.distributionModels = Collections.synchronizedList(mutableListOf())
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        addSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView keeps its own state in a nested bundle under MAP_VIEW_BUNDLE_KEY; on a first
        // creation this stays null.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        binding.mapView.onCreate(mapViewBundle)
        // Map setup continues in onMapReady once the map is available; until then googleMap is
        // null, and loadData and animMapToLocation do nothing.
        binding.mapView.getMapAsync { onMapReady(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses a nested bundle already in outState or attaches a new one; the same Bundle object
        // is filled after putBundle, so the saved state still contains the map data.
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }

        binding.mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        checkShowAuthWarningDialog()

        // Runs on each resume, but initLocate acts at most once.
        initLocate()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun initView() {
        binding.ivLocate.setSingleClickListener(600) {
            logEvent("Explore_Locate")
            locate()
        }

        binding.llRefresh.setSingleClickListener(600) {
            logEvent("Explore_Refresh")
            refreshMap()
        }

        binding.ivAuth.setSingleClickListener(600) { }
    }

    //for mapView
    private fun onMapReady(map: GoogleMap) {
        LogUtils.d(TAG, "onMapReady..")
        this.googleMap = map

        map.setInfoWindowAdapter(NPInfoWindowAdapter())
        // Every time the camera stops moving, whether from a gesture or animateCamera, a fresh
        // first-page load is attempted.
        map.setOnCameraIdleListener(::onCameraIdle)
        // Tapping empty map or long-pressing it only clears the current selection.
        map.setOnMapClickListener {
            LogUtils.d(TAG, "onMapClick..")
            resetSelectedMarker()
        }
        map.setOnMapLongClickListener {
            LogUtils.d(TAG, "onMapLongClick...")
            resetSelectedMarker()
        }
        // onMarkerSelected always returns true, which tells the map the click is consumed, so the
        // map's default camera move and info window don't happen; item markers show their info
        // window explicitly instead.
        map.setOnMarkerClickListener {
            logEvent("Explore_Marker")
            LogUtils.d(TAG, "onMarkerClick...")
            onMarkerSelected(it)
        }
        map.setOnInfoWindowClickListener { }

        setupMap()

        // Starts from the location stored in AppViewModel if any, else MapUtil.defaultLocation;
        // the camera idle that follows triggers the first loadData.
        val lastLocation = AppViewModel.getInstance().location
        animMapToLocation(lastLocation ?: MapUtil.defaultLocation)
    }

    private fun setupMap() {
        LogUtils.d(TAG, "start setup map...")
        googleMap?.uiSettings?.let {
            it.isMyLocationButtonEnabled = false
            it.isMapToolbarEnabled = false
            it.isTiltGesturesEnabled = false
            it.isRotateGesturesEnabled = false
            LogUtils.d(TAG, "setup map done...")
        }
    }

    private fun initLocate() {
        // While the map is still null, googleMap?.isMyLocationEnabled == false is false, so if the
        // first resume comes before onMapReady, hasInitLocate stays false and the check runs again
        // on a later resume.
        if (!hasInitLocate && googleMap?.isMyLocationEnabled == false) {
            hasInitLocate = true
            locate()
        }
    }

    private fun locate() {
        // Requests permission through the hosting RuntimePermissionActivity with request code
        // 65283; the cast throws if the fragment is attached to any other activity.
        PermissionUtils.checkPermissions(
            activity as RuntimePermissionActivity,
            object : PermissionResultCallback {
                // A denial shows a short toast; when a rationale is due, a dialog pointing to the
                // settings screen is shown with the location permission name filled in.
                override fun onPermissionNotGranted(vararg permissions: String?): Boolean {
                    ToastUtils.showShort(R.string.text_permission_denied_try_after)
                    return true
                }

                override fun showPermissionsRationale(vararg permissions: String?): Boolean {
                    (activity as RuntimePermissionActivity)
                        .showSetPermissionDialog(
                            ResUtils.getString(
                                R.string.text_set_permission_in_settings,
                                ResUtils.getString(
                                    R.string.text_location_permission
                                )
                            )
                        )
                    return true
                }

                override fun onGetAllPermissions() {
                }
            },
            65283
        )
    }

    private fun locateToCurrentPosition() {
        // Uses the fused provider's cached last location; on success it is stored both in this
        // fragment and in AppViewModel.
        fusedLocationClient.lastLocation
            .addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    lastLocation = it.result
                    AppViewModel.getInstance().location = it.result
                    LogUtils.d("ExploreFragment", "getLastLocation success! lat: ${lastLocation?.latitude}  lng: ${lastLocation?.longitude}")
                } else {
                    LogUtils.d(TAG, "getLastLocation failed. exception: ${it.exception}")
                }

                // This local shadows the field and reads the app-wide value, so a failed lookup
                // still moves the camera to an earlier known location, or to
                // MapUtil.defaultLocation if none was ever stored.
                val lastLocation = AppViewModel.getInstance().location
                animMapToLocation(lastLocation ?: MapUtil.defaultLocation)
            }
    }

    private fun animMapToLocation(location: Location) {
        LogUtils.d(TAG, "animMapToLocation  lat: ${location.latitude}   lng: ${location.longitude}")
        // Zoom 14 is used for this move; nothing happens before the map is ready.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(
            LatLng(
                location.latitude,
                location.longitude
            ), 14f))
    }

    private fun refreshMap() {
        LogUtils.d(TAG, "refreshMap()")
        // With distributions loaded, refresh pages through them instead of calling the server.
        // E.g. 60 models after the first placement (page 1): taps draw 25..49 (page 2), then
        // 50..59 (page 3); then startPos 75 exceeds 60, so all 60 are drawn at once and the page
        // resets to 0, and the next tap draws 0..24 again.
        if (!this.distributionModels.isNullOrEmpty()) {
            //has distributions
            removeDistributionMarkers()

            // endPos is clamped to startPos + 25 so one tap never places more than a page; models
            // from the previous page were recycled just above but remain in the list.
            var endPos = this.distributionModels!!.size
            val startPos = this.distributionPage * DISTRIBUTION_MARKER_PAGE_COUNT

            if (endPos > startPos) {
                endPos = if (endPos < startPos + DISTRIBUTION_MARKER_PAGE_COUNT) {
                    endPos
                } else {
                    startPos + DISTRIBUTION_MARKER_PAGE_COUNT
                }

                for (i in startPos until endPos) {
                    placeDistributionOnMap(this.distributionModels!![i])
                }

                distributionPage++
            } else {
                distributionPage = 0
                for (model in this.distributionModels!!) {
                    placeDistributionOnMap(model)
                }
            }
        } else {
            // Without distributions the map is wiped, and loadData(true) keeps the current page,
            // asking for the page after the last item reply and spinning the refresh icon until
            // the reply arrives.
            clearMap()
            loadData(true)
        }
    }

    private fun startRefreshAnim() {
        // The animator is built once and reused: a full counter-clockwise turn every second,
        // repeating until stopRefreshAnim cancels it.
        if (this.refreshAnim == null) {
            this.refreshAnim = ObjectAnimator.ofFloat(binding.ivRefresh, View.ROTATION, 0f, -360f)
                .setDuration(1 * 1000.toLong())
            this.refreshAnim?.repeatCount = ValueAnimator.INFINITE
            this.refreshAnim?.repeatMode = ValueAnimator.RESTART
        }
        this.refreshAnim?.start()
    }

    private fun stopRefreshAnim() {
        if (this.refreshAnim != null && this.refreshAnim!!.isRunning) {
            this.refreshAnim?.cancel()
        }
    }

    private fun onCameraIdle() {
        LogUtils.d(TAG, "onCameraIdle..")
        // Passing false resets paging, so any camera move starts again from the first page.
        loadData(false)
    }

    private fun loadData(loadNext: Boolean) {
        //check google map instance
        if (googleMap == null) {
            return
        }

        //check loading
        if (isLoadingData) {
            //is loading data, wait
            return
        }

        // Set before the request so overlapping camera-idle events are ignored; only the observer
        // in addSubscriptions clears it after a reply.
        isLoadingData = true

        // Only a manual refresh keeps the page counter and shows the spinner; camera moves always
        // restart at page 0.
        if (!loadNext) {
            page = 0
        } else {
            startRefreshAnim()
        }

        val latLngBounds = googleMap!!.projection.visibleRegion.latLngBounds
        val southWest = latLngBounds.southwest
        // The second point shares the south-west latitude and takes the north-east longitude, so
        // distance is the width along the bottom edge of the visible region.
        val northEast = LatLng(southWest.latitude, latLngBounds.northeast.longitude)
        val distance = MapUtil.getDistance(southWest, northEast)
        // Radius is 95 percent of half that width, divided by 1000; e.g. a distance of 4000 gives
        // 0.95 * 4000 / 2000 = 1.9.
        val radius = 0.95 * distance / 2000
        var position = googleMap!!.cameraPosition
        val scaleLevel = MapUtil.getScaleLevel(position.zoom)
        var target = position.target

        LogUtils.d(
            TAG,
            "loadData(lng: ${target.longitude}, lat: ${target.latitude}, distance: $distance, radius: $radius, scaleLevel: $scaleLevel, page: $page)"
        )
        // Longitude is passed before latitude; the reply is handled asynchronously by the observer
        // in addSubscriptions.
        vm.getNearbyItems(target.longitude, target.latitude, radius, scaleLevel, page)
    }

    private fun onMarkerSelected(marker: Marker): Boolean {
        // Any previous selection is undone first: its info window is hidden and
        // resetSelectedItemModel restores its icon through lastSelectedMarker before that field is
        // replaced.
        if (lastSelectedMarker != null) {
            lastSelectedMarker!!.hideInfoWindow()
            resetSelectedItemModel()
            // Tapping the already selected marker toggles it off and leaves nothing selected.
            if (lastSelectedMarker!! == marker) {
                lastSelectedMarker = null
                return true
            }
        }

        lastSelectedMarker = marker

        // Item markers show their info window and switch to the selected icon; distribution
        // markers instead zoom the camera onto their position at the zoom mapped from the
        // distribution's scale level, and the camera idle that follows loads data for that view.
        if (marker.tag is PlantMarkerModel) {
            marker.showInfoWindow()

            onItemModelSelected(marker.tag as PlantMarkerModel)
        } else if (marker.tag is DistributionMarkerModel) {
            moveToLocation(
                marker.position,
                MapUtil.getScaledZoom((marker.tag as DistributionMarkerModel).model.scaleLevel)
            )
        }

        return true
    }

    private fun onItemModelSelected(itemModel: PlantMarkerModel) {
        itemModel.selected = true
        // Index 1 of bitmapDescriptors is the selected icon and index 0 the normal one, as built
        // in addMarkerToMap and rebuilt when Glide returns; zIndex 11 raises a selected item above
        // the normal ones at 9.
        itemModel.marker?.setIcon(itemModel.bitmapDescriptors[1])
        itemModel.marker?.zIndex = 11f
    }

    private fun resetSelectedItemModel() {
        // Distribution markers carry no selected state, so only item models are reset.
        if (lastSelectedMarker?.tag is PlantMarkerModel) {
            val model = lastSelectedMarker!!.tag as PlantMarkerModel
            model.selected = false
            model.marker?.setIcon(model.bitmapDescriptors[0])
            model.marker?.zIndex = 9f
        }
    }

    private fun resetSelectedMarker() {
        resetSelectedItemModel()

        lastSelectedMarker = null
    }

    /**
     * Unlike animMapToLocation, the zoom here is chosen by the caller.
     */
    private fun moveToLocation(latLng: LatLng, zoom: Float) {
        LogUtils.d(TAG, "moveToLocation(zoom: $zoom)")

        googleMap?.apply {
            animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(zoom)
                        .build()
                )
            )
        }
    }

    private fun checkShowAuthWarningDialog() {
        LogUtils.d(TAG, "checkShowAuthWarningDialog")
        GlobalScope.launch(block = {
        })
    }

    private fun placeMarkerOnMap(itemModel: PlantMarkerModel, anim: Boolean) {
        // A marker with the placeholder icon from a null bitmap is added right away; the thumbnail
        // load then completes later and swaps in the real icons.
        addMarkerToMap(null, itemModel, anim)

        // The thumbnail is centre-cropped and then cut to a circle before being turned into marker
        // icons.
        Glide.with(requireActivity()).asBitmap().load(itemModel.model.thumbnail)
            .transform(CenterCrop(), CircleCrop())
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The fragment may have been detached by the time the image arrives; the
                    // result is then dropped.
                    if (context == null) return
                    //normal bitmap
                    val normalMarker =
                        MapViewUtil.getPlantItemMarker(
                            context!!,
                            resource,
                            false,
                            itemModel.isVip
                        )
                    //selected bitmap
                    val selectedMarker =
                        MapViewUtil.getPlantItemMarker(
                            context!!,
                            resource,
                            true,
                            itemModel.isVip
                        )
                    itemModel.bitmapDescriptors = arrayOf(normalMarker, selectedMarker)

                    // If the marker was never created, e.g. because addMarkerToMap returned early,
                    // or it is hidden, the model is recycled; otherwise the icon matching the
                    // current selection is applied, since the user may have selected the marker
                    // while the image loaded.
                    if (itemModel.marker == null || !itemModel.marker!!.isVisible) {
                        itemModel.recycle()
                    } else {
                        itemModel.marker?.setIcon(if (itemModel.selected) selectedMarker else normalMarker)
                    }
                }

            })
    }

    private fun addMarkerToMap(bitmap: Bitmap?, itemModel: PlantMarkerModel, anim: Boolean) {
        // Skips when the activity is gone or destroyed, or when a passed bitmap was already
        // recycled; a null bitmap is allowed and gives the placeholder icons.
        if (activity == null || activity?.isDestroyed == true || bitmap?.isRecycled == true) {
            return
        }

        //normal bitmap
        val normalMarker =
            MapViewUtil.getPlantItemMarker(
                context!!,
                bitmap,
                false,
                itemModel.isVip
            )
        //selected bitmap
        val selectedMarker =
            MapViewUtil.getPlantItemMarker(
                context!!,
                bitmap,
                true,
                itemModel.isVip
            )
        itemModel.bitmapDescriptors = arrayOf(normalMarker, selectedMarker)

        val marker = createMarker(itemModel)
        marker.setIcon(if (itemModel.selected) selectedMarker else normalMarker)

        marker.zIndex = if (itemModel.selected) 11f else 9f

        // A model marked selected before placement, as createAndAddMarker does, becomes the
        // current selection with its info window shown.
        if (itemModel.selected) {
            onMarkerSelected(marker)
        }
    }

    private fun <T> createMarker(itemModel: BaseMarkerModel<T>): Marker {
        // Throws if the map isn't ready or the model has no position. Marker and model are linked
        // both ways: the tag lets click handlers find the model, and model.marker lets icon
        // updates reach the marker.
        val marker =
            googleMap!!.addMarker(MarkerOptions().position(itemModel.getLatLng()!!))
        marker.tag = itemModel
        itemModel.marker = marker
        return marker
    }

    ///////////////////////////////////          Network data          //////////////////////////////////////////
    private fun addItems(items: List<Item>) {
        // An item reply replaces any distribution view, so distribution models are dropped and
        // their page reset, even when the map turns out not to be ready below.
        removeAllDistributionModels()
        val projection = googleMap?.projection
        if (projection == null) {
            return
        }
        // Equal items are collapsed, and items with a zero or missing latitude or longitude, or
        // whose itemId already has a model, are skipped, so later pages only add new items to
        // those already shown.
        items.distinct()
            .filterNot { Math.abs(it.latitude ?: 0.0) == 0.0 || Math.abs(it.longitude ?: 0.0) == 0.0 || isDuplicate(it) }
            .forEach {
                //create Item marker
                val itemModel = PlantMarkerModel(it)
                // Visibility is computed against models already in the list, before this one is
                // added, so an item is never compared with itself.
                initItemModelVisibility(itemModel, projection)
                itemModels?.add(itemModel)

                //place it to map
                placeMarkerOnMap(itemModel, false)
            }
    }

    private fun isDuplicate(item: Item): Boolean {
        // Linear scan over all current item models, matching on itemId.
        for (itemModel in itemModels!!) {
            if (itemModel.model.itemId == item.itemId) {
                return true
            }
        }

        return false
    }

    private fun initItemModelVisibility(
        itemModel: PlantMarkerModel,
        projection: Projection
    ) {
        // Overlap is measured in screen pixels, so the same two items may overlap at one zoom and
        // not at another.
        val point = projection.toScreenLocation(itemModel.getLatLng())

        val latLngBounds = projection.visibleRegion.latLngBounds

        // Only existing visible models inside the current view count. Each one closer than two
        // radii adds vm.calculateRatio(length) to this item's overlap total, and once the total
        // passes 0.3 the item is marked hidden and the total reset; e.g. two neighbours at 0.2
        // each bring it to 0.4 and hide the new item.
        itemModels?.filter { latLngBounds.contains(it.getLatLng()) && it.visible }
            ?.forEach {

                val point2 = projection.toScreenLocation(it.getLatLng())
                val xLength = Math.abs(point.x - point2.x)
                val yLength = Math.abs(point.y - point2.y)
                val length = Math.sqrt((xLength * xLength + yLength * yLength).toDouble())
                if (length < vm.getRadius() * 2) {
                    //need to calculate overlap ratio
                    val ratio = vm.calculateRatio(length)
                    itemModel.overlapAreaRatio += ratio
                }

                if (itemModel.overlapAreaRatio > 0.3) {
                    itemModel.visible = false
                    itemModel.overlapAreaRatio = 0.0
                }
            }
    }

    /**
     * Each model is recycled before the list is cleared.
     */
    private fun removeAllItemModels() {
        this.itemModels?.forEach {
            it.recycle()
        }
        this.itemModels?.clear()
    }

    private fun removeAllDistributionModels() {
        // Resets paging so the next distribution set starts from its first page.
        removeDistributionMarkers()

        this.distributionModels?.clear()
        this.distributionPage = 0
    }

    private fun removeDistributionMarkers() {
        this.distributionModels?.forEach {
            it.recycle()
        }
    }

    private fun updateItemDistributions(itemDistributions: List<ItemDistribution>) {
        // A distribution reply replaces everything on the map, items and selection included.
        clearMap()
        addItemDistributions(itemDistributions)
    }

    private fun addItemDistributions(itemDistributions: List<ItemDistribution>) {
        val distinctItemDistributions = mutableListOf<ItemDistribution>()
        val clusterItemDistributions = mutableListOf<ItemDistribution>()
        val projection = googleMap!!.projection
        // Merges distributions whose screen circles overlap strongly: each entry is compared with
        // those already kept, and if one lies within two radii with a ratio above 0.7, the entry's
        // count is added to that kept entry and the entry dropped. E.g. counts A=5, B=3, C=2 where
        // B overlaps A at 0.8 and C overlaps A at 0.5: A becomes 8, B is dropped, C stays.
        itemDistributions.forEachIndexed { index, itemDistribution ->
            val point =
                projection.toScreenLocation(LatLng(itemDistribution.latitude, itemDistribution.longitude))

            //和该区域近似的区域计算比例 如果超过阈值 那么合并
            var flag = false
            for (i in distinctItemDistributions.indices) {
                val kept = distinctItemDistributions[i]
                val point2 = projection.toScreenLocation(LatLng(kept.latitude, kept.longitude))
                val xLength = Math.abs(point.x - point2.x)
                val yLength = Math.abs(point.y - point2.y)
                val length = Math.sqrt((xLength * xLength + yLength * yLength).toDouble())
                if (length < vm.getRadius() * 2) {
                    val ratio = vm.calculateRatio(length)
                    if (ratio > 0.7f) {
                        flag = true
                        // This changes the count on the kept ItemDistribution object itself, which
                        // is also the one in clusterItemDistributions, so its marker label shows
                        // the merged total.
                        kept.count = kept.count + itemDistribution.count
                        break
                    }
                }
            }

            if (!flag) {
                //区域相差太大
                distinctItemDistributions.add(itemDistribution)
            }

            // The first entry never finds a kept neighbour, so both lists receive the same entries
            // in the same order.
            if (index == 0 || !flag) {
                //第一个或者和其它的区域相差较大
                clusterItemDistributions.add(itemDistribution)
            }
        }

        clusterItemDistributions.forEachIndexed { index, itemDistribution ->
            val distributionModel = DistributionMarkerModel(itemDistribution)
            distributionModels?.add(distributionModel)

            // All merged distributions are stored, but only the first 25 are drawn now; refreshMap
            // draws the rest page by page starting from page 1.
            if (index < DISTRIBUTION_MARKER_PAGE_COUNT) {
                placeDistributionOnMap(distributionModel)
                distributionPage = 1
            }
        }
    }

    private fun placeDistributionOnMap(itemDistributionModel: DistributionMarkerModel) {
        addDistributionToMap(null, itemDistributionModel)
    }

    private fun addDistributionToMap(bitmap: Bitmap?, itemDistributionModel: DistributionMarkerModel) {
        if (activity == null || activity?.isDestroyed == true || bitmap?.isRecycled == true) {
            return
        }

        val itemDistribution = itemDistributionModel.model
        // The icon carries the count as formatted by MapViewUtil.formatDistributionCount; zIndex
        // 11 puts distribution markers level with a selected item.
        val distributionMarker =
            MapViewUtil.getPlantDistributionMarker(context!!, bitmap, MapViewUtil.formatDistributionCount(itemDistribution.count))
        val marker = createMarker(itemDistributionModel)
        marker.setIcon(distributionMarker)

        marker.zIndex = 11f

        marker.tag = itemDistributionModel
    }
    //////////////////////////////////////  Utils  ////////////////////////////////////////////////////
    private fun clearMap() {
        // Selection is cleared before recycling so no stale marker is left in lastSelectedMarker;
        // GoogleMap.clear then removes anything left on the map.
        resetSelectedMarker()
        removeAllItemModels()
        removeAllDistributionModels()

        googleMap?.clear()
    }

    private fun addSubscriptions() {
        // Observed with the view lifecycle, so replies are delivered only while the view exists.
        vm.getObservable(GetNearbyItemsMessage::class.java)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        val items = it.data?.items
                        val itemDistributions = it.data?.itemDistributions
                        // Items take precedence over distributions when a reply carries both; only
                        // an item reply advances the page counter.
                        if (!items.isNullOrEmpty()) {
                            LogUtils.d(TAG, "loadData -- add items, size: ${items.size}")
                            page++
                            addItems(items)
                        } else if (!itemDistributions.isNullOrEmpty()) {
                            LogUtils.d(TAG, "loadData -- add distributions, size: ${itemDistributions.size}")
                            page = 0
                            updateItemDistributions(itemDistributions)
                        } else {
                            LogUtils.d(TAG, "loadData -- empty set")
                            page = 0
                        }
                    }
                    else -> {
                        LogUtils.e(TAG, "loadData onError: ${it.message}")
                    }
                }

                // Runs for every status, so an error also re-enables loading and stops the
                // spinner.
                stopRefreshAnim()
                isLoadingData = false
            })
    }

    private fun addNewMarkerToMap(item: Item?) {
        LogUtils.d(TAG, "addNewMarkerToMap")
        if (googleMap == null) {
            return
        }
        if (isLoadingData) {
            return
        }
        // Here an item is rejected only when both coordinates are zero, whereas addItems drops it
        // if either one is zero.
        if (item == null || item.latitude == null || item.longitude == null || (Math.abs(item.latitude!!) == 0.0 && Math.abs(item.longitude!!) == 0.0)) {
            return
        }
        // With no stored device location the camera is first moved to the item; otherwise the
        // marker is added wherever the map currently is.
        if (AppViewModel.getInstance().location == null) {
            createAndAddMarkerDelayed(item)
        } else {
            createAndAddMarker(item)
        }
    }

    private fun createAndAddMarkerDelayed(item: Item): Job {
        // Runs on the main thread after 800 ms, then centres the map on the item at zoom 14 before
        // adding its marker.
        return GlobalScope.launch(Dispatchers.Main, block = {
            delay(800)

            LogUtils.d(TAG, "ExploreFragment createAndAddMarkerDelayed")
            moveToLocation(
                LatLng(
                    item.latitude!!,
                    item.longitude!!
                ),
                14f
            )
            createAndAddMarker(item)
        })
    }

    private fun createAndAddMarker(item: Item) {
        LogUtils.d(TAG, "start place new marker to map...")
        // The flag is held only around this synchronous placement; the Glide icon update finishes
        // later, after it has been cleared.
        isLoadingData = true
        val itemModel = PlantMarkerModel(item)
        // Pre-selecting makes addMarkerToMap select the new marker and show its info window.
        itemModel.selected = true
        itemModels?.add(itemModel)
        placeMarkerOnMap(itemModel, true)
        isLoadingData = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
    }

    companion object {

        private const val TAG = "ExploreFragment"

        /**
         * Number of distribution markers drawn per page by addItemDistributions and refreshMap.
         */
        private const val DISTRIBUTION_MARKER_PAGE_COUNT = 25
        /**
         * Key of the nested bundle holding MapView state inside the saved instance state.
         */
        const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    }
}
