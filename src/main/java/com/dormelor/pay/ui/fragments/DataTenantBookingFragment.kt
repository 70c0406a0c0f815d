/*
 * Shows a tenant's booking data, lets the user pick a room, and moves on once the picked room
 * number is valid. render binds the profile and spinner, then the warning and next button, and
 * colours the next button last so the colour matches isValidRoomNumber at that moment. Picking a
 * room runs spinner click, tracker, openRoomAllotment, then onActivityResult under
 * REQUEST_CHOOSE_ROOM_NUMBER. onActivityResult writes the result into the view model's
 * bookingRequestModel, roomName, roomNumber and roomAllotment, which the observers set up in
 * bindView then reflect in the views.
 */
package com.dormelor.pay.ui.fragments

import unnamed.TenantBookingClickListener
import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentDataTenantBookingBinding
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.trackers.OwnerBookingTracker
import com.dormelor.pay.ui.activities.DetailTenantBookingActivity
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SpinnerLayoutView
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DataTenantBookingLambda
import unnamed.LiveDataDispatcher

class DataTenantBookingFragment :
    BaseFragment<AcceptBookingViewModel>(
        AcceptBookingViewModel::class,
        R.layout.fragment_data_tenant_booking
    ) {

    internal val binding: FragmentDataTenantBookingBinding by viewBinding(FragmentDataTenantBookingBinding::bind)

    /**
     * Runs on the Main dispatcher because every step touches views.
     */
    override fun render() = launch(Dispatchers.Main) {
        bindView()
        bindDataTenantBookingInfoAlert()
        setEnableNextButton()
    }

    private fun bindDataTenantBookingInfoAlert() = with(binding) {
        dataTenantBookingWarning.bind { DataTenantBookingLambda(this@DataTenantBookingFragment, 0)(this) }
        nextButton.setOnClickListener {
            // The next button reopens room selection while the room number is invalid; with a
            // valid one it moves on to the contract page.
            if (!viewModel.isValidRoomNumber()) {
                openRoomAllotment()
            } else {
                TenantBookingClickListener(this@DataTenantBookingFragment, 1).onClick(it)
            }
        }
    }

    private fun bindView() = with(binding) {
        partialProfileView.viewDetailTextView.setOnClickListener { openDetailTenant() }
        partialProfileView.nameTextView.text = viewModel.bookingRequestModel?.name
        partialProfileView.phoneTextView.text = viewModel.bookingRequestModel?.phoneNumber
        // The tracking event is sent before the room picker opens, so every spinner tap is
        // recorded even if the picker returns nothing.
        SpinnerLayoutView.setClickedSpinnerListener(roomNamedSpinnerView) {
            sendSelectRoomTracker()
            openRoomAllotment()
        }
        // A missing bookingModel passes null as the green text value.
        SpinnerLayoutView.setSpinnerGreenTextValue(roomNamedSpinnerView, viewModel.bookingModel?.roomAvailable)
        // The picked room's name shows in the spinner.
        viewModel.roomName.observe(viewLifecycleOwner) { DataTenantBookingLambda(this@DataTenantBookingFragment, 1)(it) }
        // A picked room number enables the next button.
        viewModel.roomNumber.observe(viewLifecycleOwner, LiveDataDispatcher(this@DataTenantBookingFragment, 8))
        // The current name is formatted into msg_room_for_tenant, and the result is parsed as HTML
        // so markup in the resource renders as styling.
        wordingNameTextView.text = viewModel.bookingRequestModel?.currentName.let {
            getString(R.string.msg_room_for_tenant, it).convertFromHtml()
        }
        partialProfileView.userImageView.loadUrl(
            viewModel.bookingRequestModel?.tenantPhoto?.small
        )
    }

    @VisibleForTesting
    fun openDetailTenant() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run from a live view, as the click listener in bindView does.
        val intent = Intent(requireContext(), DetailTenantBookingActivity::class.java)
        intent.putExtra("detail_booking", viewModel.bookingRequestModel)
        startActivity(intent)
    }

    private fun hideDataForBookingRequest() = with(binding.partialProfileView) {
        phoneTextView.isVisible = false
        viewDetailTextView.isVisible = false
    }

    /**
     * The extras pass the room id, the current allotment and the booking dates to the picker, and
     * the result comes back to onActivityResult under REQUEST_CHOOSE_ROOM_NUMBER.
     */
    fun openRoomAllotment() {
        val intent = Intent(requireContext(), OwnerRoomNumberActivity::class.java).apply {
            putExtra("id_booking_room_allotment", viewModel.roomId)
            putExtra("booking_room_unit_allotment", viewModel.roomAllotment.value)
            putExtra("extra_end_date", viewModel.bookingRequestModel?.endDate)
            putExtra("extra_start_date", viewModel.bookingRequestModel?.startDate)
        }
        startActivityForResult(intent, REQUEST_CHOOSE_ROOM_NUMBER)
    }

    private fun sendSelectRoomTracker() {
        // Nullable booking fields go through as null when bookingModel or bookingRequestModel is
        // absent, and the owner id and name come from the session.
        OwnerBookingTracker.trackOwnerSelectRoom(
            requireContext(),
            viewModel.bookingModel?.userId,
            viewModel.bookingRequestModel?.name,
            viewModel.bookingModel?.bookingId,
            DormeLorSession.ownerId,
            DormeLorSession.ownerName,
            viewModel.bookingModel?.roomName,
        )
    }

    /**
     * Only the background changes; the next button stays clickable, and its listener decides
     * between reopening the picker and going on.
     */
    internal fun setEnableNextButton() = with(binding) {
        if (viewModel.isValidRoomNumber()) {
            nextButton.setBackgroundResource(R.drawable.bg_jade_rounded)
        } else {
            nextButton.setBackgroundResource(R.drawable.bg_gray_ef_rounded)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and non-OK results go to super, while an OK result with this code
        // returns early even when data or the extra is null.
        if (requestCode == REQUEST_CHOOSE_ROOM_NUMBER && resultCode == Activity.RESULT_OK) {
            data?.let { i ->
                i.getParcelableExtra<RoomNumberModel>("result_selected_option")?.let { room ->
                    (if (room.id == 0) null else room)?.let {
                        viewModel.bookingRequestModel?.designerRoomId = room.currentId
                        viewModel.roomName.value = room.unitFullName
                        // A currentId of 12 gives "12", and a null currentId gives "0".
                        viewModel.roomNumber.value = (room.currentId ?: 0).toString()
                        viewModel.roomAllotment.value = room
                        if (room.id == AUTOMATIC_ROOM_NUMBER_ID) {
                            // The snackbar is shown only if the fragment still has a context, and
                            // it has no close button.
                            context?.let { safeContext ->
                                val snackBar =
                                    MamiSnackbarView(safeContext, binding.mainScrollView)
                                snackBar.setTitle(safeContext.getString(R.string.title_selected_room_number))
                                snackBar.setVisibleClose(false)
                                snackBar.show()
                            }
                        }

                        // Only the automatic option shows the warning, so any other valid room
                        // hides it again.
                        binding.dataTenantBookingWarning.isVisible =
                            room.id == AUTOMATIC_ROOM_NUMBER_ID
                    }

                }
            }
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Ties startActivityForResult in openRoomAllotment to the check in onActivityResult.
         */
        internal const val REQUEST_CHOOSE_ROOM_NUMBER = 10
        /**
         * A picker result with this id (-1) shows the snackbar and the warning.
         */
        const val AUTOMATIC_ROOM_NUMBER_ID = -1
    }
}
