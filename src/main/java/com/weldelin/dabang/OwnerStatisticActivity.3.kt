package com.weldelin.dabang

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.controllers.OwnerPropertyController
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.dialogs.OwnerVerificationDialog
import com.weldelin.dabang.dialogs.SaldoConfirmDialog
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.DirectAllocatePopupEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.interfaces.owner.RoomStatusPresenterImpl
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.network.responses.DeleteOwnerKostResponse
import com.weldelin.dabang.network.responses.OwnerPinnedRoomResponse
import com.weldelin.dabang.network.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.network.responses.VerificationOwnerCodeResponse
import com.weldelin.dabang.owner.OwnerPresenterImpl
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.StatusResponse
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import com.mancj.slideup.SlideUp
import kotlinx.android.synthetic.main.activity_owner_statistic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.util.ArrayList

class OwnerStatisticActivity : GITActivity(),
    RoomStatusView,
    OwnerCountdownView,
    LoadingBehaviour {

    companion object {
        private val TAG: String = OwnerStatisticActivity::class.java.simpleName
        private var noValue = 0
    }

    private var roomStatusPresenter: RoomStatusPresenterImpl? = null
    private val remoteConfig = RemoteConfig()

    private val dabangApp: GITApplication by lazy { application as GITApplication }

    private var isEditFlagSet: Boolean = false

    private var finishWithResult: Boolean = false
    private lateinit var ownerStatus: String
    private var confirmArgs: Bundle? = null
    private var adsArguments: Bundle? = null
    private var isTutorialAction = false

    private lateinit var controller: OwnerPropertyController

    private var kostData: OwnerDataKostEntity? = null

    private var surveyDialog: OwnerSurveyDialog? = null

    private var membership: OwnerMembershipEntity? = null

    private var adsPayList = ArrayList<AdsPayEntity>()
    private var directAllocatePopup: DirectAllocatePopupEntity? = null
    private var adsPriceDialog: AdsPriceDialog? = null

    private var propertyAdapter: OwnerPropertyAdapter? = null

    private var smsReceiver: SmsBroadcastReceivers? = null

    private var ownerPresenter: OwnerPresenterImpl? = null

    private var saldoConfirmDialog: SaldoConfirmDialog? = null

    private var slideUp: SlideUp? = null

    private var balanceGuideView: GuideView? = null
    private var currentStatus: Int = 0
    private var hideMainApartment: Boolean = false

    @Subscribe
    fun onEvent(response: UpdateAvailablePriceResponse) {
        // EventBus sends this response to every subscriber, so only request code 60 is handled
        // here and all other codes are ignored.
        if (response.requestCode != 60) {
            return
        }
        dismissProgressDialog()
        if (response.isStatus) {
            // The slide-up panel must already be set up before a success with code 60 arrives,
            // because a null panel throws here.
            slideUp!!.hide()
            controller.onStart()
            // A survey is shown only when showSurvey is exactly true. A null value is treated the
            // same as false and falls through to the toast.
            if (response.showSurvey == true) {
                showSurveyDialog()
            } else {
                Toast.makeText(this, "Sukses Update Property ", Toast.LENGTH_SHORT).show()
                showLoading()
            }
        } else {
            Toast.makeText(
                this,
                "Update jumlah kamar kosong gagal, server error.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Subscribe
    fun onEvent(response: DeleteOwnerKostResponse) {
        // Only delete responses tagged with request code 59 belong to this screen.
        if (response.requestCode != 59) {
            return
        }
        if (response.isStatus) {
            // The server message is toasted only when isDeleted is 0. The activity still returns
            // RESULT_OK and finishes for any successful status.
            if (response.isDeleted == 0) {
            Toast.makeText(this, "${response.meta.message}", Toast.LENGTH_SHORT).show()

            }
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            Toast.makeText(this, "${response.meta.message}", Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe
    fun onEvent(response: StatusResponse) {
        // Request code 304 is the only StatusResponse this screen reacts to.
        if (response.requestCode != 304) return

        dismissLoading()
        Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
    }

    @Subscribe
    override fun onEvent(response: ErrorResponse) {
        super.onEvent(response)
        // The base handler runs first, then the error dialog is chosen by the failing request
        // code.
        showErrorDialog(response.requestCode)
    }

    @Subscribe
    fun onEvent(response: OwnerPinnedRoomResponse) {
        // Request code 75 identifies the pin/premium-view response.
        if (response.requestCode != 75) {
            return
        }
        dismissLoading()
        if (response.isStatus) {
            Toast.makeText(this, "" + response.message, Toast.LENGTH_SHORT).show()
            // Marks that the caller should be told something changed when this screen finishes.
            finishWithResult = true
            if (response.isPinned) {
                isEditFlagSet = false
                // If the list is already visible it is reloaded in place. Otherwise the full
                // controller load runs behind the loading view.
                if (activePropertyRecyclerView.visibility == View.VISIBLE) {
                    propertyAdapter!!.clearAndLoad()
                } else {
                    showLoading()
                    controller.onStart()
                }
                // This clears both stored argument bundles, since adsArguments takes the now-null
                // confirmArgs.
                confirmArgs = null
                adsArguments = confirmArgs
                dabangApp.sessionManager.isOwnerEverPinned = true
            }
            dismissAdsPriceDialog()
            // The confirm dialog is dismissed only while it is attached, so a dialog that was
            // never shown is not touched.
            if (saldoConfirmDialog != null && saldoConfirmDialog!!.isAdded) {
                saldoConfirmDialog!!.dismiss()
            }
            // The tutorial step runs once: the flag is reset right after the balance guide is
            // shown.
            if (isTutorialAction) {
                balanceGuideView!!.show()
                isTutorialAction = false
            }
        } else {
            Toast.makeText(this, "Gagal Set View Property Premium", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The receiver is registered at once, whether or not the retriever task succeeds. Its listener
     * is attached only after the task succeeds.
     */
    private fun startSmsRetriever2() {
        smsReceiver = SmsBroadcastReceivers()
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(object: OnSuccessListener<Void>{
            override fun onSuccess(p0: Void?) {
                LogHelper.log("READ SMS START SUCCESS")
                smsReceiver?.injectListener(object: SmsBroadcastReceivers.SMSListener{
                    override fun onSMSReceived(otp: String) {
                        LogHelper.log("onSMSReceived")
                        // The OTP is posted before stopping, so each started retriever delivers at
                        // most one code.
                        postOtpEvent(otp)
                        stopSmsRetriever()
                    }

                    override fun onTimeOut() {
                        LogHelper.log("READ SMS TIMEOUT")
                    }

                })
            }
        }).addOnFailureListener { it.printStackTrace() }

        // The filter listens for the SMS Retriever broadcast action.
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    /**
     * The code travels on EventBus inside a Bundle under the verification dialog's key, so that
     * dialog can pick it up without a direct reference.
     */
    private fun postOtpEvent(otp: String) {
        val bundle = Bundle()
        bundle.putString(AlertVerifOwnerDialog.KEY_CODE_VERIFICATION_SMS, otp)
        EventBus.getDefault().post(bundle)
    }

    private fun stopSmsRetriever() {
        // The null check and reset below stop a second unregister call, which would throw for a
        // receiver that is no longer registered.
        if (smsReceiver != null){
            unregisterReceiver(smsReceiver)
            smsReceiver = null
        }
    }

    @Subscribe
    fun onEvent(response: VerificationOwnerCodeResponse) {
        if (response.requestCode != 90) {
            return
        }
        dismissLoading()
        if (response.isStatus) {
            showVerificationDialog()
        }
        else {
            Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showVerificationDialog() {
        val verificationDialog = OwnerVerificationDialog()
        // Showing is skipped while the activity is finishing, so no fragment transaction is
        // started on a closing screen.
        if (!isFinishing && !verificationDialog.isAdded && !verificationDialog.isVisible && !verificationDialog.isRemoving) {
            verificationDialog.show(
                this.supportFragmentManager,
                TAG
            )
        }
    }

    private fun refreshOwnerData() {
        // Incomplete data takes priority over the server-provided room status.
        if (kostData?.incomplete == true) {
            statusIncomplete()
        } else {
            roomStatusPresenter?.setupRoomStatus(kostData?.statusKos.orEmpty())
        }
        kostData?.also { data ->
            if (hideMainApartment) {
                bindPropertyViews()
                bindKostHeader(data)
            } else {
                showApartmentInfo(data)
            }
            if (data.canPromotion) {
                // The remote promo text is applied only to apartment entries, meaning those with a
                // non-zero project id.
                if (data.apartmentProjectId != 0) {
                    promoOwnerTextView.text = remoteConfig.getString("owner_apartment_promo_text")
                }
                layoutOwnerPropertyPromo.isVisible = data.canPromotion
                promoOwnerButton.text = "Buat Promo"
            } else {
                layoutOwnerPropertyPromo.isVisible = data.canPromotion
            }

            // When currentStatus equals noValue (0), the report history is hidden and the rest of
            // the refresh is skipped, including the membership status, buttons and spinner.
            if (currentStatus == noValue) {
                reportHistoryView.isVisible = false
                return
            }
        }

        updateStatusView(membership?.status.orEmpty())

        // The invalid-id branch labels the button by availability. For example, kamarAvailable 0
        // gives "Update Kamar Penuh" and any other count gives "Update Kamar Kosong".
        if (kostData?.isValidKostId == false) {
            // trunk-ignore(detekt/NestedBlockDepth)
            val kamarStatus = if (kostData?.kamarAvailable == 0) "Penuh" else "Kosong"
            countApartmentButton.text = "Update Kamar $kamarStatus " +
                    Html.fromHtml(
                        remoteConfig.getString(
                            "datakost_setting_v2_text"
                        )
                    )
            applyKostStatus()
        } else {
            // The first remote text is converted from HTML to plain text before being joined, and
            // then the whole string is parsed again. For example, with 3 rooms the result reads
            // "<v1 text> (3) <v2 text>". This branch needs kostData to be non-null.
            kostNumberButton.text = Html.fromHtml(
                Html.fromHtml(
                    remoteConfig.getString("datakost_setting_v1_text")
                ).toString() + " (" +
                        kostData!!.kamarAvailable + ") " +
                        Html.fromHtml(
                            remoteConfig.getString(
                                "datakost_setting_v2_text"
                            )
                        )
            )
        }

        kostActionView?.setVisible(kostData?.isValidKostId == true)

        editPhotoView.isVisible = kostData?.isValidKostId == true

        promoteInvitationTextView.text =
            resources.getString(R.string.owner_room_item_promote_invitation_title)
        applyKostStatus()
        // When no time report is stored, the spinner defaults to position 5.
        timeReportSpinner.setSelection(
            if (kostData?.currentTimeReport != null) {
                kostData?.currentTimeReport!!.toInt()
            } else {
                5
            }
        )

        if (!hideMainApartment) {
            // The notes view is shown only when the reject remark has non-blank text.
            apartmentNotesTextView.isVisible = !kostData?.rejectRemark.isNullOrBlank()
            apartmentNotesTextView.text = kostData?.rejectRemark
        }

        // The pinned view and balance title are hidden for non-premium owners. Premium owners keep
        // their current visibility.
        if (!app.sessionManager.isOwnerPremium) {
            pinnedOwnerView.visibility = View.GONE
            balanceTitleTextView.visibility = View.GONE
        }
    }

    private fun showWaitApproveStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.bgStatus = R.drawable.border_radius_wait_approve
        statusKost.setTextColor(getColorResIdFromAttr(this, R.attr.canvasOneColor))
    }

    private fun showRejectStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.bgStatus = R.drawable.border_radius_reject
        statusKost.setTextColor(getColorResIdFromAttr(this, R.attr.canvasOneColor))
    }

    private fun showIncompleteStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.bgStatus = R.drawable.border_radius_incomplete_data
        statusKost.image = R.drawable.ic_tunggu
        statusKost.setTextColor(getColorResIdFromAttr(this, R.attr.canvasOneColor))
    }

    override fun showCountDown(hours: Int, minute: Int, seconds: Int) {
        // The parts are not zero-padded, so 1 hour, 5 minutes and 9 seconds show as "1:5:9".
        balanceValueTextView.text = "$hours:$minute:$seconds"
    }

}
