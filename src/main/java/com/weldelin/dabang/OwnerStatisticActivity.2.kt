package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.controllers.OwnerPropertyController
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.DirectAllocatePopupEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity
import com.weldelin.dabang.entities.OwnerSurveyEntity
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity
import com.weldelin.dabang.entities.PopoverEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.makeramen.roundedimageview.RoundedImageView
import com.mancj.slideup.SlideUp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * Shows one owner's properties and statistics. It reloads through the controller after returning
 * from other screens and reacts to EventBus bundles posted by its dialogs.
 */
class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {

    private var currentStatus = 0
    private var backReturnsResult = false
    private var promoteMode = 0
    private var isEditFlagSet = false

    private var confirmArgs: Bundle? = null

    private var adsArguments: Bundle? = null
    private var intent: Intent? = null
    private lateinit var controller: OwnerPropertyController
    private var kostData: OwnerDataKostEntity? = null

    private var surveyDialog: OwnerSurveyDialog? = null
    private var membership: OwnerMembershipEntity? = null
    private var adsPayList: ArrayList<AdsPayEntity>? = null
    private var directAllocatePopup: DirectAllocatePopupEntity? = null
    private var adsPriceDialog: AdsPriceDialog? = null
    private var smsReceiver: SmsBroadcastReceivers? = null
    private var slideUp: SlideUp? = null
    private var guidePinned: GuideView? = null
    private lateinit var trackerLazy: Lazy<*>
    private lateinit var imageLoaderLazy: Lazy<GlideImageLoader>

    private lateinit var remoteConfig: RemoteConfig


    override fun dismissLoading() {
        findViewById<RelativeLayout>(R.id.loadingOwnerPropertyView)
                .visibility = View.GONE

        findViewById<RelativeLayout>(R.id.loadingBackgroundView)
                .visibility = View.GONE
    }

    /**
     * Request codes 97, 98, 50, 12 and 61 are handled here. super is still called afterward, for
     * every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            97 -> {

                when {
                    // Sukses
                    resultCode == Activity.RESULT_OK -> {
                        // On success, data must be non-null. A purchased package chains straight
                        // into the transaction detail screen under request 98.
                        if (data!!.hasExtra("success_buy_package")) {
                            Toast.makeText(this, "Silahkan Konfirmasi Pembayaran Anda Terlebih Dahulu", Toast.LENGTH_SHORT).show()
                            startActivityForResult(Intent(this, PremiumTransactionDetailActivity::class.java), 98)
                            overridePendingTransition(R.anim.fly_in_up, R.anim.stay)

                        } else {
                            // Any other successful return reloads the data and shows loading.
                            controller.onStart()
                            showLoading()
                        }
                    }

                    // Gagal
                    resultCode == Activity.RESULT_CANCELED -> {
                        // A cancelled result still reloads if a package was chosen or bought.
                        if (data != null && data.hasExtra("succeed_choose_package") &&
                                data.getBooleanExtra("succeed_choose_package", false)) {
                            controller.onStart();

                        } else if (data != null && data.hasExtra("success_buy_package")) {
                            controller.onStart()
                        }
                    }
                }
            }

            // The reload happens whatever the result code was.
            98 -> {
                // backReturnsResult is set whenever a returning screen forces a reload.
                backReturnsResult = true
                Toast.makeText(this, "Reload Paket Owner...", Toast.LENGTH_SHORT).show()
                controller.onStart()
            }

            50 -> {

                if (resultCode == Activity.RESULT_OK) {
                    backReturnsResult = true
                    Toast.makeText(this, "Reload Akun Owner", Toast.LENGTH_SHORT).show()
                    controller.onStart()
                }
            }
            12 -> {
                // On success the promotion flag is set only on the cached kost, with no reload
                // from the server.
                if (resultCode == Activity.RESULT_OK)
                    kostData?.promotion = true
            }

            61 -> {

                if (resultCode == Activity.RESULT_OK) {
                    backReturnsResult = true
                    // Hides the slide-up panel if it exists, then reloads.
                    slideUp?.hide()
                    showLoading()
                    controller.onStart()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    override fun onEvent(bundle: Bundle) {

        Log.i(described, "onEvent: Bundle Hello Property $bundle")

        // Only the first matching branch runs, so order matters. A bundle that has both
        // "update_view_room_premium" and "owner_confirm_room_premium" goes to showUpdateView, not
        // showDialogView.
        when {
            bundle.containsKey("cancel_add_saldo") && bundle.getBoolean("cancel_add_saldo") -> {

                buySaldoOwner()
            }

            bundle.containsKey("update_view_room_premium") -> {

                if (kostData != null) {
                    kostData = OwnerDataKostEntity()
                }

                // kostData is replaced by whatever the bundle holds, which can be null. The line
                // above it never affects the result.
                kostData = bundle.getParcelable("owner_confirm_room_premium")
                showUpdateView()
            }

            bundle.containsKey("owner_confirm_room_premium") &&
                    bundle.getParcelable<OwnerDataKostEntity>("owner_confirm_room_premium") != null -> {

                if (kostData != null) {
                    kostData = OwnerDataKostEntity()
                }
                kostData = bundle.getParcelable("owner_confirm_room_premium")
                showDialogView()
            }

            bundle.containsKey(keyConfirmPinnedRoom) -> {

                bundle.getString(keyOwnerDialogConfirmValueView)?.let {

                    val toast = Toast.makeText(this, "Loading Promoted Room...", Toast.LENGTH_SHORT)
                    toast.show()
                    // The confirm value must be a numeric string; toInt throws
                    // NumberFormatException otherwise. A status of 1 is always sent from here.
                    sendPinnedRoom(it.toInt(), 1)
                    isEditFlagSet = false
                }
            }

            bundle.containsKey("value_update_room") &&
                    bundle.getParcelable<UpdateRoomEntity>("value_update_room") != null -> {

                val data = bundle.getParcelable<UpdateRoomEntity>("value_update_room")
                showProgressDialog("Updating...Please wait...")
                // "room_kost" must be present and numeric. A missing key becomes "", and
                // "".toInt() throws NumberFormatException.
                controller.updateCountKost(data, (bundle.getString("room_kost") ?: "").toInt())
            }

            bundle.containsKey("key_result_property") && bundle.getInt("key_result_property") == 1 -> {

                backReturnsResult = true

                // Unlike the 61 result path, this assumes slideUp is already initialised.
                slideUp!!.hide()
                showLoading()
                controller.onStart()
            }

            bundle.containsKey("key_value_owner_survey_available") -> {

                // Same rule: the survey value must be a numeric string.
                val room = (bundle.getString("key_value_owner_survey_available") ?: "").toInt()

                // Survey.
                val involved = OwnerSurveyEntity().OwnerUpdateRoom()
                involved.let {

                    it.roomCount = room
                    // Needs kostData loaded with a non-null id, or this throws a
                    // NullPointerException.
                    it.roomId = kostData!!.id!!
                    it.dataFor = "update_room"
                }

                // The dialog is dismissed only while it is both shown and attached. Dismissing a
                // detached fragment would fail.
                surveyDialog?.let {

                    if (it.isVisible && it.isAdded) {

                        surveyDialog!!.dismiss()
                    }
                }

                controller.ownerSurveyAvailable(involved, false)
                showLoading()
            }

            bundle.containsKey("key_pay_for_click") -> {

                val click = bundle.getBoolean("key_pay_for_click")
                val chat = bundle.getBoolean("key_pay_for_chat")

                // Click takes precedence over chat. If neither flag is set, payFor keeps its
                // previous value.
                if (click) {
                    kostData!!.payFor = "click"
                } else if (chat) {
                    kostData!!.payFor = "chat"
                }
                submitPinnedRoom()
            }

            bundle.containsKey("key_is_cancel_price_type") &&
                    bundle.getBoolean("key_is_cancel_price_type") -> {

                // Cancelling the price type drops all pending ads state, so the next promotion
                // starts from scratch.
                confirmArgs = null
                adsArguments = null
                adsPriceDialog = null
            }

            bundle.containsKey("key_balance_warning_action") -> {

                // Action 10 buys balance and 11 refreshes the balance view. Any other value,
                // including a missing key read as 0, closes the price dialog.
                when (bundle.getInt("key_balance_warning_action")) {

                    10 -> {

                        buySaldoOwner()
                    }

                    11 -> {

                        showBalanceUpdate()
                    }

                    else -> {
                        Log.i(described, "onEvent: Dismiss...")
                        dismissAdsPriceDialog()
                    }
                }
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) &&
                    bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) != null -> {

                val code = bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE)
                val form = OwnerVerificationStoreEntity().apply {
                    this.code = code
                }

                controller.sendVerificationCodeOwner(form)
                showLoading()
            }

            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) &&
                    bundle.getBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) -> {

                // The dialog is told to show its loading state before the code request is sent.
                Bundle().apply {
                    putBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE_LOADING, true)
                }.also { EventBus.getDefault().post(it) }

                controller.sendVerificationOwner()
            }
        }
    }

    private fun sendPinnedRoom(views: Int?, status: Int) {

        val entity = OwnerPinnedRoomEntity()

        // With no kostData, id 0 and pay-for "click" are sent.
        entity.songId = kostData?.id ?: 0
        entity.payFor = kostData?.payFor ?: "click"
        entity.views = views
        entity.status = status

        showLoading()

        controller.pinnedRoomSender(entity)
    }

    @Subscribe
    fun onEvent(response: OwnerKostResponse) {

        // Only request code 95 with a true status is handled. Other responses just hide the
        // loading views.
        if (response.requestCode == 95 && response.isStatus) {

            // A total of 0 shows the empty view and returns before the data refresh and before
            // dismissLoading.
            if (response.total != null && response.total!!.toInt() == 0) {

                findViewById<RelativeLayout>(R.id.emptyPropertyView).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.activePropertyRecyclerView).visibility = View.GONE

                return
            }

            if (response.popup != null && response.popup.isNotEmpty()) {

                adsPayList = response.popup as ArrayList<AdsPayEntity>
            }

            val data = response.rooms

            // If several rooms carry an allocation popup, the last one in the list becomes
            // kostData.
            data?.filter { it.popupAllocated != null }
                    ?.forEach {
                        kostData = it
                        directAllocatePopup = it.popupAllocated
                    }

            currentStatus = noValue
            membership = response.membership

            // promoteMode holds the room total, or 0 when the total is absent.
            promoteMode = response.total ?: 0

            refreshOwnerData()
        }

        dismissLoading()
    }

    @Subscribe
    fun onEvent(response: OwnerDataKostResponse) {

        // Only request code 57 with a true status is handled.
        if (response.requestCode == 57 && response.isStatus) {

            kostData = response.room
            membership = response.membership

            if (response.popup != null && response.popup.isNotEmpty()) {

                adsPayList = response.popup as ArrayList<AdsPayEntity>
            }

            // A successful response is expected to include a room; a null room throws here.
            if (kostData!!.popupAllocated != null) {

                directAllocatePopup = kostData!!.popupAllocated
            }

            // currentStatus tells which response last filled the screen: noValue for the list and
            // elevenValue for a single kost.
            currentStatus = elevenValue

            refreshOwnerData()

            // The tutorial starts only when the popover flag is true and its data exists.
            if (response.room?.detailPopover == true && response.room?.detailPopoverData != null) {

                val data = response.room?.detailPopoverData ?: ArrayList<PopoverEntity>()
                startTutorial(data)
            }
        }

        dismissLoading()
    }

    private fun bindKostHeader(kostData: OwnerDataKostEntity) {

        debug("Default kost information ...")

        // A missing photo passes "" to the loader.
        imageLoader.loadImageUrl(findViewById<RoundedImageView>(R.id.ownerKostImageView), kostData.photoUrl?.medium
                ?: "")

        kostData.gender?.also {

            // Only the gender codes "0", "1" and "2" are styled. Any other code leaves the label
            // untouched. Color.parseColor throws IllegalArgumentException if the config value is
            // not a valid color.
            when (it) {
                "0" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_unisex_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")))
                }

                "1" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_male_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")))
                }

                "2" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_female_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")))
                }
            }
        }


        findViewById<TextView>(R.id.kostNameTextView).text = kostData.roomTitle
    }

    companion object {

        private lateinit var described: String
        private lateinit var keyConfirmPinnedRoom: String
        private lateinit var keyOwnerDialogConfirmValueView: String

        private var noValue = 0
        private var elevenValue = 0
    }
}
