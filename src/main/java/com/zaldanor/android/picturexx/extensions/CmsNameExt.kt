/*
 * Builds display text for mineral and rock CMS entries. Read-only extension properties pull the
 * first line of a tag's first value or strip a suffix from a preferred name, and the CmsNameExt
 * object turns a name plus its taxonomy parent into a SpannableStringBuilder or fills TextViews
 * with title/value lines. Name formatting goes from formatName through one render function per
 * taxonomy case; the styled variants that add a relation or suffix finish in renderAliases, which
 * styles the main name and makes each parent or mixture component a clickable span that posts
 * analytics events and opens that entry's detail screen. The plain variants return only the
 * relation sentence, often empty, and the info formatters report through their Boolean whether
 * anything was shown.
 */
package com.zaldanor.android.picturexx.extensions

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.TaxonomyName
import com.zaldanor.android.cmsui.util.CmsTagValueUtil
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.component.generatedAPI.kotlinAPI.cms.CmsMain
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.utils.toInteger
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import io.noties.markwon.Markwon
import java.security.InvalidParameterException
import org.json.JSONObject

/**
 * Gets the cms formula raw string
 */
val CmsName.formula: String?
    get() {
        // Takes the first tag with the formula name and only its first raw value; a missing tag,
        // an empty value list or a failed conversion each yield null. The converted value is cut
        // at the first newline, so "Fe2O3\nsome note" gives "Fe2O3".
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Formula"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                // The conversion failure is swallowed: the stack trace is logged only in debug
                // mode and the chain continues with null.
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

/**
 * Gets hardness
 */
val CmsName.hardness: String?
    get() {
        // Same lookup as the formula property, applied to the hardness tag: first value only,
        // first line only, and null on any missing piece or conversion error. formatHardness below
        // reads the same tag without cutting at the newline.
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Hardness"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

/**
 * Gets the magnetic property
 */
val CmsName.magneticProperty: String?
    get() {
        // Same first-value, first-line lookup for the magnetic tag; formatMagnetic reads the full
        // value instead.
        return tags?.firstOrNull {
            it.tagName == "RockFacts:Magnetic"
        }?.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(android.util.Log.getStackTraceString(e))
                null
            }
        }?.getValue()?.split("\n")?.firstOrNull()
    }

/**
 * Trims the preferred name, then drops one trailing "tumbled" or "gemstone", compared
 * case-insensitively. Only the outer trim runs, so whitespace before the suffix stays: "Agate
 * Tumbled" becomes "Agate " and "Spinel Gemstone" becomes "Spinel ".
 */
val CmsName.filteredPreferredName: String
    get() {
        var name = this.name.preferredName.trim()

        // "tumbled" is checked first and returns at once, so only one suffix is ever removed:
        // "Ruby Gemstone tumbled" becomes "Ruby Gemstone ". 7 and 8 below are the lengths of the
        // two suffixes.
        if (name.endsWith("tumbled", true)) {
            return name.substring(0, name.length - 7)
        }
        if (name.endsWith("gemstone", true)) {
            name = name.substring(0, name.length - 8)
        }
        return name
    }

/**
 * Same suffix stripping as the CmsName version, used by formatName on the bare main TaxonomyName.
 */
val TaxonomyName.filteredPreferredName: String
    get() {
        var name = this.preferredName.trim()

        if (name.endsWith("tumbled", true)) {
            return name.substring(0, name.length - 7)
        }
        if (name.endsWith("gemstone", true)) {
            name = name.substring(0, name.length - 8)
        }
        return name
    }

/**
 * Each formatter builds a fresh SpannableStringBuilder from its arguments; the object itself keeps
 * no state beyond the tag-name constants at the end.
 */
object CmsNameExt {
    /**
     * 构建 CmsName 类型名称的字符串，其中包含属性的变化的字体大小以及颜色。
     *
     * 此方法接收一个 CmsName 对象作为输入，并处理其中的名称信息，根据其父类型、分类学类型等特征，
     * 对名称进行格式化，并适当地处理字体大小以及颜色的变化，最终返回一个包含所需格式化信息的 SpannableStringBuilder。
     *
     *   根据分类学类型（例如，Mineral Group, Mineral Variety, Tumbled Stone, Mineral Mixture, Gemstone）来调用相应的渲染方法。
     *   对于其他类型，使用通用的渲染方法。
     */
    fun formatName(cmsName: CmsName, plainName: Boolean = false): SpannableStringBuilder {
        // Uses the entry's own name as the main taxonomy name and its taxonomyParent as the
        // parent. The entry is passed along so its uid can be compared with the parent's and its
        // tags read in the mixture case.
        return formatName(cmsName.name, cmsName.taxonomyParent, cmsName, plainName)
    }

    /**
     * In this overload the searched name is the whole text, so the result is one bold, black, 20dp
     * name with nothing clickable.
     */
    fun formatName(name: String): SpannableStringBuilder {
        val nameBuilder = SpannableStringBuilder(name)
        renderMainName(nameBuilder, name)
        return nameBuilder
    }

    /**
     * The parent decides the no-taxonomy and Mineral Group cases; otherwise the main name's
     * taxonomy type picks the render function. plainName chooses between the relation-only text
     * and the fully styled name.
     */
    fun formatName(
        mainName: TaxonomyName,
        parent: TaxonomyName?,
        cmsName: CmsName?,
        plainName: Boolean
    ): SpannableStringBuilder {
        val parentUid = parent?.uid
        val currentTypeName = mainName.taxonomyTypeName
        // A missing parent uid, or a parent whose uid equals the entry's own, counts as no
        // taxonomy. Plain mode then yields an empty builder, and styled mode shows the unfiltered
        // preferred name with no suffix stripping.
        if (parentUid.isNullOrEmpty() || cmsName?.uid == parentUid) {
            return if (plainName) {
                SpannableStringBuilder("")
            } else {
                renderNoneTaxonomy(mainName.preferredName)
            }
        }

        // 简化：如果有 parentTaxonomy，增加一段本属性即可
        return if (parent?.taxonomyTypeName == "Mineral Group") {
            // A Mineral Group parent wins over the main name's own type, so a variety whose parent
            // is a group still renders as a group member.
            val filteredPreferredName = mainName.filteredPreferredName
            if (plainName) {
                renderPlainMineralGroup(filteredPreferredName, parent?.preferredName)
            } else {
                renderMineralGroup(filteredPreferredName, parent?.preferredName, parentUid)
            }
        } else {
            when (currentTypeName) {
                "Mineral Variety" -> {
                    val filteredPreferredName = mainName.filteredPreferredName
                    if (plainName) {
                        renderPlainMineralVariety(filteredPreferredName, parent?.preferredName)
                    } else {
                        renderMineralVariety(filteredPreferredName, parent?.preferredName, parentUid)
                    }
                }

                "Tumbled Stone" -> if (plainName) {
                    renderPlainTumbledStone()
                } else {
                    renderTumbledStone(mainName.filteredPreferredName)
                }

                "Mineral Mixture" -> {
                    // The mixture components come from the entry's tags, so without a CmsName this
                    // case falls back to empty text or the filtered preferred name. The elvis
                    // branch is reached only when cmsName is null, because both render calls
                    // return non-null builders.
                    cmsName?.let {
                        if (plainName) {
                            renderPlainMineralMixture(cmsName)
                        } else {
                            renderMineralMixture(cmsName)
                        }
                    } ?: if (plainName) {
                        SpannableStringBuilder("")
                    } else {
                        renderNoneTaxonomy(mainName.filteredPreferredName)
                    }
                }

                "Gemstone" -> if (plainName) {
                    renderPlainGemstone()
                } else {
                    renderGemstone(mainName.filteredPreferredName)
                }

                else -> if (plainName) {
                    // Any other type name, including null, uses the generic "type of" wording with
                    // the parent name.
                    renderPlainOther(parent?.preferredName)
                } else {
                    renderOther(mainName.filteredPreferredName, parent?.preferredName, parentUid)
                }
            }
        }
    }

    /**
     * 若 cms name 没有 Taxonomy ，则使用 cms name 的 name
     */
    private fun renderNoneTaxonomy(mainName: String): SpannableStringBuilder {
        // Delegates to the single-string formatName, so the whole name is bold, black and 20dp and
        // nothing is clickable.
        return formatName(mainName)
    }

    /**
     * eg: Chlorite (a member of the Sheet Silicates)
     */
    private fun renderMineralGroup(
        mainName: String,
        parentName: String?,
        parentUid: String?
    ): SpannableStringBuilder {
        // Without a parent name there is no relation to show, so only the main name is styled.
        if (parentName.isNullOrEmpty()) {
            return formatName(mainName)
        }
        val nameBuilder = SpannableStringBuilder(
            ResUtils.getString(
                R.string.result_base_text_a_member_of,
                mainName,
                parentName
            )
        )
        // parentUid is non-empty here because formatName returns early otherwise. That keeps the
        // one-name, one-uid lists the same size, which renderAliases requires before it makes the
        // parent clickable.
        return renderAliases(mainName, nameBuilder, listOf(parentName), listOf(parentUid))
    }

    /**
     * Plain mode leaves out the main name and shows only the membership sentence. It shows nothing
     * when the parent name is missing or matches the child's name ignoring case.
     */
    private fun renderPlainMineralGroup(mainName: String, parentName: String?): SpannableStringBuilder {
        return when {
            parentName.isNullOrEmpty() -> SpannableStringBuilder("")
            parentName.equals(mainName, ignoreCase = true) -> SpannableStringBuilder("")
            else -> SpannableStringBuilder(
                ResUtils.getString(
                    R.string.text_a_member_of,
                    parentName
                )
            )
        }
    }

    /**
     * eg: Mixture of limestone and chert
     */
    private fun renderMineralMixture(cmsName: CmsName): SpannableStringBuilder {
        // Each value of the mixture tag is parsed as a JSON object into a CmsMain. A value that is
        // not valid JSON makes the JSONObject constructor throw, and this method does not catch
        // it.
        val cmsMainList = cmsName
            .tags
            ?.find { it.tagName == "Mineral:MixtureOf" }
            ?.tagValues
            ?.map { CmsMain(JSONObject(it)) }

        // No tag or no values falls back to the styled filtered preferred name.
        if (cmsMainList.isNullOrEmpty()) {
            return renderNoneTaxonomy(cmsName.filteredPreferredName)
        }

        // Component names are joined with ", " in tag order, so limestone and chert give
        // "limestone, chert". The sentence itself uses the entry's unfiltered preferred name.
        val mixtureOfValue = cmsMainList.joinToString(separator = ", ") { it.name.preferredName }
        val spannableStringBuilder = SpannableStringBuilder(
            ResUtils.getString(
                R.string.text_mixture_of,
                cmsName.name.preferredName,
                mixtureOfValue
            )
        )

        // The filtered name is styled as the main name while the sentence holds the unfiltered
        // one. renderMainName matches by case-insensitive substring, so it still finds "Agate "
        // inside "Agate Tumbled". Every component needs a non-null uid, otherwise renderAliases
        // throws.
        return renderAliases(
            cmsName.filteredPreferredName,
            spannableStringBuilder,
            cmsMainList.map { it.name.preferredName },
            cmsMainList.map { it.uid }
        )
    }

    private fun renderPlainMineralMixture(cmsName: CmsName): SpannableStringBuilder {
        val cmsMainList = cmsName
            .tags
            ?.find { it.tagName == "Mineral:MixtureOf" }
            ?.tagValues
            ?.map { CmsMain(JSONObject(it)) }

        // With no components, plain mode still returns the styled preferred name rather than an
        // empty builder.
        if (cmsMainList.isNullOrEmpty()) {
            return renderNoneTaxonomy(cmsName.filteredPreferredName)
        }

        val mixtureOfValue = cmsMainList.joinToString(separator = ", ") { it.name.preferredName }
        // Relation-only text with the joined component names and no spans.
        return SpannableStringBuilder(
            ResUtils.getString(
                R.string.text_a_mixture_of,
                mixtureOfValue
            )
        )
    }

    /**
     * eg: Jarosite (a variety of hydronium)
     */
    private fun renderMineralVariety(
        mainName: String,
        parent: String?,
        parentUid: String?
    ): SpannableStringBuilder {
        // Same structure as the mineral group case, with the variety wording and the parent as the
        // clickable alias.
        if (parent.isNullOrEmpty()) {
            return formatName(mainName)
        }
        val nameBuilder = SpannableStringBuilder(
            ResUtils.getString(
                R.string.text_variety_of,
                mainName,
                parent
            )
        )
        return renderAliases(mainName, nameBuilder, listOf(parent), listOf(parentUid))
    }

    /**
     * Without a parent name, plain mode returns the fully styled main name; otherwise it returns
     * only the "a variety of" sentence.
     */
    private fun renderPlainMineralVariety(mainName: String, parentName: String?): SpannableStringBuilder {
        return when {
            parentName.isNullOrEmpty() -> formatName(mainName)
            else -> SpannableStringBuilder(
                ResUtils.getString(
                    R.string.text_a_variety_of,
                    parentName
                )
            )
        }
    }

    /**
     * eg: Labradorite (tumbled stone)
     */
    private fun renderTumbledStone(mainName: String): SpannableStringBuilder {
        // Builds "name (suffix)" from the filtered name and a localized suffix. renderAliases gets
        // no names, so only the main name is styled and nothing becomes clickable.
        val rawString = "$mainName (${ResUtils.getString(R.string.text_tumbled_stone)})"
        val spannableStringBuilder = SpannableStringBuilder(rawString)
        return renderAliases(mainName, spannableStringBuilder)
    }

    private fun renderPlainTumbledStone(): SpannableStringBuilder {
        // Plain mode shows nothing for tumbled stones, whatever the parent.
        return SpannableStringBuilder("")
    }

    /**
     * eg: Spinel (Gemstone)
     */
    private fun renderGemstone(mainName: String): SpannableStringBuilder {
        // Same as the tumbled stone case with the gemstone suffix; no part is clickable.
        val rawString = "$mainName (${ResUtils.getString(R.string.text_gemstone)})"
        val spannableStringBuilder = SpannableStringBuilder(rawString)
        return renderAliases(mainName, spannableStringBuilder)
    }

    private fun renderPlainGemstone(): SpannableStringBuilder {
        return SpannableStringBuilder("")
    }

    private fun renderOther(
        mainName: String,
        parent: String?,
        parentUid: String?
    ): SpannableStringBuilder {
        // Without a parent name only the main name is styled. Otherwise the "type of" sentence is
        // built with the parent as a clickable alias.
        if (parent.isNullOrEmpty()) {
            return formatName(mainName)
        }
        val nameBuilder = SpannableStringBuilder(
            ResUtils.getString(
                R.string.result_base_text_a_type_of,
                mainName,
                parent
            )
        )
        renderMainName(nameBuilder, mainName)
        return renderAliases(mainName, nameBuilder, listOf(parent), listOf(parentUid))
    }

    /**
     * Plain "type of" sentence, or empty text when the parent name is missing.
     */
    private fun renderPlainOther(parentName: String?): SpannableStringBuilder {
        return when {
            parentName.isNullOrEmpty() -> SpannableStringBuilder("")
            else -> SpannableStringBuilder(
                ResUtils.getString(
                    R.string.text_a_type_of,
                    parentName
                )
            )
        }
    }

    /**
     * 标注 mainName 的位置，以及大小
     */
    private fun renderMainName(spannableStringBuilder: SpannableStringBuilder, mainName: String) {
        // The search is case-insensitive from the start, and only the first hit is styled. If the
        // name does not occur in the text, nothing is styled and no error is raised.
        val targetIndex = spannableStringBuilder.indexOf(mainName, 0, true)
        if (targetIndex != -1) {
            // Size, colour and bold each need their own span over the same range.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
            val displaySizeSpan = AbsoluteSizeSpan(ViewUtils.dp2px(20f))
            spannableStringBuilder.setSpan(
                displaySizeSpan,
                targetIndex,
                targetIndex + mainName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val blackTextColorSpan = ForegroundColorSpan(ResUtils.getColor(R.color.Black))
            spannableStringBuilder.setSpan(
                blackTextColorSpan,
                targetIndex,
                targetIndex + mainName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableStringBuilder.setSpan(
                boldSpan,
                targetIndex,
                targetIndex + mainName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 处理 name 中的 alias，将其标注为大一号的字体，以及点击事件
     */
    private fun renderAliases(
        mainName: String,
        spannableStringBuilder: SpannableStringBuilder,
        names: List<String> = emptyList(),
        uids: List<String?> = emptyList()
    ): SpannableStringBuilder {
        // Null uids are dropped before the size check, so every uid must be non-null and match a
        // name. A single null uid makes the counts differ and throws InvalidParameterException
        // instead of rendering. Names and uids are then paired by position.
        val nonNullableUids = uids.filterNotNull()
        // names 和 uids 的长度不一致，抛出异常
        if (names.size != nonNullableUids.size) {
            throw InvalidParameterException("To Render a valid name String, You need to provide names and uids with the same length")
        }
        // 先设置主要的显示大小
        renderMainName(spannableStringBuilder, mainName)
        // 逐个添加非主要的 names，若存在则设置
        if (names.isNotEmpty()) {
            // Log_更多_父级层级_显示
            LogEventRequest("namecard_parent_shown").post()
        }

        // Each name is found with a case-sensitive lastIndexOf, so a parent name that also occurs
        // earlier, for example inside the main name, is styled at its last occurrence. A name not
        // found in the text is skipped silently and gets no click target.
        names.zip(nonNullableUids).forEach { pair ->
            val indexOf = spannableStringBuilder.lastIndexOf(pair.first)
            if (indexOf != -1) {
                val clickableSpan = object : ClickableSpan() {
                    private var lastClickTime: Long = 0L
                    override fun onClick(widget: View) {
                        // Each span keeps its own last click time. Taps on the same alias within
                        // 600 ms of the previous accepted tap are ignored, and different aliases
                        // are throttled independently.
                        if (System.currentTimeMillis() - lastClickTime < 600) return
                        lastClickTime = System.currentTimeMillis()
                        val uid = pair.second
                        // Log_更多_详情点击_Child 是否带有其他属性标签
                        LogEventRequest("namecard_parent_to_item_detail").post()
                        // Log_更多_父级详情展开点击
                        LogEventRequest(
                            "namecard_parent_detail",
                            logEventBundleOf("integer1" to false.toInteger())
                        ).post()
                        // 设置打开 Detail 的 Request，并发布，不获取结果
                        OpenDetailActivityRequest(
                            null,
                            uid,
                            null,
                            SOURCE.NAMECARD,
                            null,
                            false,
                            true
                        ).post()
                    }
                }

                // The clickable span reacts to taps only when the hosting TextView has a movement
                // method such as LinkMovementMethod, and this code does not set one.
                spannableStringBuilder.setSpan(
                    clickableSpan,
                    indexOf,
                    indexOf + pair.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Alias text gets its own colour and the same 20dp size as the main name, so
                // linked names stand out from the connecting words.
                val blueTextColorSpan =
                    ForegroundColorSpan(Color.parseColor("#997A5C"))
                spannableStringBuilder.setSpan(
                    blueTextColorSpan,
                    indexOf,
                    indexOf + pair.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val displaySizeSpan = AbsoluteSizeSpan(ViewUtils.dp2px(20f))
                spannableStringBuilder.setSpan(
                    displaySizeSpan,
                    indexOf,
                    indexOf + pair.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }

    /**
     * 根据 commonNames，构建 "Also known as: XXX,YYY"
     */
    fun formatAllName(cmsName: CmsName): SpannableStringBuilder? {
        // Null or empty common names give null, so no "also known as" line is built.
        val commonNames = cmsName.name.commonNames
        return if (!commonNames.isNullOrEmpty()) {
            // Nulls and names equal to the preferred name ignoring case are removed before joining
            // with ", ". Preferred "Quartz" with ["quartz", "Rock crystal", null] gives "Rock
            // crystal". If every name is removed the string is empty, and the overload below
            // returns null.
            val nameAlias = commonNames
                .filterNotNull()
                .filterNot { it.equals(cmsName.name.preferredName, ignoreCase = true) }
                .let { TextUtils.join(", ", it) }

            formatAllName(nameAlias)
        } else {
            null
        }
    }

    /**
     * Formats the localized "also known as" template with an empty argument to get the prefix,
     * then appends the aliases after it.
     */
    private fun formatAllName(nameAlias: String): SpannableStringBuilder? {
        if (!TextUtils.isEmpty(nameAlias)) {
            val rawString = ResUtils.getString(R.string.result_base_text_also_known_as, "")
            val spannableStringBuilder = SpannableStringBuilder(rawString)
            // The colour span runs from 0 to one before the end of the prefix. The last prefix
            // character and the appended aliases therefore keep the TextView's default colour.
            val aliasStartIndex = spannableStringBuilder.length - 1
            spannableStringBuilder.append(nameAlias)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    -0x666667
                ), 0, aliasStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }
        return null
    }

    /**
     * 构建化学公式标签信息
     */
    fun formatFormula(textView: TextView?, cmsName: CmsName, markwon: Markwon?): Boolean {
        // Any Throwable while reading or rendering the formula is caught, and the method returns
        // false. Whatever visibility was set before the failure stays.
        try {
            val formula = cmsName.formula
            if (!formula.isNullOrEmpty()) {
                textView?.visibility = View.VISIBLE
                val title = ResUtils.getString(R.string.text_fomula)
                // The title/value HTML from renderInfo goes through CmsMarkdown with the Markwon
                // instance, while the other info formatters use Html.fromHtml.
                CmsMarkdown.setText(markwon, textView, renderInfo(title, formula))
                return true
            } else {
                // Only visibility changes when the formula is empty; the view keeps its previous
                // text.
                textView?.visibility = View.GONE
            }
        } catch (e: Throwable) {
        }
        return false
    }

    fun formatHardness(textView: AppCompatTextView?, cmsName: CmsName): Boolean {
        // With no hardness tag at all, the method returns false without touching the view; only a
        // present tag with an empty or unconvertible value hides it. Unlike the hardness property,
        // the whole converted value is used, newlines included.
        val tag = cmsName.tags?.find { it.tagName == TAG_HARDNESS } ?: return false
        val value = tag.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)?.value
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        }
        if (!value.isNullOrEmpty()) {
            textView?.visibility = View.VISIBLE
            val title = ResUtils.getString(R.string.text_hardness)
            textView?.text = Html.fromHtml(renderInfo(title, value))
            return true
        } else {
            textView?.visibility = View.GONE
        }
        return false
    }

    /**
     * Same flow as formatHardness, using the colour description tag: a missing tag returns false
     * with the view untouched, and an empty value hides it.
     */
    fun formatColor(textView: AppCompatTextView?, cmsName: CmsName): Boolean {
        val tag = cmsName.tags?.find { it.tagName == TAG_COLOR } ?: return false
        val value = tag.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)?.value
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        }
        if (!value.isNullOrEmpty()) {
            textView?.visibility = View.VISIBLE
            val title = ResUtils.getString(R.string.text_color)
            textView?.text = Html.fromHtml(renderInfo(title, value))
            return true
        } else {
            textView?.visibility = View.GONE
        }
        return false
    }

    /**
     * Same flow for the magnetic tag, using the full value rather than the first line that
     * magneticProperty returns.
     */
    fun formatMagnetic(textView: AppCompatTextView?, cmsName: CmsName): Boolean {
        val tag = cmsName.tags?.find { it.tagName == TAG_MAGNETIC } ?: return false
        val value = tag.tagValues?.getOrNull(0)?.let {
            try {
                CmsTagValueUtil.convert2CmsTagString(it)?.value
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
        }
        if (!value.isNullOrEmpty()) {
            textView?.visibility = View.VISIBLE
            val title = ResUtils.getString(R.string.text_magnetic)
            textView?.text = Html.fromHtml(renderInfo(title, value))
            return true
        } else {
            textView?.visibility = View.GONE
        }
        return false
    }

    /**
     * Produces HTML with the title, a colon and a non-breaking space, each part wrapped in its own
     * font colour. The value is inserted as is, so any markup inside it is rendered too.
     */
    private fun renderInfo(title: String, value: String): String {
        return "<font color=#999999>${title}:</font>&nbsp; <font color=#000000>${value}</font>"
    }


    /**
     * Tag names used by the format functions. Hardness and magnetic match the strings read by the
     * extension properties above; the colour tag is read only in this object.
     */
    private const val TAG_HARDNESS = "RockFacts:Hardness"
    private const val TAG_COLOR = "Characteristic:ColorDesc"
    private const val TAG_MAGNETIC = "RockFacts:Magnetic"
}
