/*
 * Routes observed values into the billing screen, with mode deciding how each value is cast and
 * used. Mode 0 and the fallback pass API responses to the view model. Modes 1 to 4 update the
 * activity's kost, month-year and rent-type filter states and rebind their views. Mode 5 builds
 * the pager and tabs. Each branch expects the activity's binding to be an
 * ActivityBillingManagementBinding.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.databinding.ActivityBillingManagementBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.billing.PageChangeCallback
import com.weldelin.dabang.ui.adapters.BillingFragmentPagerAdapter
import com.dormelor.pay.helpers.capitalizeWords
import java.util.Locale

class BillingActivityObserver(private val activity: BillingActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            // The non-null cast means a null value throws here, unlike the fallback branch, which
            // skips null.
            0 -> {   activity.viewModel.handleResponseRoomList(value as ApiResponse)  }
            1 -> {
  value as BillingFilterKosCV.ViewState
                val stateKos = activity.kostFilterState
                stateKos.viewState = value
                (activity.binding as ActivityBillingManagementBinding).kostFilterView.bind(stateKos)
            }
            2 -> {
  value as String?
                val stateKos = activity.kostFilterState
                // A null name becomes an empty string, so the toolbar spinner and the filter's
                // selected value are both cleared rather than keeping the old name.
                val selectedName = value?.lowercase(Locale.getDefault())?.capitalizeWords().orEmpty()
                (activity.binding as ActivityBillingManagementBinding).billingToolbar.setSpinnerValue(selectedName)
                stateKos.selected = selectedName
                (activity.binding as ActivityBillingManagementBinding).kostFilterView.bind(stateKos)
            }
            3 -> {
                (value as String?)?.let { selectedDate ->
                    val stateMonth = activity.monthYearFilterState
                    // Turns a year-month string into a full month name and year for the label; a
                    // null date skips the whole update and keeps the previous label.
                    stateMonth.value = DateHelper.convertDateFormat(selectedDate, "yyyy-MM", "MMMM yyyy")
                    (activity.binding as ActivityBillingManagementBinding).monthYearFilterView.bind(stateMonth)
                }
            }
            4 -> {
                (value as String?)?.let { selectedRentType ->
                    val rentTypeState = activity.rentTypeFilterState
                    rentTypeState.value = selectedRentType
                    (activity.binding as ActivityBillingManagementBinding).rentTypeFilterView.bind(rentTypeState)
                }
            }
            5 -> {
  value as Boolean
                // Only true builds the pager; false leaves the current adapter and tabs untouched.
                if (value) {
                    activity.pagerAdapter = BillingFragmentPagerAdapter(activity.supportFragmentManager, activity.lifecycle, activity.viewModel.billingRequest)
                    (activity.binding as ActivityBillingManagementBinding).billingViewPager.apply {
                        adapter = activity.pagerAdapter
                        offscreenPageLimit = 1
                        registerOnPageChangeCallback(PageChangeCallback(activity))
                    }

                    (activity.binding as ActivityBillingManagementBinding).billingTabLayout.apply {
                        bind(BillingCallback(activity, 2))
                        // The adapter must already be on the view pager at this point, since the
                        // tab layout is linked to it here and then the view model's typePage tab
                        // is selected.
                        setupWithViewPager((activity.binding as ActivityBillingManagementBinding).billingViewPager)
                        selectTab(activity.viewModel.typePage)
                    }
                }
            }
            else -> {   (value as ApiResponse?)?.let { activity.viewModel.handleDetailRoomResponse(it) }   }
        }
    }
}
