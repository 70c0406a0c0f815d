/*
 * Shows one room's details and its booking-activation state, and from there lets the owner request
 * activation, open the room's booking list or edit its price. The view model's roomModel LiveData
 * is the shared state: the price form's result replaces it, onResume asks getDetailRoom to
 * refresh, and observers registered in registerObserver react to it and to the booking flags.
 * render launches setupDetailProperty on the main dispatcher. Whatever room is held when the
 * screen closes is returned to the caller.
 */
package com.dormelor.pay.ui.activities

import unnamed.DetailPropertyVisibilityAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.dormelor.pay.databinding.ActivityDetailPropertyBinding
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.viewModels.DetailPropertyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailPropertyObserver
import unnamed.setupDetailProperty

import unnamed.DetailPropertyViewModelFactory

class DetailPropertyActivity : BaseActivity<DetailPropertyViewModel, ActivityDetailPropertyBinding>(DetailPropertyViewModel::class, DetailPropertyViewModelFactory) {

    companion object {
        /**
         * Keys for the extras openBookingList sends to CertainBookingListActivity; EXTRA_ROOM
         * carries the room both into this screen and back out in finish.
         */
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_ROOM_AREA_FORMATTED = "area_formatted"
        const val EXTRA_ROOM = "room"

        /**
         * Request code for the price form, matched in onActivityResult.
         */
        const val TO_FORM_UPDATE = 240
        const val EXTRA_UPDATE_ROOM = "update_room"

        @JvmStatic
        fun newIntent(context: Context?, room: RoomModel) = Intent(context, DetailPropertyActivity::class.java).apply {
            putExtra(EXTRA_ROOM, room)
        }
    }

    /**
     * Every exit, back press included, returns RESULT_OK with the room held at that moment, which
     * may be null.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_ROOM, viewModel.roomModel.value) })
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == TO_FORM_UPDATE && resultCode == Activity.RESULT_OK -> {
                // A missing or null room_model leaves the current room unchanged.
                if (data != null && data.getParcelableExtra<RoomModel?>("room_model") != null) {
                    viewModel.roomModel.value = data.getParcelableExtra("room_model")
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // On return from the price form Android calls onActivityResult before onResume, so the
        // form's room is set first and getDetailRoom then runs.
        viewModel.getDetailRoom()
    }

    fun openBookingList() {
        // With no room both extras are put as null.
        Intent(this, CertainBookingListActivity::class.java).apply {
            putExtra(EXTRA_ROOM_ID, viewModel.roomModel.value?.id)
            putExtra(EXTRA_ROOM_AREA_FORMATTED, viewModel.roomModel.value?.areaFormatted)
            startActivity(this)
        }
    }

    override fun render(): Job = launch(Dispatchers.Main, block = setupDetailProperty)

    fun registerObserver() {
        // statusBookingMessage gets two observers, the toast below and case 2 of
        // DetailPropertyObserver, and both are called for each message.
        viewModel.isLoading.observe(this, DetailPropertyObserver(this, 1))
        viewModel.statusBookingMessage.observe(this, Observer { message ->
            message?.let { showToast(it) }
        })
        viewModel.statusBookingMessage.observe(this, DetailPropertyObserver(this, 2))
        viewModel.statusDetailRoomResponse.observe(this, DetailPropertyObserver(this, 3))
        // Each flag is bound to the invoke of a DetailPropertyVisibilityAction built with its own
        // index.
        viewModel.isStatusApprovedOfBooking.observe(this, DetailPropertyVisibilityAction(this, 0)::invoke)
        viewModel.isShowRequestButtonBooking.observe(this, DetailPropertyVisibilityAction(this, 1)::invoke)
        viewModel.isStatusWaitingOfBooking.observe(this, DetailPropertyVisibilityAction(this, 2)::invoke)
        // Any room change fills the room's views and recomputes the waiting, approved and request-button flags.
        viewModel.roomModel.observe(this, DetailPropertyObserver(this, 0))
    }

    fun setupClickListener() {
        binding.requestBookingButton.setOnClickListener { requestBookingActivateClicked() }
        binding.viewMamiPay.setOnClickListener { openBookingList() }
        binding.viewUpdatePrice.setOnClickListener { updatePriceClicked() }
        binding.backImageView.setOnClickListener { onBackPressed() }
    }

    /** The back button of the layout's data binding (ActivityDetailPropertyBindingImpl). */
    fun back(view: View) = onBackPressed()

    fun requestBookingActivateClicked() {
        // An approved account opens BookingActivateActivity with a one-room list, and nothing
        // happens if no room is loaded; any other status goes to onboarding with MANAGE_BOOKING as
        // the redirection source.
        if (MamiPayAccountStatusHelper.isStatusApproved()) {
            viewModel.roomModel.value?.let {
                startActivity(BookingActivateActivity.newIntent(this@DetailPropertyActivity, arrayListOf(it)))
            }

        } else {
            startActivity(OnBoardingActivity.newIntent(this, redirectionSource = RedirectionSourceEnum.MANAGE_BOOKING))
        }
    }

    @VisibleForTesting
    fun setViewEmpty(roomModel: RoomModel) {
        // Example: active status with text "waiting" and bookingStatus false gives waiting true,
        // approved false, request false; an inactive status with bookingStatus false gives all
        // false except request true.
        viewModel.isStatusWaitingOfBooking.value = viewModel.isBookingActiveStatus.value == true && viewModel.bookingActiveStatusText.value == "waiting"
        // roomModel.bookingStatus alone makes approved true, even while waiting is also true.
        viewModel.isStatusApprovedOfBooking.value = (viewModel.isBookingActiveStatus.value == true && viewModel.bookingActiveStatusText.value == "approved") || roomModel.bookingStatus
        // Reads the two flags just set above, so these lines must stay in this order.
        viewModel.isShowRequestButtonBooking.value = viewModel.isStatusWaitingOfBooking.value == false && viewModel.isStatusApprovedOfBooking.value == false
    }

    fun updatePriceClicked() {
        // With no room, both map values are null.
        val room = viewModel.roomModel.value
        // The form answers with TO_FORM_UPDATE; finish false keeps this activity alive so
        // onActivityResult can take the updated room.
        launchReflectionActivityForResult(
                "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity", TO_FORM_UPDATE,
                mapOf("room_id" to room?.id?.toString(), "room_model" to room), finish = false)


    }

}
