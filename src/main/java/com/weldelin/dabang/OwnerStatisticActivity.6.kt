package com.weldelin.dabang

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.weldelin.dabang.controllers.OwnerPropertyController
import com.weldelin.dabang.dialogs.BalanceWarningDialog
import com.weldelin.dabang.dialogs.SaldoConfirmDialog
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import kotlinx.android.synthetic.main.activity_owner_statistic.*
import smartdevelop.ir.eram.showcaseviewlib.GuideView

class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {

    companion object{
        /**
         * Both dialog fragments are shown under this one tag.
         */
        private val dialogTag: String = OwnerStatisticActivity::class.java.simpleName
    }

    private var isEditFlagSet = false
    private var membershipStatus: String? = null
    private var confirmArgs: Bundle? = null
    private var confirmDialogBuilder: AlertDialog.Builder? = null
    private lateinit var controller: OwnerPropertyController
    private var kostData: OwnerDataKostEntity? = null
    private var membership: OwnerMembershipEntity? = null
    private var saldoConfirmDialog: SaldoConfirmDialog? = null
    private var balanceGuideView: GuideView? = null
    private var guidePinned: GuideView? = null
    private var propertyId: Int = 0
    private var currentStatus: Int = 0

    private val trackerLazy: Lazy<*>
    private val imageLoaderLazy: Lazy<*>
    private val remoteConfig: RemoteConfig

    private fun updateStatusView(status: String) {
        // Lowercased so the server status matches the branch labels in any case. Unmatched values
        // only show a toast and leave the views unchanged.
        membershipStatus = status.toLowerCase()
        when (membershipStatus) {

            "premium" -> {
                balanceValueTextView.text = membership!!.viewsRp
                balancePropertyButton.text = membership!!.balanceStatusText
                // Only "waiting" and "add" restyle the button. The click listener is attached for
                // every premium status.
                val canBuyBalance =
                    membership!!.balanceStatus == "waiting" || membership!!.balanceStatus == "add"
                if (canBuyBalance) {
                    balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                    balancePropertyButton.background =
                        ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                }
                balancePropertyButton.setOnClickListener {
                    buySaldoOwner()
                }
            }

            "konfirmasi pembayaran" -> {
                confirmVerificationButton.text = resources.getString(R.string.owner_title_payment_verification)
                confirmVerificationButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                confirmVerificationButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)

                confirmVerificationButton.setOnClickListener {
                    showBuyPackage()
                }
                // Swaps the balance button for the verification view, so only one of them is
                // visible in this state.
                balancePropertyButton.visibility = View.GONE
                stateVerificationView.visibility = View.VISIBLE
            }
            "proses verifikasi" -> {
                confirmVerificationButton.text = resources.getString(R.string.owner_title_process_verification)
                confirmVerificationButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                confirmVerificationButton.background = ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                confirmVerificationButton.setOnClickListener {
                    Toast.makeText(this, "Pembayaran Sedang Di Verifikasi", Toast.LENGTH_SHORT).show()
                }
                balancePropertyButton.visibility = View.GONE
                stateVerificationView.visibility = View.VISIBLE
                // During verification the balance value and title are hidden as well, leaving only
                // the verification view.
                balanceValueTextView.visibility = View.GONE
                balanceTitleTextView.visibility = View.GONE

            }
            "upgrade ke premium" -> {
                // Expired memberships show the raw status text on the button and hide the title.
                // Active ones show the fixed "Premium Gratis" offer.
                if (membership!!.isExpired) {
                    balanceValueTextView.text = "Membership"
                    balanceTitleTextView.visibility = View.GONE
                    balancePropertyButton.text = status
                } else {
                    balanceTitleTextView.text = "Membership"
                    balanceValueTextView.text = "Upgrade Premium".toUpperCase()
                    balancePropertyButton.text = "Premium Gratis".toUpperCase()
                }
                balancePropertyButton.isEnabled = true
                balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                balancePropertyButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                balancePropertyButton.setOnClickListener {
                    showChoosePackage()
                    app.sendNewEventToFirebase(
                        "Owner_Upgrade_Premium",
                        "Owner Profile",
                        "Klik Owner Upgrade Premium"
                    )
                }
            }
            "coba trial" -> {
                if (membership!!.isExpired) {
                    balanceValueTextView.text = "Membership"
                    balanceTitleTextView.visibility = View.GONE
                    balancePropertyButton.text = status
                } else {
                    balanceTitleTextView.text = "Membership"
                    balanceValueTextView.text = "Upgrade Premium".toUpperCase()
                    balancePropertyButton.text = "Premium Gratis".toUpperCase()
                }
                balancePropertyButton.isEnabled = true
                balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                balancePropertyButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                balancePropertyButton.setOnClickListener {
                    showChoosePackage()
                    app.sendNewEventToFirebase(
                        "Owner_Upgrade_Premium",
                        "Owner Profile",
                        "Klik Owner Upgrade Premium"
                    )
                }
            }
            else -> {
                Toast.makeText(this, "Status Tidak Ditemukan", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun buySaldoOwner() {
        if (membership != null) {
            // Trial packages cannot buy balance and only get a toast. A null membership does
            // nothing at all.
            if (membership!!.isTrialPackage) {
                showToast(this@OwnerStatisticActivity, "Silahkan update ke premium")
            } else {
                app.sendNewEventToFirebase("Owner_Tambah_Saldo", "Owner Profile", "Tambah Saldo Iklan")
                var intent = Intent(this, PremiumBalanceFormActivity::class.java)
                intent.putExtra("owner_active_package", membership!!.activePackage)
                intent.putExtra("extra_page_resource", "Owner Statistic")

                // Picks the screen to open. If there is no balance (id 0, name and price null),
                // the form opens with is_cancel false. If a balance exists (id above 0, name and
                // price set), the transaction detail screen replaces the form and gets the whole
                // membership. Any other mix falls through to the form without an is_cancel extra.
                when {
                    membership!!.balanceId == 0
                            && membership!!.balanceName == null
                            && membership!!.balancePrice == null -> intent.putExtra("is_cancel", false)
                    membership!!.balanceId > 0
                            && membership!!.balanceName != null
                            && membership!!.balancePrice != null -> {
                        intent = Intent(this, PremiumTransactionDetailActivity::class.java)
                        intent.putExtra("saldo_data_owner", membership)
                    }
                }
                // Request code 50 is what onActivityResult must match to handle the result of
                // either screen.
                startActivityForResult(intent, 50)
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            }
        }
    }

    override fun showUpdateView() {
        // The flag is set before toggling, so later steps can tell an edit from a plain on/off
        // tap.
        isEditFlagSet = true
        togglePromoteAds()
    }

    override fun showDialogView() {
        togglePromoteAds()
        app.sendNewEventToFirebase("Owner_Set_Iklan", "Data Room Owner", "On/Off Iklan")
    }

    private fun togglePromoteAds() {
        if (kostData == null) {
            Toast.makeText(this, "Gagal Set Pulsa Iklan Property...", Toast.LENGTH_SHORT).show()
        } else if (kostData!!.statusPromote == 1) {
            showPromoteDialog(0)
        } else {
            showConfirmPulsa()
        }
    }

    private fun showPromoteDialog(isOff: Int) {
        // A fresh builder each time, so positive buttons from an earlier call are not carried
        // over.
        confirmDialogBuilder = AlertDialog.Builder(this)

        val title: String
        val message: String

        // isOff 0 turns promotion off by sending sendPinnedRoom(0,0). isOff 1 only refreshes the
        // promote views. Any other value builds a dialog with an empty title and message and only
        // the "Tidak" button.
        when(isOff) {
            0 -> {
                title = remoteConfig.getString("popup_off_title_text")
                message = remoteConfig.getString("popup_off_message_text")

                confirmDialogBuilder?.setPositiveButton("Ya") { dialog, id ->
                    sendPinnedRoom(0,0)
                }
            }

            1 -> {
                title = remoteConfig.getString("popup_on_title_text")
                message = remoteConfig.getString("popup_on_message_text")

                confirmDialogBuilder?.setPositiveButton("Ya") { dialog, id ->
                    refreshPromoteViews()
                }
            }
            else -> {
                title = ""
                message = ""
            }
        }
        confirmDialogBuilder?.setTitle(title)
        confirmDialogBuilder?.setMessage(message)

        confirmDialogBuilder?.setNegativeButton("Tidak") { dialog, _ -> dialog.dismiss() }
        val dialog = confirmDialogBuilder?.create()
        if (null != dialog) {
            // Skips showing while the activity is finishing, since a dialog shown then would have
            // no live window.
            if (!dialog.isShowing && !isFinishing)
                dialog.show()
        }
    }

    private fun submitPinnedRoom() {
        // A null membership counts as zero views, which routes to the main-balance warning rather
        // than the ads-balance one.
        val viewCount = membership?.views ?: 0
        // Nothing happens when kostData is null: no warning and no pinned-room request.
        kostData?.let { room ->
            if (needsBalanceTopUp()) {
                if (viewCount == 0) {
                    showBalanceWarning("key_add_main_balance")
                } else if (room.isBeforePromote && room.isPromoteSaldo) {
                    showBalanceWarning("key_add_ads_balance")
                } else {
                    showBalanceWarning("key_add_ads_balance")
                }
            } else {
                val pinnedRoom = OwnerPinnedRoomEntity()
                pinnedRoom.payFor = room.payFor
                pinnedRoom.views = room.viewPromote
                pinnedRoom.status = 1
                // A null room id is sent as 0.
                pinnedRoom.songId = room.id ?: 0
                controller.pinnedRoomSender(pinnedRoom)
            }
        }
    }

    private fun needsBalanceTopUp(): Boolean {
        // Returns false when kostData is null, so callers treat a missing room as not needing a
        // top-up. Otherwise a top-up is needed when the room has already been promoted
        // (isBeforePromote false), or when its unused views are empty and either the membership
        // has zero views or the room is not on promote saldo.
        return kostData?.let { room ->
            (membership?.isZeroViews == true && room.isEmptyUnusedView)
                    || !room.isBeforePromote
                    || (!room.isPromoteSaldo && room.isEmptyUnusedView)
                    || (membership?.isZeroViews != true && room.isPromoteSaldo && room.isEmptyUnusedView)
        } ?: false
    }

    fun showBalanceWarning(code: String) {
        val fragment = BalanceWarningDialog()
        val args = Bundle()
        args.putString("key_balance_warning_action", code)
        fragment.arguments = args
        // Not cancelable, so the user must pick an action in the warning.
        fragment.isCancelable = false
        // Guards against showing on a finishing activity and against adding the same fragment
        // twice under dialogTag.
        if (!isFinishing && !fragment.isAdded)
            fragment.show(supportFragmentManager, OwnerStatisticActivity.dialogTag)
    }

    fun showBalanceUpdate() {
        saldoConfirmDialog = SaldoConfirmDialog()
        confirmArgs = Bundle()
        confirmArgs?.let{
            // Throws if membership is null, so this must only be called after membership has
            // loaded.
            it.putInt("total_view_owner", membership!!.views)
            // A null kostData is put as a null parcelable, and the dialog has to handle that.
            it.putParcelable("room_item_premium", kostData)
        }
        saldoConfirmDialog?.let{
            it.arguments = confirmArgs
            it.isCancelable = false
            if (!isFinishing && !it.isAdded)
                it.show(supportFragmentManager, dialogTag)
        }
    }

}
