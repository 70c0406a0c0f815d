package com.weldelin.dabang

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.mancj.slideup.SlideUp

class OwnerStatisticActivity: GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {

    private var kostData: OwnerDataKostEntity? = null
    private var membership: OwnerMembershipEntity? = null
    private var slideUp: SlideUp? = null
    private var promoteMode: Int = 0
    /**
     * Built on first use with a no-op callback.
     */
    private val trackerLazy = unsafeLazy {
        EventSyncer(TrackingManager.getManager(this@OwnerStatisticActivity), Runnable {  })
    }
    private val imageLoaderLazy = unsafeLazy { GlideImageLoader() }

    private fun showApartmentInfo(roomData: OwnerDataKostEntity) {
        itemOwnerUpdate.visibility = View.GONE
        mainApartmentView.visibility = View.VISIBLE
        kostStatisticView.visibility = View.GONE
        apartmentLineView.visibility = View.GONE
        kostNumberButton.visibility = View.GONE

        titleApartmentTextView.text = "Apartemen"
        // USD listings show the USD price title. All others show the default price title.
        if (roomData.isUsdPriceType) {
            priceTextView.text = roomData.priceTitleTimeUsd
        } else {
            priceTextView.text = roomData.priceTitleTime
        }

        apartmentNameTextView.text = roomData.roomTitle

        // The text is built as unit type, a dash, the size, and the superscript unit string. For
        // example, "Studio - 24 " plus that string. It goes through HTML conversion so markup in
        // the resource renders.
        val s = "${roomData.unitType} - ${roomData.unitSize} ${getString(R.string.title_meter_superscript)}"
        val txt = convertFromHtml(s)
        sizeTagTextView.text = txt
        furnishTagTextView.text = roomData.furnishedStatus
        // The premium badge shows when either the owner is premium or the listing is promoted with
        // saldo.
        val hasNoPremium = if (
            roomData.isPremiumOwner || roomData.isPromoteSaldo
        ) {
            false
        } else true

        premiumImageView.visibility = if (hasNoPremium) View.GONE else View.VISIBLE
        tagView.visibility = View.VISIBLE
        // A missing photo passes an empty URL rather than skipping the load.
        getImageLoader().loadImageUrl(
            apartmentCoverImageView, roomData.photoUrl?.medium ?: ""
        )
        // A missing unitTypeRooms counts as 0, which hides both the count and its icon. The text
        // is only written for counts above zero.
        val bathroomCount = roomData.unitTypeRooms?.bathroom ?: 0
        bathRoomCountTextView.visibility = if (bathroomCount > 0) View.VISIBLE else View.GONE
        bathroomImageView.visibility = if (bathroomCount > 0) View.VISIBLE else View.GONE

        val bedCount = roomData.unitTypeRooms?.bedroom ?: 0
        bedCountTextView.visibility = if (bedCount > 0) View.VISIBLE else View.GONE
        bedImageView.visibility = if (bedCount > 0) View.VISIBLE else View.GONE

        if (bathroomCount > 0) {
            bathRoomCountTextView.text = "$bathroomCount"
        }

        if (bedCount > 0) {
            bedCountTextView.text = "$bedCount"
        }
        floorCountTextView.text = roomData.floor
    }

    fun openPromoPage() {
        val i = Intent(this, PromoOwnerActivity::class.java)
        // The current kostData is passed as is and may be null.
        i.putExtra("owner_room", kostData)

        // Request code 12 identifies the promo page result. The result handler must check for the
        // same value.
        startActivityForResult(i, 12)
        LogHelper.log("test")
    }

    private fun applyKostStatus() {
        titleKostPhotoTextView.text = "Tambahkan Foto, Video, dan Foto 360"
        kostData?.let {
            // The first matching status wins, and matching ignores case. An unknown status, or a
            // null kostData, leaves the setting, price and delete views as they were.
            when {
                it.statusKos.equals("add", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("claim", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(false)
                }
                it.statusKos.equals("verified", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("edited", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("draft2", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                // This is the only branch that hides stateOwnerView. The other statuses never
                // restore it.
                it.statusKos.equals("draft1", ignoreCase = true) || it.statusKos.equals("unverified", ignoreCase = true) -> {
                    stateOwnerView.visibility = View.GONE
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = false)
                    // A promoted draft or unverified listing cannot be deleted, while an
                    // unpromoted one can.
                    if (kostData?.statusPromote == 1) {
                        updateDeleteKostButton(isAvailable = false)
                    } else {
                        updateDeleteKostButton(isAvailable = true)
                    }
                }
                it.statusKos.equals("decline", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(isAvailable = false)
                }
                it.statusKos.equals("draft", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("incomplete", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = false)
                }
            }
        }

        // Photo editing is enabled only for premium members, or for members whose payment is
        // awaiting confirmation and not yet expired. This line requires membership to be set
        // before applyKostStatus runs, or the non-null assertion throws.
        if (membership!!.status.equals("premium", ignoreCase = true) ||
            (membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired)) {
            btn_edit_foto_owner.isClickable = true
            btn_edit_foto_owner.setOnClickListener {
                addPhotoRoundYTube()
            }
            btn_edit_foto_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
        } else {
            btn_edit_foto_owner.isClickable = false
            btn_edit_foto_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    private fun updateSettingButtons(isEdited: Boolean) {
        kostSettingButton.setOnClickListener { slideUp?.show() }
            // Only an explicit false changes the label. Both null kostData and a valid id keep the
            // current text.
            if (kostData?.isValidKostId == false) {
                kostSettingButton.text = "EDIT DATA APARTEMEN"
            }
        // Listeners are attached before the visibility check, so a hidden button still opens the
        // slide-up if it is shown again later.
        kostSettingButton.visibility = if (isEdited) View.VISIBLE else View.GONE
        if (isEdited) {
            editKostOwnerButton.setOnClickListener { openEditKost() }
            settingApartmentButton.setOnClickListener { slideUp?.show() }
        } else {
            // When the listing is not edited, the apartment button is greyed and made unclickable.
            // The edited branch does not undo this, so it relies on the earlier state.
            settingApartmentButton.isClickable = false
            settingApartmentButton.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    private fun updatePriceSettingView(isVerified: Boolean) {
        kostData?.let {
            // A nonzero apartmentProjectId means an apartment, so the apartment views are wired.
            // Otherwise the kost price layout is used.
            if (it.apartmentProjectId != 0) {
                // The view is painted grey first and switched to the theme colour only when
                // verified. An unverified listing stays grey and gets no new listener here.
                settingApartmentView.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
                if (isVerified) {
                    settingApartmentView.setOnClickListener(PriceUpdateSaveListener(it, this, this, isVerified))
                    countApartmentButton.setOnClickListener(PriceUpdateApplyListener(it, this, this, isVerified))
                    settingApartmentView.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
                }
            } else {
                layoutSettingPriceKost.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
                if (isVerified) {
                    layoutSettingPriceKost.setOnClickListener(PriceUpdateClickListener(it, this, this, isVerified))
                    kostNumberButton.setOnClickListener(PriceUpdateConfirmListener(it, this, this, isVerified))
                    layoutSettingPriceKost.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
                }
            }
        }
    }

    private fun updateDeleteKostButton(isAvailable: Boolean) {
        if (isAvailable) {
            btn_delete_kost_owner.isClickable = true
            btn_delete_kost_owner.background = ContextCompat.getDrawable(this, R.drawable.btn_orange)
            btn_delete_kost_owner.setOnClickListener { deleteKost() }
        } else {
            btn_delete_kost_owner.isClickable = false
            btn_delete_kost_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }
}
