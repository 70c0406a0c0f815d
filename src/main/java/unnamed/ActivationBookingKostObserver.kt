/*
 * Routes values from one LiveData to the booking-activation list screen, with caseIndex choosing
 * one of ten branches. Raw ApiResponse values in cases 0, 2, 5 and 8 are passed to the activity's
 * viewModel handlers. Parsed results in cases 1, 3, 6 and the else branch, and the flags in cases
 * 4 and 7, update views directly. Cases 0/2 and 1/3 differ only in the boolean they pass. Each
 * cast assumes the source emits the type its case expects, and a mismatch throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.networks.responses.RoomInformationResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.activities.ActivationBookingKostListActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

// caseIndex selects which kind of update this observer handles.
class ActivationBookingKostObserver(private val activity: ActivationBookingKostListActivity, private val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // with(activity) puts viewModel, binding, getString and supportFragmentManager in scope
        // for every branch below.
        with(activity){
            when(caseIndex){
                0->{
                    it?.let {
                        viewModel.handleResponseRoomList(it as ApiResponse, false)
                    }
                }
                1->{
                    it?.let {
                        handleRoomListResponse(it as RoomListResponse, false)
                    }
                }
                2->{
                    it?.let {
                        viewModel.handleResponseRoomList(it as ApiResponse, true)
                    }
                }
                3->{
                    it?.let {
                        handleRoomListResponse(it as RoomListResponse, true)
                    }
                }
                4->{
                    // Only an emitted true shows the loading view; false, null or any other value
                    // hides it.
                    binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
                }
                5->{
                    it?.let {
                        viewModel.handleActivateAllKosResponse(it as ApiResponse)
                    }
                }
                6->{
                    it?.let {
                        val response = it as StatusResponse
                        // A true status is success, and the next branch depends on the session's
                        // GoldPlus entry point; false shows the failure message in a short
                        // snackbar.
                        if (response.status){

                            if (MamiPaySession.isGoldPlusEntryPoint) {
                                PopUpFullScreenDialog()
                                    .setDialogState(PopUpFullScreenDialog.State().apply {
                                        titlePopup = getString(R.string.title_success_with_exclamation_point)
                                        imageResource = Illustration.BOOKING_PROCESSED
                                        messageText = getString(R.string.msg_success_activation_bbk_from_goldplus)
                                        okButtonState = ButtonCV.State().apply {
                                            buttonWidth = -1
                                            buttonType = ButtonCV.ButtonType.PRIMARY
                                            buttonSize = ButtonCV.ButtonSize.LARGE
                                            buttonText = getString(R.string.action_goto_register_gold_plus)
                                            // this@with is needed because inside apply, this is
                                            // the ButtonCV.State, not the activity.
                                            onClickListener = ActivationBookingStateBinder(this@with, 1)
                                        }
                                    }).also { dialog -> dialog.show(supportFragmentManager) }
                            } else {
                                // The success screen is started for a result, so its outcome comes
                                // back to the activity under request code 93.
                                startActivityForResult(SuccessScreenActivity.newIntent(this), 93)
                            }

                        } else {
                            MamiSnackbarView(this, binding.mainView).apply {
                                // When meta or its message is null, the snackbar gets an empty
                                // title rather than failing.
                                title = response.meta?.message ?: ""
                            }.also { snackbar -> GeneralUtils.showSnackbar(snackbar, SnackbarDurationEnum.SHORT, false) }
                        }
                    }
                }
                7->{
                    // Only true changes the label; false or null leave whatever text the button
                    // already has.
                    if(it as Boolean? == true) binding.activationBookingKosButton.text = getString(R.string.action_next_step)
                }
                8->{
                    it?.let {
                        viewModel.handleRoomsInformationStatusResponse(it as ApiResponse)
                    }
                }
                else->{
                    it?.let {
                        val response = it as RoomInformationResponse
                        // If bbkStatus is null, the three counters keep their previous text.
                        response.bbkStatus?.let {
                            // Other and rejected counts are summed into one inactive figure, e.g.
                            // other 3 and reject 2 show 5 in both texts, while waiting is shown on
                            // its own.
                            val otherKos = it.other + it.reject
                            binding.textInfoTotalKostAutoBbk.setHtmlText(getString(R.string.msg_total_kost_activation_bbk,otherKos.toString()))
                            binding.notActiveKostTextView.text = getString(R.string.msg_not_active_kos_auto_bbk,otherKos.toString())
                            binding.waitingKostTextView.text = getString(R.string.msg_waiting_kos_auto_bbk, it.waiting.toString())
                        }
                    }
                }
            }
        }
    }
}
