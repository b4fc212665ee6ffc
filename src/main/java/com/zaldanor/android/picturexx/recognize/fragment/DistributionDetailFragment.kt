/*
 * Shows one location's details: a header with its name, full address and a meteorite or
 * non-meteorite icon, plus separate lists of mineral and rock cards. The location uid and name
 * come from the arguments, and doCreateView resets the shared view model's lists before requesting
 * the location's data. The response observer downloads an archive, reads its data file and hands
 * the text to vm.parseDetailData. The header and both lists are filled by observing
 * vm.distributionDetailItem, and each list shows at most HIDE_COUNT cards until its load-more
 * control is tapped.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.TaxonomyName
import com.component.generatedAPI.kotlinAPI.common.GetRocksByLocationUidMessage
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.extensions.CmsNameExt
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.api.DistributionStoneItem
import com.zaldanor.android.picturexx.recognize.databinding.FragmentDistributionDetailBinding
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.base.ext.setSpannableEllipsize
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.launch

class DistributionDetailFragment : BaseFragment<FragmentDistributionDetailBinding>() {

    companion object {
        private const val ARG_ADDRESS_NAME = "__arg_name"
        private const val ARG_LOCATION_UID = "__arg_location_uid"

        /**
         * Builds the arguments this fragment reads in initData; if the uid is empty, initData
         * navigates up.
         */
        fun getBundle(locationUid: String, name: String): Bundle {
            return Bundle().apply {
                putString(ARG_LOCATION_UID, locationUid)
                putString(ARG_ADDRESS_NAME, name)
            }
        }

        /**
         * Cards shown per list before load-more is needed: with 5 minerals, 3 are shown and the
         * button appears; with exactly 3, all are shown and the button stays hidden.
         */
        private const val HIDE_COUNT = 3
    }

    /**
     * Both lists use the same adapter class but separate instances, each fed from its own view
     * model list.
     */
    private val mineralAdapter = SimpleDistributionDetailAdapter()

    private val rockAdapter = SimpleDistributionDetailAdapter()

    /**
     * The view model is shared, so its lists can still hold data from an earlier visit;
     * doCreateView clears them for that reason.
     */
    val vm by lazy {
        getSharedViewModel(DistributionViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_distribution_detail
    }

    private var addressName: String = ""
    private var locationUid: String = ""

    /**
     * initData must run first because the toolbar title and the request both use the values it
     * reads from the arguments.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initData()
        initToolBar()
        initListener()
        addSubscriptions()
        showProgress()
        binding.rvMineral.adapter = mineralAdapter
        binding.rvRock.adapter = rockAdapter
        binding.rvMineral.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRock.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvMineral.removeAllViews()
        binding.rvRock.removeAllViews()
        // Clears entries left in the shared lists so old cards do not flash before the new data
        // arrives.
        vm.distributionMineralDataList.clear()
        vm.distributionRockDataList.clear()
        // The adapters are given the view model lists themselves, so the later clear and addAll
        // calls change what they hold.
        mineralAdapter.setNewData(vm.distributionMineralDataList)
        rockAdapter.setNewData(vm.distributionRockDataList)
        initAdapter()
        // Setting null sends the observer down its clearing branch, which returns before
        // hideProgress, so the progress shown above stays visible.
        vm.distributionDetailItem.value = null
        // The response arrives through the observable subscribed in addSubscriptions.
        vm.getLocationStoneDetailList(locationUid)

    }

    private fun initAdapter() {
        mineralAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_distribution_card_container) {
                // getOrNull and the safe cast make a stale or out-of-range position end the click
                // quietly.
                val item = adapter.data.getOrNull(position) as? DistributionStoneItem ?: return@setOnItemChildClickListener
                logEvent("location_mineral_click")

                OpenDetailActivityRequest(null, item.uid, null, SOURCE.INDEXMODEL, null, false, true).post()
            }
        }

        rockAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_distribution_card_container) {
                val item = adapter.data.getOrNull(position) as? DistributionStoneItem ?: return@setOnItemChildClickListener
                logEvent("location_rock_click")

                OpenDetailActivityRequest(null, item.uid, null, SOURCE.INDEXMODEL, null, false, true).post()
            }
        }
    }

    private fun initListener() {
        // Replaces the truncated copy with the full view model list and hides the button, so
        // expanding happens once; clicks within 600 ms of the last one are ignored.
        binding.icMineralLoadMore.setSingleClickListener(600L) {
            logEvent("location_mineral_learn_more")
            mineralAdapter.setNewData(vm.distributionMineralDataList)
            binding.icMineralLoadMore.visibility = View.GONE
        }

        binding.icRockLoadMore.setSingleClickListener(600L) {
            logEvent("location_rock_learn_more")
            rockAdapter.setNewData(vm.distributionRockDataList)
            binding.icRockLoadMore.visibility = View.GONE
        }
    }

    private fun initData() {
        // The default "" covers a missing key, and the elvis covers absent arguments.
        addressName = arguments?.getString(ARG_ADDRESS_NAME, "") ?: ""
        locationUid = arguments?.getString(ARG_LOCATION_UID, "") ?: ""
        if (locationUid.isEmpty()) {
            navigateUp()
        }
    }

    private fun initToolBar() {
        binding.naviBar.toolbar.apply {
            title = addressName
            setNavigationIcon(R.drawable.icon_arrow_back_black)
            setNavigationOnClickListener { navigateUp() }
        }

    }


    private fun addSubscriptions() {
        // getObservable may return null, and then no response handling is registered.
        vm.getObservable(GetRocksByLocationUidMessage::class.java)?.observe(this) { model ->
            ResponseUtil.handleResult(
                model,
                object : DefaultResponseHandler<GetRocksByLocationUidMessage>() {
                    override fun success(data: GetRocksByLocationUidMessage?) {
                        super.success(data)
                        // A null payload ends loading without showing any data.
                        data ?: return hideProgress()
                        // Only a non-empty URL starts the download; otherwise progress is hidden
                        // and the lists keep their current state.
                        if (data.rockUrl.isNotEmpty()) {
                            LogUtils.e(data.rockUrl)
                            // Download the location data archive, then read and parse its data file
                            lifecycleScope.launch {
                                vm.downloadZipFile(data.rockUrl, {
                                    // A read failure is passed to the error handler, which hides
                                    // progress, and parsing is skipped. Otherwise the parse
                                    // callback is what hides progress on this path.
                                    var jsonString: String = ""
                                    try {
                                        // A null result from readDataFile becomes an empty string,
                                        // which is still passed to parseDetailData.
                                        jsonString = (DistributionViewModel.readDataFile(it.absolutePath) ?: "")
                                    } catch (e: Exception) {
                                        if (AppContext.isDebugMode) {
                                            LogUtils.e(Log.getStackTraceString(e))
                                        }
                                        // This calls the handler's own error override, so progress
                                        // is hidden before the default handling runs.
                                        error(e)
                                        return@downloadZipFile
                                    }
                                    vm.parseDetailData(jsonString) {
                                        hideProgress()
                                    }
                                })
                            }
                        } else {
                            hideProgress()
                        }

                    }

                    // Hides progress first so that every failure path ends loading, including a
                    // read failure raised from inside the download callback.
                    override fun error(e: Throwable?) {
                        hideProgress()
                        super.error(e)
                    }
                }
            )
        }

        vm.distributionDetailItem.observe(this) {
            // Every section is hidden first, so a list that is empty in this item does not keep
            // the visibility it had for a previous one.
            binding.icMineralLoadMore.visibility = View.GONE
            binding.icRockLoadMore.visibility = View.GONE
            binding.llMineralListContainer.visibility = View.GONE
            binding.llRockListContainer.visibility = View.GONE
            if (it == null) {
                vm.distributionMineralDataList.clear()
                vm.distributionRockDataList.clear()
                mineralAdapter.setNewData(listOf())
                rockAdapter.setNewData(listOf())
                return@observe
            } else {
                initHeaderInfo(it.addressName, it.addressFull, it.isMeteorite)
                if (it.mineral.isNotEmpty()) {
                    binding.llMineralListContainer.visibility = View.VISIBLE
                    val hide = it.mineral.size > HIDE_COUNT
                    vm.distributionMineralDataList.clear()
                    // The view model list keeps every entry, and the load-more click later shows
                    // all of them.
                    vm.distributionMineralDataList.addAll(it.mineral)

                    mineralAdapter.setNewData(if (hide) {
                        // take returns a new list holding only the first three entries, so the
                        // view model list stays complete.
                        vm.distributionMineralDataList.take(HIDE_COUNT)
                    } else {
                        vm.distributionMineralDataList
                    })
                    if (hide) {
                        binding.icMineralLoadMore.visibility = View.VISIBLE
                    }
                }

                if (it.rock.isNotEmpty()) {
                    binding.llRockListContainer.visibility = View.VISIBLE
                    val hide = it.rock.size > HIDE_COUNT
                    vm.distributionRockDataList.clear()
                    vm.distributionRockDataList.addAll(it.rock)

                    rockAdapter.setNewData(if (hide) {
                        vm.distributionRockDataList.take(HIDE_COUNT)
                    } else {
                        vm.distributionRockDataList
                    })
                    if (hide) {
                        binding.icRockLoadMore.visibility = View.VISIBLE
                    }
                }
            }
            // Reached only for a non-null item; the null branch returned earlier without hiding
            // progress.
            hideProgress()
        }
    }

    /**
     * Fills the header text and picks the round icon from the meteorite flag.
     */
    private fun initHeaderInfo(addressName: String, addressFull: String, isMeteorite: Boolean) {
        binding.tvAddressName.text = addressName
        binding.tvAddressFullName.text = addressFull
        Glide.with(binding.ivHeaderIcon.context).load(if (isMeteorite) {
            R.drawable.icon_meteorite_round
        } else {
            R.drawable.icon_non_meteorite_round
        }).into(binding.ivHeaderIcon)
    }


    override fun onDestroy() {
        LogUtils.e("on destroy")
        // Clears the observable for the response type subscribed in addSubscriptions when the
        // fragment is destroyed.
        vm.clearObservable(GetRocksByLocationUidMessage::class.java)
        super.onDestroy()
    }

    private inner class SimpleDistributionDetailAdapter :
        BaseQuickAdapter<DistributionStoneItem, BaseViewHolder>(R.layout.item_distribution_detail_card) {

        /**
         * The markdown renderer is created once per adapter and reused for every row's formula.
         */
        private var markwon = CmsMarkdown.create(null)

        override fun convert(helper: BaseViewHolder, item: DistributionStoneItem?) {
            item ?: return
            helper.getView<TextView>(R.id.tv_name).text = item.name.preferredName
            helper.getView<TextView>(R.id.tv_alias).text = getAlias(item.name, item.taxonomyParent)
            helper.getView<TextView>(R.id.tv_formula).run {
                // Only the first line of the first formula is shown: a first entry of "A\nB"
                // displays "A", and a null or empty list leaves the field empty.
                val formula = item.formula?.firstOrNull()?.split("\n")?.firstOrNull()
                if (formula.isNullOrEmpty()) {
                    // INVISIBLE rather than GONE keeps the row's space, so cards with and without
                    // a formula keep the same layout.
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    CmsMarkdown.setText(markwon, this, formula)
                    setSpannableEllipsize()
                }
            }
            helper.getView<ImageView>(R.id.iv_card_image).run {
                // The image is center-cropped with rounded corners. A thumbnail at one tenth of
                // full size loads first, and the placeholder shows until then.
                Glide.with(context).load(item.mainImage).transform(
                    CenterCrop(),
                    RoundedCorners(ResUtils.getDimension(R.dimen.x8).toInt())
                ).thumbnail(0.1f).placeholder(R.drawable.default_picture_square).into(this)
            }
            // Makes the card container report child clicks to the listeners set in initAdapter.
            helper.addOnClickListener(R.id.cl_distribution_card_container)
        }

        /**
         * Formats the display alias from the item's name and its taxonomy parent and returns it as
         * plain text.
         */
        private fun getAlias(name: TaxonomyName, parent: TaxonomyName?): String {
            return CmsNameExt.formatName(name, parent, null, true).toString()

        }
    }
}
