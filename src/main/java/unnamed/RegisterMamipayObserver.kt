/*
 * Routes each observed value on the registration screen to its handler, with mode choosing both
 * the cast and the action. Response objects go to view-model handlers. Status and auth results
 * drive tracking, session saving and navigation. Strings become snackbar errors, booleans toggle
 * the loading view, and bank lists fill the bank name dropdown. Most branches skip null values
 * through a nullable cast followed by let.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.networks.responses.BankListResponse
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.activities.RegisterMamipayActivity

class RegisterMamipayObserver(
    private val mode:Int,
    private val activity: RegisterMamipayActivity
) : Observer<Any?>{
    override fun onChanged(it: Any?) {
        when(mode){
            0 ->{
                (it as ApiResponse?)?.let {
                    activity.viewModel.balanceViewModel.handleResponseOwnerProfile(activity, it)
                }
            }
            1 ->{
                (it as StatusResponse?)?.let {
                    // A true status logs the submission, then shows the success screen that
                    // matches the entry point; a false status shows the server's meta message.
                    if (it.status) {
                        BookingOwnerTracker.trackBookingLangsungSubmitted(
                            activity,
                            0,
                            arrayListOf(activity.viewModel.roomId),
                            MamiApp.sessionManager.isBookingActive,
                        )

                        if (MamiPaySession.isGoldPlusEntryPoint) {
                            activity.showSuccessBookingActivationFromGoldPlus()
                        } else {
                            activity.showSuccessScreen()
                        }
                    } else {
                        activity.showErrorMessageSnackBar(it.meta?.message)
                    }
                }
            }
            2->{
                (it as String?)?.let {
                    activity.showErrorMessageSnackBar(it)
                }
            }
            // Modes 3 and 4 drive the same loading view, so whichever value arrives last decides
            // its visibility.
            3->{
                (it as Boolean?)?.let {
                    val loadingView = activity.binding.loadingView
                    loadingView.isVisible = it
                }
            }
            4->{
                (it as Boolean?)?.let {
                    val loadingView = activity.binding.loadingView
                    loadingView.isVisible = it
                }
            }
            5->{
                // Unlike most branches, a null value reaches handleSubmitFinalKost unchanged.
                activity.viewModel.handleSubmitFinalKost(it as ApiResponse?)
            }
            6 ->{
                (it as Boolean).let{
                    if (it) {
                        BookingOwnerTracker.trackBookingLangsungSubmitted(
                            activity,
                            0,
                            arrayListOf(activity.viewModel.roomId),
                            MamiApp.sessionManager.isBookingActive,
                            true
                        )

                        activity.finishWithResult()
                    }
                }
            }
            7 ->{
                (it as OwnerProfileModel?)?.let {
                    activity.renderMamipayData(it)
                }
            }
            // A null value is passed straight to the snackbar.
            8->activity.showErrorMessageSnackBar(it as String?)
            9 ->{
                (it as ApiResponse?)?.let {
                    activity.viewModel.handleRegisterMamiPayResponse(it)
                }
            }
            10 ->{
                (it as AuthResponse?)?.let {
                    if (it.status) {
                        DormeLorSession.isProfilePropertyChanged = true
                        activity.saveOwnerSession(it.user)
                        // After a successful auth saves the session, isAfterCreateKost decides
                        // between submitting the final kost and activating all kos.
                        if (activity.viewModel.isAfterCreateKost) {
                            activity.viewModel.submitFinalKost()
                        } else {
                            activity.viewModel.activationBookingViewModel.activateAllKosToBbk()
                        }
                    } else {
                        // On failure a missing message becomes an empty string and the terms
                        // checkbox is unchecked.
                        activity.showErrorSubmitMamipay(errorMessage = it.meta?.message.orEmpty())
                        activity.setTermCheckBoxChecked(false)
                    }
                }
            }
            11 ->{
                (it as ApiResponse?)?.let {
                    activity.viewModel.handleBankListResponse(it)
                }
            }
            12 ->{
                (it as BankListResponse?)?.let {
                    // An empty bank list yields null here, so the adapter keeps its previous
                    // items; otherwise only the bank names are listed.
                    val banks = it.takeIf { it.data.isNotEmpty() }
                    banks?.data?.map {
                        it.bankName
                    }?.toMutableList()?.let {
                        activity.binding.bankNameInputAutoComplete.setAdapterItems(it)
                    }
                }
            }
            else->{
                (it as ApiResponse?)?.let {
                    activity.viewModel.activationBookingViewModel.handleActivateAllKosResponse(it)
                }
            }
        }
    }
}
