/*
 * Routes the owner dashboard's observed values to the fragment. Each instance has a fixed caseId
 * and casts the untyped value to that case's type. It then passes API responses to the fragment's
 * view model, shows a toast, or updates session state in MamiPaySession, DormeLorSession or
 * MamiAdsSession and calls refreshDashboard.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.feature.mamiads.objects.MamiAdsSession
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.dormelor.pay.enums.ExperimentValueEnum
import com.dormelor.pay.networks.responses.OwnerTenantContractResponse

class DashboardOwnerObserver2(private val fragment: OwnerDashboardFragment, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // caseId selects which of the fragment's observed values this instance handles
        when (caseId) {
            // The string's content is ignored, so any emission, including null, triggers a
            // refresh.
            0 -> { val result = response as String?
                        fragment.refreshDashboard() }
            1 -> { val result = response as ApiResponse?
                        result?.let { fragment.viewModel.handleUpdateProperty(it) } }
            // A null message throws at the !! before any toast is shown.
            2 -> { val result = response as String?
                        fragment.context?.showToast(result!!) }
            3 -> { val result = response as ApiResponse?
                        fragment.viewModel.handleOwnerTenantContractApiResponse(result!!) }
            4 -> { val result = response as OwnerTenantContractResponse?
                        if ((result?.data?.totalOffContract ?: 0) > MamiPaySession.lastOwnerContractValue) {
                            MamiPaySession.lastOwnerContractValue = result?.data?.totalOffContract?: 0
                            MamiPaySession.isNeedRedDotContractOwnerSubmenu = true
                        }
                        // The refresh runs whether or not the count grew.
                        fragment.refreshDashboard()
                    }
            5 -> { val result = response as ApiResponse?
                        fragment.viewModel.handleOwnerInfo(result) }
            6 -> { val result = response as ApiResponse?
                        result?.let { fragment.viewModel.handleKosReviewsResponse(it) }
                    }
            // This is a non-nullable cast, so a null emission fails here; false is ignored.
            7 -> { val result = response as Boolean
                        if (result) {
                            fragment.refreshDashboard()
                        }
                    }
            8 -> { val result = response as ExperimentValueEnum?
                        if (result != null) {
                            fragment.refreshDashboard()
                        }
                    }
            9 -> { val result = response as ApiResponse?
                        result?.let { fragment.viewModel.premiumViewModel.handleMamiAdsProfileResponse(it) }
                    }
            else -> { val result = response as PremiumProfileResponse?
                        result?.let {
                            it.profile?.let { it1 ->
                                if (it1.totalBalance != DormeLorSession.mamiAdsBalance) {
                                    fragment.refreshDashboard()
                                }

                            } ?: fragment.refreshDashboard()
                            MamiAdsSession.saveSession(it.profile)
                        }
                   }
       }
    }
}
