/*
 * Renders an outlined card with a property name, a summary line, a list of percentage rows built
 * from summary models, and a "check data" link. render writes the state into the inflated binding,
 * then rebuilds the row list in a coroutine on the scope this view holds: it clears the container
 * and adds one PercentageItemCV per summary, in list order. The icon and the text of the link both
 * call the same state callback. Each render sets these listeners again, replacing the earlier
 * ones.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentPercentageReportBinding
import com.weldelin.dabang.feature.pprs.models.SummaryModel
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PercentageReportCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PercentageReportCV.State>(context, attributeSet, defStyle) {

    /**
     * A SupervisorJob keeps the scope usable after a failed launch, so later renders can still
     * rebuild the rows.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + CoroutineHelper.mainDispatcher)

    internal var binding: ComponentPercentageReportBinding

    init {
        binding = ComponentPercentageReportBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )

        // No fill color and a 1dp ALTO stroke, so the card is drawn as an outline only.
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(dp(1), ColorPalette.ALTO)
        }
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        binding.titlePercentageReportItemView.bind {
            this.titleText = state.propertyName
            this.subtitleText = state.summaryText
        }

        binding.bottomDivider.bind {
            this.componentMargin = Rectangle(Spacing.x16)
        }

        binding.checkDataBasicIconCV.bind {
            it.imageDrawable = R.drawable.ic_chevron_right
        }

        // Builds one percentage row per summary item on the main dispatcher
        scope.launch {
            // Clearing first is what stops repeated renders from adding the same rows again.
            binding.percentageReportView.removeAllViews()
            val summaryData = state.summaryData
            // A null list leaves the container empty. The divider flag is true for every row but
            // the last: with three summaries, rows 0 and 1 get a divider and row 2 does not, and a
            // single summary gets none.
            summaryData?.forEachIndexed { index, summary ->
                binding.percentageReportView.addView(
                    getPercentageItemCV(
                        summary.label,
                        summary.count,
                        "${summary.getGrowthTypeSymbol()}${summary.formatPercentageText()}",
                        summary.isUp(),
                        summary.isDown(),
                        index < summaryData.lastIndex
                    )
                )
            }
        }
        // Widens the tappable area of the link text by a Spacing.x32 rectangle, since the text
        // alone is a small target.
        with(binding.checkDataTextView) {
            addTouchArea(Rectangle(Spacing.x32))
        }

        // The callback is read from the state object when the click happens, so a null listener
        // makes the click do nothing.
        binding.checkDataBasicIconCV.setOnClickListener { state.checkDataClickListener?.invoke() }
        binding.checkDataTextView.setOnClickListener { state.checkDataClickListener?.invoke() }
    }

    /**
     * Builds a new row view on every call. The percentage argument already holds the growth symbol
     * and the formatted text joined together, and showDivider is passed on as isShowDash.
     */
    private fun getPercentageItemCV(
        title: String?,
        count: Int?,
        percentage: String,
        isUp: Boolean?,
        isDown: Boolean?,
        showDivider: Boolean
    ): PercentageItemCV {
        return PercentageItemCV(context).apply {
            bind {
                this.isShowDash = showDivider
                this.title = title
                this.count = count
                this.percentage = percentage
                this.isUp = isUp
                this.isDown = isDown
            }
        }
    }

    /**
     * Every field may be null. A null summaryData renders no rows, and a null callback makes the
     * link inert.
     */
    class State : ComponentState() {
        var propertyName: String? = null
        var summaryText: String? = null
        var summaryData: ArrayList<SummaryModel>? = null
        var checkDataClickListener: (() -> Unit)? = null
    }
}
