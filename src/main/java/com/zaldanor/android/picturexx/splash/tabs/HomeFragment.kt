/*
 * Builds the home tab: a header with search, camera and chat-bot entry points, a button card, a
 * letter banner, and several sections filled from HomeViewModel LiveData lists: real-vs-fake
 * cards, CMS articles, recommended articles in a horizontal list, and popular items in two
 * columns. A Discord card is added for English users when its A/B flag is on. doCreateView wires
 * every section's observer and listener, then asks the view model to load, so each list is
 * rendered as it arrives. An observer rebuilds its container and shows it only when its list is
 * non-empty. Taps log analytics events, then post router requests or start activities, and the
 * letter banner first picks a conversion page id from A/B test data. onResume and onPause start
 * and stop a looping pulse on the Discord button.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.article.Article
import com.component.generatedAPI.kotlinAPI.cms.CmsArticle
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.abtest.AbtestGetTagMapRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.adjust.SendTrackEventRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.guide.IsArabicRequest
import com.zaldanor.android.letter.LetterView
import com.zaldanor.android.picturexx.dialog.HealingReferralDialog
import com.zaldanor.android.picturexx.recognize.csr.ChatBotUtil
import com.zaldanor.android.picturexx.splash.MetalDetectorActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.RockRealFakeActivity
import com.zaldanor.android.picturexx.splash.RockRealFakeListActivity
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeBinding
import com.zaldanor.android.picturexx.splash.fragment.article.HomeArticleFragment
import com.zaldanor.android.picturexx.splash.utils.MagneticSensorHelper
import com.zaldanor.android.picturexx.splash.vm.main.HomeViewModel
import com.zaldanor.base.ext.setMaxEllipsize
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenPopularItemsActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.base.routers.OpenValueEstimateActivityRequest
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

/**
 * Home tab fragment whose state is the lazily created view model, the magnetic sensor helper and
 * the Discord pulse animator; everything else lives in the binding's views.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        /**
         * Passed as the source tag to every OpenSearchActivityRequest this fragment posts.
         */
        private const val TAG = "HomeFragment"
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Built on first access, in the first onResume; each start targets the llDiscordJoinUs of the
     * current view. The shrink pair runs after the grow pair, and the 300 ms duration applies
     * to each of the four animators.
     */
    private val discordAnimator: Animator by lazy {
        AnimatorSet().apply {
            val anim1 = ObjectAnimator.ofFloat(binding.llDiscordJoinUs, View.SCALE_X, 1f, 1.2f)
            val anim2 = ObjectAnimator.ofFloat(binding.llDiscordJoinUs, View.SCALE_Y, 1f, 1.2f)
            val anim3 = ObjectAnimator.ofFloat(binding.llDiscordJoinUs, View.SCALE_X, 1.2f, 1f)
            val anim4 = ObjectAnimator.ofFloat(binding.llDiscordJoinUs, View.SCALE_Y, 1.2f, 1f)
            // anim1 and anim2 grow both axes to 1.2x together, and anim3 and anim4 shrink them
            // back once anim1 ends, so one pass is a 600 ms pulse (300 + 300).
            play(anim1).with(anim2)
            play(anim3).with(anim4).after(anim1)
            duration = 300
        }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Handed to the data-binding layout so its expressions can depend on the current language.
        binding.languageCode = AppViewModel.instance.languageCode
        logEvent("homepage", logEventBundleOf("type" to 0))
        //禁止下拉刷新的功能
        binding.homeSrl.isEnabled = false

        initView()
        initListener()
        initController()
        addSubscriptions()
        // Runs last, after every section observer is registered, so each emitted list lands on an
        // observer that is ready to build its views.
        vm.loadData()
    }

    /**
     * Created on first use, which is the first observer registration inside initView.
     */
    private val vm by lazy {
        getViewModel(HomeViewModel::class.java)
    }

    /**
     * Null when the fragment has no context at first access; initTopButtonSection then treats the
     * sensor as missing and shows the premium-service button.
     */
    private val magneticSensorHelper: MagneticSensorHelper? by lazy {
        context?.let { MagneticSensorHelper(it) }
    }

    private fun initView() {
        // The top inset is the status bar height plus 20 dp, so the header clears the bar. For
        // example, a 63 px bar with dp2px(20f) = 60 px at density 3 gives 123 px.
        binding.llHomeTopper.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight() + ViewUtils.dp2px(20f),
            0,
            0
        )
        initSearchToolBar()
        initTopButtonSection()
        initLetterView()
        initHomeRealFakeSection()
        initDiscordSection()
        initHomeCmsArticleSection()
        initHomeArticleSection()
        initHomePopularItemSection()
    }

    private fun initSearchToolBar() {
        binding.ivHomeChatBot.setSingleClickListener {
            logEvent(
                "chatbot_avatar_click",
                logEventBundleOf("from" to "homepage")
            )
            // Logged with from "homepage", but the chat bot itself is opened with from = "home".
            ChatBotUtil.openCustomerServiceChatBot(this, from = "home")
        }

        binding.homeTopButtonCamera.setSingleClickListener {
            logEvent(
                "home_search_camera",
                logEventBundleOf(
                    "type" to 0,
                    "integer1" to 0,
                ),
            )
            // Posts the same route as the Identify button in the top button card.
            OpenCoreActivityRequest("take_a_picture").post()
        }

        binding.clHomeSearch.setSingleClickListener {
            logEvent("homepage_search", logEventBundleOf("type" to 0))
            // Opens search with empty query and url strings and no search type; TAG names this
            // screen as the source.
            OpenSearchActivityRequest("", "", null, TAG).post()
        }
    }

    private fun initTopButtonSection() {
        binding.icButtonCard.llHomePriceEstimate.setSingleClickListener {
            logEvent("homepage_estvalue_click")
            OpenValueEstimateActivityRequest(context).post()
        }
        binding.icButtonCard.llHomeIdentify.setSingleClickListener {
            logEvent("homepage_take_a_picture")
            logEvent(
                "homepage_takeapicture",
                logEventBundleOf("integer1" to 0)
            )
            OpenCoreActivityRequest("take_a_picture").post()
        }
        binding.icButtonCard.llHomeService.setSingleClickListener {
            // AppViewModel.isVip is read at tap time, so the logged type and the route below
            // always agree with the current membership.
            logEvent(
                "homepage_premium_center",
                bundleOf("type" to if (AppViewModel.isVip) "Vip" else "NoVip")
            )
            if (AppViewModel.isVip) {
                OpenPremiumCenterFragmentRequest(from = "homepage_premium_service").post()
            } else {
                OpenBillingActivityRequest(from = "home_go_premium").post()
            }
        }
        binding.icButtonCard.llHomeMetalDetector.setSingleClickListener {
            logEvent("home_metaldetector_click")
            MetalDetectorActivity.start(context)
        }

        // Only one of the two buttons is ever visible: the metal detector when the magnetic sensor
        // exists, premium service otherwise. A null helper compares unequal to true and falls into
        // the else branch.
        if (magneticSensorHelper?.isMagneticSensorAvailable() == true) {
            binding.icButtonCard.llHomeService.visibility = View.GONE
            binding.icButtonCard.llHomeMetalDetector.visibility = View.VISIBLE
        } else {
            binding.icButtonCard.llHomeService.visibility = View.VISIBLE
            binding.icButtonCard.llHomeMetalDetector.visibility = View.GONE
        }
    }

    private fun initLetterView() {
        // Puts a ripple foreground over the letter view so taps show visible feedback.
        binding.icLetterView.foreground = ResUtils.getDrawable(R.drawable.ripple_rect_r_x200)
        binding.clHomeLetter.setClickListener {
            // The A/B flag is evaluated on every tap, not once at setup, so a changed test
            // assignment takes effect on the next click.
            if (!AbTestUtil.enablePriceIncreaseTest()) {
                originLetterViewClickListener()
            } else {
                increasePriceLetterClickListener()
            }
        }
    }

    private fun initHomeRealFakeSection() {
        // A null or empty list leaves the section container's visibility as it already is; a
        // non-empty list reveals the container and rebuilds every card.
        vm.homeRealFakeDataList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding.flRealFakeSectionContainer.visibility = View.VISIBLE

                binding.icRealFakeSection.llHomeRealFakeContainer.apply {
                    // Clearing first makes each emission replace the cards instead of appending a
                    // second set.
                    removeAllViews()
                    data.forEach { item ->
                        val rowView: View = LayoutInflater.from(context).inflate(
                            R.layout.item_home_real_vs_fake_card,
                            this,
                            false
                        )
                        // Each card image skips Glide's memory cache and shows a center-cropped
                        // square placeholder as its thumbnail until the real image loads.
                        rowView.findViewById<ImageView>(R.id.iv_real_fake_card_bg)?.let { imageView ->
                            Glide.with(imageView).load(item.mainImageUrl).centerCrop().skipMemoryCache(true)
                                .thumbnail(
                                    Glide.with(imageView.context).load(R.drawable.default_picture_square)
                                        .transform(CenterCrop())
                                )
                                .into(imageView)
                        }
                        rowView.findViewById<TextView>(R.id.tv_real_fake_name)?.let { textView ->
                            textView.text = item.commonName
                        }

                        // The click is bound to the card's background layout rather than to
                        // rowView, so the card background is the tap target.
                        rowView.findViewById<ConstraintLayout>(R.id.cl_real_fake_card_bg)?.let { clRoot ->
                            clRoot.setSingleClickListener(600) {
                                onRealFakeItemClick(item)
                            }
                        }

                        rowView.findViewById<TextView>(R.id.tv_real_fake_vs_label)?.let { vsLabelTextView ->
                            val label_real = ResUtils.getString(R.string.text_real)
                            val label_vs = ResUtils.getString(R.string.text_vs)
                            val label_fake = ResUtils.getString(R.string.text_fake)

                            // Joins the three localized words with single spaces, so the vs word
                            // starts at label_real.length + 1.
                            val label = String.format("%s %s %s", label_real, label_vs, label_fake)
                            val spannableString: Spannable = SpannableStringBuilder(label)

                            // Every span below assumes the vs word is two characters long. If an
                            // end index goes past the label, setSpan throws, and the catch keeps
                            // the text with only the spans set before the failure.
                            try {
                                val color = ResUtils.getColor(R.color.ColorF0962D)
                                //注意，在英文环境下，需要对vs分别染色，在其他环境下，只需要对vs染色
                                if (AppViewModel.instance.languageCode == LanguageCode.English) {
                                    if (spannableString.length >= 2) {
                                        // Worked case: if text_real has 4 characters, the first
                                        // span covers index 5 and the next covers index 6, so each
                                        // letter of the vs word gets its own span.
                                        spannableString.setSpan(
                                            ForegroundColorSpan(color),
                                            label_real.length + 1,
                                            label_real.length + 2,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        spannableString.setSpan(
                                            ForegroundColorSpan(color),
                                            label_real.length + 2,
                                            label_real.length + 3,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    } else {
                                        // One span across both vs characters, [label_real.length +
                                        // 1, label_real.length + 3).
                                        spannableString.setSpan(
                                            ForegroundColorSpan(color),
                                            label_real.length + 1,
                                            label_real.length + 3,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                } else {
                                    // Non-English languages color the vs word as one two-character
                                    // span, using the same indices as the italic span below.
                                    spannableString.setSpan(
                                        ForegroundColorSpan(color),
                                        label_real.length + 1,
                                        label_real.length + 3,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }

                                // Italics apply to the same two characters in every language, on
                                // top of the color spans.
                                spannableString.setSpan(
                                    StyleSpan(Typeface.ITALIC),
                                    label_real.length + 1,
                                    label_real.length + 3,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } catch (e: Exception) {
                                // Span errors are written to the log only in debug builds; release
                                // builds drop them silently.
                                if (AppContext.isDebugMode) LogUtils.e(Log.getStackTraceString(e))
                            }
                            vsLabelTextView.text = spannableString
                        }
                        addView(rowView)
                    }

                    // The "view all" tile is inflated last, so it always sits after the final
                    // card.
                    val viewAllView = LayoutInflater.from(context).inflate(
                        R.layout.item_home_real_vs_fake_view_all,
                        this,
                        false
                    )
                    viewAllView.setSingleClickListener {
                        onRealFakeViewAllClick()
                    }
                    addView(viewAllView)
                }
            }
        }
    }

    private fun onRealFakeItemClick(homeRealFakeData: SimpleCmsItem) {
        // The same uid is logged and passed to the detail screen, so the event id matches the
        // opened item.
        logEvent("home_realvsfake_click", logEventBundleOf("id" to homeRealFakeData.uid))
        RockRealFakeActivity.start(context, homeRealFakeData.uid)
    }

    private fun onRealFakeViewAllClick() {
        logEvent("home_realvsfakeviewall_click")
        // Opens the full real-vs-fake list, unlike the card taps, which open a single item.
        RockRealFakeListActivity.start(context);
    }

    private fun initDiscordSection() {
        // The section is filled only when both the language is English and the A/B flag is on;
        // otherwise nothing here runs and no show event is logged.
        if (AppViewModel.instance.languageCode == LanguageCode.English) {
            if (AbTestUtil.enableDiscordOnHomePage()) {
                binding.flHomeDiscordSectionContainer.visibility = View.VISIBLE

                logEvent("home_discord_show")

                val label = "Meet With Fellow People On Discord!"
                val spannableString: Spannable = SpannableStringBuilder(label)
                val discordMessage = "On Discord!"
                // For this fixed label the match starts at index 24, so the colored span covers
                // [24, 35), the last 11 characters.
                val index = label.indexOf(discordMessage)
                if (index != -1) {
                    val color = Color.parseColor("#4857FF")
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + discordMessage.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.tvDiscordTitle.text = spannableString

                binding.cvDiscordSection.setSingleClickListener {
                    logEvent("home_discord_click")
                    // If the fragment is detached when tapped, the click is logged but no web view
                    // opens.
                    val activity = activity ?: return@setSingleClickListener
                    WebViewFragment.open(
                        activity,
                        "https://discord.gg/INVITE_CODE",
                        ResUtils.getString(R.string.app_name)
                    )
                }
            }
        }
    }

    private fun initHomeCmsArticleSection() {
        vm.homeCmsArticleDataList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                // Like the other sections, an empty or null list leaves the container untouched.
                binding.flHomeArticleSectionContainer.visibility = View.VISIBLE

                binding.icHomeArticleSection.llHomeArticleContainer.apply {
                    removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    // One RoundedCorners instance, with the radius taken from the x16 dimension,
                    // is shared by every card in this pass.
                    val radius = ResUtils.getDimension(R.dimen.x16).toInt()
                    val cornerTransform = RoundedCorners(radius)
                    data.forEachIndexed { index, cmsArticle ->
                        kotlin.runCatching {
                            inflater.inflate(R.layout.item_home_article_card, this, false)
                        }.getOrNull()?.let {
                            it.findViewById<TextView>(R.id.tv_home_article_title)?.let { textView ->
                                textView.text = cmsArticle
                                    .titles
                                    ?.firstOrNull()
                                    .orEmpty()
                            }
                            Glide.with(context)
                                .load(cmsArticle.coverImage?.imageUrl)
                                .transform(cornerTransform, CenterCrop())
                                .placeholder(R.drawable.default_picture_square)
                                .into(it.findViewById<ImageView>(R.id.iv_home_article_pic))

                            it.findViewById<TextView>(R.id.tv_home_article_desc)?.let { textView ->
                                textView.setMaxEllipsize()
                                textView.text = cmsArticle.summary
                            }
                            // The card is added before its listener is set; the index passed on is
                            // the article's position in the emitted list.
                            addView(it)
                            it.setSingleClickListener { onCmsArticleClick(index, cmsArticle) }
                        }
                    }
                }
            }
        }
    }

    private fun onCmsArticleClick(index: Int, cmsArticle: CmsArticle) {
        logEvent("homepage_article", logEventBundleOf("index" to index))
        activity?.let {
            // Opens the CMS article by its url, uses shortTitle as the page title, and passes the
            // list index through to the article screen.
            HomeArticleFragment.open(it, cmsArticle.url, cmsArticle.shortTitle, index, "", "")
        }
    }

    private fun initHomeArticleSection() {
        //加载推荐文章
        vm.homeArticleDataList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding.flRecommendationArticleSectionContainer.visibility = View.VISIBLE

                // Each non-empty emission installs a fresh adapter and a horizontal
                // LinearLayoutManager on the recycler view.
                val adapter = HomeArticleAdapter()
                binding.icRecommendationArticleSection.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.icRecommendationArticleSection.recyclerView.adapter = adapter
                binding.icRecommendationArticleSection.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {

                        // Belongs to this listener instance, so home_article_scroll is logged on
                        // the first user drag only, not on flings or later drags.
                        private var hasScrolled: Boolean = false

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                if (!hasScrolled) {
                                    hasScrolled = true
                                    logEvent("home_article_scroll")
                                }
                            }
                        }
                    }
                )

                // A factory rather than a single view, because one View cannot be both header and
                // footer; it returns null once the context is gone.
                val swipeRefreshOffset: () -> View? = {
                    context?.let { c ->
                        View(c).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ResUtils.getDimension(R.dimen.x20).toInt(),
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                }

                // x20-wide spacer views before the first card and after the last give the
                // horizontal list its edge gaps.
                swipeRefreshOffset()?.apply { adapter.setHeaderView(this, 0, 0) }
                swipeRefreshOffset()?.apply { adapter.setFooterView(this, 0, 0) }

                adapter.setOnItemChildClickListener { _, view, pos ->
                    if (view.id == R.id.cl_recommendation_root_view) {
                        // getOrNull ignores positions that fall outside adapter.data, for example
                        // a tap on a spacer.
                        adapter.data.getOrNull(pos)?.let { bean ->
                            onArticleClick(pos, bean)
                        }
                    }
                }


                // Hands the emitted list to the adapter, which then binds each card in convert.
                adapter.setNewData(data)
            }
        }
    }

    private fun onArticleClick(index: Int, article: Article) {
        logEvent("homepage_article", logEventBundleOf("index" to index))
        activity?.let {
            // Recommended articles open by linkUrl with title as the page title; CMS articles use
            // url and shortTitle instead.
            HomeArticleFragment.open(it, article.linkUrl, article.title, index, "", "")
        }
    }

    private fun initHomePopularItemSection() {
        vm.homePopularItemDataList.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding.flHomePopularItemSectionContainer.visibility = View.VISIBLE

                binding.icHomePopularItemSection.aflPlants.apply {
                    removeAllViews()

                    //两列布局，根据屏幕宽度计算item的宽度
                    val itemWidth =
                        ((ViewUtils.getScreenWidth() - ResUtils.getDimension(R.dimen.x20)) / 2).toInt()

                    val inflater = LayoutInflater.from(context)
                    val radius = ResUtils.getDimension(R.dimen.x12).toInt()
                    data.forEachIndexed { index, popularItemDBEntity ->
                        val rowView: View =
                            inflater.inflate(R.layout.item_home_popular_card, this, false)
                        // layoutParams is non-null here because inflating with a parent, even
                        // without attaching, gives the view params generated by that parent.
                        rowView.layoutParams.width = itemWidth
                        rowView.findViewById<ImageView>(R.id.iv).apply {
                            // For Arabic, scaleX = -1 mirrors the image horizontally; a null
                            // result from the request counts as not Arabic.
                            if (IsArabicRequest().toResult() == true)
                                this.scaleX = -1f
                            Glide.with(this)
                                .load(popularItemDBEntity.imageUrl)
                                .placeholder(R.drawable.default_picture_rect)
                                .transform(CenterCrop(), RoundedCorners(radius))
                                .into(this)
                        }
                        rowView.findViewById<TextView>(R.id.tv).text = popularItemDBEntity.name
                        // The card's index in the list, not its data, decides which screen
                        // onPopularClick opens.
                        rowView.setSingleClickListener(600) {
                            onPopularClick(index, popularItemDBEntity)
                        }
                        addView(rowView)
                    }
                }

            }
        }
    }

    private fun onPopularClick(index: Int, popularItem: PopularItemDBEntity) {
        // The route is chosen by position alone: 0 healing crystals, 1 tumbled stones, 2
        // birthstones, 3 zodiac gemstones. Any other index does nothing. Only index 3 logs type 1;
        // the others log type 0.
        when (index) {
            0 -> {
                // The healing-crystal action is wrapped in a lambda so it can run either directly
                // or after the referral dialog is closed.
                val click = {
                    logEvent(
                        "home_popular",
                        logEventBundleOf(
                            "id" to popularItem.cmsUid,
                            "type" to 0
                        )
                    )
                    OpenSearchActivityRequest(
                        popularItem.name,
                        popularItem.url,
                        OpenSearchActivityRequest.SearchType.HealingCrystals,
                        TAG
                    ).post()
                    SendTrackEventRequest("AJ_healingcrystals").post()
                }
                //只有英文环境弹出弹窗
                if (AppViewModel.instance.languageCode == LanguageCode.English
                    && !HealingReferralDialog.checkIfHasShown()
                    && !AppViewModel.isVip
                ) {
                    // The dialog appears only for English users who are not VIP and for whom
                    // checkIfHasShown is false. A detached fragment passes a null fragment
                    // manager.
                    HealingReferralDialog.show(activity?.supportFragmentManager,
                        object : HealingReferralDialog.OnHealingReferralDialogListener {
                            override fun onShow() {
                                logEvent("healingreferraldialog_show", logEventBundleOf("from" to "home"))
                            }
                            override fun onCloseDialogClick() {
                                logEvent("healingreferraldialog_close_click")
                                // Closing the dialog carries on to the healing-crystal search,
                                // just as if no dialog had appeared.
                                click()
                            }
                            override fun onDownloadButtonClick() {
                                logEvent("healingreferraldialog_download_click")
                                // The download button only opens an external ACTION_VIEW link; the
                                // search and its track event are not run on this path.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://app.adjust.com/TRACKER_TOKEN?campaign=rock")
                                )
                                startActivity(intent)
                            }
                        })
                } else click()
            }
            1 -> {
                logEvent(
                    "home_popular",
                    logEventBundleOf(
                        "id" to popularItem.cmsUid,
                        "type" to 0
                    )
                )
                // Opens search prefilled with the item's name and url and the tumbled-stones type,
                // then posts its own track event.
                OpenSearchActivityRequest(
                    popularItem.name,
                    popularItem.url,
                    OpenSearchActivityRequest.SearchType.TumbledStones,
                    TAG
                ).post()
                SendTrackEventRequest("AJ_tumbledstones").post()
            }
            2 -> {
                logEvent(
                    "home_popular",
                    logEventBundleOf(
                        "id" to popularItem.cmsUid,
                        "type" to 0
                    )
                )
                // Birthstones and zodiac items open the popular-items screen with a type constant,
                // not the search screen.
                OpenPopularItemsActivityRequest(
                    OpenPopularItemsActivityRequest.PopularItemType.TYPE_BIRTHSTONE,
                    popularItem.url
                ).post()
                SendTrackEventRequest("AJ_Birthstones").post()
            }
            3 -> {
                logEvent(
                    "home_popular",
                    logEventBundleOf(
                        "id" to popularItem.cmsUid,
                        "type" to 1
                    )
                )
                OpenPopularItemsActivityRequest(
                    OpenPopularItemsActivityRequest.PopularItemType.TYPE_ZODIAC,
                    popularItem.url
                ).post()
                SendTrackEventRequest("AJ_zodiacgemstones").post()
            }
        }
    }

    private fun initListener() {
        // Both flags belong to this listener object, so each event is logged at most once per
        // view.
        binding.homeScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var homeHasScrolled: Boolean = false
            private var hasReachedBottom = false
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (!homeHasScrolled) {
                    homeHasScrolled = true
                    logEvent("home_scroll")
                }
                // canScrollVertically(1) being false means no further downward scroll is possible,
                // i.e. the bottom has been reached.
                if (!hasReachedBottom && !v.canScrollVertically(1)) {
                    hasReachedBottom = true
                    logEvent("home_scrolltobottom")
                }
            }
        })
    }

    private fun initController() {
        // A refresh reloads all data, and each observer then rebuilds its section from the new
        // emissions.
        binding.homeSrl.setOnRefreshListener {
            vm.loadData()
        }
    }

    private fun addSubscriptions() {
        // The letter banner follows VIP status: hidden for VIP users, shown otherwise. A null
        // vipInfo leaves it unchanged, and each visibility is written only when it actually
        // differs.
        AppViewModel.instance.vipInfo.observe(this) { vipInfo ->
            vipInfo?.let {
                if (it.isVip) {
                    if (binding.flLetterViewContainer.visibility != View.GONE) {
                        binding.flLetterViewContainer.visibility = View.GONE
                    }
                } else {
                    if (binding.flLetterViewContainer.visibility != View.VISIBLE) {
                        binding.flLetterViewContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    override fun onResume() {
        super.onResume()
        // Restarts the pulse each time the tab returns to the foreground.
        startDiscordAnim()
    }

    /**
     * Called when the Fragment is no longer resumed.
     */
    override fun onPause() {
        super.onPause()
        // Stops the pulse while the tab is not resumed, so no animation runs in the background.
        stopDiscordAnim()
    }

    private fun startDiscordAnim() {
        // The pulse is set up only while cvDiscordSection is VISIBLE; otherwise no listener is
        // added and nothing starts.
        if (binding.cvDiscordSection.visibility == View.VISIBLE) {
            discordAnimator.setTarget(binding.llDiscordJoinUs)
            discordAnimator.startDelay = 3000
            // A listener is added on each resume. Because onPause always removes all listeners
            // before the next onResume, at most one is attached at a time.
            discordAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Restarting on end makes an endless loop: a 3 s wait, then a 600 ms pulse, then
                // repeat.
                override fun onAnimationEnd(animation: Animator) {
                    discordAnimator.startDelay = 3000
                    discordAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            discordAnimator.start()
        }
    }

    private fun stopDiscordAnim() {
        // 先移除循环监听，否则cancel触发onAnimationEnd会重新启动动画
        discordAnimator.removeAllListeners()
        // cancel also drops a pending start delay, so no pulse fires after pause.
        discordAnimator.cancel()
    }

    private fun originLetterViewClickListener() {
        // Logs the tap through the router request rather than the fragment's logEvent.
        LogEventRequest("letter_click").post()

        // The memo id is sent both as a string and as an int, and it also keys the group and A/B
        // test id lookups.
        val memo = getConversionPageId()
        ConvertPageOpenExtraRequest(
            memo.toString(),
            "Letter",
            memo,
            -1,
            getGroup(memo),
            LetterView.generateParamString(
                null,
                getAbtestId(memo),
                "1"
            )
        ).post()
    }

    private fun getConversionPageId(): Int {
        // A non-zero conversion_page variable is used as the memo as is; null or 0 falls back to
        // the app config.
        val page = AbtestGetVariableRequest("conversion_page").toResult()
        // The value counts as true only when its text is "true", ignoring case; a missing key
        // gives false.
        val isVipInHistory =
            (AbtestGetTagMapRequest().toResult() as Map<String, Any?>)["is_vip_in_history"]?.toString()
                .toBoolean()
        return if (page == null || page == 0) {
            // The id is the default memo config joined, as text, with one of two index configs.
            // For example, "12" and "3" give "123", which parses to 123; text that is not a number
            // yields 0.
            val id =
                AppContext.getConfig("BUI_DEFAULT_MEMO") + (if (isVipInHistory) AppContext.getConfig(
                    "BUI_DEFAULT_MEMO_VIP_IN_HISTORY_INDEX"
                ) else AppContext.getConfig("BUI_DEFAULT_MEMO_INDEX"))

            id.toIntOrNull() ?: 0
        } else {
            page
        }
    }

    private fun getGroup(memo: Int): String {
        // An empty string when the A/B layer has no data for this memo.
        return AbtestGetVariableDataRequest("conversion_page", memo.toString()).toResult() ?: ""
    }

    private fun getAbtestId(memo: Int): String {
        // Same lookup key as getGroup, but returns the test id placed in the letter parameter
        // string; it is also empty when missing.
        return AbtestGetVariableTestIdRequest("conversion_page", memo.toString()).toResult() ?: ""
    }

    private fun increasePriceLetterClickListener() {
        LogEventRequest("letter_click").post()

        val tagMap = AbtestGetTagMapRequest().toResult() as Map<String, Any?>
        // Only a String value equal to "true", ignoring case, marks the user as new; any other
        // type or a missing key gives false.
        val isNew = "true".equals(tagMap["is_new_user"] as? String, true)
        val isVip = tagMap["is_vip_in_history"]?.toString().toBoolean()
        // The new-user check wins over VIP history: a user tagged as both gets 512441, a
        // VIP-history user gets 512451, and everyone else gets 512491.
        val memo = if (isNew) 512441 else if (isVip) 512451 else 512491

        val mapData =
            LetterView.generateParamString(null, getAbtestId(memo), "1")
        ConvertPageOpenExtraRequest(
            memo.toString(),
            "Letter",
            memo,
            -1,
            getGroup(memo),
            mapData
        ).post()
    }

}

/**
 * BaseQuickAdapter for the recommended-article row. Each card is sized to 2.5 cards per screen
 * width, shows the title and a rounded cover, and reports taps on its root through item-child
 * clicks.
 */
private class HomeArticleAdapter :
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_home_recommendation_article_card) {

    /**
     * The corner radius is read from the x16 dimension once per adapter instance, not on every
     * bind.
     */
    private val radius = ResUtils.getDimension(R.dimen.x16).toInt()

    override fun convert(helper: BaseViewHolder, item: Article?) {
        // Null items bind nothing, so their views keep whatever was bound before.
        item ?: return
        // The width is recomputed on each bind: a 1080 px screen gives 1080 / 2.5 = 432 px, so
        // about two and a half cards are visible.
        helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
            width = (ViewUtils.getScreenWidth() / 2.5).toInt()
        }
        helper.setText(R.id.tv_recommendation_article_title, item.title)
        // The thumbnail request uses the same rounding and crop, so the placeholder has the final
        // image's shape.
        helper.getView<ImageView>(R.id.iv_recommendation_article_bg).also {
            Glide.with(it.context)
                .load(item.mainImageUrl)
                .transform(RoundedCorners(radius), CenterCrop())
                .thumbnail(
                    Glide.with(it.context)
                        .load(R.drawable.default_picture_rect)
                        .transform(RoundedCorners(radius), CenterCrop())
                )
                .into(it)
        }
        // Registers the root for item-child clicks, which the listener set in
        // initHomeArticleSection receives along with the view and position.
        helper.addOnClickListener(R.id.cl_recommendation_root_view)
    }


}
