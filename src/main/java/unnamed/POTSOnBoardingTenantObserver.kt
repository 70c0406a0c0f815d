/*
 * Handles three kinds of data for the onboarding tenant activity, chosen by the type given at
 * construction. Type 0 takes an empty flag and swaps the next button for the empty view. Type 1
 * passes an API response to the view model. Any other type takes onboarding content: null or empty
 * content sets the view model's empty flag, and otherwise the content fills the pager and builds
 * one indicator per page.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.adapters.POTSOnBoardingAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.pots.POTSOnBoardingModel
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity
import com.weldelin.template.entities.IndicatorItem

class POTSOnBoardingTenantObserver(private val activity: POTSOnBoardingTenantActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val isEmpty = data as Boolean?
                val binding = activity.binding
                // A null flag counts as not empty, so the next button stays visible.
                binding.nextButton.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
                binding.emptyView.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val apiResponse = data as ApiResponse
                activity.viewModel.handleOnBoardingResponse(apiResponse)
            }
            else -> {
                val onBoardingContent = data as ArrayList<POTSOnBoardingModel>?
                if (onBoardingContent == null || onBoardingContent.isEmpty()) {
                    activity.viewModel.isEmptyView.value = true
                } else {
                    val binding = activity.binding
                    binding.onBoardingPager.apply {
                        adapter = POTSOnBoardingAdapter(activity, onBoardingContent, 1)
                        addOnPageChangeListener(activity)
                    }

                    val sizeView = onBoardingContent.size
                    // Clears old indicator views before adding one per page; for example, three
                    // pages give indicators at positions 0, 1 and 2.
                    binding.onBoardingIndicatorView.removeAllViews()
                    for (i in 0 until sizeView) {
                        val indicators = IndicatorItem(activity)
                        indicators.setDefault()
                        activity.indicators.add(i, indicators)
                        binding.onBoardingIndicatorView.addView(indicators)
                    }
                    // Marks the first indicator active and turns off the session's
                    // showPOTSOnBoarding flag once content has been shown.
                    activity.setActiveIndicator(0)
                    (activity.application as DabangApp).getSessionManager().showPOTSOnBoarding = false
                }
            }
        }
    }
}
