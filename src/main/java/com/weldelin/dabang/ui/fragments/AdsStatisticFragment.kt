/*
 * Shows an owner's ad statistics for one selected property or for all of them: a line chart with
 * axis labels, period filter chips, statistic type cards and a header for the selected property.
 * render launches AdsStatisticSetup on the main dispatcher, and registerObserver connects the view
 * model's LiveData to AdsStatisticObserver instances, each told apart by an integer. A property
 * picked on another screen comes back through onActivityResult, which stores it in the view model
 * and reloads the summary. setupChartLineView records the screen width and size that the spacing
 * helpers read, and selectedPointIndex is the chart point that tooltip swipes move between.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentAdsStatisticBinding
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.helper.extensions.convertHoursString
import com.weldelin.dabang.helper.extensions.formatPrice
import com.weldelin.dabang.helper.extensions.isAdsStatistic7LastDay
import com.weldelin.dabang.helper.extensions.widthScreenSize
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.models.AdsStatisticFilterModel
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.views.StatisticAdsView
import com.weldelin.dabang.views.SwipeTouchView
import com.weldelin.dabang.views.components.OwnerStatisticMenuCV
import com.weldelin.dabang.interfaces.OnSwipeTouchListener
import com.dormelor.pay.helpers.toPx
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.ui.activities.WebViewActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsStatisticObserver
import unnamed.AdsStatisticBindFunction
import unnamed.AdsStatisticPeriodClickListener
import unnamed.AdsStatisticSetup
import unnamed.AdsStatisticStateBinder
import unnamed.CallbackDispatcher2
import unnamed.StatisticAdsEventListener
import unnamed.ViewClickDispatcher

class AdsStatisticFragment: BaseFragment<MamiAdsViewModel>(MamiAdsViewModel::class, R.layout.fragment_ads_statistic) {

    val binding: FragmentAdsStatisticBinding by viewBinding(AdsStatisticBindFunction.INSTANCE)

    // The page-source menu rows are diffed into the component adapter of viewPageRecyclerView.
    internal val viewPageAdapter by lazy {
        // Built on first access, so it needs the fragment to be attached: requireContext throws if
        // it is not.
        binding.viewPageRecyclerView.linearLayoutAdapter(requireContext())
    }

    internal var statusFlag = 0

    /**
     * Index of the highlighted chart point; OnTouchTooltipView keeps it between 0 and the last
     * index of lineChartView.points.
     */
    internal var selectedPointIndex = 0

    var inchScreenSize = 0.0

    /**
     * Stays at 5 until setupChartLineView runs, so before that both spacing helpers fall through
     * to their smallest-width branch.
     */
    var widthScreenSize = 5

    internal var ratio = 0f

    /**
     * The chart point indices shown by the four optional labels in the 7-day range. With 7 points
     * they fill indices 1, 2, 4 and 5, and the minimum, middle and max labels take 0, 3 and 6.
     */
    private val labelOptional1Index = 1

    private val labelOptional2Index = 2

    private val labelOptional3Index = 4

    private val labelOptional4Index = 5

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a successful result for this screen's own request code is handled; every other
            // result goes to the superclass.
            requestCode == REQUEST_CODE_PROPERTY_ADS_STATISTIC && resultCode == Activity.RESULT_OK -> {
                val propertyMamiAds = data?.getParcelableExtra<PropertyMamiAdsEntity>("extra_property_mami_ads_entity")
                // Setting this value also notifies the statisticPropertySelected observer
                // registered in registerObserver. A missing extra stores null, and the summary is
                // then requested with a null room id.
                viewModel.statisticPropertySelected.value = propertyMamiAds

                viewModel.adsStatistic.loadPropertyAdsStatisticSummary(viewModel.rangeAdsStatisticSelected, propertyMamiAds?.roomId)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shortens a price with a suffix chosen from the length of the formatted text when the view
     * model asks for rupiah format; otherwise it returns the plain number.
     */
    fun convertToRupiah(value: Long): String {
        return if (viewModel.isFormatRupiah()) {
            val price = formatPrice(value)
            // Suffix chosen from the length of the formatted price
            val rupiah = when {
                // Length 6 or less gives no suffix and the formatted price is returned as is.
                // Length 7 gives rb, 9 to 11 give jt, and every other length (8 or 12 and up)
                // gives m.
                price.length <= 6 -> EMPTY_VALUE
                price.length == 7 -> EXT_THOUSAND
                price.length in 9..11 -> EXT_MILLION
                else -> EXT_BILLION
            }

            if (rupiah.isNotEmpty()) {
                // Uses UK conventions, where a dot is the decimal separator and a comma groups
                // digits, so the result depends on which separators formatPrice writes.
                val numberFormat = NumberFormat.getInstance(Locale.UK)
                val dp: Number = numberFormat.parse(price) ?: 0.0
                val df = DecimalFormat("#.#")
                // At most one decimal place, always rounded up: a parsed 1.23 becomes "1.3" before
                // the suffix is added, and a whole 2 becomes "2".
                df.roundingMode = RoundingMode.CEILING

                df.format(dp) + rupiah
            } else {
                price
            }
        } else {
            value.toString()
        }
    }

    /**
     * Fills the header from statisticPropertySelected. Having a non-blank medium photo URL is what
     * marks a single property.
     */
    fun setupSelectedPropertyView() {
        val selectedPropertyMamiAds = viewModel.statisticPropertySelected.value
        if (!selectedPropertyMamiAds?.photoUrl?.medium.isNullOrBlank()) {
            // The photo fills its frame, while the fallback icon below is fixed at 40dp and
            // centred.
            binding.kosPhotoImageView.layoutParams = FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            binding.kosPhotoImageView.loadImageUrlWithPlaceHolder(selectedPropertyMamiAds?.photoUrl?.medium.orEmpty(), com.weldelin.dabang.feature.mamiads.R.drawable.ic_placeholder_kos2)
            binding.propertyNameTextView.text = viewModel.statisticPropertySelected.value?.roomName
            binding.propertyTypeTextView.text = viewModel.statisticPropertySelected.value?.unitType
        } else {
            binding.kosPhotoImageView.setImageResource(R.drawable.ic_home_inactive)
            binding.kosPhotoImageView.layoutParams = FrameLayout.LayoutParams(40.dp, 40.dp).also {
                it.gravity = Gravity.CENTER
            }
            binding.propertyNameTextView.text = getString(R.string.title_all_ads)
            // When totalAds is null, the chained toString calls pass the text "null" into the
            // count string.
            binding.propertyTypeTextView.text = getString(R.string.title_count_ads, viewModel.profileResponse.value?.profile?.totalAds?.toString().toString())
        }
    }

    /**
     * Extra bottom spacing picked from the stored width and screen size. For example, width 1080
     * at 4.0 inches gives 5dp, 1080 at 5.5 inches gives 6dp, 720 gives 4dp and 600 gives 8dp.
     */
    fun getBottomAdditionalSpace(): Int {
        return when {
            (widthScreenSize >= Constants.widthScreenSize && inchScreenSize <= Constants.minimumInchScreenSize) -> {
                5.dp
            }
            widthScreenSize >= Constants.widthScreenSize -> {
                6.dp
            }
            else -> {
                when {
                    widthScreenSize >= Constants.minimumWidth -> {
                        4.dp
                    }
                    else -> {
                        8.dp
                    }
                }
            }
        }
    }

    /**
     * Builds one period filter chip. Any exception while building it returns null, so callers must
     * handle a missing chip.
     */
    fun getItemPeriodView(title: String?, range: String?, filterPeriod: String?): TextView? {
        return try {
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, Spacing.x12.value , 0)
                }
                setTypography(com.weldelin.dabang.lib.core.ui.R.style.Body4)
                setPadding(14.toPx,  12.toPx, 14.toPx,  12.toPx)
                // The listener gets the fragment, the period (empty when null), this chip and its
                // range, so it can restyle the chip when it is clicked.
                setOnClickListener(AdsStatisticPeriodClickListener(this@AdsStatisticFragment, filterPeriod.orEmpty(), this, range))

                // The chip is drawn as selected only when its range equals the view model's
                // selected range, ignoring case. A null range is never selected.
                if (range != null && range.equals(viewModel.rangeAdsStatisticSelected, true)) {
                    setBackgroundResource(com.dormelor.pay.R.drawable.bg_white_mine_shaft_20)
                    setTextColor(ColorPalette.MINE_SHAFT)
                } else {
                    setBackgroundResource(R.drawable.bg_white_border_mercury_radius_20)
                    setTextColor(ColorPalette.TUNDORA)
                }

                text = title ?: EMPTY_VALUE
            }
        } catch (e: Exception) { null }
    }

    /**
     * Builds one statistic type card. It is highlighted when its type matches
     * typeAdsStatisticSelected (ignoring case), and clicks go to a StatisticAdsEventListener bound
     * to this card and type.
     */
    fun getStatisticAdsView(title: String, count: String, type: String): StatisticAdsView {
        val statisticAdsView = StatisticAdsView(requireContext())

        statisticAdsView.setTitle(title)
        statisticAdsView.setCount(count)

        if (viewModel.typeAdsStatisticSelected.equals(type, true)) {
            statisticAdsView.setBackgroundSelected()
        } else {
            statisticAdsView.setBackgroundWithoutElevation(R.drawable.bg_white_stroke_alto2_radius_4)
        }

        statisticAdsView.setEventListener(StatisticAdsEventListener(this, type, statisticAdsView, 1))

        return statisticAdsView
    }

    override fun render() = launch(Dispatchers.Main, block = AdsStatisticSetup(this))

    /**
     * Every observer is tied to this fragment's lifecycle. The integer tells the shared observer
     * class which LiveData source it is handling.
     */
    internal fun registerObserver() {
        viewModel.adsStatistic.adsStatisticSummaryApiResponse.observe(this, AdsStatisticObserver(this, 4))
        viewModel.adsStatistic.adsStatisticSummaryResponse.observe(this, AdsStatisticObserver(this, 5))
        viewModel.adsStatistic.adsStatisticApiResponse.observe(this, AdsStatisticObserver(this, 6))
        viewModel.adsStatistic.adsStatisticResponse.observe(this, AdsStatisticObserver(this, 0))
        viewModel.propertyResponse.observe(this, AdsStatisticObserver(this, 2))
        viewModel.statisticPropertySelected.observe(this, AdsStatisticObserver(this, 3))
        viewModel.isOpenPropertyStatisticPage.observe(this, AdsStatisticObserver(this, 1))
    }

    internal fun renderEmptyStateComponent() {
        binding.emptyStateCV.bind(AdsStatisticStateBinder(this, 0))
    }

    internal fun setupChartLineView() {
        // These two values must be stored before getBottomAdditionalSpace or
        // getWidthAdditionalSpace is called, or those helpers use the field defaults.
        widthScreenSize = widthScreenSize(requireContext())
        inchScreenSize = requireActivity().getScreenInches()
        binding.lineChartView.setGradientFillColors(intArrayOf(ColorPalette.NARVIK, ColorPalette.NARVIK, ColorPalette.NARVIK))
        binding.lineChartView.animation.duration = 1000L
        // The tooltip swipe handler calls this same callback, so touching a point and swiping the
        // tooltip take one path.
        binding.lineChartView.onDataPointTouchListener = CallbackDispatcher2(this, 1)
        binding.tooltipView.setOnTouchListener(SwipeTouchView(requireContext(), binding.tooltipView, OnTouchTooltipView(this)))
    }

    internal fun setupViewPageLinkCV() {
        binding.viewPageLinkCV.bind(AdsStatisticStateBinder(this, 1))
    }

    internal fun showStatisticView(isVisible: Boolean) {
        binding.myAdsScrollView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Turns every chip back to the unselected style. It casts each child, so periodView must
     * contain only TextViews or the cast throws.
     */
    fun resetBackgroundItemPeriodView() {
        for (index in 0 until binding.periodView.childCount) {
            (binding.periodView.getChildAt(index) as TextView).apply {
                setBackgroundResource(R.drawable.bg_white_border_mercury_radius_20)
                setTextColor(ColorPalette.TUNDORA)
            }
        }
    }

    /**
     * Turns every card back to the unselected style. Every child of statisticAdsView must be a
     * StatisticAdsView for the cast to succeed.
     */
    fun resetBackgroundStatisticAdsView() {
        for (index in 0 until binding.statisticAdsView.childCount) {
            (binding.statisticAdsView.getChildAt(index) as StatisticAdsView).apply {
                setBackgroundWithoutElevation(R.drawable.bg_white_stroke_alto2_radius_4)
                setTextColor(ColorPalette.TUNDORA)
            }
        }
    }

    /**
     * Extra width spacing from the stored width and size. For example, 1080 at 5.5 inches gives
     * 13dp, 1080 at 4.5 gives 12dp, 1080 at 3.8 gives 16dp, 720 gives 12dp and 480 gives 18dp.
     */
    fun getWidthAdditionalSpace(): Int {
        return when {
            (widthScreenSize >= Constants.widthScreenSize && inchScreenSize >= Constants.mediumInchScreenSize) -> {
                13.dp
            }
            (widthScreenSize >= Constants.widthScreenSize && inchScreenSize >= Constants.minimumInchScreenSize) -> {
                12.dp
            }
            widthScreenSize >= Constants.widthScreenSize -> {
                16.dp
            }
            widthScreenSize >= Constants.minimumWidth -> {
                12.dp
            }
            else -> {
                18.dp
            }
        }
    }

    fun onSelectProperty() {
        viewModel.openPropertyStatisticPage()
    }

    fun openViewPage() {
        startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
            // The page URL is read from the remote config key at click time, and the web view is
            // asked to show a toolbar.
            putExtra("url_web", RemoteConfig.getString("view_page_mamiads_statistic"))
            putExtra("extra_is_need_toolbar", true)
        })
    }

    /**
     * Sends the chosen period together with owner id, balance and active ad count. Profile values
     * that have not loaded yet are passed as null.
     */
    fun trackFilterSelected(filterPeriod: String?) {
        val ownerId = DormeLorSession.ownerId
        val totalBalance = viewModel.profileResponse.value?.profile?.totalBalance
        val totalActive = viewModel.profileResponse.value?.profile?.activeAds
        val source = RedirectionSourceEnum.STATISTIK_ADS.source
        OwnerPremiumTracker.trackFilterStatisticAdsClicked(requireContext(), AdsStatisticFilterModel(filterPeriod, source, ownerId, totalBalance?.toInt(), totalActive))
    }

    fun setupLabelAxisXY() {
        val adsStatisticResponseEntity = viewModel.adsStatistic.adsStatisticResponse.value?.result?.data
        if (adsStatisticResponseEntity != null) {
            binding.bottomChartTextView.text = EMPTY_VALUE
            binding.topChartTextView.text = EMPTY_VALUE

            // The top label is the largest data value, with a null value counted as 0. It is left
            // empty unless that maximum is above 0, and the bottom label always reads 0.
            val maxAdsStatistic = adsStatisticResponseEntity.maxByOrNull { model -> model.value ?: 0L }?.value ?: 0L
            if (maxAdsStatistic > 0) {
                binding.topChartTextView.text = convertToRupiah(maxAdsStatistic)
            }
            binding.bottomChartTextView.text = 0.toString()
        }

        val adsStatisticChart = viewModel.adsStatisticChart
        // Rounded half up, then minus one: 7 points give round(3.5) = 4, so index 3; 6 points give
        // index 2. An empty chart gives -1, and getOrNull then returns null.
        val middleIndex = (adsStatisticChart.size / 2.toFloat()).roundToInt() - 1
        // The four optional labels are shown only for the 7-day range. Other ranges use INVISIBLE
        // rather than GONE, so the labels still take their space in the layout.
        binding.labelOptional1TextView.visibility = if (isAdsStatistic7LastDay(viewModel.rangeAdsStatisticSelected)) View.VISIBLE else View.INVISIBLE
        binding.labelOptional2TextView.visibility = if (isAdsStatistic7LastDay(viewModel.rangeAdsStatisticSelected)) View.VISIBLE else View.INVISIBLE
        binding.labelOptional3TextView.visibility = if (isAdsStatistic7LastDay(viewModel.rangeAdsStatisticSelected)) View.VISIBLE else View.INVISIBLE
        binding.labelOptional4TextView.visibility = if (isAdsStatistic7LastDay(viewModel.rangeAdsStatisticSelected)) View.VISIBLE else View.INVISIBLE
        when {
            (viewModel.isYesterdayRange()) -> {
                binding.labelMinimumTextView.text = convertHoursString(adsStatisticChart.firstOrNull()?.first)
                binding.labelMiddleTextView.text = convertHoursString(adsStatisticChart.getOrNull(middleIndex)?.first)
                binding.labelMaxTextView.text = convertHoursString(adsStatisticChart.lastOrNull()?.first)
            }
            (viewModel.isTodayRange()) -> {
                // For today, the middle label is hidden when there are at most 2 points or exactly
                // 4 or 6, and shown otherwise.
                binding.labelMiddleTextView.visibility = if (adsStatisticChart.size <= 2 || adsStatisticChart.size == 4 || adsStatisticChart.size == 6) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                binding.labelMinimumTextView.text = convertHoursString(adsStatisticChart.firstOrNull()?.first)
                binding.labelMiddleTextView.text = convertHoursString(adsStatisticChart.getOrNull(middleIndex)?.first)
                binding.labelMaxTextView.text = convertHoursString(adsStatisticChart.lastOrNull()?.first)
            }
            (isAdsStatistic7LastDay(viewModel.rangeAdsStatisticSelected)) -> {
                // For a day range the label shows the point's key as text, and a missing point
                // shows "null".
                binding.labelMinimumTextView.text = adsStatisticChart.firstOrNull()?.first.toString()
                binding.labelMiddleTextView.text = adsStatisticChart.getOrNull(middleIndex)?.first.toString()
                binding.labelMaxTextView.text = adsStatisticChart.lastOrNull()?.first.toString()
                binding.labelOptional1TextView.text = adsStatisticChart.getOrNull(labelOptional1Index)?.first.toString()
                binding.labelOptional2TextView.text = adsStatisticChart.getOrNull(labelOptional2Index)?.first.toString()
                binding.labelOptional3TextView.text = adsStatisticChart.getOrNull(labelOptional3Index)?.first.toString()
                binding.labelOptional4TextView.text = adsStatisticChart.getOrNull(labelOptional4Index)?.first.toString()
            }
            else -> {
                binding.labelMinimumTextView.text = adsStatisticChart.firstOrNull()?.first.toString()
                binding.labelMiddleTextView.text = adsStatisticChart.getOrNull(middleIndex)?.first.toString()
                binding.labelMaxTextView.text = adsStatisticChart.lastOrNull()?.first.toString()
            }
        }
    }

    /**
     * With exactly one ad, the first room becomes the selected property, and the property observer
     * then updates the header. Otherwise the header is refreshed right away.
     */
    fun setupPropertyCount() {
        val profile = viewModel.profileResponse.value?.profile
        val firstPropertyDetail = viewModel.propertyResponse.value?.rooms?.firstOrNull()
        if (profile?.totalAds != null && profile.totalAds == Constants.minimumTotalProperty) {
            viewModel.statisticPropertySelected.value = firstPropertyDetail
        } else {
            setupSelectedPropertyView()
        }

        // The empty state is shown only when isStatisticVisible is explicitly false; a null
        // profile or flag keeps the statistics visible, and the scroll view is always the inverse.
        binding.emptyStateCV.visibility = if (profile?.isStatisticVisible == false) View.VISIBLE else View.GONE
        binding.myAdsScrollView.visibility = if (binding.emptyStateCV.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Steps the highlighted chart point with horizontal swipes on the tooltip; vertical swipes do
     * nothing.
     */
    private class OnTouchTooltipView(private val fragment: AdsStatisticFragment): OnSwipeTouchListener {

        override fun onSwipeBottom() { }

        override fun onSwipeLeft() {
            // Stops at the first point, so the index never goes below 0.
            if (fragment.selectedPointIndex > 0) {
                fragment.selectedPointIndex--
                val selectedPoint = fragment.binding.lineChartView.points.getOrNull(fragment.selectedPointIndex)

                // Runs the chart's own touch callback for the new point, using 0f coordinates if
                // the point cannot be found.
                fragment.binding.lineChartView.onDataPointTouchListener.invoke(fragment.selectedPointIndex, selectedPoint?.screenPositionX ?: 0f, selectedPoint?.screenPositionY ?: 0f)
            }
        }

        override fun onSwipeRight() {
            // Stops at the last point; with no points the size minus one is -1, so nothing moves.
            if (fragment.selectedPointIndex < fragment.binding.lineChartView.points.size - 1) {
                fragment.selectedPointIndex++
                val selectedPoint = fragment.binding.lineChartView.points.getOrNull(fragment.selectedPointIndex)

                fragment.binding.lineChartView.onDataPointTouchListener.invoke(fragment.selectedPointIndex, selectedPoint?.screenPositionX ?: 0f, selectedPoint?.screenPositionY ?: 0f)
            }
        }

        override fun onSwipeTop() { }
    }

    /**
     * Creates each page-menu row as an OwnerStatisticMenuCV, using the fragment's context instead
     * of the one passed in.
     */
    private class ViewPageMenuFactory(private val fragment: AdsStatisticFragment): (Context) -> ConstraintContainer<*> {
        override fun invoke(context: Context): ConstraintContainer<*> = OwnerStatisticMenuCV(fragment.requireContext())
    }

    /**
     * Passes every container straight to the wrapped bind function.
     */
    private class ViewPageMenuBinder(private val function: (ConstraintContainer<*>) -> Unit): (ConstraintContainer<*>) -> Unit {
        override fun invoke(container: ConstraintContainer<*>) = function(container)
    }

    /**
     * Unbinds a row's container when the adapter hands it back.
     */
    private object ViewPageMenuUnbinder: (ConstraintContainer<*>) -> Unit {
        override fun invoke(container: ConstraintContainer<*>) = container.unbind()
    }

    /**
     * Limits for the spacing helpers and setupPropertyCount; the width values are compared with
     * the result of widthScreenSize(requireContext()).
     */
    private object Constants {
        const val minimumTotalProperty = 1
        const val mediumInchScreenSize = 5.0
        const val minimumInchScreenSize = 4.0
        const val minimumWidth = 640
        const val widthScreenSize = 1080
    }

    companion object {
        /**
         * Must match the request code checked in onActivityResult, or the property result is
         * passed to the superclass instead.
         */
        private const val REQUEST_CODE_PROPERTY_ADS_STATISTIC = 426
        const val EMPTY_VALUE = ""
        /**
         * Suffixes appended by convertToRupiah, chosen from the length of the formatted price.
         */
        const val EXT_BILLION = "m"
        const val EXT_MILLION = "jt"
        const val EXT_THOUSAND = "rb"
        const val LATEST_VALUE = "terakhir"
    }

}
