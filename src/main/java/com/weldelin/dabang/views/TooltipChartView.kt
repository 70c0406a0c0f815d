/*
 * Tooltip view for an ads statistic chart: it inflates a layout with a text bubble and three arrow
 * variants (left, down, right), reports the bubble's width so a caller can place it, and fills the
 * text from one chart point. setTooltipChart builds a two-line label, a period heading then a
 * value formatted by statistic type, and makes the second line bold. Each setArrow method first
 * hides every arrow and then shows its own image and line, so after any of them just one arrow is
 * visible.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.Pair
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewTooltipChartBinding
import com.weldelin.dabang.entities.AdsStatisticEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.convertHoursString
import com.weldelin.dabang.helper.extensions.isAdsStatisticToday
import com.weldelin.dabang.helper.extensions.isAdsStatisticYesterday

class TooltipChartView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    /**
     * Inflated in the initializer with attachToParent true, so the layout is already a child of
     * this view when any constructor returns.
     */
    internal val binding = ViewTooltipChartBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val TOTAL_CHAT = "total_chat"
        const val TOTAL_CLICK = "total_click"
        const val TOTAL_FAVORITE = "total_favorite"
        const val TOTAL_DISPLAY = "total_display"
        const val ADS_COST = "ads_cost"
        const val BURNING_BALANCE = "burning_balance"
    }

    fun hideArrows() {
        binding.apply {
            lineArrowRightView.visibility = View.INVISIBLE
            lineArrowDownView.visibility = View.INVISIBLE
            lineArrowLeftView.visibility = View.INVISIBLE
            tooltipArrowRightImageView.visibility = View.INVISIBLE
            tooltipArrowDownImageView.visibility = View.INVISIBLE
            tooltipArrowLeftImageView.visibility = View.INVISIBLE
        }
    }

    /**
     * The width is 0 until the text view has been laid out, so both width getters return 0 if
     * called before layout.
     */
    fun getHalfLengthTooltip(): Int {
        return (binding.tooltipTextView.width / 2)
    }

    fun getWidthTooltip(): Int {
        return (binding.tooltipTextView.width)
    }

    fun setArrowDown() {
        this.hideArrows()
        binding.apply {
            tooltipArrowDownImageView.visibility = View.VISIBLE
            lineArrowDownView.visibility = View.VISIBLE
        }
    }

    fun setArrowLeft() {
        this.hideArrows()
        binding.apply {
            tooltipArrowLeftImageView.visibility = View.VISIBLE
            lineArrowLeftView.visibility = View.VISIBLE
        }
    }

    fun setArrowRight() {
        this.hideArrows()
        binding.apply {
            tooltipArrowRightImageView.visibility = View.VISIBLE
            lineArrowRightView.visibility = View.VISIBLE
        }
    }

    fun setTooltipChart(
        realItem: Pair<String?, Float>?,
        entity: AdsStatisticEntity?,
        adsStatisticType: String,
        rangePeriod: String
    ){
        // Holds just one entry; it only serves to build the heading and value pair read below.
        val mapEntryHoursPoint = mutableMapOf<String, Float>()
        // For today or yesterday the heading is the hour converted from the point's label; for
        // every other range it is the entity's date reformatted to dd MMM yyyy.
        if(isAdsStatisticToday(rangePeriod) || isAdsStatisticYesterday(rangePeriod)) {
            val pointHours: String = convertHoursString(realItem?.first)
            val pointValue: Float = realItem?.second ?: 0f
            mapEntryHoursPoint.put(pointHours, pointValue)
        } else {
            // The source pattern is the server date format followed by a space and an hour field.
            val pointYesterday = "${DateHelper.ARG_DATE_FORMAT_SERVER} H"
            val pointOtherDay = DateHelper.convertDateFormat(entity?.date, pointYesterday, "dd MMM yyyy")
            val pointValue: Float = realItem?.second ?: 0f
            mapEntryHoursPoint.put(pointOtherDay, pointValue)
        }

        // convert to pair
        var mapEntry = mapEntryHoursPoint.toList().firstOrNull()

        // The value is rounded to a whole number and a missing point counts as 0; for example, 3.6
        // shows as 4.
        var usedStringFormat = "${mapEntry?.first}\n${Math.round(mapEntry?.second ?: 0f)}"
        // Types not listed below keep the plain heading-and-number label with no unit.
        when (adsStatisticType) {
            TOTAL_FAVORITE, TOTAL_DISPLAY -> {
                usedStringFormat = "$usedStringFormat ${resources.getString(R.string.title_people)}"
            }
            TOTAL_CLICK -> {
                usedStringFormat = "$usedStringFormat ${resources.getString(R.string.title_click)}"
            }
            TOTAL_CHAT -> {
                usedStringFormat = "$usedStringFormat ${resources.getString(com.dormelor.pay.R.string.title_chat)}"
            }
            // Money types replace the whole label: heading, newline, then the currency prefix from
            // resources followed by the rounded value passed through formatPrice, with no unit
            // suffix.
            ADS_COST, BURNING_BALANCE -> {
                val currency: String = formatPrice(Math.round(mapEntry?.second ?: 0f))
                val country: String = resources.getString(R.string.msg_format_rupiah)
                usedStringFormat = "${mapEntry?.first}\n$country$currency"
            }
            else -> {
                // Do nothing
            }
        }

        val builder = SpannableStringBuilder(usedStringFormat)
        // Bold runs from the newline to the end, covering the value line; every label built above
        // contains a newline, so start is never -1.
        val start = builder.toString().indexOf("\n")
        val end = builder.toString().length
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tooltipTextView.text = builder
    }

}
