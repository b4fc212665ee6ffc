/*
 * Lets the user pick a corrected name for an item: by searching, by choosing from a list of
 * similar items passed in the launching intent, or by typing a free-form suggestion. Whatever is
 * chosen goes back to the calling activity as a RESULT_OK intent, and the activity then finishes.
 * Typed text flows from the TextWatcher into updateUiAfterTextChange. That method cancels the
 * previous search job and runs a new repository lookup on the IO dispatcher, then fills the
 * Adapter, which highlights the typed keyword in each row. The two dialog fields stay referenced
 * so onDestroy can dismiss them.
 */
package com.zaldanor.android.picturexx.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.databinding.DialogSuggestName1Binding
import com.zaldanor.android.picturexx.databinding.FragmentCorrectNameBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchNameFragment : BaseFragment<FragmentCorrectNameBinding>() {
    /**
     * The search coroutine that is still running; it is cancelled on every text change so only the
     * latest query can fill the list.
     */
    private var job: Job? = null
    private var from: String? = null
    private var suggestNameDialog: Dialog? = null
    private var dialog: Dialog? = null
    private val adapter = Adapter()
    override fun getLayoutId(): Int = R.layout.fragment_correct_name
    /**
     * Parsed from the "similar" JSON extra and shown whenever the search box is empty; it stays
     * null when the extra is absent.
     */
    private var similarList: List<IndexModel>? = null
    override fun doCreateView(savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        from = activity?.intent?.getStringExtra("from")
        activity?.intent?.getStringExtra("similar")?.let {
            // The anonymous TypeToken keeps the generic List<IndexModel> type, which Gson needs to
            // build typed elements.
            similarList = Gson().fromJson<List<IndexModel>>(it, object : TypeToken<List<IndexModel?>?>() {}.type)
        }
        logEvent("search_name_open", bundleOf(
            "from" to from
        ))
        // The title changes only for these two exact "from" values; any other value keeps the
        // layout's default title.
        if ("correct name" == from || "no match" == from) {
            binding.title.setText(R.string.text_correct_the_name)
        }
        binding.etKeyword.requestFocus()
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The keyword is set before the search starts, so rows bound when the results
                // arrive highlight the current text.
                adapter.keyword = s.toString()
                updateUiAfterTextChange(s)
            }
        })
        binding.btnSuggestName.setOnClickListener {
            showSuggestNameDialog(it.context)
        }
        binding.toolBar.setNavigationOnClickListener {
            // findNavController throws when the fragment has no NavController, so the failure
            // branch finishes the activity instead.
            runCatching {
                it.findNavController().popBackStack()
            }.onFailure {
                finish()
            }
        }
        showSystemSoftKeyboard(binding.etKeyword)
        controlSimilarList()
        adapter.bindToRecyclerView(binding.rv)
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data.getOrNull(position) as? IndexModel ?: return@setOnItemClickListener
            // Uses the first common name when it is non-null and non-empty, otherwise latinName;
            // for example, an empty commonNames gives null from firstOrNull, so latinName is
            // shown.
            val name = model.commonNames.firstOrNull().takeIf { it.isNullOrEmpty().not() } ?: model.latinName
            dialog = AlertDialog.Builder(view.context)
                .setTitle(R.string.text_confirm_result)
                .setMessage(ResUtils.getString(R.string.result_corret_the_name_as, name))
                .setNegativeButton(R.string.text_cancel) { dialog, which ->
                    dialog.dismiss()
                    logEvent("search_confirm_result_click_cancel", bundleOf(
                        "id" to itemId,
                        "from" to from
                    ))
                }
                .setPositiveButton(R.string.text_confirm) { dialog, which ->
                    val n = name
                    // itemId is null only when the fragment is detached; it is logged as 0 in that
                    // case.
                    logEvent("search_confirm_result_click_confirm", logEventBundleOf(
                        "id" to (itemId ?: 0L),
                        "name" to n,
                        "from" to from
                    ))
                    activity?.apply {
                        val data = Intent().apply {
                            putExtra("name", n)
                            putExtra("uid", model.uid)
                            putExtra("imageUrl", model.mainImageUrl)
                            // The launching intent's "id" string is echoed back only when present.
                            activity?.intent?.getStringExtra("id")?.let {
                                putExtra("id", it)
                            }
                            putExtra("uid", model.uid)
                        }
                        setResult(Activity.RESULT_OK, data)
                    }
                    dialog.dismiss()
                    // setResult runs before finish, so the caller receives RESULT_OK together with
                    // the chosen item's data.
                    finish()
                }.create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
        }
    }

    private fun controlSimilarList() {
        // Treats a null list and an empty list the same: both hide the "might be" label.
        if (similarList?.isNotEmpty() == true) {
            adapter.setNewData(similarList)
            binding.mightbeTv.visibility = View.VISIBLE
        } else {
            binding.mightbeTv.visibility = View.GONE
        }
    }

    /**
     * Null when there is no activity; otherwise the "itemId" long extra, which defaults to 0 when
     * absent.
     */
    private val itemId: Long?
        get() {
            val intent = activity?.intent ?: return null
            return intent.getLongExtra("itemId", 0)
        }

    private fun updateUiAfterTextChange(s: Editable?) {
        // Cancelled before branching, so clearing the box also drops a search that is still
        // running.
        job?.cancel()
        // Whitespace-only input counts as empty: typing "  " clears results and brings back the
        // similar list.
        if (s.isNullOrEmpty() || s.toString().trim().isEmpty()) {
            adapter.setNewData(null)
            binding.notFoundLayout.visibility = View.GONE
            controlSimilarList()
        } else {
            binding.mightbeTv.visibility = View.GONE
            // lifecycleScope cancels the search automatically when the fragment's lifecycle ends.
            job = lifecycleScope.launch {
                try {
                    val res = withContext(Dispatchers.IO) {
                        SearchRepository.getInstance().searchMethodAsync(s.toString().trim())
                    }
                    // Guard so a superseded query never overwrites the list. Cancellation during
                    // withContext throws CancellationException instead, which the catch below
                    // swallows.
                    if (!isActive) return@launch
                    // Any non-success status leaves both the list and the not-found layout as they
                    // were.
                    if (res.status == Status.SUCCESS) {
                        // Rows display the first common name, so models without one are dropped;
                        // if every model is dropped, the not-found layout is shown.
                        val indexModels = res.data?.indexModels?.filter {
                            it.commonNames.isNotEmpty()
                        }
                        if (indexModels?.isNotEmpty() == true) {
                            adapter.setNewData(indexModels)
                            binding.notFoundLayout.visibility = View.GONE
                        } else {
                            adapter.setNewData(null)
                            binding.notFoundLayout.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }

    private fun showSuggestNameDialog(context: Context) {
        // This local binding shadows the fragment's binding for the rest of the method.
        val binding = DialogSuggestName1Binding.inflate(layoutInflater)
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_solid_white_radius13)
        dialog.setContentView(binding.root)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Confirm is disabled only for non-null empty text, and the alpha of 0.5 shows the
                // disabled state.
                binding.confirm.isClickable = !(s != null && s.toString().isEmpty())
                binding.confirm.alpha = if (s != null && s.toString().isEmpty()) 0.5f else 1f
            }

        })
        binding.cancel.setOnClickListener {
            logEvent("search_suggest_name_click_cancel", bundleOf(
                "id" to itemId,
                "from" to from
            ))
            dialog.dismiss()
        }
        binding.confirm.setOnClickListener {
            logEvent("search_suggest_name_click_confirm", bundleOf(
                "id" to (itemId ?: 0L),
                "name" to binding.et.text.toString(),
                "from" to from
            ))
            // The result carries only the typed name and the optional id, with no uid or imageUrl,
            // unlike a result chosen from the list.
            activity?.apply {
                val data = Intent().apply {
                    putExtra("name", binding.et.text.toString())
                    activity?.intent?.getStringExtra("id")?.let {
                        putExtra("id", it)
                    }
                }
                setResult(Activity.RESULT_OK, data)
            }
            dialog.dismiss()
            finish()
        }
        dialog.setCanceledOnTouchOutside(false)
        // Setting empty text fires afterTextChanged, which starts confirm in its disabled state
        // before the dialog appears.
        binding.et.setText("")
        dialog.show()
        // The 250 ms delay lets the dialog window appear before focus and the keyboard are
        // requested.
        binding.et.postDelayed({
            binding.et.requestFocus()
            showSystemSoftKeyboard(binding.et)
        }, 250)
        // Kept so onDestroy can dismiss it if it is still showing.
        suggestNameDialog = dialog
    }

    /**
     * Dismisses both dialogs so their windows don't outlive the fragment, then hides the keyboard.
     */
    override fun onDestroy() {
        super.onDestroy()
        suggestNameDialog?.dismiss()
        dialog?.dismiss()
        hideSystemSoftKeyboard()
    }

    private fun hideSystemSoftKeyboard() {
        val act = activity ?: return
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusView = act.currentFocus
        // currentFocus may be null, in which case a null window token is passed.
        imm.hideSoftInputFromWindow(focusView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showSystemSoftKeyboard(view: View) {
        // Posted so the view is attached before the request; activity is checked inside because
        // the fragment may have detached in the meantime.
        view.post {
            val act = activity ?: return@post
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    inner class Adapter : BaseQuickAdapter<IndexModel, BaseViewHolder>(R.layout.item_search_name) {
        /**
         * The current search text; rows use it to highlight matches and skip highlighting while it
         * is empty.
         */
        var keyword = ""
        override fun convert(helper: BaseViewHolder, item: IndexModel) {
            val icon = helper.getView<ImageView>(R.id.icon)
            Glide.with(icon.context)
                .load(item.mainImageUrl)
                .placeholder(R.drawable.default_picture_round)
                .centerCrop()
                .circleCrop()
                .into(icon)
            // A model with no common name shows an empty row text with no highlight.
            val s = item.commonNames.firstOrNull().orEmpty()
            val indexes = mutableListOf<Int>()
            val stringBuilder = SpannableStringBuilder(s)
            // Highlight every case-insensitive occurrence of the keyword in the name
            if (keyword.isNotEmpty()) {
                // quote makes regex metacharacters in the keyword match literally, and lowercasing
                // both sides makes the match case-insensitive. For keyword "ro" and name "Rose
                // Rock", the matcher scans "rose rock" and finds offsets 0 and 5.
                val p: Pattern = Pattern.compile(Pattern.quote(keyword.lowercase(Locale.getDefault())))
                val m: Matcher = p.matcher(s.lowercase(Locale.getDefault()))
                while (m.find()) {
                    indexes.add(m.start())
                }
                for (index in indexes) {
                    // Offsets come from the lowercased copy, whose length can differ from the
                    // original under some locales, so each span is range-checked. In the example
                    // above, the spans are [0,2) and [5,7).
                    if (index >= 0 && (index + keyword.length) <= stringBuilder.length) {
                        stringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#EFA054")),
                            index,
                            index + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            // The SpannableStringBuilder keeps the colour spans when set as the row text.
            helper.getView<TextView>(R.id.name).setText(stringBuilder)
        }
    }
}
