/*
 * Lets the owner pick one room number for a room and hands it back to the calling screen as the
 * activity result. The view model holds the room lists, the search keyword, the current room and
 * unit ids, and the selection; the activity observes its LiveData and redraws the list, the
 * loading view and the empty view. A search card sends each keyword to the view model. The insert
 * action and the snackbar action open the room allotment screen by class name. A successful return
 * from that screen reloads the allotment detail.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.dormelor.pay.R
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.dormelor.pay.databinding.ActivityOwnerRoomNumberBinding
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.viewModels.OwnerRoomNumberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerRoomNumberObserver
import unnamed.RoomNumberSetupCoroutine

/**
 * The base class gets the view model class and an inflater lambda that builds the view binding.
 */
class OwnerRoomNumberActivity :
    com.weldelin.dabang.core.BaseActivity<OwnerRoomNumberViewModel, ActivityOwnerRoomNumberBinding>(
        OwnerRoomNumberViewModel::class,
        { inflater ->
            ActivityOwnerRoomNumberBinding.inflate(
                inflater
            )
        }
    ) {

    companion object {
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val KEY_ROOM_ID = "id_booking_room_allotment"
        const val KEY_ROOM_UNIT = "booking_room_unit_allotment"
        const val KEY_REQUEST_RESULT = 10
        /**
         * Request code for the allotment screen; onActivityResult handles a result only when it
         * carries this code.
         */
        const val KEY_ROOM_ALLOTMENT_REQUEST_RESULT = 11
        /**
         * Extra key under which validateSelectedOption returns the picked room number.
         */
        const val KEY_RESULT_SELECTED_OPTION = "result_selected_option"
        const val EXTRA_IS_EDIT_STATE = "is_edit"
        const val EXTRA_SELECTED_ROOM_ALLOTMENT = "selected_room_allotment"
        const val EXTRA_START_DATE = "extra_start_date"
        const val EXTRA_END_DATE = "extra_end_date"
        const val EXTRA_FROM_IS_EDIT_KOS = "key_from_is_edit_kos"
    }

    // Stays nullable. When it is null, autoSelectedScrollItem falls back to position 1 and skips
    // marking the row.
    @VisibleForTesting
    var roomUnitAdapter: OwnerRoomNumberAdapter? = null

    // Setup runs as a coroutine on the main dispatcher, so it can touch views; the returned Job
    // lets the base class track it.
    override fun render(): Job = launch(Dispatchers.Main, block = RoomNumberSetupCoroutine(this))

    internal fun setupBaseView() {
        // The divider takes the white drawable only when pickDrawable returns one; otherwise the
        // default divider stays.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        pickDrawable(com.weldelin.dabang.core.R.drawable.bg_white_16)?.let {
            decoration.setDrawable(it)
        }
        binding.roomNumberRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.roomNumberRecyclerView.addItemDecoration(decoration)
        binding.searchRoomCardView.bind {
            // The keyword is stored in searchKey before executeSearchKey runs, so the view model
            // already holds it while searching.
            onAfterTextChangedListener = { keyword ->
                viewModel.searchKey.value = keyword
                viewModel.executeSearchKey(keyword)
            }
        }
        binding.actionInsertTextView.setOnClickListener {
            openOwnerUpdateRoomAllotment()
        }
    }

    @VisibleForTesting
    fun registerObserver() {
        // A list from this LiveData is shown and then auto-selected and scrolled, but only when it
        // has items.
        viewModel.cacheRoomDatas.observe(this) { roomNumbers ->
            showRoomNumbers(roomNumbers)
            autoSelectedScrollItem(!roomNumbers.isNullOrEmpty())
        }
        viewModel.bookingRoomAllotmentResponse.observe(this) {
            viewModel.handleBookingRoomAllotmentResponse(it)
        }
        viewModel.bookingRoomAllotment.observe(this) {
            // The room lists are already filled by the response handler; the picked unit is marked
            // and the rooms-left text set.
            viewModel.updateSelectedRoomPosition()
            OwnerRoomNumberObserver(this, 2).onChanged(it)
        }
        // Unlike the cache list, this list is only shown and never auto-scrolled.
        viewModel.masterRoomDatas.observe(this) { roomNumbers ->
            showRoomNumbers(roomNumbers)
        }
        // A null value counts as not loading.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.isEmptyListResult.observe(this) {
            if (it) {
                // Passing true adds the "Ubah" action, which lets the owner jump to the allotment
                // screen from the empty-result message.
                showSnackbar(
                    this@OwnerRoomNumberActivity.getString(
                        R.string.title_failed_room_edit
                    ), true
                )
                binding.roomNumberRecyclerView.visibility = View.GONE
            } else {
                binding.roomNumberRecyclerView.visibility = View.VISIBLE
            }
            binding.emptyResultView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Each list gets a new adapter on the room list, with its row handlers and the confirm button
    private fun showRoomNumbers(roomNumbers: ArrayList<RoomNumberModel>?) {
        // A null list becomes an empty one, so the observer always receives a non-null list.
        OwnerRoomNumberObserver(this, 0).onChanged(roomNumbers ?: arrayListOf<RoomNumberModel>())
    }

    @VisibleForTesting
    fun autoSelectedScrollItem(isListNotEmpty: Boolean) {
        // Does nothing until a non-zero unit id is set and the list has rows. For example, with
        // currentUnitRoomId 0 there is no selection or scroll.
        if (viewModel.currentUnitRoomId != 0 && isListNotEmpty) {
            val unitPosition =
                roomUnitAdapter?.getUnitPosition(viewModel.currentUnitRoomId) ?: 1
            roomUnitAdapter?.bindSelectedView(true, unitPosition)
            binding.roomNumberRecyclerView.scrollToPosition(unitPosition)
        }
    }

    fun openOwnerUpdateRoomAllotment() {
        val extraRoomId = viewModel.currentRoomId
        // Opens the allotment screen by class name with request code 11, passing the current room
        // id and true for the edit-kos flag.
        this.launchReflectionActivityForResult(
            "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity",
            KEY_ROOM_ALLOTMENT_REQUEST_RESULT,
            mapOf(
                EXTRA_ROOM_ID to extraRoomId,
                EXTRA_FROM_IS_EDIT_KOS to true,
            )
        )
    }

    fun showSnackbar(title: String, isSucceed: Boolean) {
        // The snackbar is attached to the main room-number view with a long duration. When
        // isSucceed is true it shows "Ubah", which reopens the allotment screen; when false it
        // shows the title only.
        val snackbarView = MamiSnackbarView(this, binding.mainRoomNumberView)
        snackbarView.setTitle(
            title
        )
        snackbarView.setVisibleActionTextView(
            isSucceed, "Ubah"
        )
        snackbarView.setDuration(SnackbarDurationEnum.LONG)
        if (isSucceed) {
            snackbarView.setActionClickListener { openOwnerUpdateRoomAllotment() }
        }
        snackbarView.show()
    }

    fun validateSelectedOption() = this@OwnerRoomNumberActivity.run {
        (viewModel.getSelectedRoomNumber())?.let {
            val intent = Intent()
            intent.putExtra(KEY_RESULT_SELECTED_OPTION, it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } ?: showToast(getString(R.string.msg_please_select_room_number))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 11 is handled here: a snackbar without an action, then a
        // reload of the allotment detail. Every other result goes to super.
        if (requestCode == KEY_ROOM_ALLOTMENT_REQUEST_RESULT && resultCode == Activity.RESULT_OK) {
            this@OwnerRoomNumberActivity.run {
                showSnackbar(getString(R.string.title_succeed_room_edit), false)
            }
            viewModel.getDetailRoomAllotment()
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
