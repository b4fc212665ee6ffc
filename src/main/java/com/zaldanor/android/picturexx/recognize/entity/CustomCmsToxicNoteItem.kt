/*
 * Builds a toxicity warning card from a CMS name's tags. create tries the heavy-metal,
 * radioactivity and physical-toxicity readers in that order and keeps the first one that yields a
 * non-empty description. Each reader looks up a named tag, parses its first value as JSON into a
 * CmsTagString, and turns any exception into null, logging it only in debug mode. render sets an
 * icon for the type and the description text, then renderName draws the optional header with each
 * listed name shown red, bold and clickable, and sends taps to nameClickListener.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.CmsTag
import com.component.generatedAPI.kotlinAPI.cms.CmsTagString
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

/**
 * toxicNoteEntity is nullable and render returns early when it is null, although create never
 * passes null.
 */
class CustomCmsToxicNoteItem(
    private val toxicNoteEntity: ToxicNoteEntity?,
    private val nameClickListener: OnToxicityNameClickListener?,
    pageFrom: String
) : BaseItem(pageFrom) {

    companion object {
        @JvmStatic
        fun create(
            cmsName: CmsName?,
            nameClickListener: OnToxicityNameClickListener?,
            onShowCallback: (toxic: ToxicType) -> Unit,
            pageFrom: String
        ): CustomCmsToxicNoteItem? {
            // A null name returns no item, and onShowCallback is not invoked.
            cmsName ?: return null

            // Heavy metal info takes precedence, then radioactivity, then physical toxicity
            val toxic = obtainHeavyMetalInfo(cmsName)
                ?: obtainRadioactivityInfo(cmsName)
                ?: obtainPhysicalToxicityInfo(cmsName)
                ?: return null

            // The callback fires once for each item that is actually created, before construction,
            // and never when create returns null.
            onShowCallback(toxic.toxicType)

            return CustomCmsToxicNoteItem(toxic, nameClickListener, pageFrom)
        }

        private fun obtainPhysicalToxicityInfo(cmsName: CmsName): ToxicNoteEntity? {
            // Malformed tag JSON makes the JSONObject constructor throw, and the catch turns that
            // into a null description. The ?.value after the try then reads nothing.
            val description = try {
                val cmsTag =
                    cmsName.tags?.find { cmsTag -> cmsTag.tagName == "Toxic:PhysicalToxicity" }
                cmsTag?.tagValues?.firstOrNull()
                    ?.let { cmsTagValueDto -> CmsTagString(JSONObject(cmsTagValueDto)) }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }?.value

            // A null or empty description returns null. Because this is the last reader, create
            // then returns no item.
            if (description.isNullOrEmpty()) {
                return null
            }

            return ToxicNoteEntity(
                toxicType = ToxicType.PHYSICAL_TOXICITY,
                description = description,
                header = null,
                names = null
            )
        }

        private fun obtainRadioactivityInfo(cmsName: CmsName): ToxicNoteEntity? {
            val description = try {
                val cmsTag =
                    cmsName.tags?.find { cmsTag -> cmsTag.tagName == "Toxic:Radioactivity" }
                        ?: return null

                cmsTag.tagValues?.firstOrNull()
                    ?.let { cmsTagValueDto -> CmsTagString(JSONObject(cmsTagValueDto)) }
                    ?: return null
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }?.value

            if (description.isNullOrEmpty()) {
                return null
            }

            return ToxicNoteEntity(
                toxicType = ToxicType.RADIOACTIVITY,
                description = description,
                header = null,
                names = null
            )
        }

        private fun obtainHeavyMetalInfo(cmsName: CmsName): ToxicNoteEntity? {
            // A missing HeavyMetalBody tag drops the heavy-metal note entirely, even if the
            // HeavyMetalHead tag is present.
            val body = try {
                val cmsTag = cmsName.tags?.find { cmsTag -> cmsTag.tagName == "HeavyMetalBody" }
                    ?: return null

                cmsTag.tagValues?.firstOrNull()
                    ?.let { cmsTagValueDto -> CmsTagString(JSONObject(cmsTagValueDto)) }
                    ?: return null
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }?.value
            // The header is optional. A missing or malformed HeavyMetalHead leaves it null, and
            // renderName then hides the name line.
            val title = try {
                val cmsTag = cmsName.tags?.find { cmsTag -> cmsTag.tagName == "HeavyMetalHead" }

                cmsTag?.tagValues?.firstOrNull()
                    ?.let { cmsTagValueDto -> CmsTagString(JSONObject(cmsTagValueDto)) }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }?.value

            // Every value of the HeavyMetalName tag is parsed. One malformed value makes the whole
            // list null, so no names are highlighted, but the note still shows.
            val names = try {
                cmsName.tags?.find { cmsTag -> cmsTag.tagName == "HeavyMetalName" }
                    ?.tagValues?.map { cmsTagValueDto ->
                        CmsTagString(JSONObject(cmsTagValueDto)).value
                    }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }

            // The body is checked only after the header and names are read. An empty body discards
            // the note even when a header exists, and create moves on to the radioactivity reader.
            if (body.isNullOrEmpty()) {
                return null
            }

            return ToxicNoteEntity(
                toxicType = ToxicType.HEAVY_METAL,
                description = body,
                header = title,
                names = names
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_custom_toxic_note_item
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        if (toxicNoteEntity == null) {
            return
        }

        val icon = helper.getView<ImageView>(R.id.iv_toxic_note_icon)
        // Each ToxicType maps to its own icon.
        when (toxicNoteEntity.toxicType) {
            ToxicType.HEAVY_METAL ->
                icon.setImageResource(R.drawable.icon_cms_toxic_note_heavy_metal_icon)
            ToxicType.PHYSICAL_TOXICITY ->
                icon.setImageResource(R.drawable.icon_cms_toxic_note_physical_poison_icon)
            ToxicType.RADIOACTIVITY ->
                icon.setImageResource(R.drawable.icon_cms_toxic_note_radiation_icon)
        }

        val description = helper.getView<TextView>(R.id.tv_heavy_metal_desc)
        description.text = toxicNoteEntity.description

        // Exceptions from span building are caught here, so the icon and description stay set even
        // if the header fails to render.
        try {
            renderName(helper)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun renderName(helper: BaseViewHolder) {
        val nameView = helper.getView<TextView>(R.id.tv_heavy_metal_info)

        val title = toxicNoteEntity?.header
        // The view is hidden when there is no header. Visibility is set back explicitly below, so
        // a hidden state left by an earlier render of this view does not persist.
        if (title.isNullOrEmpty()) {
            nameView.visibility = View.GONE
            return
        }
        nameView.visibility = View.VISIBLE

        // The whole header is tinted grey first. Matched names then get their own red, bold and
        // clickable spans over their ranges.
        val spannableText = SpannableStringBuilder(title)
        spannableText.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.Grey)),
            0,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val names = toxicNoteEntity?.names.orEmpty()

        // Highlight the last case-insensitive occurrence of each name and make it clickable
        for (name in names) {
            // Only the last case-insensitive match is styled. For example, with the title "Lead
            // and lead salts" and the name "Lead", the match is at index 9, so the span covers 9
            // to 13 and the first "Lead" stays grey. A name not found in the title is skipped.
            val startIndex = spannableText.lastIndexOf(name, ignoreCase = true)
            if (startIndex == -1) {
                continue
            }

            spannableText.setSpan(
                object : ClickableSpan() {
                    // The callback gets the name as spelled in the list, not the casing of the
                    // matched text.
                    override fun onClick(widget: View) {
                        nameClickListener?.onNameClick(name)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The underline a ClickableSpan normally draws is turned off, so only the
                        // red bold styling marks a name.
                        ds.isUnderlineText = false
                    }
                },
                startIndex, startIndex + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(Color.RED),
                startIndex,
                startIndex + name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        nameView.text = spannableText
        nameView.isClickable = true
        // LinkMovementMethod is what lets the ClickableSpans receive taps. Without it, onNameClick
        // would never be called.
        nameView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The readers only create this with a non-empty description. Only the heavy-metal reader fills
     * header and names; the other two readers leave them null.
     */
    class ToxicNoteEntity(
        val toxicType: ToxicType,
        val description: String,
        val header: String?,
        val names: List<String>?
    )

    enum class ToxicType(val value: String) {
        HEAVY_METAL("heavymetals"),
        RADIOACTIVITY("radioactivity"),
        PHYSICAL_TOXICITY("physicalToxicity")
    }

    /**
     * Receives the name string from the entity's names list.
     */
    interface OnToxicityNameClickListener {
        fun onNameClick(name: String)
    }
}
