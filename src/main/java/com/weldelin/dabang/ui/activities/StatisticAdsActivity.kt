/*
 * Shows an owner's ad statistics: a row of summary tabs, a line chart with axis labels and a
 * movable tooltip, and a list of favorite properties. viewDidLoad prepares the chart, registers
 * observers, then requests the summary and the favorites. Each raw API LiveData is passed back to
 * a view model handler, and the screen reacts to the matching parsed LiveData. A summary result
 * renders the tabs and then loads the chart for lastAdsStatisticType, and the chart result redraws
 * labels and the tooltip. selectedTabIndex, selectedPointIndex and pointSpacing are shared between
 * the render, tooltip and swipe code.
 */
package com.weldelin.dabang.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityStatisticAdsBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.helper.extensions.widthScreenSize
import com.weldelin.dabang.helper.extensions.isAdsStatistic7LastDay
import com.weldelin.dabang.helper.extensions.isAdsStatisticToday
import com.weldelin.dabang.helper.extensions.isAdsStatisticYesterday
import com.weldelin.dabang.helper.extensions.convertHoursString
import com.weldelin.dabang.interfaces.OnSwipeTouchListener
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.models.StatisticAdsModel
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.viewModels.StatisticAdsViewModel
import com.weldelin.dabang.views.LineChartView
import com.weldelin.dabang.views.MyKostItemView
import com.weldelin.dabang.views.StatisticAdsView
import com.weldelin.dabang.views.StatsPeriodBottomView
import com.weldelin.dabang.views.SwipeTouchView
import com.weldelin.dabang.views.TooltipChartView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Its generic arguments pair the generated binding class with StatisticAdsViewModel, which is
 * passed as a class reference.
 */
class StatisticAdsActivity : DabangActivity<ActivityStatisticAdsBinding, StatisticAdsViewModel>(StatisticAdsViewModel::class) {

    companion object {
        const val SELECTED_POSITION_DEFAULT = 0
        /**
         * Builds an intent with no extras, because the screen loads everything from its view
         * model.
         */
        fun onNewIntent(context: Context): Intent {
            return Intent(context, StatisticAdsActivity::class.java)
        }
    }

    /**
     * Index of the highlighted summary tab. addSummaryItem compares each position against it, so
     * the highlight survives a summary re-render such as the one after a filter change.
     */
    private var selectedTabIndex = SELECTED_POSITION_DEFAULT
    /**
     * Index into the chart points that the tooltip marks. Swipes move it by one within 0 until the
     * point count.
     */
    private var selectedPointIndex: Int = 0

    /**
     * Horizontal distance between the last two chart points, measured by updateTooltipAfterLayout.
     * Tooltip placement multiplies it by the point index, which assumes evenly spaced points, and
     * it stays 0 until the first measurement.
     */
    private var pointSpacing = 0f
    /**
     * Suffix that formatChartValue uses for formatted strings of at most six characters.
     */
    private var format = ""
    /**
     * Point indexes for the four optional x-axis labels in the 7-day view. With 7 points these
     * fill 1, 2, 4 and 5, and first, middle (3) and last (6) fill the rest, so every day gets a
     * label.
     */
    private var position1 = 1
    private var position2 = 2
    private var position3 = 4
    private var position4 = 5
    /**
     * Replaced in setupChartLineView by the measured width, which is then compared with the 1080
     * and 640 thresholds.
     */
    private var screenWidthSize = 5
    /**
     * Screen size in inches, read once in setupChartLineView and used to refine arrow offsets on
     * large screens.
     */
    private var screenInchesSize = 0.0

    override val layoutResource: Int = R.layout.activity_statistic_ads

    override val bindingVariable: Int = 16

    @SuppressLint("ClickableViewAccessibility")
    override fun viewDidLoad() {
        binding.activity = this
        setupChartLineView()
        observer()
        viewModel.loadAdsStatisticSummary("2")
        viewModel.loadFavoriteAds("4")
    }

    private fun observer() {
        observeSummary()
        observeChart()
    }

    private fun observeChart() {
        // Raw responses go back to the view model; the screen only draws from adsStatisticResponse
        // below.
        viewModel.adsStatisticApiResponse.observe(this) { apiResponse ->
            apiResponse?.let {
                viewModel.handleAdsStatisticApiResponse(it)
            }
        }
        viewModel.adsStatisticResponse.observe(this) { result ->
            result?.let {
                // The scroll view and chart stay hidden until a chart result arrives.
                findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
                findViewById<LineChartView>(R.id.lineChartView).visibility = View.VISIBLE
                // Animates the label/value pairs from getAdsStatistic, which are also the source
                // of the x-axis labels and the tooltip content.
                findViewById<LineChartView>(R.id.lineChartView).animate(viewModel.getAdsStatistic().map { it.first to it.second })
                updateTooltipAfterLayout()
                updateChartLabels()
                updateDateLabel()
            }
        }
    }

    /**
     * Today and yesterday show a single date, while other periods show a range from the view
     * model, which receives the screen size in inches.
     */
    private fun updateDateLabel() {
        if (isAdsStatisticToday(viewModel.lastRangePeriod)){
            findViewById<TextView>(R.id.distanceDateTextView).text = DateHelper.getTodayDateString("dd MMMM yyyy")
        } else if (isAdsStatisticYesterday(viewModel.lastRangePeriod)) {
            val calendarYesterday = Calendar.getInstance()
            // Relies on Calendar's lenient rollover, so on the 1st this becomes the last day of
            // the previous month.
            calendarYesterday[Calendar.DATE] = calendarYesterday.get(Calendar.DATE) - 1
            findViewById<TextView>(R.id.distanceDateTextView).text = DateHelper.getTodayDateString("dd MMMM yyyy", calendarYesterday)
        }
        else {
            findViewById<TextView>(R.id.distanceDateTextView).text = "${viewModel.getFirstRangeServer(getScreenInches())} - ${viewModel.getLastRangeServer(getScreenInches())}"
        }
    }

    /**
     * The y-axis labels come from the raw response data, and the x-axis labels come from the
     * getAdsStatistic pairs.
     */
    private fun updateChartLabels() {

        val adsStatisticList = viewModel.adsStatisticResponse.value?.result?.data

        if (adsStatisticList != null) {
            // Cleared first because the middle and top labels are only set conditionally, so old
            // values must not remain after a period change.
            clearChartValueTexts()

            // Entries are compared by value converted to Int, and a null value counts as 0.
            val minValue = adsStatisticList.minByOrNull { it.value?.toInt() ?: 0 }
            findViewById<TextView>(R.id.bottomChartTextView).text = formatChartValue(minValue?.value)

            val maxValue = adsStatisticList.maxByOrNull { it.value?.toInt() ?: 0 }
            // Integer half of the maximum, for example 15 gives 7.
            val middleValue = (maxValue?.value ?: 0L) / 2
            // The middle label stays blank when the maximum is 0 or 1.
            if (middleValue > 0) {
                findViewById<TextView>(R.id.middleChartTextView).text = formatChartValue(middleValue)
            }
            if (maxValue?.value != null) {
                // The top label is set only for a positive maximum.
                if ((maxValue.value ?: 1L) > 0) {
                    findViewById<TextView>(R.id.topChartTextView).text = formatChartValue(maxValue.value ?: 1L)
                }
            }
        }
        val statisticPoints = viewModel.getAdsStatistic().toList()
        // Middle point index, for example 7 points give round(3.5) - 1 = 3 and 24 points give 11.
        // An empty list gives -1, and getOrNull then returns null.
        val middleIndex = Math.round(statisticPoints.size.toFloat() / 2) - 1

        // INVISIBLE rather than GONE keeps the layout spacing of the other labels the same in
        // every period.
        val isFormatDay7 = isAdsStatistic7LastDay(viewModel.lastRangePeriod)
        findViewById<TextView>(R.id.labelOptional1TextView).visibility =
            if (isFormatDay7) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.labelOptional2TextView).visibility =
            if (isFormatDay7) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.labelOptional3TextView).visibility =
            if (isFormatDay7) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.labelOptional4TextView).visibility =
            if (isFormatDay7) View.VISIBLE else View.INVISIBLE

        // Hourly periods (yesterday and today) pass the point keys through convertHoursString. The
        // other periods print the keys as they are.
        if (viewModel.isYesterday()) {
            findViewById<TextView>(R.id.labelMinimumTextView).text =
                convertHoursString(statisticPoints.firstOrNull()?.first)
            findViewById<TextView>(R.id.labelMiddleTextView).text =
                convertHoursString(statisticPoints.getOrNull(middleIndex)?.first)
            findViewById<TextView>(R.id.labelMaxTextView).text =
                convertHoursString(statisticPoints.lastOrNull()?.first)
        }
        else if (viewModel.isToday()) {
            // For today, 4 points give middle index 1 and the label is hidden, while 5 points give
            // index 2 and it is shown. Sizes of 2 or fewer and size 6 are also hidden.
            findViewById<TextView>(R.id.labelMiddleTextView).visibility =
                if (statisticPoints.size <= 2 || statisticPoints.size == 4 || statisticPoints.size == 6) View.INVISIBLE else View.VISIBLE
            findViewById<TextView>(R.id.labelMinimumTextView).text =
                convertHoursString(statisticPoints.firstOrNull()?.first)
            findViewById<TextView>(R.id.labelMiddleTextView).text =
                convertHoursString(statisticPoints.getOrNull(middleIndex)?.first)
            findViewById<TextView>(R.id.labelMaxTextView).text =
                convertHoursString(statisticPoints.lastOrNull()?.first)
        }
        else if (isAdsStatistic7LastDay(viewModel.lastRangePeriod)) {
            findViewById<TextView>(R.id.labelMinimumTextView).text =
                statisticPoints.firstOrNull()?.first.toString()
            findViewById<TextView>(R.id.labelMiddleTextView).text =
                statisticPoints.getOrNull(middleIndex)?.first.toString()
            findViewById<TextView>(R.id.labelMaxTextView).text =
                statisticPoints.lastOrNull()?.first.toString()
            findViewById<TextView>(R.id.labelOptional1TextView).text =
                statisticPoints.getOrNull(position1)?.first.toString()
            findViewById<TextView>(R.id.labelOptional2TextView).text =
                statisticPoints.getOrNull(position2)?.first.toString()
            findViewById<TextView>(R.id.labelOptional3TextView).text =
                statisticPoints.getOrNull(position3)?.first.toString()
            findViewById<TextView>(R.id.labelOptional4TextView).text =
                statisticPoints.getOrNull(position4)?.first.toString()
        }
        else {
            findViewById<TextView>(R.id.labelMinimumTextView).text =
                statisticPoints.firstOrNull()?.first.toString()
            findViewById<TextView>(R.id.labelMiddleTextView).text =
                statisticPoints.getOrNull(middleIndex)?.first.toString()
            findViewById<TextView>(R.id.labelMaxTextView).text =
                statisticPoints.lastOrNull()?.first.toString()
        }
    }

    /**
     * In rupiah mode the suffix is picked from the length of the formatPrice string: up to 6
     * characters uses format, 7 uses "rb", 9 to 11 uses "jt", and any other length uses "m".
     * Outside rupiah mode the number is printed as is.
     */
    private fun formatChartValue(value: Long?): String {
        return if (viewModel.isFormatRupiah()) {
            var value1 = formatPrice(value ?: 0L).toString()
            // Long rupiah amounts are shortened with a thousand / million / billion suffix
            val suffix = if (value1.length <= 6) {
                format
            } else {
                if (value1.length == 7) {
                    "rb"
                } else {
                    if (value1.length >= 9 && value1.length <= 11) {
                        "jt"
                    } else {
                        "m"
                    }
                }
            }
            if (suffix.isNotEmpty()) {
                // The UK locale reads ',' as grouping and '.' as the decimal point. Parsing stops
                // at the first character it cannot read.
                val numberFormat = NumberFormat.getInstance(Locale.UK)
                val number: Number = numberFormat?.parse(value1) ?: 0.0

                val decimalFormat = DecimalFormat("#.#")
                // One decimal place, rounded up: 1.23 becomes "1.3", and whole numbers print with
                // no decimal.
                decimalFormat.roundingMode = RoundingMode.CEILING
                val decimalValue = decimalFormat.format(number)
                value1 = decimalValue + suffix
            }
            value1
        } else {
            value.toString()
        }
    }

    private fun clearChartValueTexts() {
        findViewById<TextView>(R.id.bottomChartTextView).text = ""
        findViewById<TextView>(R.id.middleChartTextView).text = ""
        findViewById<TextView>(R.id.topChartTextView).text = ""
    }
    /**
     * Each summary result renders the tabs and then reloads the chart for the last selected type,
     * so a filter change refreshes both. The favorites pair runs independently.
     */
    private fun observeSummary() {
        viewModel.adsStatisticSummaryApiResponse.observe(this){
            it?.let {
                viewModel.handleAdsStatisticSummaryApiResponse(it)
            }
        }
        viewModel.adsStatisticSummaryResponse.observe(this){
            it?.let {
                renderSummaryItems(it.result.data)
                viewModel.loadAdsStatistic(viewModel.lastAdsStatisticType)
            }
        }
        viewModel.favoriteAdsApiResponse.observe(this){
            it?.let {
                viewModel.handleFavoriteAdsApiResponse(it)
            }
        }
        viewModel.favoriteAdsResponse.observe(this){
            it?.let {
                renderFavoriteProperties(it.data)
            }
        }
    }
    /**
     * The 1100 ms delay is just longer than the 1000 ms chart animation set in setupChartLineView.
     */
    private fun updateTooltipAfterLayout() {
        // Selects the last point after a delay so the chart points have their screen positions
        UtilsHelper.makeHandler(1100L, Runnable {
            val chart = findViewById<LineChartView>(R.id.lineChartView)
            val allPoints = chart.points
            val lastPoint = allPoints.lastOrNull()
            val x1 = lastPoint?.screenPositionX ?: 0f
            // With a single point, x2 falls back to 0, so the spacing equals that point's x
            // position. With no points, both are 0.
            val x2 = (allPoints.getOrNull(allPoints.size - 2)?.screenPositionX) ?: 0f

            pointSpacing = x1 - x2

            val tooltip = findViewById<TooltipChartView>(R.id.tooltipView)
            tooltip.visibility = View.VISIBLE

            // Selects the last point and calls the touch listener directly, so placement follows
            // the same path as a real touch. With no points the index is -1 and the touchX > 0
            // guard skips it.
            selectedPointIndex = chart.points.size - 1
            val lastDataPoint = chart.points.getOrNull(chart.points.size - 1)

            chart.onDataPointTouchListener.invoke(
                selectedPointIndex,
                lastDataPoint?.screenPositionX ?: 0f,
                lastDataPoint?.screenPositionY ?: 0f
            )
        })

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupChartLineView() {
        screenWidthSize = widthScreenSize(this)
        screenInchesSize = getScreenInches()

        val chartView = findViewById<LineChartView>(R.id.lineChartView)
        chartView.setGradientFillColors(intArrayOf(ColorPalette.NARVIK, ColorPalette.NARVIK, ColorPalette.NARVIK))
        // This duration must stay below the delay in updateTooltipAfterLayout, or the positions
        // would be read mid-animation.
        chartView.animation.duration = 1000L

        // Called for chart touches, swipes and the initial selection. The touchX > 0 check skips
        // the 0f fallback used when no point exists at the index.
        chartView.onDataPointTouchListener = { index, touchX, touchY ->
            if (touchX > 0) {
                val tooltip = findViewById<TooltipChartView>(R.id.tooltipView)
                val dataPoint = viewModel.getAdsStatistic().getOrNull(index)?.let {
                    androidx.core.util.Pair<String?, Float>(it.first, it.second)
                }
                // The raw data item at the same index is passed along with the pair so the tooltip
                // can show the full entry.
                val value = viewModel.adsStatisticResponse.value?.result?.data?.getOrNull(index)
                tooltip.setTooltipChart(dataPoint, value, viewModel.lastAdsStatisticType, viewModel.lastRangePeriod)

                // Posted so the tooltip has measured its new content before its width and half
                // length are read.
                findViewById<TooltipChartView>(R.id.tooltipView).post {
                    // For example, with spacing 100 and 7 points, index 6 gives xPos 600 and
                    // maxDistance 100, which equals the spacing, so arrowRight is false and the
                    // arrow points right. Index 0 gives xPos 0, so with any nonzero half length
                    // the arrow points left.
                    val xPos = pointSpacing * index
                    val maxDistance = pointSpacing * chartView.points.size - xPos
                    val arrowBound = tooltip.getHalfLengthTooltip() <= xPos
                    val arrowRight = (tooltip.getHalfLengthTooltip() <= maxDistance && tooltip.getWidthTooltip() <= maxDistance)
                        && pointSpacing != maxDistance

                    when {
                        // There is no room for half the tooltip before the point, so it sits after
                        // the touch position.
                        !arrowBound -> { // Set Tooltip left
                            tooltip.setArrowLeft()
                            tooltip.x = touchX + resources.getDimensionPixelSize(R.dimen.dp_65) - 1.dp()
                        }
                        // There is room on both sides, so the tooltip is centred over the point.
                        arrowRight -> { // Set Tooltip Bottom
                            tooltip.setArrowDown()
                            val gap = xPos - tooltip.getHalfLengthTooltip() + resources.getDimensionPixelSize(R.dimen.dp_65) - getArrowOffsetVertical()
                            tooltip.x = gap
                        }
                        else -> { // Set Tooltip right
                            tooltip.setArrowRight()
                            val gap = xPos - tooltip.getWidthTooltip() + resources.getDimensionPixelSize(R.dimen.dp_65) - getArrowOffsetHorizontal()
                            tooltip.x = gap
                        }
                    }
                    // Keeps swipes in step with points the user touched directly on the chart.
                    selectedPointIndex = index
                }
            }
        }

        // Swipes on the tooltip step the selection one point at a time through the same listener.
        findViewById<TooltipChartView>(R.id.tooltipView).setOnTouchListener(
            SwipeTouchView(this, findViewById<TooltipChartView>(R.id.tooltipView), object : OnSwipeTouchListener {
                override fun onSwipeRight() {
                    // The index moves no further than the last point, so a later left swipe
                    // always selects the previous point.
                    if (selectedPointIndex < chartView.points.size - 1) {
                        selectedPointIndex++
                        val dataPoint = chartView.points.getOrNull(selectedPointIndex)
                        chartView.onDataPointTouchListener.invoke(
                            selectedPointIndex,
                            dataPoint?.screenPositionX ?: 0f,
                            dataPoint?.screenPositionY ?: 0f
                        )
                    }
                }

                // Vertical swipes are ignored.
                override fun onSwipeBottom() {}

                override fun onSwipeLeft() {
                    // Stops at the first point.
                    if (selectedPointIndex > 0) {
                        selectedPointIndex--
                        val dataPoint = chartView.points.getOrNull(selectedPointIndex)
                        chartView.onDataPointTouchListener.invoke(
                            selectedPointIndex,
                            dataPoint?.screenPositionX ?: 0f,
                            dataPoint?.screenPositionY ?: 0f
                        )
                    }
                }

                override fun onSwipeTop() {}
            })
        )

    }

    /**
     * Screen class comes from the width in pixels: 1080 or more is large and 640 or more is
     * medium. For example, width 1080 at 4.5 inches gives a vertical offset of 6dp and a
     * horizontal offset of 12dp.
     */
    private fun getArrowOffsetVertical() =
        if (isLargeScreen() && screenInchesSize <= 4) 5.dp()
        else if (isLargeScreen()) 6.dp()
        else if (isMediumScreen()) 4.dp()
        else 8.dp()

    private fun getArrowOffsetHorizontal() =
        if (isLargeScreen() && screenInchesSize >= 5) 13.dp()
        else if (isLargeScreen() && screenInchesSize >= 4) 12.dp()
        else if (isLargeScreen()) 16.dp()
        else if (isMediumScreen()) 12.dp()
        else 18.dp()

    private fun isLargeScreen() = screenWidthSize >= 1080
    private fun isMediumScreen() = screenWidthSize >= 640

    /**
     * Removes the old tabs synchronously before the posted adds. A null list leaves the row empty.
     */
    private fun renderSummaryItems(data: List<StatisticAdsModel>?) {
        findViewById<LinearLayout>(R.id.statisticAdsView).removeAllViews()
        data?.let {
            for (position in it.indices) {
                addSummaryItem(position, data[position])
            }
        }
    }

    private fun addSummaryItem(position: Int, model: StatisticAdsModel) {
        val title = model.text

        // Money types get "Rp" and grouping separators taken from the default locale, for example
        // 1234567 becomes "Rp1,234,567" in an English locale.
        val count = if (model.type == "burning_balance" || model.type == "ads_cost") {
            "Rp" + DecimalFormat("#,###,###").format(model.value)
        } else {
            model.value.toString()
        }

        // Posts run in order, so the child index matches position, which onActionListener relies
        // on when it looks up the tapped tab.
        findViewById<LinearLayout>(R.id.statisticAdsView).post {
            val view = StatisticAdsView(this)
            view.setAdsStatisticType(model.type)
            view.setTitle(title)
            view.setCount(count)
            view.setEventListener { type ->
                onActionListener(position, type)
            }
            // Reapplies the stored selection after a re-render.
            if (position == selectedTabIndex) {
                view.setBackground(ColorPalette.BRAND)
                view.setTextColor(ColorPalette.WHITE)
            }
            findViewById<LinearLayout>(R.id.statisticAdsView).addView(view)
        }
    }

    /**
     * Clears the list and then posts one card per property in order. Only the first card gets the
     * "favorite_property" flag.
     */
    private fun renderFavoriteProperties(data: List<PropertyActiveModel>) {
        findViewById<LinearLayout>(R.id.favPropertyView).removeAllViews()
        data.forEachIndexed { index, model ->
            findViewById<LinearLayout>(R.id.favPropertyView).post {
                val view = MyKostItemView(this)
                // 10dp margins on the left, top and right, with no bottom margin.
                view.setMarginCardView(
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    resources.getDimensionPixelSize(R.dimen.dp_10),
                    0
                )
                if (index == 0){
                    view.setKostData(
                        model.roomTitle, model.address,
                        getString(model.genderText),
                        model.clickCount,
                        model.photoUrl?.small,
                        "favorite_property"
                    )
                } else {
                    view.setKostData(
                        model.roomTitle, model.address,
                        getString(model.genderText),
                        model.clickCount,
                        model.photoUrl?.small,
                        "not_favorite_property"
                    )
                }

                view.setEventListener {
                    // Opens the detail screen with the room and apartment project ids; the last
                    // argument is null.
                    onKosSelected(model.roomId, model.apartmentProjectId)
                }
                findViewById<LinearLayout>(R.id.favPropertyView).addView(view)
            }
        }
    }

    private fun onKosSelected(roomId: Long?, apartmentProjectId: Long?) {
        startActivity(ManageDetailAdsActivity.onNewIntent(this, roomId, apartmentProjectId, null))
    }

    /**
     * Stores the tab so re-renders keep it, resets every tab's colours, highlights the tapped one
     * and loads that type's chart.
     */
    private fun onActionListener(position: Int, type: String) {
        selectedTabIndex = position
        clearTabSelection()
        // The cast holds because addSummaryItem is the only code that adds children to this row.
        val lastView = findViewById<LinearLayout>(R.id.statisticAdsView).getChildAt(position) as StatisticAdsView
        lastView.setBackground(ColorPalette.BRAND)
        lastView.setTextColor(ColorPalette.WHITE)
        viewModel.loadAdsStatistic(type)
    }

    private fun clearTabSelection() {
        val lastView = findViewById<LinearLayout>(R.id.statisticAdsView)
        for (index in 0 until lastView.childCount) {
            // Every child is reset to the white background and dark text before one tab is
            // highlighted again.
            val view = lastView.getChildAt(index) as StatisticAdsView
            view.setBackground(ColorPalette.WHITE)
            view.setTextColor(ColorPalette.MINE_SHAFT)
        }
    }


    /**
     * Public like onFilter, and reachable through binding.activity set in viewDidLoad. The new
     * screen slides up while this one stays in place.
     */
    fun onStatisticInfoImageView() {
        startActivity(StatisticAdsInfoActivity.onNewIntent(this))
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * One bottom sheet instance is reused for every filter opening.
     */
    private val periodBottomView = StatsPeriodBottomView()

    /**
     * Binds the current range list and filter text. On a choice, it updates the text, reloads the
     * summary (which then reloads the chart) and tracks the chosen range's text found in getRange.
     */
    fun onFilter() {
        periodBottomView
            .setSupportFragmentManager(supportFragmentManager)

            // method untuk menset ranges filter
            .bind(
                viewModel.getRange(),
                findViewById<TextView>(R.id.filterTextView).text
            )

            // method untuk get data dari bottomsheet yang sudah di klik oleh user
            .setEventListener { range, rangeText ->
                findViewById<TextView>(R.id.filterTextView).text = rangeText
                // A null range skips the reload, but the tracking call below still runs.
                range?.let { viewModel.loadAdsStatisticSummary(it) }
                OwnerPremiumTracker.trackingAdsStatisticFilter(
                    this,
                    viewModel.getRange()?.find { it.range == range }?.text,
                    getString(R.string.title_ads_statistic)
                )
            }

    }

}
