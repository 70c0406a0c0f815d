package com.weldelin.dabang

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.dialogs.SaldoConfirmDialog
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.DirectAllocatePopupEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.extensions.showAlert
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.mancj.slideup.SlideUp
import com.tapadoo.alerter.Alerter
import java.io.Serializable
import java.util.ArrayList

class OwnerStatisticActivity : GITActivity(),
    RoomStatusView,
    OwnerCountdownView,
    LoadingBehaviour {
    
    private var membership: OwnerMembershipEntity? = null
    private var currentStatus = 0
    private var intent: Intent? = null
    private var confirmArgs: Bundle? = null
    private var adsArguments: Bundle? = null
    private var slideUp: SlideUp? = null
    private val imageLoaderLazy: Lazy<ImageLoaderComponent>
    private val trackerLazy: Lazy<Tracker>
    private var alertBuilder: AlertDialog.Builder? = null
    private var kostData: OwnerDataKostEntity? = null
    private var isEditFlagSet = false
    private var membershipStatus: String? = null
    private var promoteMode = 0
    private var adsPayList: ArrayList<AdsPayEntity>? = null
    private var directAllocatePopup: DirectAllocatePopupEntity? = null
    private var adsPriceDialog: AdsPriceDialog? = null
    private var saldoConfirmDialog: SaldoConfirmDialog? = null
    private var adsCount = 0
    
    fun showConfirmPulsa() {
        saldoConfirmDialog = SaldoConfirmDialog()

        // Both the membership views and the kost's unused views must be zero to block. A nonzero
        // value in either one lets the flow continue.
        if (membership!!.views == 0 && kostData!!.viewUnusedInt == 0) {
            Toast.makeText(this, "Saldo Total Anda tidak mencukupi, Silahkan Tambah Saldo Terlebih Dahulu", Toast.LENGTH_SHORT).show()
            showBalanceWarning("key_add_main_balance")
        } else {
            // The bundle is kept across calls so that the KEY_PAYMENT_CONFIRMED flag carries from
            // one call to the next.
            if (confirmArgs == null) {
                confirmArgs = Bundle()
            }
            // A first promotion that is not at one hundred percent, outside edit mode, goes to the
            // promote dialog in mode 1 before any payment confirmation.
            if (kostData!!.isBeforePromote && !kostData!!.isPercentPromoteOneHundred && !isEditFlagSet) {
                showPromoteDialog(1)
            } else if (!kostData!!.isBeforePromote || !confirmArgs!!.containsKey(KEY_PAYMENT_CONFIRMED) || !confirmArgs!!.getBoolean(KEY_PAYMENT_CONFIRMED, false)) {
                confirmArgs!!.putBoolean(KEY_PAYMENT_CONFIRMED, true)
                showBalanceUpdate()
            } else {
                // These values are written only on the confirming pass, so the dialog gets the
                // views and kost as they are at that moment.
                confirmArgs!!.putInt("total_view_owner", membership!!.views)
                confirmArgs!!.putParcelable("room_item_premium", kostData)
                saldoConfirmDialog!!.arguments = confirmArgs
                saldoConfirmDialog!!.isCancelable = false
                // The flag is reset only when the dialog is actually shown. If the activity is
                // finishing, the next call opens the dialog directly.
                if (!this.isFinishing && !saldoConfirmDialog!!.isAdded) {
                    saldoConfirmDialog!!.show(supportFragmentManager, dialogTag)
                    // This arms the handshake again, so the next confirmation needs another
                    // balance-update pass first.
                    confirmArgs!!.putBoolean(KEY_PAYMENT_CONFIRMED, false)
                }
            }
        }
    }


    private fun refreshPromoteViews() {
        // With no kost loaded, nothing is sent.
        val kostData = this.kostData ?: return

        val topupViews = kostData.viewPromote
        var viewCount: Int

        // A nonzero viewPromote picks the count by mode. Mode 1 uses the membership views at one
        // hundred percent, viewPromote when there is no direct-allocate popup, and totalCanViews
        // otherwise. Any other mode uses viewPromote after a balance check.
        if (topupViews != 0) {
            if (promoteMode != 1) {
                // Validate balance before posting
                if (isBalanceInsufficient(kostData)) {
                    // Nothing is pinned here. The owner is sent to the balance update instead.
                    showBalanceUpdate()
                    return
                }
                viewCount = kostData.viewPromote
            } else if (kostData.isPercentPromoteOneHundred) {
                viewCount = membership?.views ?: 0
            } else if (directAllocatePopup == null) {
                viewCount = kostData.viewPromote
            } else {
                viewCount = membership?.totalCanViews ?: 0
            }
        } else {
            // topupViews is zero here, so this equals the membership views. For example, 0 + 250
            // gives 250.
            viewCount = topupViews + membership!!.views
        }

        sendPinnedRoom(viewCount, 1)
    }

    /**
     * True when the unused views do not cover the price of the kost's pay type (click or chat).
     */
    private fun isBalanceInsufficient(kost: OwnerDataKostEntity): Boolean {
        // For example, viewUnusedInt 500 with clickPrice 1000 on "click" returns true. Any payFor
        // other than "click" or "chat" never counts as insufficient.
        return kost.payFor == "click" && kost.viewUnusedInt < kost.clickPrice
                || kost.payFor == "chat" && kost.viewUnusedInt < kost.chatPrice
    }

    fun showPopAdsType() {
        // Both null and empty lists show the fetch-failure toast and open no dialog.
        if (adsPayList == null || adsPayList!!.size == 0) {
            Toast.makeText(this, "Gagal ambil data", Toast.LENGTH_SHORT).show()
        } else {
            adsPriceDialog = AdsPriceDialog()
            adsArguments = Bundle()
            adsArguments!!.putString(KEY_ROOM_TITLE, kostData!!.roomTitle)
            adsArguments!!.putString(KEY_PAY_FOR, kostData!!.payFor)
            adsArguments!!.putParcelableArrayList(KEY_ADS_LIST, adsPayList)
            adsArguments!!.putParcelable(KEY_DIRECT_ALLOCATE, directAllocatePopup)
            // The guards stop a second show of the same dialog instance and a show while the
            // activity is finishing.
            if (!this.isFinishing && !adsPriceDialog!!.isAdded && !adsPriceDialog!!.isVisible && !adsPriceDialog!!.isRemoving) {
                adsPriceDialog!!.arguments = adsArguments
                adsPriceDialog!!.show(supportFragmentManager, dialogTag)
            }
        }
    }



    /**
     * Open the kost edit form for the currently selected kost item.
     */
    private fun openEditKost() {
        val kost = kostData ?: return
        val kostId = kost.id
        // Only an id of exactly 0 is treated as not ready. A null id still opens the form.
        if (kostId == null || kostId != 0) {
            val intent = Intent(this, FormKostV2Activity::class.java)
            intent.putExtra(keyPropertyEdit, kostData!!.id as Serializable?)
            intent.putExtra(KEY_APARTMENT_ID, kostData!!.apartmentProjectId)
            intent.putExtra("edit_room_name", kostData!!.roomTitle)
            // In Kotlin, && binds tighter than ||. A "premium" status therefore sets the flag
            // whatever isExpired says, while "konfirmasi pembayaran" also requires that the
            // membership has not expired.
            if (membership!!.status.equals("premium", ignoreCase = true) || membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired) {
                intent.putExtra(keyIsOwnerPremium, true)
            }
            // Request code 61 is shared with addPhotoRoundYTube, so results from both come back
            // under the same code.
            startActivityForResult(intent, 61)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }

    /**
     * Open the price-edit dialog for the given kost (room) item.
     */
    private fun onEditPriceClick(selectedKost: OwnerDataKostEntity) {
        if (selectedKost.id == null || selectedKost.id != 0) {
            displayPricePropertyDialog(selectedKost)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Price_", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }



    fun deleteKost() {
        // A null kostData gives a null id, which is not 0, so this branch is also taken without
        // loaded data.
        if (kostData?.id != 0) {
            // The builder is reused. Each call replaces its title, message and buttons before
            // creating a new dialog.
            if (alertBuilder == null) {
                alertBuilder = AlertDialog.Builder(this)
            }
            // Any nonzero apartmentProjectId, or no kostData at all, is labelled "Apartemen".
            val propType = if (kostData != null && kostData!!.apartmentProjectId == 0) "Kost" else "Apartemen"
            alertBuilder!!.setTitle("PERHATIAN, Hapus Data $propType")
            alertBuilder!!.setMessage("Yakin Anda akan menghapus data $propType ${kostData?.roomTitle}")
            alertBuilder!!.setPositiveButton("Ya") { _, _ ->
                showLoading()
                slideUp?.hide()
                controller.deleteKost(kostData!!.id!!)
            }
            alertBuilder!!.setNegativeButton("Tidak") { dialog, _ -> dialog.dismiss() }
            val alert = alertBuilder!!.create()
            if (!alert.isShowing && !this.isFinishing) {
                alert.show()
            }
            trackerLazy.value.sendNewEventToFirebase("Click_Delete_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            showAlert("Perhatian", "Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
        }
    }

    /**
     * Open the kost form with the photo flag set for the currently selected kost item.
     */
    fun addPhotoRoundYTube() {
        val selectedKost = kostData ?: return
        // A null id is not 0 either, so it also opens the form here.
        if (selectedKost.id != 0) {
            val intent = Intent(this, FormKostV2Activity::class.java)
            intent.putExtra(keyPropertyEdit, selectedKost.id as Serializable?)
            intent.putExtra(KEY_APARTMENT_ID, selectedKost.apartmentProjectId)
            // This matches openEditKost except for KEY_SHOW_PHOTO.
            intent.putExtra(KEY_SHOW_PHOTO, true)
            intent.putExtra("edit_room_name", selectedKost.roomTitle)
            if (membership!!.status.equals("premium", ignoreCase = true)
                || membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired
            ) {
                intent.putExtra(keyIsOwnerPremium, true)
            }
            startActivityForResult(intent, 61)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }



    private fun displayPricePropertyDialog(kost: OwnerDataKostEntity) {
        val data = Bundle()
        data.putParcelable("room_kost", kost)
        // A new dialog is built on every call, so the isAdded, isVisible and isRemoving checks
        // only guard against finishing.
        val pricePropertyDialog = UpdatePricePropertyDialog()
        if (!this.isFinishing && !pricePropertyDialog.isAdded && !pricePropertyDialog.isVisible && !pricePropertyDialog.isRemoving) {
            pricePropertyDialog.arguments = data
            pricePropertyDialog.show(supportFragmentManager, dialogTag)
        }
    }

    /**
     * Displays the package list, or the phone verification dialog if the owner's phone is not verified.
     */
    fun showChoosePackage() {
        if (app.sessionManager.isOwnerPhoneVerified) {
            // When the add-kost condition holds, the owner is told to wait for admin verification
            // instead of seeing packages.
            if (isAddKostAllowed) {
                Toast.makeText(this, "Mohon Tunggu Proses Verifikasi dari admin", Toast.LENGTH_SHORT).show()
            } else {
                startActivityForResult(PackageListActivity.onNewIntent(this, membership, null, "Owner Statistic"), 97)
                this.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            }
        } else {
            // The SMS retriever starts before the verification dialog appears.
            startSmsRetriever2()
            val alertVerifOwnerDialog = AlertVerifOwnerDialog()
            val data = Bundle()
            data.putInt(AlertVerifOwnerDialog.KEY_VERIFICATION_KEY, AlertVerifOwnerDialog.KEY_PHONE_VERIFICATION)
            if (!this.isFinishing && !alertVerifOwnerDialog.isAdded && !alertVerifOwnerDialog.isVisible && !alertVerifOwnerDialog.isRemoving) {
                alertVerifOwnerDialog.arguments = data
                // The dialog cannot be cancelled, so the owner must answer the verification
                // prompt.
                alertVerifOwnerDialog.isCancelable = false
                alertVerifOwnerDialog.show(supportFragmentManager, javaClass.simpleName)
            }
        }
    }

    private val isAddKostAllowed: Boolean
        get() = app.sessionManager.isOwnerPhoneVerified && app.sessionManager.totalAdsKost == 0 && kostData?.statusKost.equals("add", ignoreCase = true)

    /**
     * Displays the package buying activity.
     */
    fun showBuyPackage() {
        startActivityForResult(Intent(this, PremiumTransactionDetailActivity::class.java), 98)
        this.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }


    /**
     * Displays the choose package screen or buy package screen
     * as based on the current status.
     */
    fun showBuyingPackage() {
        // The comparison is exact and case-sensitive. Any other status, including null, does
        // nothing.
        if (membershipStatus == "upgrade ke premium") {
            showChoosePackage()
            trackerLazy.value.sendNewEventToFirebase("Owner_Tingkatkan_Klik", "Owner Profile", "Owner Klik Tingkatkan Klik")
        } else if (membershipStatus == "konfirmasi pembayaran") {
            showBuyPackage()
        }
    }

    companion object {
        /**
         * These keys are lateinit, so reading one before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var dialogTag: String
        private lateinit var KEY_PAY_FOR: String
        private lateinit var KEY_ROOM_TITLE: String
        private lateinit var KEY_ADS_LIST: String
        private lateinit var KEY_DIRECT_ALLOCATE: String
        private lateinit var KEY_APARTMENT_ID: String
        private lateinit var KEY_SHOW_PHOTO: String
        private lateinit var keyPropertyEdit: String
        private lateinit var keyIsOwnerPremium: String
        private lateinit var KEY_PAYMENT_CONFIRMED: String
    }
}
