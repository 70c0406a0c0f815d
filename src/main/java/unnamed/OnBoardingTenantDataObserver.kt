/*
 * One observer class serves three LiveData streams of the onboarding tenant-data screen, and the
 * constructor index picks the stream. Index 0 toggles the loading view, index 1 hands API
 * responses to the view model, and any other index reads the tenant response to set the subtitles
 * and privacy link, then builds the pager. The observer works directly on the activity's binding,
 * viewModel and fragments, so the activity must create them before any value arrives.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.OnBoardingDbetTenantResponse
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity
import com.weldelin.dabang.ui.activities.SetupViewPagerPageChangeListener

class OnBoardingTenantDataObserver(private val index: Int,
                                   private val activity: OnBoardingTenantDataActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                if (activity.binding.loadingView != null) {
                    // A null value is treated like false and hides the view with GONE rather than
                    // INVISIBLE.
                    val isVisible = value as Boolean?
                    activity.binding.loadingView!!.visibility = if (isVisible ?: false) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                // Null responses are ignored; all others go to the view model unchanged.
                val response = value as ApiResponse?

                if (response == null) return

                activity.viewModel.handleOnBoardingDbetTenantResponse(response)
            }

            else -> {
                val onBoardingDbetTenant = value as OnBoardingDbetTenantResponse?

                if (onBoardingDbetTenant == null) return

                // dynamicSubtitle is set first because the subtitles list below reads it back; it
                // becomes null when data or the label is missing.
                activity.viewModel.dynamicSubtitle.value = onBoardingDbetTenant.data?.dynamicOnboardingLabel
                // An empty string stands in when data or the privacy link is absent.
                activity.viewModel.privacyUrl = onBoardingDbetTenant.data?.privacyLink ?: ""
                // Two subtitles: the dynamic label, or the page-1 string resource when it is null,
                // then the fixed page-2 resource. With no label, both entries come from resources.
                activity.viewModel.subtitles.value =
                    arrayListOf<String>((activity.viewModel.dynamicSubtitle.value)
                        ?: activity.getString(R.string.description_on_boarding_tenant_data_page1),
                        activity.getString(R.string.description_on_boarding_tenant_data_page2))

                // Setting the offscreen limit to the fragment count keeps every page alive once it
                // is created.
                activity.binding.viewPager.offscreenPageLimit = activity.fragments.size
                activity.binding.viewPager.adapter = MainPagerAdapter(activity.supportFragmentManager, activity.fragments)
                // This branch runs on each non-null emission, so the adapter is replaced and one
                // more page-change listener is registered each time.
                activity.binding.viewPager.addOnPageChangeListener(SetupViewPagerPageChangeListener(activity))
                activity.setIndicators()
            }

        }
    }

}
