/*
 * Draws a horizontal run of bars, one per monthly property-search entry, each bar's height scaled
 * against the statistic's maximum. bind must run first: it stores the maximum and the item count
 * and clears the chart. It then posts one runnable per entry to the chart container and, 1000 ms
 * later, another to the scroll view. addChartView builds one bar item, uses itemCount to give the
 * last item a right margin, and styles the current month's label in bold.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.databinding.ViewChartBinding
import com.weldelin.dabang.databinding.ViewItemChartBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.models.PropertySearchModel
import com.weldelin.dabang.models.PropertySearchStatisticModel
import com.dormelor.pay.helpers.textColorId
import com.dormelor.pay.helpers.toStringWithPoint
import java.util.ArrayList
import kotlin.math.abs
import unnamed.ChartItemRunnable
import unnamed.DispatchRunnable6

class ChartView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = defaultIndex
) : FrameLayout(context, attributes, defStyleAttr) {

    companion object {
        private const val defaultIndex: Int = 0
    }

    /**
     * This holds today's date reformatted to its short month text, which is matched
     * case-insensitively against each bar's date label.
     */
    private val currentMonth: String =
        DateHelper.convertDateFormat(
            DateHelper.getTodayDateString("dd MMMM yyyy"),
            "dd MMMM yyyy",
            "MMM"
        )
    internal val binding: ViewChartBinding =
        ViewChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Full bar height in pixels; no bar is taller than this.
     */
    private val barMaxHeight = resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_100)

    /**
     * bind sets both of these and addChartView reads them. Calling addChartView without bind
     * leaves maxValue at 0, giving flat bars, and itemCount at 0, so no item is treated as last.
     */
    private var maxValue: Double = 0.0
    private var itemCount: Int = 0
    private val boldTypeface: Typeface? = UtilsHelper.getFontBold(context)
    private val regularTypeface: Typeface? = UtilsHelper.getFontRegular(context)

    @VisibleForTesting
    fun addChartView(index: Int, property: PropertySearchModel) {
        // A null value counts as 0, giving a zero-height bar.
        val value = (property.value ?: 0).toDouble()

        val binder = ViewItemChartBinding.inflate(LayoutInflater.from(context), this, false)
        // Only the final item gets a 16dp right margin; other items keep the layout's own
        // parameters.
        if (index == itemCount - 1) {
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            params.setMargins(
                0,
                0,
                resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp),
                0
            )

            binder.root.layoutParams = params
        }

        // The bar is scaled against the statistic's max. With max 50 and a bar area of 100 px, a
        // value of 25 gives 50 px. When maxValue is not positive, the bar gets no height.
        val barHeight = if (maxValue > 0.0) value.div(maxValue) * barMaxHeight else 0.0
        // The conversion truncates toward zero, so 33.9 px becomes 33. With max 50, a value of 60
        // gives 120 px, which is capped to the 100 px bar area.
        val weight = barHeight.toInt()
        // Heights at or above the full bar area are capped at the full bar area.
        if (weight >= barMaxHeight) {
            binder.chartImageView.minimumHeight = barMaxHeight
        } else {
            binder.chartImageView.minimumHeight = weight
        }

        binder.dateTextView.text = "${property.indonesiaMonth}\n${property.year}"
        binder.countTextView.text =
            value.toLong().toStringWithPoint()

        // Labels containing the current month get the tundora colour and bold type; all others get
        // dark_grey and regular type.
        if (binder.dateTextView.text.contains(currentMonth, true)) {
            binder.dateTextView.textColorId(com.weldelin.dabang.lib.core.ui.R.color.tundora).also {
                binder.dateTextView.typeface = boldTypeface
            }
        } else {
            binder.dateTextView.textColorId(com.weldelin.dabang.lib.ui.component.R.color.dark_grey)
                .also {
                    binder.dateTextView.typeface = regularTypeface
                }
        }

        binding.chartsView.addView(binder.root)
    }

    fun bind(
        propertyStatistic: PropertySearchStatisticModel?,
        propertySearch: ArrayList<PropertySearchModel>?
    ) {
        // A missing statistic or max gives 0.0, so every bar gets no height.
        maxValue = propertyStatistic?.max?.toDouble() ?: 0.0
        itemCount = propertySearch?.size ?: 0

        // Old views are removed first, so a second bind replaces the bars instead of appending.
        // Each entry is then posted to chartsView as a ChartItemRunnable carrying its index, and
        // the runnables run later from the message queue in index order.
        fun addChartView() {
            binding.chartsView.removeAllViews()
            propertySearch?.forEachIndexed { index, propertySearchModel ->
                binding.chartsView.post(
                    ChartItemRunnable(this, index, propertySearchModel, 0)
                )
            }
        }

        addChartView()

        // While the view is attached, the one-second delay makes this run after the per-item
        // runnables posted just above.
        binding.chartScrollView.postDelayed(
            DispatchRunnable6(this, 16),
            1000
        )
    }
}
