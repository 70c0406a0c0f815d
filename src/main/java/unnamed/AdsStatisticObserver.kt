/*
 * Routes each LiveData update from AdsStatisticFragment to one branch, chosen by the mode fixed at
 * construction. Mode 0 rebuilds the statistics screen from the view model's cached summary and
 * statistic responses. Modes 4 and the default pass raw ApiResponse values to the view model's
 * summary and statistic handlers. Mode 5 starts a statistic load once a summary arrives. The other
 * modes navigate to property selection or refresh the property views. Every branch casts the
 * untyped value, so one observer instance must only be attached to LiveData of the type its mode
 * expects.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse
import com.weldelin.dabang.networks.responses.AdsStatisticResultResponse
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.PropertyStatisticActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.components.OwnerStatisticMenuCV
import java.text.DecimalFormat
import java.util.Calendar

// mode selects which of the fragment's LiveData values this observer handles
class AdsStatisticObserver(private val fragment: AdsStatisticFragment, private val mode: Int) :
    Observer<Any?> {
    /**
     * Each branch casts arg0 to a nullable type, so a null value passes the cast and is then
     * ignored, while a value of another type throws ClassCastException.
     */
    override fun onChanged(arg0: Any?) {
        when (mode) {
            0 -> {
                val response = arg0 as AdsStatisticResultResponse?
                if (response != null) {
                    // Builds the tracking model from the cached profile; balance and activeAds
                    // stay null when no profile has loaded.
                    val ownerId = DormeLorSession.ownerId
                    val balance = fragment.viewModel.profileResponse.value?.profile?.totalBalance?.toInt()
                    val activeAds = fragment.viewModel.profileResponse.value?.profile?.activeAds
                    val mamiAdsTrackerModel = MamiAdsTrackerModel(ownerId, balance, RedirectionSourceEnum.STATISTIK_ADS.source, activeAds)
                    // True only when a property is selected and it has a non-null roomId.
                    val isValidSelectedProperty = fragment.viewModel.statisticPropertySelected.value?.roomId != null
                    OwnerPremiumTracker.trackingAdsStatisticViewed(fragment.requireContext(), fragment.viewModel.adsStatistic.adsStatisticSummaryResponse.value?.result?.data, mamiAdsTrackerModel, isValidSelectedProperty, fragment.viewModel.checkSource)
                    fragment.binding.myAdsScrollView.visibility = View.VISIBLE
                    // Old period chips are removed before one posted ArgTask per range filter adds
                    // the new ones, so repeated updates don't stack views.
                    fragment.binding.periodView.removeAllViews()
                    fragment.viewModel.adsStatistic.adsStatisticSummaryResponse.value?.result?.rangeFilter?.forEach(action = {
                        fragment.binding.periodView.post(ArgTask(4, it, fragment))
                    })
                    fragment.binding.statisticAdsView.removeAllViews()
                    fragment.viewModel.adsStatistic.adsStatisticSummaryResponse.value?.result?.let {
                        it.data?.forEach { data ->
                            val title = data.text
                            // Only burning_balance and ads_cost are shown as money; for example
                            // 1500000 becomes "Rp1,500,000", with the grouping separator taken
                            // from the default locale.
                            val value =
                                if (data.type == "burning_balance" ||
                                    data.type == "ads_cost") {
                                    "Rp" + DecimalFormat("#,###,###").format(data.value)
                                } else {
                                    data.value.toString()
                                }
                            // Posting defers each addView until after this callback, so the
                            // removeAllViews above always runs before the new rows are added.
                            fragment.binding.statisticAdsView.post { fragment.binding.statisticAdsView.addView(fragment.getStatisticAdsView(title, value, data.type)) }
                        }

                        fragment.binding.rangePriceClickTextView.text = fragment.getString(R.string.msg_range_price_per_click, it.cpcRange)
                    }
                    UtilsHelper.makeHandler(200, AdsStatisticRunnable(fragment, 1))
                    // The label is chosen by range: a today range shows only today's date, a
                    // yesterday range shows the first statistic entry's date, and any other range
                    // shows "first-entry date - today".
                    val todayDateString = DateHelper.getTodayDateString("dd MMMM yyyy", Calendar.getInstance())
                    // Null when the statistic response has no entries; the converted string then
                    // comes from DateHelper.convertDateFormat with that null input.
                    val lastUpdatedDate = fragment.viewModel.adsStatistic.adsStatisticResponse.value?.result?.data?.firstOrNull()?.date
                    val dateString = DateHelper.convertDateFormat(lastUpdatedDate, DateHelper.ARG_DATE_FORMAT_SERVER)
                    if (fragment.viewModel.isTodayRange()) {
                        fragment.binding.dateTextView.text = todayDateString
                    } else if (fragment.viewModel.isYesterdayRange()) {
                        fragment.binding.dateTextView.text = dateString
                    } else {
                        fragment.binding.dateTextView.text = "$dateString - $todayDateString"
                    }
                    fragment.binding.lineChartView.animate(fragment.viewModel.adsStatisticChart)
                    UtilsHelper.makeHandler(1100, AdsStatisticRunnable(fragment, 0))
                    fragment.setupLabelAxisXY()
                    // Shown only when isStatisticVisible is exactly false, so a missing profile or
                    // flag leaves the empty state hidden.
                    fragment.binding.emptyStateCV.visibility = if (fragment.viewModel.profileResponse.value?.profile?.isStatisticVisible == false) View.VISIBLE else View.GONE
                    // Overrides the VISIBLE set earlier so that the scroll view and the empty
                    // state are never both shown.
                    fragment.binding.myAdsScrollView.visibility = if (fragment.binding.emptyStateCV.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    val components = arrayListOf<Component<*>>()
                    val youGotText = fragment.getString(R.string.title_you_got)
                    val clickText = fragment.getString(R.string.title_click)
                    // Only the first total_click entry's sources become cards; with no such entry
                    // the list stays empty and the adapter receives no components.
                    fragment.viewModel.adsStatistic.adsStatisticSummaryResponse.value?.result?.data?.firstOrNull { it.type == "total_click" }?.let {
                        it.sources?.forEach { source ->

                            val fullText = "$youGotText ${source.value} $clickText"
                            val boldText = "${source.value} $clickText"

                            val spannableString = SpannableStringBuilder(fullText)

                            // For example, with youGotText "A", a value of 12 and clickText "B",
                            // fullText is "A 12 B", boldText "12 B" starts at index 2 and the span
                            // covers 2 to 6; indexOf takes the first match.
                            val boldStartIndex = spannableString.indexOf(boldText)

                            val boldEndIndex = boldStartIndex + boldText.length

                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            val binder = BenefitsTextBinder(8, source, spannableString)

                            val component = Component(OwnerStatisticMenuCV::class.java.hashCode()) {
                                OwnerStatisticMenuCV(fragment.requireContext())
                            }
                                .onAttached { it.bind(binder) }
                                .onDetached { it.unbind() }
                                .setIdentifier("${source.value}${source.text}")

                            components.add(component)
                        }
                    }

                    fragment.viewPageAdapter.diffCalculateAdapter(components)
                }
            }

            1 -> {
                val isNavigateToSelectProperty = arg0 as Boolean?
                if (isNavigateToSelectProperty == true) {
                    // Opens the property picker with the current selection, which may be null, and
                    // the result comes back to the fragment under request code 426.
                    fragment.startActivityForResult(PropertyStatisticActivity.onNewIntent(fragment.requireContext(), fragment.viewModel.statisticPropertySelected.value), 426)
                }
            }

            2 -> {
                val propertyResponse = arg0 as PropertyMamiAdsResponse?
                if (propertyResponse != null) {
                    fragment.setupPropertyCount()
                }
            }

            3 -> {
                val selected = arg0 as PropertyMamiAdsEntity?
                fragment.setupSelectedPropertyView()
            }

            4 -> {
                val adsStatisticSummaryResponse = arg0 as ApiResponse?
                if (adsStatisticSummaryResponse != null) {
                    fragment.viewModel.adsStatistic.handleAdsStatisticSummaryApiResponse(adsStatisticSummaryResponse)
                }
            }

            5 -> {
                val summaryResponse = arg0 as AdsStatisticSummaryResponse?

                if (summaryResponse != null) {
                    // Loads the detailed statistic with the selected range, type and property;
                    // roomId is null when no property is selected.
                    fragment.viewModel.adsStatistic.loadAdsStatistic(fragment.viewModel.rangeAdsStatisticSelected, fragment.viewModel.typeAdsStatisticSelected, fragment.viewModel.statisticPropertySelected.value?.roomId)
                }
            }

            else -> {
                val adsStatisticResponse = arg0 as ApiResponse?
                if (adsStatisticResponse != null) {
                    fragment.viewModel.adsStatistic.handleAdsStatisticApiResponse(adsStatisticResponse)
                }
            }
        }
    }
}
