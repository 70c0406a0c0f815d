/*
 * Lists an owner's properties for turning on direct booking in three sections: newly created, not
 * active and waiting. Each section's adapter shares a mutable list with the view model. The
 * not-active and waiting lists load in pages: a load call stores an offset in the view model,
 * hides the see-more control and starts a request. handleRoomListResponse then clears the list on
 * offset 0, appends the new rooms and updates the has-more flags. A confirmed activation result
 * (code 94) is tracked and sends the bulk activation. Back navigation closes the screen at once
 * for direct booking and otherwise asks for confirmation.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityActivationBookingKostListBinding
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.adapters.PropertyAutoBbkListAdapter
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivationBookingKostClickListener
import unnamed.ActivationBookingKostObserver
import unnamed.ActivationBookingStateBinder
import unnamed.ActivationRenderCoroutine

class ActivationBookingKostListActivity : BaseActivity<PropertyAutoBbkListViewModel, ActivityActivationBookingKostListBinding>(
        PropertyAutoBbkListViewModel::class,
        ActivityActivationBookingKostListBinding::inflate) {
    companion object {
        /**
         * These are the extra keys that newIntent writes.
         */
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_IS_DIRECT_BOOKING = "extra_is_direct_booking"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

        /**
         * Request codes matched in onActivityResult.
         */
        private const val BOOKING_SETTING_CODE_REQUEST = 93
        private const val ACTIVATE_BOOKING_CODE_REQUEST = 94

        /**
         * A null or empty roomId leaves EXTRA_ROOM_ID out of the intent, so newIntent(ctx, "")
         * carries only the direct-booking flag and the redirection source. Those two extras are
         * written every time.
         */
        fun newIntent(context: Context?,
                      roomId: String? = null,
                      isDirectBooking: Boolean = false,
                      redirectionSource: String = RedirectionSourceBookingEnum.ELSE.source
        ): Intent {
            return Intent(context, ActivationBookingKostListActivity::class.java).apply {
                roomId?.let { if(it.isNotEmpty()) putExtra(EXTRA_ROOM_ID, it) }
                putExtra(EXTRA_IS_DIRECT_BOOKING, isDirectBooking)
                putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource)
            }
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        ActivationRenderCoroutine(this@ActivationBookingKostListActivity).invoke(this)
    }

    /**
     * This adapter is set only in setupPropertyAdapter, and highlightNewCreatedKost notifies it.
     * setupPropertyAdapter must therefore run before any room list response is handled, or the
     * lateinit access throws.
     */
    private lateinit var newCreatedKostAdapter: PropertyAutoBbkListAdapter

    internal lateinit var notActiveKostAdapter: PropertyAutoBbkListAdapter

    internal lateinit var waitingKostAdapter: PropertyAutoBbkListAdapter

    internal fun setupToolbar() {
        binding.toolbarView?.setOnBackPressed { onBackPressed() }
    }

    internal fun setupAlertView() {
        binding.infoBookingAlertView.isVisible = true
        binding.infoBookingAlertView.bind(ActivationBookingStateBinder(this, 4))
    }

    internal fun setupPropertyAdapter() {
        // Each adapter gets the view model's list itself, so the response handlers change those
        // lists and then call notifyDataSetChanged.
        newCreatedKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.newRooms, true)
        notActiveKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.notActiveRooms)
        waitingKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.waitingRooms)
        binding.newCreatedRecyclerView.adapter = newCreatedKostAdapter
        binding.notActiveKostRecyclerView.adapter = notActiveKostAdapter
        binding.waitingKostRecyclerView.adapter = waitingKostAdapter
    }

    internal fun setupButtonListener() {
        binding.activationBookingKosButton.setOnClickListener(ActivationBookingKostClickListener(this, 0))
    }

    internal fun setupSeeMoreListener() {
        binding.seeMoreNotActiveBtnView.setOnClickListener {
            // The offset is the number of rooms already loaded. For example, with 10 rooms shown
            // the next request uses offset 10, and because it is not zero the existing list is
            // kept and the new rooms are appended.
            loadNotActiveRooms(viewModel.notActiveRooms.size)
        }
        binding.seeMoreWaitingBtnView.setOnClickListener {
            loadWaitingRooms(viewModel.waitingRooms.size)
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, ActivationBookingKostObserver(this, 4))
        viewModel.isLoadingNotActiveKost.observe(this, Observer(ActivationBookingStateBinder(this, 0)))
        // isDirectBooking has two observers. This one hides the alert only when the value is true,
        // and null or false shows it.
        viewModel.isDirectBooking.observe(this, Observer { isDirectBooking ->
            binding.infoBookingAlertView.visibility = if (isDirectBooking == true) View.GONE else View.VISIBLE
        })
        viewModel.isDirectBooking.observe(this, ActivationBookingKostObserver(this, 7))
        viewModel.isHasMoreNotActiveRooms.observe(this, Observer(ActivationBookingStateBinder(this, 2)))
        viewModel.isHasMoreWaitingRooms.observe(this, Observer(ActivationBookingStateBinder(this, 3)))
        viewModel.roomNotActiveListApiResponse.observe(this, ActivationBookingKostObserver(this, 0))
        viewModel.roomNotActiveListResponse.observe(this, ActivationBookingKostObserver(this, 1))
        viewModel.roomWaitingListApiResponse.observe(this, ActivationBookingKostObserver(this, 2))
        viewModel.roomWaitingListResponse.observe(this, ActivationBookingKostObserver(this, 3))
        viewModel.roomsInformationApiResponse.observe(this, ActivationBookingKostObserver(this, 8))
        viewModel.roomsInformationResponse.observe(this, ActivationBookingKostObserver(this, 9))
        // Each rooms information response re-evaluates the activation button, which is enabled
        // only when getTotalPropertyActivation() is above zero.
        viewModel.roomsInformationResponse.observe(this, Observer {
            binding.activationBookingKosButton.isEnabled = viewModel.getTotalPropertyActivation() > 0
        })
        viewModel.registerBbkBulkApiResponse.observe(this, ActivationBookingKostObserver(this, 5))
        // A kept registration opens the success screen (its result, code 93, closes this screen with RESULT_OK).
        viewModel.registerBbkBulkResponse.observe(this, ActivationBookingKostObserver(this, 6))
    }

    internal fun sendScreenViewedTracker() {
        BookingOwnerTracker.trackKostListBookingLangsungVisited(this, viewModel.redirectionSource)
    }

    internal fun getRoomBookingList() {
        // Both loads start at offset 0, so handleRoomListResponse clears each list and hides its
        // section before filling it.
        loadNotActiveRooms(0)
        loadWaitingRooms(0)
    }

    /**
     * Does nothing when roomIdNewKost is null. Each room whose id matches it is appended to
     * newRooms and reveals the new-kost section.
     */
    fun highlightNewCreatedKost(rooms: List<RoomModel>) {
        viewModel.roomIdNewKost?.let { idKost ->
            rooms.forEach {
                if (idKost == it.id) {
                    binding.newCreatedKostView.visibility = View.VISIBLE
                    viewModel.newRooms.add(it)
                    newCreatedKostAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun loadNotActiveRooms(offset:Int){
        viewModel.offsetDataNotActive = offset
        binding.seeMoreNotActiveView.visibility = View.GONE
        // The false flag requests the not-active list, and loadWaitingRooms passes true for the
        // waiting list.
        viewModel.getRoomBookingList(false)
    }

    fun loadWaitingRooms(offset:Int){
        viewModel.offsetDataIsWaiting = offset
        binding.seeMoreWaitingBtnView.visibility = View.GONE
        viewModel.getRoomBookingList(true)
    }

    internal fun trackBookingSubmitted() {
        // Only the ids of loaded not-active rooms are collected, and waiting rooms are left out of
        // the tracked list.
        val listKostId: ArrayList<Int> = ArrayList()
        viewModel.notActiveRooms.forEach { room ->
            listKostId.add((room.id))
        }

        BookingOwnerTracker.trackBookingLangsungSubmitted(
            this@ActivationBookingKostListActivity,
            viewModel.getTotalPropertyActivation(),
            listKostId,
            MamiApp.sessionManager.isBookingActive
        )
    }


    //Observe event branch
    internal fun handleRoomListResponse(response: RoomListResponse, isWaiting: Boolean) {
        if(isWaiting){
            // Offset 0 marks a fresh load: the list is cleared and the section hidden, and the
            // section shows again only if the response has rooms. With null or empty data the
            // section stays hidden, but the adapter is still notified and the has-more flag is
            // still updated.
            if (viewModel.offsetDataIsWaiting == 0) {
                viewModel.waitingRooms.clear()
                binding.waitingKostView.visibility = View.GONE
            }
            response.data?.let {
                val data = it.takeIf { res -> res.isNotEmpty() }
                data?.let {
                    highlightNewCreatedKost(it)
                    binding.waitingKostView.visibility = View.VISIBLE
                    viewModel.waitingRooms.addAll(data)
                }
            }
            waitingKostAdapter.notifyDataSetChanged()
            // The has-more flag drives the observer bound to the waiting see-more control.
            viewModel.isHasMoreWaitingRooms.value = response.hasMore
        } else {
            // Same fresh-load rule as the waiting branch, applied to the not-active list and its
            // offset.
            if (viewModel.offsetDataNotActive == 0) {
                viewModel.notActiveRooms.clear()
                binding.notActiveKostView.visibility = View.GONE
            }
            response.data?.let{
                val data = it.takeIf { res -> res.isNotEmpty() }
                data?.let {
                    highlightNewCreatedKost(it)
                    binding.notActiveKostView.visibility = View.VISIBLE
                    viewModel.notActiveRooms.addAll(data)
                }
            }
            notActiveKostAdapter.notifyDataSetChanged()
            viewModel.isHasMoreNotActiveRooms.value = response.hasMore
        }
    }

    //Event Handling
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            BOOKING_SETTING_CODE_REQUEST -> {
                // The booking-setting result closes this screen with RESULT_OK whatever result
                // code came back.
                setResult(RESULT_OK, Intent())
                finish()
            }
            ACTIVATE_BOOKING_CODE_REQUEST -> {
                // A cancelled activation result does nothing, so no tracking happens and no bulk
                // request is sent.
                if (resultCode == RESULT_OK) {
                    trackBookingSubmitted()
                    viewModel.activateAllKosToBbk()
                }
            }
        }
    }

    override fun onBackPressed() {
        // A null direct-booking value counts as not direct, so the confirmation dialog is shown.
        if(viewModel.isDirectBooking.value == true){
            finish()
        } else {
            //Dialog Booking Cannot
            val clickListener = object: ConfirmationListener{
                // onConfirm is empty, so the next button leaves this screen open. Only onCancel,
                // labelled with the move-screen text, closes it with RESULT_OK.
                override fun onConfirm() { }
                override fun onCancel() {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
            BottomConfirmationV3Dialog(this).apply {
                setEventListener(clickListener)
                setNextView(getString(R.string.action_cancel_move))
                setCancelView(getString(R.string.action_move_screen))
                setTitleView(getString(R.string.title_warning_back_screen))
                setSubtitleView(getString(R.string.msg_warning_back_screen))
                setTextGravity(Gravity.CENTER_HORIZONTAL)
                showContentImageView(Illustration.BOOKING_CANNOT.asset)
                show()
            }
        }
    }
}
