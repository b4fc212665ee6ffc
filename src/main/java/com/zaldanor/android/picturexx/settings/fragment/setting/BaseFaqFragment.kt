/*
 * Gives its subclasses a ready-filled list. initView reads a bundled raw JSON file, parses it into
 * categories of question-answer pairs and passes them through FaqAndHelpAdapter.convert into a new
 * adapter bound to binding.list. initView is open, so a subclass that overrides it must call super
 * or build the list itself. It also touches the binding, so it may run only once the view exists.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.adapter.FaqAndHelpAdapter
import com.zaldanor.android.picturexx.settings.databinding.FragmentFaqAndHelpBinding
import com.zaldanor.android.picturexx.settings.entity.QACategory
import com.zaldanor.android.picturexx.settings.entity.QuestionAndAnswer
import com.zaldanor.base.fragment.BaseFragment
import org.json.JSONArray

/**
 * The FAQ pages: the questions and answers (res/raw/faq_and_help.json, by category) in a list, a
 * "contact us" button below it.
 */
abstract class BaseFaqFragment : BaseFragment<FragmentFaqAndHelpBinding>() {

    override fun getLayoutId() = R.layout.fragment_faq_and_help

    open fun initView() {
        val adapter = FaqAndHelpAdapter(requireContext())
        binding.list.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(binding.list)
        adapter.setNewData(FaqAndHelpAdapter.convert(readFaqs()))
    }

    private fun readFaqs(): List<QACategory> {
        // use closes the reader even when reading throws, and the whole file is held as one
        // string.
        val json = resources.openRawResource(R.raw.faq_and_help).bufferedReader().use { it.readText() }
        val categories = JSONArray(json)
        return (0 until categories.length()).map { i ->
            val category = categories.getJSONObject(i)
            val items = category.getJSONArray("qa_list")
            QACategory(category.getString("category_name"), (0 until items.length()).map { j ->
                val qa = items.getJSONObject(j)
                // Categories and items keep the order of the JSON arrays. getString and
                // getJSONArray throw JSONException on a missing key, while a missing app_invisible
                // becomes false.
                QuestionAndAnswer(qa.getString("question"), qa.getString("answer"), qa.optBoolean("app_invisible", false))
            })
        }
    }
}
