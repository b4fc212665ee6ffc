/*
 * Shows a CMS list item with a static Google map of the locations tied to one uid, drawn as
 * clustered markers and titled with the item's name. render binds the views, creates the MapView
 * once and registers a lifecycle observer that passes the fragment's lifecycle on to the map. When
 * the map is ready, onMapReady sets up the camera and clusterer and loads the point data, either
 * from a cached zip or by asking the view model to fetch it. addSubscriptions then observes the
 * download URL and the parsed point list, and the point list feeds the clusterer and decides
 * whether the container is shown. onDestroy undoes all of this in reverse.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.common.GetLocationByRockUidMessage
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.DistributionActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.adapter.ClusterMapItemRenderer
import com.zaldanor.android.picturexx.recognize.api.DistributionStoneMapItem
import com.zaldanor.android.picturexx.recognize.vm.ClusterMapItem
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.utils.toInteger
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import java.io.File

/**
 * One instance can be rendered into more than one root view; it tracks a single current MapView
 * and tears down the previous one when the bound view changes.
 */
class CustomDistributionItem(
    val uid: String,
    private val name: String,
    private val isLatinName: Boolean,
    val vm: DistributionViewModel,
    source: String,
    private val fragmentLifecycleOwner: LifecycleOwner
) :
    BaseCmsItemView(source) {

    /**
     * Created in setUpClusterer only after a map arrives, which is why onDestroy checks
     * isInitialized before clearing it.
     */
    private lateinit var clusterManager: ClusterManager<ClusterMapItem>
    private lateinit var container: LinearLayout
    /**
     * Set in onMapReady and set to null in onDestroy; every use goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null
    /**
     * True from mapView.onCreate until onDestroy. It gates start and resume forwarding, the async
     * map callback and the point list observer, so events that arrive after teardown are ignored.
     */
    private var isMapInitialized = false
    /**
     * Each entry removes one LiveData observer added in addSubscriptions; onDestroy runs every
     * entry and then empties the list.
     */
    private val subscriptionCleanups = mutableListOf<() -> Unit>()

    /**
     * The MapView needs these lifecycle calls to draw and to free resources. onCreate is not
     * forwarded here; render calls mapView.onCreate(null) itself before adding this observer.
     */
    private val mapLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = this@CustomDistributionItem.onStart()
        override fun onResume(owner: LifecycleOwner) = this@CustomDistributionItem.onResume()
        override fun onPause(owner: LifecycleOwner) = this@CustomDistributionItem.onPause()
        override fun onStop(owner: LifecycleOwner) = this@CustomDistributionItem.onStop()
        override fun onDestroy(owner: LifecycleOwner) = this@CustomDistributionItem.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_cms_distribution
    }

    override fun render(context: Context, rootView: View, data: ExtraData) {
        // Setup is skipped when the same MapView is already initialized, so rebinding that view
        // does not log again or rebuild the map. A different MapView, such as a recycled or newly
        // inflated layout, triggers full setup.
        if (!isMapInitialized || mapView != rootView.findViewById<MapView>(R.id.map_view)) {

            val helper = BaseViewHolder(rootView)
            logEvent(
                event = "location_map_entry_show",
                bundle = logEventBundleOf(
                    "from" to source,
                    "string1" to uid,
                    "string2" to name
                ),
            )

            initTitle(helper)

            // The container stays hidden until the point list observer finds at least one valid
            // coordinate.
            container = helper.getView<LinearLayout>(R.id.ll_distribution_whole_container).apply {
                visibility = View.GONE
            }

            // Map gestures are turned off in setupMap, so this overlay takes the taps. It opens
            // the full view only after onLoadFileSuccess has stored a file in vm.file and only
            // when uid is non-empty.
            helper.getView<View>(R.id.distribution_mask)?.setSingleClickListener {
                if (vm.file != null && uid.isNotEmpty()) {
                    logEvent(
                        event = "location_map_entry_viewfull",
                        bundle = logEventBundleOf(
                            "from" to source,
                            "string1" to uid,
                            "string2" to name,
                            "integer1" to false.toInteger()
                        ),
                    )
                    DistributionActivity.start(context, vm.file, uid, name)
                }
            }

            helper.getView<MapView>(R.id.map_view)?.let { mapView ->
                if (this@CustomDistributionItem.mapView != null) {
                    // Destroying the old view also removes the lifecycle observer and
                    // subscriptions and resets isMapInitialized, so the block below rebuilds
                    // everything for the new view.
                    onDestroy()
                }
                this@CustomDistributionItem.mapView = mapView
                try {
                    if (!isMapInitialized) {
                        // Passing a null bundle means no saved map state is restored.
                        mapView.onCreate(null)
                        isMapInitialized = true
                        fragmentLifecycleOwner.lifecycle.addObserver(mapLifecycleObserver)
                    }
                    // The callback can arrive after the view was replaced or destroyed; it acts
                    // only if this MapView is still current and initialized.
                    mapView.getMapAsync { map ->
                        if (this@CustomDistributionItem.mapView == mapView && isMapInitialized) {
                            try {
                                onMapReady(map, context)
                                // Subscriptions are added only after setUpClusterer has run,
                                // because the point list observer uses clusterManager.
                                addSubscriptions()
                            } catch (e: Exception) {
                                if (AppContext.isDebugMode())
                                    LogUtils.e(Log.getStackTraceString(e))
                                LogUtils.e(
                                    "CustomDistributionItem",
                                    "MapView initialization failed"
                                )
                                // Any failure while preparing the map hides the whole item instead
                                // of showing an empty map.
                                container.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode())
                        LogUtils.e(Log.getStackTraceString(e))
                    LogUtils.e("CustomDistributionItem", "MapView lifecycle error")
                    container.visibility = View.GONE
                }
            }
        }
    }

    private fun initTitle(helper: BaseViewHolder) {
        // For Latin names, the name is italicized at its first occurrence inside the formatted
        // localities text; other names are set as plain text.
        val nameString = ResUtils.getString(R.string.text_localities, name)
        val spannableString = if (isLatinName) {
            SpannableString(nameString).apply {
                val startIndex = nameString.indexOf(name)
                val styleSpan = StyleSpan(Typeface.ITALIC)
                setSpan(styleSpan, startIndex, startIndex + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } as CharSequence
        } else {
            nameString
        }

        helper.setText(R.id.tv_title, spannableString)
    }


    /**
     * Map type, UI settings, clusterer and camera are all set before any data is loaded. The cache
     * path is the external app cache, then uid, then localities.json.zip. If that file exists it
     * is parsed right away; otherwise the view model is asked for the location, and the answer
     * comes back through the observers added by addSubscriptions.
     */
    private fun onMapReady(map: GoogleMap?, context: Context) {
        googleMap = map
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        setupMap()

        setUpClusterer(context)

        moveToCountry()

        val file = File(
            PathUtils.getExternalAppCachePath() + File.separator + uid + File.separator + "localities.json" + ".zip"
        )
        if (file.exists()) {
            LogUtils.e("using cached file, avoiding re-downloading...")
            onLoadFileSuccess(file)
        } else {
            vm.getDistributionMapItemList(uid)
        }
    }

    /**
     * The map is only a preview, so every gesture and control is disabled and taps go to the mask
     * instead.
     */
    private fun setupMap() {
        googleMap?.uiSettings?.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isScrollGesturesEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    private fun setUpClusterer(context: Context) {
        // The clusterer groups nearby ClusterMapItems into single markers, drawn by the custom
        // renderer with animation turned off.
        clusterManager = ClusterManager(context, googleMap)
        val renderer = ClusterMapItemRenderer(context, googleMap, clusterManager)
        renderer.setAnimation(false)
        clusterManager.renderer = renderer
    }

    /**
     * The camera is centred at zoom 3 on the coordinate stored for the current country code, or on
     * defaultCoordinate when the code is not a key. If the chosen value is null, the camera is not
     * moved.
     */
    private fun moveToCountry() {
        val coordinate =
            if (DistributionViewModel.coordinates.containsKey(AppViewModel.instance.getCountryCode())) {
                DistributionViewModel.coordinates[AppViewModel.instance.getCountryCode()]
            } else {
                DistributionViewModel.defaultCoordinate
            }
        coordinate?.let { country ->
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                        .bearing(0f)
                        .target((LatLng(country.latitude, country.longitude)))
                        .tilt(0f)
                        .zoom(3.0f)
                        .build()
                )
            )
        }
    }

    /**
     * Called from both the cache path and the download callback. It stores the file for the mask
     * click, and a read failure is logged so that parseData receives an empty string.
     */
    internal fun onLoadFileSuccess(file: File) {
        vm.file = file
        var fileContent = ""
        try {
            fileContent = DistributionViewModel.readDataFile(file.absolutePath) ?: ""
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
        }
        vm.parseData(fileContent)
    }

    private fun addSubscriptions() {
        vm.getObservable(GetLocationByRockUidMessage::class.java).also { locationLiveData ->
            val observer = Observer<Resource<GetLocationByRockUidMessage>> { result ->
                ResponseUtil.handleResult(result, object : DefaultResponseHandler<GetLocationByRockUidMessage>() {
                    override fun success(data: GetLocationByRockUidMessage?) {
                        super.success(data)
                        data?.let {
                            // An empty or missing URL means nothing is downloaded, and the
                            // container stays hidden.
                            if (data.locationUrl.isNullOrEmpty()) return
                            LogUtils.e(uid, data.locationUrl)
                            // The zip is saved by the view model and then parsed through
                            // onLoadFileSuccess, which updates the point list this class also
                            // observes.
                            vm.downloadZipFile(uid, data.locationUrl, { file ->
                                onLoadFileSuccess(file)
                            })
                        }
                    }
                    override fun error(e: Throwable) {
                        super.error(e)
                    }
                })
            }
            locationLiveData.observe(fragmentLifecycleOwner, observer)
            subscriptionCleanups.add { locationLiveData.removeObserver(observer) }
        }

        vm.distributionStoneMapItemList.also { listLiveData ->
            val observer = Observer<List<DistributionStoneMapItem>> { itemList ->
                if (!isMapInitialized) return@Observer

                try {
                    // For example, a point at (0, 0) is dropped, (45, 200) is dropped for its
                    // out-of-range longitude, and (-33.9, 18.4) is kept and wrapped as a
                    // ClusterMapItem.
                    val cmsItems = itemList
                        .filter { item ->
                            // Drop points at (0, 0), NaN values and coordinates out of range
                            val isValid = (item.latitude != 0.0 || item.longitude != 0.0) &&
                                    !item.latitude.isNaN() && !item.longitude.isNaN() &&
                                    item.latitude >= -90.0 && item.latitude <= 90.0 &&
                                    item.longitude >= -180.0 && item.longitude <= 180.0
                            if (!isValid) {
                                LogUtils.w("CustomDistributionItem",
                                    "Filtered invalid coordinate: uid=${item.uid}, lat=${item.latitude}, lng=${item.longitude}")
                            }
                            isValid
                        }
                        .map { ClusterMapItem(it) }

                    // Items are cleared first so that each new list replaces the markers instead
                    // of adding to them.
                    clusterManager.clearItems()
                    if (cmsItems.isNotEmpty()) {
                        clusterManager.addItems(cmsItems)
                        // Clustering is recomputed only after all items are added, and the item is
                        // shown only in this branch.
                        clusterManager.cluster()
                        container.visibility = View.VISIBLE
                    } else {
                        LogUtils.w("CustomDistributionItem", "No valid coordinates found in distribution data")
                        container.visibility = View.GONE
                    }
                } catch (e: OutOfMemoryError) {
                    // OutOfMemoryError is an Error rather than an Exception, so it needs its own
                    // catch; the Throwable branch below handles everything else. Both branches
                    // clear the markers and hide the item.
                    LogUtils.e("CustomDistributionItem", "OutOfMemoryError when adding cluster items")
                    clusterManager.clearItems()
                    container.visibility = View.GONE
                } catch (e: Throwable) {
                    LogUtils.e("CustomDistributionItem", "Error when adding cluster items: ${e.message}")
                    clusterManager.clearItems()
                    container.visibility = View.GONE
                }
            }
            listLiveData.observe(fragmentLifecycleOwner, observer)
            subscriptionCleanups.add { listLiveData.removeObserver(observer) }
        }
    }

    /**
     * Unlike onStart and onResume, this forwards the call without checking isMapInitialized,
     * relying on the null-safe mapView.
     */
    override fun onPause() {
        try {
            mapView?.onPause()
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
            LogUtils.e("CustomDistributionItem", "onPause error")
        }
    }

    override fun onStop() {
        try {
            mapView?.onStop()
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
            LogUtils.e("CustomDistributionItem", "onStop error")
        }
    }

    /**
     * The steps run in order. The lifecycle observer and LiveData observers are removed first so
     * no further callbacks reach this item. mapView is then detached and the flag reset, so a
     * pending getMapAsync callback sees the mismatch and skips. The map is cleared and released,
     * and the detached MapView is destroyed last through the saved reference.
     */
    override fun onDestroy() {
        fragmentLifecycleOwner.lifecycle.removeObserver(mapLifecycleObserver)

        subscriptionCleanups.forEach { it.invoke() }
        subscriptionCleanups.clear()

        val currentMapView = mapView
        mapView = null
        isMapInitialized = false

        try {
            googleMap?.setOnCameraIdleListener(null)
            if (::clusterManager.isInitialized) {
                clusterManager.clearItems()
            }
            googleMap?.clear()
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
        }

        googleMap = null

        if (currentMapView != null) {
            try {
                currentMapView.onDestroy()
            } catch (e: Exception) {
                if (AppContext.isDebugMode())
                    LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * This is not driven by the lifecycle observer, so the owner must call it directly.
     */
    fun onLowMemory() {
        try {
            mapView?.onLowMemory()
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
            LogUtils.e("CustomDistributionItem", "onLowMemory error")
        }
    }

    override fun onResume() {
        try {
            if (isMapInitialized) {
                mapView?.onResume()
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
            LogUtils.e("CustomDistributionItem", "onResume error")
        }
    }

    override fun onStart() {
        try {
            if (isMapInitialized) {
                mapView?.onStart()
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode())
                LogUtils.e(Log.getStackTraceString(e))
            LogUtils.e("CustomDistributionItem", "onStart error")
        }
    }

    companion object {
        /**
         * Returns null when there is no CMS name. isLatinName is true when the preferred name
         * equals the Latin name, which makes initTitle italicize it.
         */
        fun create(
            cmsName: CmsName?,
            vm: DistributionViewModel,
            source: String,
            fragmentLifecycleOwner: LifecycleOwner
        ): CustomDistributionItem? {
            if (cmsName == null) return null
            return CustomDistributionItem(
                cmsName.uid,
                cmsName.name.preferredName,
                cmsName.name.preferredName == cmsName.name.latinName,
                vm,
                source,
                fragmentLifecycleOwner
            )
        }
    }


}
