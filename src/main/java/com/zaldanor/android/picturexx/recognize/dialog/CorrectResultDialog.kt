/*
 * Shows a full-screen dialog for correcting a recognized result, built from two pager pages. Page
 * 0 lists the IndexModel items passed in. Typing a keyword there cancels any earlier search, runs
 * a repository search on the IO dispatcher, and shows the filtered results with the keyword
 * highlighted. Page 1 takes a free-typed name. Both pages are inflated lazily into
 * binding.viewPager, so onCreateView must set binding before the pager asks for a page. Choices
 * reach the caller only through OnCorrectNameListener: a picked row goes through a confirmation
 * alert first, and a typed name dismisses the dialog.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogCorrectResultBinding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameCustomInputPageBinding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCorrectNameSearchPageBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * indexModelList is the default content of the search page and is shown again whenever the keyword
 * becomes empty. Both listeners are optional, and a null listener makes the matching action do
 * nothing beyond closing its own UI.
 */
class CorrectResultDialog(
    private val indexModelList: List<IndexModel> = emptyList(),
    private val onCorrectNameListener: OnCorrectNameListener? = null,
    private val onPageChangedListener: OnPageChangedListener? = null
) : BaseDialog() {

    private lateinit var binding: DialogCorrectResultBinding
    /**
     * Only removed in onDismiss, and only if something has set it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Holds the latest search so the next keystroke can cancel it before a new one starts.
     */
    private var searchJob: Job? = null
    /**
     * Passing true attaches the page root to the pager at inflation, so instantiateItem only
     * returns it. Reading this before onCreateView has set binding would fail on the lateinit.
     */
    private val searchBinding by lazy {
        FragmentCorrectNameSearchPageBinding.inflate(
            layoutInflater,
            binding.viewPager,true
        )
    }
    private val inputBinding by lazy {
        FragmentCorrectNameCustomInputPageBinding.inflate(
            layoutInflater,
            binding.viewPager,true
        )
    }
    private val adapter = Adapter()

    companion object {

        // Position 0 is the search page and position 1 is the custom-input page.
        private const val PAGE_COUNT = 2

        @JvmStatic
        fun start(
            fragmentManager: FragmentManager?,
            otherCmsName: List<IndexModel>,
            onCorrectNameListener: OnCorrectNameListener? = null,
            onPageChangedListener: OnPageChangedListener? = null
        ) {
            // Without a fragment manager nothing is created or shown.
            if (fragmentManager == null) {
                return
            }
            CorrectResultDialog(otherCmsName, onCorrectNameListener, onPageChangedListener)
                .show(fragmentManager, "CorrectNameDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCorrectResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initViewpager()

        // Only ACTION_DOWN of the back key is handled. If the soft keyboard is up, returning false
        // leaves the key to the system so the keyboard closes first. Otherwise page 1 goes back to
        // page 0, page 0 dismisses, and returning true consumes the key.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (ViewUtils.isSoftInputVisible(activity)) {
                    //hide IME before page back
                    return@setOnKeyListener false
                }

                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                } else {
                    dismiss()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        backPressedCallback?.remove()
    }

    private fun initListener() {
        binding.tvCloseDialog.setSingleClickListener {
            dismiss()
        }
    }

    private fun initViewpager() {
        // Pages change in code only here: the suggest button moves to page 1 and the back key
        // returns to page 0.
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter = object : PagerAdapter() {

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The page setup runs each time the pager instantiates that position, and the else
                // branch is unreachable while getCount returns 2.
                val page = when (position) {
                    0 -> {
                        initSearchPage()
                        searchBinding
                    }
                    1 -> {
                        initInputPage()
                        inputBinding
                    }
                    else -> {
                        searchBinding
                    }
                }
                // The returned root is also the key object, which isViewFromObject compares by
                // identity.
                return page.root
            }

            override fun getCount(): Int {
                return PAGE_COUNT
            }
        }

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Forwards the index of the newly selected page, 0 or 1, to the optional listener.
                onPageChangedListener?.onPageChanged(position)
            }

        })
    }

    private fun initSearchPage() {
        searchBinding.notFoundLayout.setSingleClickListener {

        }

        searchBinding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty keyword, and surrounding spaces are
                // dropped before searching.
                val newText = s?.toString()?.trim() ?: ""
                onSearchKeywordChange(newText)
            }

        })

        searchBinding.rvResult.adapter = adapter
        searchBinding.rvResult.layoutManager = LinearLayoutManager(context)
        // Starts with no highlight, matching the unfiltered initial list.
        adapter.setKeyword("")
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: IndexModel? = adapter.data.getOrNull(position) as? IndexModel
            if (item == null) {
                return@setOnItemClickListener
            } else {
                // Uses let rather than ?.let, so a null or empty first common name falls back to
                // latinName. For example, commonNames ["", "Rose"] yields latinName, not "Rose".
                val name = item.commonNames?.firstOrNull().let {
                    if (it.isNullOrEmpty()) {
                        item.latinName
                    } else {
                        it
                    }
                }
                // The positive button passes this dialog and the item to the listener and closes
                // only the alert. CorrectResultDialog itself stays open unless the listener closes
                // it.
                AlertDialog.Builder(view.context)
                    .setTitle(R.string.text_confirm_result)
                    .setMessage(ResUtils.getString(R.string.result_corret_the_name_as, name))
                    .setNegativeButton(
                        R.string.text_cancel
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        R.string.text_confirm
                    ) { dialog, _ ->
                        onCorrectNameListener?.onCorrectName(this,item)
                        dialog.dismiss()
                    }
                    .create().also {
                        // The alert can be closed only with its buttons or back, not by tapping
                        // outside.
                        it.setCanceledOnTouchOutside(false)
                        it.show()
                    }
            }
        }
        searchBinding.btnSuggestName.setSingleClickListener {
            logEvent("correctresult_suggest_click")
            binding.viewPager.currentItem = 1
        }

        adapter.setNewData(indexModelList)
        // An empty keyword always hides the not-found layout, even when the initial list is empty.
        setResult(searchBinding, "", indexModelList)
    }

    private fun initInputPage() {
        inputBinding.etSuggestName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val newText = s?.toString()?.trim() ?: ""
                // Submit is enabled, at full opacity, only while the trimmed text is non-empty.
                // Otherwise it is disabled and dimmed to half opacity.
                inputBinding.tvSubmit.isEnabled = newText.isNotEmpty()
                inputBinding.tvSubmit.alpha = if (newText.isNotEmpty()) {
                    1.0f
                } else {
                    0.5f
                }
            }

        })

        inputBinding.tvSubmit.setSingleClickListener {
            val name = inputBinding.etSuggestName.text.toString().trim()
            LogUtils.e("name = $name")
            // The trimmed name is checked again on click, so a whitespace-only entry never reaches
            // onSuggestName.
            if (name.isNotEmpty()) {
                onCorrectNameListener?.onSuggestName(this,name)
                dismiss()
            }
        }
    }

    private fun onSearchKeywordChange(keyword: String) {
        // setKeyword does not refresh rows by itself, so the new highlight appears when setNewData
        // rebinds them.
        adapter.setKeyword(keyword)
        updateUiAfterTextChange(keyword)
    }

    private fun updateUiAfterTextChange(keyword: String) {
        // Cancelling makes the earlier search's withContext throw a cancellation exception. The
        // catch below absorbs it, so results for an outdated keyword never replace newer ones.
        searchJob?.cancel()
        if (keyword.trim().isNotEmpty()) {
            searchJob = lifecycleScope.launch {
                try {
                    val resp = withContext(Dispatchers.IO) {
                        SearchRepository.instance.searchMethodAsync(keyword.trim())
                    }
                    // Re-checked after the IO call returns, so a job cancelled meanwhile does not
                    // touch the list.
                    if (isActive) {
                        if (resp.status == Status.SUCCESS) {
                            // Keeps only models with at least one common name. For example, three
                            // results where one has empty commonNames show two rows, and null data
                            // shows an empty list with the not-found layout.
                            val list =
                                resp.data?.indexModels?.filter { it.commonNames?.isNotEmpty() == true }
                            adapter.setNewData(
                                list
                            )
                            setResult(searchBinding, keyword, list ?: emptyList())
                        } else {
                            // A non-success status is shown the same way as a search with no hits.
                            adapter.setNewData(emptyList())
                            setResult(searchBinding, keyword, emptyList())
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        } else {
            // Clearing the keyword restores the passed-in list without a network call.
            adapter.setNewData(indexModelList)
            setResult(searchBinding, "", indexModelList)
        }
    }

    private fun setResult(
        binding: FragmentCorrectNameSearchPageBinding,
        keyword: String,
        results: List<IndexModel>
    ) {
        // The not-found layout is visible only for a non-empty keyword with no results: ("ros",
        // []) shows it, while ("", []) and ("ros", [item]) hide it.
        if (keyword.isEmpty() && results.isEmpty()) {
            binding.notFoundLayout.visibility = View.GONE
            return
        }
        if (keyword.isNotEmpty() && results.isEmpty()) {
            binding.notFoundLayout.visibility = View.VISIBLE
            return
        }
        if (keyword.isEmpty() && results.isNotEmpty()) {
            binding.notFoundLayout.visibility = View.GONE
            return
        }
        if (keyword.isNotEmpty() && results.isNotEmpty()) {
            binding.notFoundLayout.visibility = View.GONE
            return
        }
    }

    /**
     * Each row shows a round image and the first common name, with every occurrence of the current
     * keyword tinted.
     */
    private class Adapter :
        BaseQuickAdapter<IndexModel, BaseViewHolder>(R.layout.item_search_name) {

        private var keyword: String = ""
        private val textColor = Color.parseColor("#EFA054")

        fun setKeyword(keyword: String) {
            this.keyword = keyword
        }

        override fun convert(helper: BaseViewHolder, item: IndexModel) {
            val icon: ImageView = helper.getView(R.id.icon)
            // The image is cropped to a circle, with a round placeholder shown until it loads.
            Glide.with(icon.context)
                .load(item.mainImageUrl)
                .placeholder(R.drawable.default_picture_round)
                .centerCrop()
                .circleCrop()
                .into(icon)
            val name: TextView = helper.getView(R.id.name)
            // A model with no common names shows an empty label.
            val commonName = item.commonNames.firstOrNull() ?: ""
            val spanBuilder = SpannableStringBuilder(commonName)
            if (keyword.isNotEmpty()) {
                // Pattern.quote makes regex characters in the keyword match literally. Lowercasing
                // both sides with Locale.ROOT makes the match case-insensitive.
                val pattern: Pattern =
                    Pattern.compile(
                        Pattern.quote(
                            keyword.lowercase(Locale.ROOT)),
                    )
                val matcher =
                    pattern.matcher(commonName.lowercase(Locale.ROOT))
                val indexes = ArrayList<Int>()
                // Each find resumes after the previous match, so matches never overlap. For
                // example, "an" in "Banana" matches at 1 and 3, giving spans 1 to 3 and 3 to 5.
                while (matcher.find()) {
                    indexes.add(matcher.start())
                }
                for (i in indexes) {
                    // Lowercasing can change a string's length, so an index from the lowercased
                    // text is kept only if the span fits inside the original name.
                    if (i >= 0 && i + keyword.length <= spanBuilder.length) {
                        spanBuilder.setSpan(
                            ForegroundColorSpan(textColor),
                            i,
                            i + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            name.text = spanBuilder
        }
    }

    /**
     * onCorrectName follows a confirmed row pick and leaves this dialog open. onSuggestName
     * carries the trimmed typed name, and the dialog dismisses itself right after.
     */
    interface OnCorrectNameListener {
        fun onCorrectName(dialog: CorrectResultDialog, indexModel: IndexModel)
        fun onSuggestName(dialog: CorrectResultDialog, suggestedName: String)
    }

    /**
     * Receives the selected pager position, 0 for search or 1 for custom input.
     */
    fun interface OnPageChangedListener {
        fun onPageChanged(position: Int)
    }
}
