/*
 * Shows a name card: a formatted name, an alias block that collapses to two lines behind a
 * show-more control, and a row of property chips built from the name's tags. The host calls
 * setListener and then updateUI. Clicks on the two correction controls and on each chip go to the
 * listener. The listener is read at click time, so it can be set or replaced after binding.
 * setCorrectNameButtonVisible and setCustomName toggle their sections separately from updateUI.
 */
package com.zaldanor.android.picturexx.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.cmsui.widget.AppFlowLayout
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.databinding.WidgetNameCardViewBinding
import com.zaldanor.android.picturexx.extensions.CmsNameExt
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class WidgetNameCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable, and every forwarding call uses a safe call, so a click with no listener does
     * nothing.
     */
    private var listeners: NameCardListeners? = null

    /**
     * 结果按钮
     */
    enum class RESULT_CHANGE_BUTTON {
        Top,  // 顶部按钮
        Bottom;
    }

    private var binding: WidgetNameCardViewBinding

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_name_card_view, this, true
        )
    }

    interface NameCardListeners {

        fun onPropertyChipClick(property: NameCardProperty)

        fun resultChangeClick(button: RESULT_CHANGE_BUTTON)
    }

    fun setListener(listeners: NameCardListeners?): WidgetNameCardView {
        this.listeners = listeners
        return this
    }

    /**
     * Click handlers are attached first, so they work even when the early return below leaves the
     * card unfilled. A non-null cmsName takes precedence over extraName. extraName only fills the
     * title and leaves the alias, chips and event untouched.
     */
    fun updateUI(cmsName: CmsName?, extraName: String?) {
        binding.tvCorrectName.setSingleClickListener {
            //result change
            listeners?.resultChangeClick(RESULT_CHANGE_BUTTON.Bottom)
        }

        binding.ivNameCardEditName.setSingleClickListener {
            listeners?.resultChangeClick(RESULT_CHANGE_BUTTON.Top)
        }

        // Nothing to show, so text from any earlier call stays as it was.
        if (cmsName == null && extraName.isNullOrEmpty()) {
            return
        }

        if (cmsName == null && !extraName.isNullOrEmpty()) {
            binding.tvName.text = CmsNameExt.formatName(extraName)
        }

        cmsName?.let {
            binding.tvName.text = CmsNameExt.formatName(it)
            // 使名称中的链接可点击
            binding.tvName.isClickable = true
            // Lets taps reach link spans in the formatted name.
            binding.tvName.movementMethod = LinkMovementMethod.getInstance()

            // A null result hides the alias block and clears its text, so a previous name's alias
            // does not linger.
            val sb = CmsNameExt.formatAllName(it)
            if (sb != null) {
                binding.clAliasContainer.visibility = View.VISIBLE
                binding.tvAlias.text = sb
            } else {
                binding.clAliasContainer.visibility = View.GONE
                binding.tvAlias.text = null
            }

            // lineCount is only known after layout, so the check runs in a posted message. For
            // example, an alias that wraps to 5 lines is clamped to 2 and show-more appears, while
            // one that wraps to 2 lines is shown in full. Exceptions are caught and logged only in
            // debug mode.
            binding.tvAlias.post {
                try {
                    if (binding.tvAlias.lineCount > 2) {
                        binding.tvAlias.maxLines = 2
                        binding.llShowMore.visibility = View.VISIBLE
                    } else {
                        binding.tvAlias.maxLines = Int.MAX_VALUE
                        binding.llShowMore.visibility = View.GONE
                    }
                }catch (e: Exception){
                    if (AppContext.isDebugMode()){
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }

            }

            binding.llShowMore.setSingleClickListener {
                binding.tvAlias.maxLines = Int.MAX_VALUE
                binding.llShowMore.visibility = View.GONE
            }

            setRockProperties(it, binding.rockPropertyFlowLayout)

            // Posts a name_info_list event request each time a non-null name is bound.
            LogEventRequest("name_info_list")
                .post()
        }
    }

    fun setCorrectNameButtonVisible(visible: Boolean) {
        binding.clCorrectName.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The container is hidden for a null or empty name.
     */
    fun setCustomName(name: String?) {
        binding.clCustomName.visibility =
            if (name.isNullOrEmpty()) GONE else VISIBLE
        binding.tvCustomName.text = "${ResUtils.getString(R.string.text_name)}: $name"
    }

    /**
     * Chips follow the fixed order of the six lookups. Absent properties are dropped, and an empty
     * list hides the layout.
     */
    private fun setRockProperties(cmsName: CmsName, rockPropertyFlowLayout: AppFlowLayout) {
        val list = listOfNotNull(
            cmsName.getRockType(),
            cmsName.getRarity(),
            cmsName.getGemStoneType(),
            cmsName.getVulnerability(),
            cmsName.getToxic(),
            cmsName.getHealingProperty(),
        )

        rockPropertyFlowLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // Clears chips from an earlier bind so repeated updateUI calls don't stack them.
        rockPropertyFlowLayout.removeAllViews()

        list.forEach { property ->
            WidgetNameCardPropertyChip.create(context).apply {
                // The chip shows the property's name, and the whole property object goes to the
                // listener on click.
                setPropertyDetail(property.name)
                setPropertyIcon(property.iconUrl)
                setSingleClickListener {
                    listeners?.onPropertyChipClick(property)
                }
            }.let {
                rockPropertyFlowLayout.addView(it)
            }
        }
    }
}
