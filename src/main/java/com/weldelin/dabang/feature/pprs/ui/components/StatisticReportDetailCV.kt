/*
 * A custom view that shows a statistics report detail: a title with the period range and a
 * trailing help icon, a row of summary percentage items, and a row of period tags. Each render
 * reads the fields of `this.state` and rebuilds both rows in coroutines on a main-dispatcher
 * scope. Before launching, it cancels any rebuild still adding views from an earlier render. The
 * State fields provide the data and the click callbacks. The active tag is the one whose key
 * equals `periodKey`.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.databinding.ComponentStatisticReportDetailBinding
import com.weldelin.dabang.feature.pprs.models.PeriodModel
import com.weldelin.dabang.feature.pprs.models.SummaryModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.lib.ui.asset.icon.AlertIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.tag.TagCV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatisticReportDetailCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<StatisticReportDetailCV.State>(context, attributeSet, defStyle) {

    /**
     * Parent of both rebuild coroutines. `cancelChildren` stops only the running loops, so the
     * same scope can still launch work on the next render.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + CoroutineHelper.mainDispatcher)
    internal var binding: ComponentStatisticReportDetailBinding

    init {
        // Inflated with this view as parent, so the layout's children are attached straight to
        // this container.
        binding = ComponentStatisticReportDetailBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // Shown only when at least one summary item has a non-null `growthType`. With null or
        // empty data the info text is hidden.
        binding.performInfoTextView.isVisible =
            this.state.summaryData?.firstOrNull { it.growthType != null } != null
        binding.performTitleTextView.setOnClickListener {
            this.state.infoOnClickListener?.invoke()
        }

        // A null or blank range skips the block, so the title keeps whatever text it had before.
        val rangeTxt = this.state.periodRange?.takeIf { it.isNotBlank() }
        rangeTxt?.let {
            var text: CharSequence = context.getString(R.string.feature_pprs_perform_per, it)
            try {
                val icon = context.getDrawableFromResId(AlertIcon.QUESTION_ROUND)
                val size = IconSize.SMALL
                // ImageSpan draws the drawable within its bounds, so they are set to the small
                // icon size before wrapping.
                icon.setBounds(0, 0, size.value, size.value)
                icon.tintDrawable(ColorPalette.TUNDORA)
                text = Span.imageEnd(ImageSpan(icon), text, " ")
            } catch (e: Exception) {
                // Falls back to the plain title without the icon.
            }
            binding.performTitleTextView.text = text
        }

        // Items are added one by one with a short delay between them.
        job.cancelChildren()
        scope.launch {
            binding.percentageView.removeAllViews()
            // For three items `lastIndex` is 2. Items 0 and 1 then get `showBorder` true, and item
            // 2 gets false.
            val lastIndex = this@StatisticReportDetailCV.state.summaryData?.size.or0() - 1
            this@StatisticReportDetailCV.state.summaryData?.forEachIndexed { index, model ->
                val label = model.label
                val count = model.count
                // The growth symbol is prefixed directly to the formatted percentage text.
                val percentage = "${model.getGrowthTypeSymbol()}${model.formatPercentageText()}"
                val isUp = model.isUp()
                val isDown = model.isDown()
                val showBorder = index < lastIndex
                val showTagIcon = index > 0

                val item = getPercentageItemCV(
                    label,
                    count,
                    percentage,
                    isUp,
                    isDown,
                    showBorder,
                    showTagIcon
                )
                binding.percentageView.addView(item)

                // Each delay is a suspension point. A later render's `cancelChildren` stops the
                // loop here, and the relaunched loop then clears the row before adding its own
                // items.
                delay(100L)
            }
        }

        scope.launch {
            binding.periodView.removeAllViews()
            this@StatisticReportDetailCV.state.periodData?.forEachIndexed { index, model ->
                val spacing = if (index == 0) {
                    Spacing.x2
                } else {
                    Spacing.x16
                }
                TagCV(context).apply {
                    bind {
                        this.text = model.label
                        this.tagStyle = getStyleTagCV(model.key)
                        this.componentMargin = Rectangle(left = spacing)
                        // Reports the tapped period's key to the listener. A null key is passed as
                        // an empty string.
                        this.onClickListener = {
                            this@StatisticReportDetailCV.state.tagCVClickListener?.invoke(model.key.orEmpty())
                        }
                    }

                    binding.periodView.addView(this)
                }

                delay(100L)
            }
        }
    }

    private fun getPercentageItemCV(
        label: String?,
        count: Int?,
        percentage: String,
        isUp: Boolean?,
        isDown: Boolean?,
        showBorder: Boolean,
        showTagIcon: Boolean
    ): PercentageItemCV {
        // Builds one summary row item, copying the values into its bound state. `showBorder`
        // controls the dash shown between items.
        return PercentageItemCV(context).apply {
            bind {
                this.title = label
                this.count = count
                this.percentage = percentage
                this.isUp = isUp
                this.isDown = isDown
                this.isShowDash = showBorder
            }
        }
    }

    /**
     * Returns ACTIVE when the key equals `state.periodKey`, and INACTIVE otherwise. Two null keys
     * count as equal, so a tag without a key is active when no period is selected.
     */
    internal fun getStyleTagCV(key: String?): TagCV.TagStyle {
        return if (state.periodKey == key) {
            TagCV.TagStyle.ACTIVE
        } else {
            TagCV.TagStyle.INACTIVE
        }
    }

    /**
     * Mutable inputs read by render. Set them before rendering, since render reads these fields
     * rather than its parameter.
     */
    class State : ComponentState() {

        var summaryData: ArrayList<SummaryModel>? = null
        var periodData: ArrayList<PeriodModel>? = null
        var periodRange: String? = null
        var infoOnClickListener: (() -> Unit)? = null
        var tagCVClickListener: ((String) -> Unit)? = null
        var periodKey: String? = null

    }

}
