/*
 * Builds the styled text for a summary view with three lines: a headline name with an optional
 * family part and info icon, an alias line, and a scientific-name line. updateUI is the only
 * public entry point. It passes a CmsName to the formatName, formatAllName and
 * formatScientificName overloads; each CmsName overload pulls out fields and hands them to a
 * String-based overload that applies the spans. The alias and scientific-name views are made
 * visible only when their formatter returns non-null, and nothing here hides them again.
 */
package com.zaldanor.android.picturexx.recognize.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.WidgetInfoSummaryViewBinding
import com.zaldanor.utils.app.ResUtils

class InfoSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * LinearLayout during construction, so updateUI can use the binding right away.
     */
    private val binding: WidgetInfoSummaryViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_info_summary_view,
        this,
        true
    )!!

    /**
     * Joins the common names other than the preferred one, compared ignoring case, with ", ".
     * Example: names ["Rose", "rose", null, "Wild Rose"] with preferred name "Rose" give "Wild
     * Rose". If every name matches the preferred name, the join is empty and the String overload
     * returns null.
     */
    private fun formatAllName(cmsName: CmsName): SpannableStringBuilder? {
        val commonNames = cmsName.name.commonNames
        if (commonNames != null && commonNames.isNotEmpty()) {
            val list = commonNames.filterNotNull().filterNot {
                it.equals(cmsName.name.preferredName, true)
            }
            return formatAllName(TextUtils.join(", ", list))
        }
        return null
    }

    /**
     * Puts the localized prefix, built from the resource with an empty argument, before the alias
     * and colours the prefix range. It returns null for null or empty input, so the caller leaves
     * the alias view as it was.
     */
    private fun formatAllName(nameAlias: String?): SpannableStringBuilder? {
        if (!TextUtils.isEmpty(nameAlias)) {
            val prefix = ResUtils.getString(R.string.result_base_text_also_known_as, "")
            val entireText = nameAlias?.let { prefix + it }
            val ssb = SpannableStringBuilder(entireText)
            ssb.setSpan(
                ForegroundColorSpan(-0x666667),
                0,
                prefix.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssb
        }
        return null
    }

    /**
     * Both family lookups use firstOrNull with the same FAMILY predicate, so they read from the
     * same taxonomy entry.
     */
    private fun formatName(cmsName: CmsName, listener: OnDetailIconClick?): SpannableStringBuilder {
        val commonName = cmsName.name.preferredName
        val latinName = cmsName.name.latinName
        val familyCommonName =
            cmsName.taxonomies.firstOrNull { it.type == TaxonomyType.FAMILY }?.preferredName
        val familyLatinName =
            cmsName.taxonomies.firstOrNull { it.type == TaxonomyType.FAMILY }?.latinName
        return formatName(
            commonName,
            latinName,
            familyCommonName,
            familyLatinName,
            cmsName.name.type,
            listener
        )
    }

    /**
     * The headline shows the common name, or the latin name if there is none. The family shows its
     * common name, or its latin name if there is none. When there is a family, the whole text is
     * first set to 15sp light grey, and then the name and family ranges are overridden to 18sp
     * black. Example: common name "Rose" and family "Rosaceae" fill the template; "Rose " is then
     * located by indexOf, and so is "Rosaceae".
     */
    private fun formatName(
        commonName: String?, latinName: String?,
        familyCommonName: String?, familyLatinName: String?,
        displayType: TaxonomyType?,
        listener: OnDetailIconClick?
    ): SpannableStringBuilder {
        val formatId = R.string.result_base_text_a_species_of
        val name = if (TextUtils.isEmpty(commonName)) latinName else commonName
        // The trailing space is part of the searched and styled range, so the 18sp, black and
        // italic spans cover it as well.
        val displayName = "$name "
        val ssb = SpannableStringBuilder()
        val usedName =
            if (TextUtils.isEmpty(familyCommonName)) familyLatinName else familyCommonName
        val entireText =
            if (TextUtils.isEmpty(usedName)) "$displayName" else ResUtils.getString(
                formatId, displayName, usedName
            )
        var start = 0
        if (!TextUtils.isEmpty(usedName)) {
            // The name may not sit at offset 0 if the localized template puts words before it. The
            // italic span further down reuses start. In the branch without a family, start stays
            // 0.
            start = entireText!!.indexOf(displayName)
            ssb.append(entireText)
            val end = start + displayName.length
            // The family range comes from the first occurrence of its text in the whole string. If
            // that text also appears earlier, for example inside the name, the earlier occurrence
            // gets the styling.
            val end2 = entireText.indexOf(usedName!!) + (usedName?.length ?: 0)
            val start2 = end2 - (usedName?.length ?: 0)
            ssb.setSpan(
                AbsoluteSizeSpan(15, true),
                0,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.LightGrey)),
                0,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(18, true),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.black)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(18, true),
                start2,
                end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.black)),
                start2,
                end2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The family part is italic only when it fell back to the family latin name.
            if (TextUtils.isEmpty(familyCommonName)) {
                ssb.setSpan(StyleSpan(Typeface.ITALIC), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            ssb.append(displayName)
        }
        // The displayed name is italic when it is the latin name
        if (TextUtils.isEmpty(commonName) || name == latinName) {
            ssb.setSpan(StyleSpan(Typeface.ITALIC), start, start + displayName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With a listener, two spaces are appended and the last one is drawn as the info drawable.
        // A ClickableSpan on that same character forwards taps to the listener. It receives clicks
        // only because updateUI sets LinkMovementMethod on the text view.
        listener?.let {
            ssb.append("  ")
            ssb.setSpan(
                ImageSpan(context, R.drawable.info, DynamicDrawableSpan.ALIGN_BASELINE),
                ssb.length - 1,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.onClick()
                }
            }
            ssb.setSpan(clickableSpan, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    private fun formatScientificName(cmsName: CmsName): SpannableStringBuilder? {
        return formatScientificName(cmsName.name.latinName)
    }

    /**
     * Colours the prefix and sets everything from prefix.length to the end in italic. Example: for
     * a latin name, only the name part is slanted. A null or empty name gives null, and the view
     * is left hidden or unchanged.
     */
    private fun formatScientificName(scientificName: String?): SpannableStringBuilder? {
        if (TextUtils.isEmpty(scientificName)) return null
        val prefix = ResUtils.getString(R.string.result_base_text_scientific_name, "")
        val entireText = prefix + scientificName
        val ssb = SpannableStringBuilder(entireText)
        ssb.setSpan(
            ForegroundColorSpan(-0x666667),
            0,
            prefix.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            StyleSpan(Typeface.ITALIC),
            prefix.length,
            entireText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * A null cmsName returns early and leaves every field as it was. The movement method is needed
     * so that taps on the ClickableSpan in tvName reach the listener. Without a listener, tvName
     * is neither made clickable nor given the movement method here.
     */
    fun updateUI(cmsName: CmsName?, listener: OnDetailIconClick?) {
        if (cmsName == null) return
        binding.tvName.text = formatName(cmsName, listener)
        listener?.run {
            binding.tvName.isClickable = true
            binding.tvName.run {
                setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
        val aliasString = formatAllName(cmsName)
        aliasString?.let {
            binding.tvAlias.visibility = View.VISIBLE
            binding.tvAlias.text = it
        }
        val scientificName = formatScientificName(cmsName)
        scientificName?.let {
            binding.tvScientificName.visibility = View.VISIBLE
            binding.tvScientificName.text = it
        }
    }

    /**
     * Invoked when the info icon at the end of the headline is tapped.
     */
    interface OnDetailIconClick {
        fun onClick()
    }
}
