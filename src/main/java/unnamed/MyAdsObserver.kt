/*
 * One observer class serves several observed values on the ads screen, and the int given at
 * construction picks how each value is cast and handled. Types 2, 4, 6 and 8 hand raw API
 * responses to matching view-model handlers. Types 3, 5 and 7, plus the fallback, act on typed
 * responses by changing the fragment's views, its dropdown selection and its loading or empty
 * state. Type 0 ignores the value and only refreshes.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.feature.mamiads.models.BulkAllocationProfileModel
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.responses.BulkAllocationResponse
import com.weldelin.dabang.networks.responses.PromotePropertyResponse
import com.weldelin.dabang.networks.responses.PropertyMamiAdsResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

class MyAdsObserver(private val fragment: MyAdsFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> fragment.onRefresh()
            // A null or false value does nothing; a non-Boolean value would make the cast throw.
            1 -> if ((value as Boolean?) == true) {
                fragment.viewModel.loadOwnerProfile()
            }
            2 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    fragment.viewModel.handleOwnerProfileResponse(response)
                }
            }
            3 -> {
                val response = value as PremiumProfileResponse?
                if (response != null) {
                    // The balance is null when the profile or its total is missing, yet the saldo
                    // component is still shown and bound.
                    val balance = response.profile?.totalBalance?.toStringRupiahNoSpaces()
                    fragment.binding.mamiAdsSaldoComponent.visible()
                    fragment.binding.mamiAdsSaldoComponent.bind(MamiAdsSaldoBinder(24, balance, fragment))
                    val profile = response.profile
                    // The filter tag and list appear only once bulk allocation is done; a missing
                    // profile or an unfinished allocation shows the empty state.
                    if (profile != null && profile.isBulkAllocationDone) {
                        fragment.binding.filterTagCV.visible()
                        // The default dropdown item is picked once per view model, and setting the
                        // flag afterwards stops later profile updates from changing the selection.
                        if (!fragment.viewModel.isNaikkanIklanSchemeLoaded) {
                            if (fragment.viewModel.isNaikkanIklanScheme) {
                                // Selects the item whose text matches titleNotActiveAds; if none
                                // matches, the selection is left as it is.
                                val item = fragment.dropDownItem.firstOrNull { it.text == fragment.titleNotActiveAds }
                                if (item != null) {
                                    fragment.setDropDownSelected(item)
                                }
                            } else {
                                // Without the scheme the first item is used; an empty list leaves
                                // the selection unchanged.
                                val item = fragment.dropDownItem.firstOrNull()
                                if (item != null) {
                                    fragment.setDropDownSelected(item)
                                }
                            }
                            fragment.viewModel.isNaikkanIklanSchemeLoaded = true
                        }
                        fragment.onRefresh()
                    } else {
                        fragment.showEmptyState()
                    }
                    // The banner shows only when the profile asks for it and the session has not
                    // recorded the alert as closed; a missing profile hides it.
                    val isShowWarningBanner = response.profile?.isShowWarningBanner == true
                    fragment.binding.benefitAlertCV.visibility =
                        if (isShowWarningBanner && !DormeLorSession.isClosedMamiAdsAlertView) View.VISIBLE else View.GONE
                }
            }
            4 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    fragment.viewModel.handlePromotePropertyResponse(response)
                }
            }
            5 -> {
                val response = value as PromotePropertyResponse?
                if (response != null) {
                    // A failed status only hides the loading indicator.
                    if (response.isStatus) {
                        val propertyLastProceed = fragment.viewModel.propertyLastProceed
                        val isToggleTrueAndLabelNotUp = propertyLastProceed?.isToggleTrueAndLabelNotUp
                        // The flag must be exactly false; a null property or a null flag takes the
                        // plain refresh path below.
                        if (fragment.viewModel.isNeedRemoveListItem && propertyLastProceed != null && isToggleTrueAndLabelNotUp == false) {
                            fragment.viewModel.isListRemoving = true
                            // Flips the promoted and toggle states on the stored item, so the
                            // message picked next reflects the new state.
                            propertyLastProceed.isPromoted = !propertyLastProceed.isPromoted
                            propertyLastProceed.isToggleButtonStatus = propertyLastProceed.isToggleButtonStatus == false
                            if (propertyLastProceed.isTogglePromoted) {
                                propertyLastProceed.adPositionMessage = fragment.getString(R.string.title_ad_increased)
                            } else {
                                propertyLastProceed.adPositionMessage = fragment.getString(R.string.title_click_button_activated)
                            }
                            fragment.hideLoading()
                            // Schedules RemovePropertyAction for this item through makeHandler
                            // with 2000L, and the return skips onRefresh on this path.
                            UtilsHelper.makeHandler(2000L, RemovePropertyAction(22, fragment, propertyLastProceed))
                            return
                        }
                        fragment.onRefresh()
                    } else {
                        fragment.hideLoading()
                    }
                }
            }
            6 -> {
                val response = value as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    fragment.viewModel.handleMamiAdsPropertyResponse(response)
                }
            }
            7 -> {
                val response = value as PropertyMamiAdsResponse?
                if (response != null) {
                    // Only an empty first page counts as empty; an empty later page keeps the list
                    // visible.
                    if (response.page == 1 && response.rooms.isNullOrEmpty()) {
                        fragment.showEmptyState()
                        return
                    }
                    fragment.binding.myAdsRecyclerView.visible()
                    fragment.binding.emptyStateCV.gone()
                    fragment.hideLoading()
                    val propertyResponse = fragment.viewModel.propertyResponse.value
                    // The allocation toggle shows only when the stored property response has bulk
                    // toggling on and the active-ads filter is off.
                    val isToggleBulkStatus = propertyResponse?.isToggleBulkStatus == true
                    fragment.binding.allocationToggleView.visibility =
                        if (isToggleBulkStatus && !fragment.viewModel.isFilterActiveAds) View.VISIBLE else View.GONE
                }
            }
            8 -> {
                val response = value as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
                if (response != null) {
                    fragment.viewModel.handleBulkAllocationResponse(response)
                }
            }
            else -> {
                // The fallback covers every type not listed above and casts the value to
                // BulkAllocationResponse.
                val response = value as BulkAllocationResponse?
                val data = response?.data
                if (data != null) {
                    val context = fragment.requireContext()
                    val profile = fragment.viewModel.profileResponse.value?.profile
                    // Tracking happens for both success and failure.
                    OwnerPremiumTracker.trackBulkAllocation(context, profile, data)
                    if (data.isSuccess) {
                        fragment.viewModel.message.value = fragment.getString(R.string.msg_all_inactive_ads_enabled)
                        MamiAdsActivity.singleton?.needRefreshProfileAndRoomList()
                        return
                    }
                    // When not successful, it marks the profile's bulk allocation as "on_process"
                    // on the held profile object, then shows the empty state.
                    fragment.viewModel.profileResponse.value?.profile?.bulkAllocation = BulkAllocationProfileModel("on_process")
                    fragment.showEmptyState()
                    return
                }
                // A null response or null data only calls showLoading(false).
                fragment.showLoading(false)
            }
        }
    }
}
