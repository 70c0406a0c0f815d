/*
 * Owner screen that lists kos in three direct-booking groups, each backed by a view model list
 * that its own adapter shows. render runs the setup coroutine, and registerObserver ties each view
 * model stream to an observer or callback chosen by an index. renderRoomList replaces or extends
 * the matching list by its offset and toggles its section and the shared empty state. Filter
 * choices reset one list's offset and reload it, or reload the room counts. The intercept flag
 * from the intent is kept in a companion field so it can be read without an instance, and two
 * activity results restart registration or reloading.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityManageBookingKostListBinding
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.adapters.PropertyAutoBbkListAdapter
import com.dormelor.pay.viewModels.ManageBookingKostListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BookingListSetupCoroutine
import unnamed.ClickDispatcher3
import unnamed.ComponentStateBinder4
import unnamed.ManageBookingKostListCallback
import unnamed.ManageBookingKostObserver

/**
 * The owner's kos grouped by direct-booking state (not active, waiting, approved), each list paged
 * by its own offset, with a status filter and a button that registers the not-active kos.
 */
class ManageBookingKostListActivity : BaseActivity<ManageBookingKostListViewModel, ActivityManageBookingKostListBinding>(
    ManageBookingKostListViewModel::class,
    ActivityManageBookingKostListBinding::inflate
) {

    companion object {
        /**
         * Request codes answered in onActivityResult; any other code is ignored there.
         */
        private const val ACTIVATE_BOOKING_CODE_REQUEST = 92
        private const val SUCCESS_SCREEN_CODE_REQUEST = 93
        private const val EXTRA_INTERCEPT_REQUESTED = "extra_intercept_requested"

        // Whether the opener asked for the activation intercept; read by the bbk status observer
        private var interceptRequested = false

        /**
         * The flag is static, so it holds the value from the most recently started instance and
         * stays after that instance is gone.
         */
        fun isInterceptRequested(): Boolean = interceptRequested

        /**
         * The flag defaults to false, so callers that omit it start the screen without the
         * intercept.
         */
        fun newIntent(context: Context?, isInterceptRequested: Boolean = false): Intent {
            return Intent(context, ManageBookingKostListActivity::class.java)
                .putExtra(EXTRA_INTERCEPT_REQUESTED, isInterceptRequested)
        }
    }

    /**
     * The three adapters wrap the view model's own list objects, so renderRoomList edits those
     * lists in place and then notifies the matching adapter.
     */
    private lateinit var notActiveKostAdapter: PropertyAutoBbkListAdapter

    private lateinit var waitingKostAdapter: PropertyAutoBbkListAdapter

    private lateinit var approvedKostAdapter: PropertyAutoBbkListAdapter

    private var toast: Toast? = null

    override fun onStart() {
        // Re-read on every start, before super.onStart, so the static flag again matches this
        // activity's intent even if another instance changed it in the meantime.
        interceptRequested = intent.getBooleanExtra(EXTRA_INTERCEPT_REQUESTED, false)
        super.onStart()
    }

    /**
     * The setup steps run in a coroutine on the main dispatcher, so they run on the UI thread.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        BookingListSetupCoroutine(this@ManageBookingKostListActivity).invoke()
    }

    fun registerObserver() {
        // The index passed with each observer selects which response it handles; the three loading
        // flags below use a separate callback class with its own indexes.
        viewModel.listPropertyViewModel.getRoomBookingStatusApiResponse().observe(this, ManageBookingKostObserver(this, 0))
        viewModel.roomApprovedListApiResponse.observe(this, ManageBookingKostObserver(this, 1))
        viewModel.roomApprovedListResponse.observe(this, ManageBookingKostObserver(this, 2))
        viewModel.registerBbkBulkApiResponse.observe(this, ManageBookingKostObserver(this, 3))
        viewModel.registerBbkBulkResponse.observe(this, ManageBookingKostObserver(this, 4))
        viewModel.isLoading.observe(this, ManageBookingKostObserver(this, 5))
        viewModel.listPropertyViewModel.getRoomBookingStatusList().observe(this, ManageBookingKostObserver(this, 6))
        viewModel.roomsInformationApiResponse.observe(this, ManageBookingKostObserver(this, 7))
        viewModel.bbkStatusModel.observe(this, ManageBookingKostObserver(this, 8))
        viewModel.roomNotActiveListApiResponse.observe(this, ManageBookingKostObserver(this, 9))
        viewModel.roomNotActiveListResponse.observe(this, ManageBookingKostObserver(this, 10))
        viewModel.roomWaitingListApiResponse.observe(this, ManageBookingKostObserver(this, 11))
        viewModel.roomWaitingListResponse.observe(this, ManageBookingKostObserver(this, 12))
        viewModel.isLoadingNotActiveKost.observe(this) { ManageBookingKostListCallback(this, 0).invoke(it) }
        viewModel.isLoadingWaitingKost.observe(this) { ManageBookingKostListCallback(this, 1).invoke(it) }
        viewModel.isLoadingApprovedKost.observe(this) { ManageBookingKostListCallback(this, 2).invoke(it) }
    }

    fun setupToolbar() {
        binding.toolbarView.setTitle(getString(R.string.title_manage_booking))
        binding.toolbarView.setOnBackPressed { onBackPressed() }
    }

    fun setupAlertView() {
        // No info to tell on opening: the alert stays hidden.
        binding.infoManageBookingAlertCV.visibility = View.GONE
    }

    /**
     * Must run before renderRoomList, which notifies these lateinit adapters and would otherwise
     * throw UninitializedPropertyAccessException.
     */
    fun setupPropertyAdapter() {
        notActiveKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.notActiveRooms)
        waitingKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.waitingRooms)
        approvedKostAdapter = PropertyAutoBbkListAdapter(this, viewModel.approvedRooms)
        binding.notActiveKostRecyclerView.adapter = notActiveKostAdapter
        binding.waitingKostRecyclerView.adapter = waitingKostAdapter
        binding.approvedRecyclerView.adapter = approvedKostAdapter
    }

    fun setupButtonListener() {
        // Index 8 is the same dispatcher that the activation bottom sheet calls on confirm.
        binding.activationBookingKosButton.setOnClickListener(ClickDispatcher3(this, 8))
    }

    /**
     * Offset 0 is a fresh load of that list (its rooms are replaced); a later offset appends a page.
     */
    fun renderRoomList(response: RoomListResponse, status: String) {
        // Any status other than not-active or waiting, including FILTER_ALL, lands on the approved
        // list and its offset.
        val (rooms, offset) = when (status) {
            ManageBookingKostListViewModel.FILTER_NOT_ACTIVE -> viewModel.notActiveRooms to viewModel.offsetDataNotActive
            ManageBookingKostListViewModel.FILTER_WAITING -> viewModel.waitingRooms to viewModel.offsetDataIsWaiting
            else -> viewModel.approvedRooms to viewModel.offsetDataApproved
        }
        // Example: offset 0 clears the list before adding the page, while offset 10 keeps the rows
        // already shown and appends to them. A null data field adds nothing, so a fresh load with
        // no data leaves the list empty.
        if (offset == 0) rooms.clear()
        response.data?.let { rooms.addAll(it) }
        // A section is hidden when its list is empty, whatever filter is selected.
        when (status) {
            ManageBookingKostListViewModel.FILTER_NOT_ACTIVE -> {
                binding.notActiveKostView.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
                notActiveKostAdapter.notifyDataSetChanged()
            }
            ManageBookingKostListViewModel.FILTER_WAITING -> {
                binding.waitingKostView.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
                waitingKostAdapter.notifyDataSetChanged()
            }
            else -> {
                binding.approvedKostView.visibility = if (rooms.isEmpty()) View.GONE else View.VISIBLE
                approvedKostAdapter.notifyDataSetChanged()
            }
        }
        // The shared empty state shows only when all three lists are empty, not just the one that
        // was loaded.
        showEmptyState(viewModel.notActiveRooms.isEmpty() && viewModel.waitingRooms.isEmpty() && viewModel.approvedRooms.isEmpty())
    }

    /**
     * Marks the filter chip of the status and shows only that status's list ("all" shows every
     * list that has rooms).
     */
    fun selectStatusFilter(status: String) {
        // Stored both in this view model and in the nested list view model, so both see the same
        // filter.
        viewModel.filterSelected = status
        viewModel.listPropertyViewModel.setFilterSelected(status)
        // Visibility is decided from the rooms already loaded; the reload started by
        // applyBookingFilter can change it later through renderRoomList.
        binding.notActiveKostView.visibility = sectionVisibility(status, ManageBookingKostListViewModel.FILTER_NOT_ACTIVE, viewModel.notActiveRooms.isNotEmpty())
        binding.waitingKostView.visibility = sectionVisibility(status, ManageBookingKostListViewModel.FILTER_WAITING, viewModel.waitingRooms.isNotEmpty())
        binding.approvedKostView.visibility = sectionVisibility(status, ManageBookingKostListViewModel.FILTER_APPROVE, viewModel.approvedRooms.isNotEmpty())
    }

    /**
     * Example: with FILTER_WAITING selected, the not-active section is hidden even if it has
     * rooms; with FILTER_ALL, each section that has rooms is shown and an empty one stays hidden.
     */
    private fun sectionVisibility(selected: String, section: String, hasRooms: Boolean): Int =
        if (hasRooms && (selected == ManageBookingKostListViewModel.FILTER_ALL || selected == section)) View.VISIBLE else View.GONE

    /**
     * A picked filter restarts the picked list from offset 0 ("all" reloads the status counts,
     * whose observer then loads the first list that has rooms).
     */
    fun applyBookingFilter(status: String) {
        selectStatusFilter(status)
        // Any status outside the three list filters takes the else branch and returns before
        // getRoomBookingList.
        when (status) {
            ManageBookingKostListViewModel.FILTER_NOT_ACTIVE -> viewModel.offsetDataNotActive = 0
            ManageBookingKostListViewModel.FILTER_WAITING -> viewModel.offsetDataIsWaiting = 0
            ManageBookingKostListViewModel.FILTER_APPROVE -> viewModel.offsetDataApproved = 0
            else -> {
                viewModel.getInformationRooms()
                return
            }
        }
        // Reached only for the three list filters, after their offset is reset, so renderRoomList
        // treats the answer as a fresh load.
        viewModel.getRoomBookingList(status)
    }

    fun showEmptyState(isEmpty: Boolean) {
        // The empty-state view is bound only when it is shown, using the view model's current
        // message, which may be null.
        binding.emptyStateCV.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            binding.emptyStateCV.bind(ComponentStateBinder4(19, this, viewModel.message.value))
        }
    }

    /**
     * Asks the owner to register the not-active kos for direct booking; going on starts the same
     * registration as the bottom button.
     */
    fun showBookingActivationBottomSheet(approvedTotal: Int, notActiveTotal: Int) {
        BottomConfirmationV3Dialog(this).apply {
            // Only onCancel hides the dialog here; onConfirm passes the bottom button view to
            // dispatcher 8, as a real tap would.
            setEventListener(object : ConfirmationListener {
                override fun onConfirm() {
                    ClickDispatcher3(this@ManageBookingKostListActivity, 8).onClick(this@ManageBookingKostListActivity.binding.activationBookingKosButton)
                }

                override fun onCancel() {
                    hide()
                }
            })
            setTitleView(getString(R.string.title_add_auto_booking_kos))
            // notActiveTotal fills both the subtitle and the button text.
            setSubtitleView(getString(R.string.msg_booking_not_active_total, notActiveTotal))
            setNextView(getString(R.string.action_register_kost, notActiveTotal))
            setTextGravity(Gravity.CENTER_HORIZONTAL)
            show()
        }
    }

    fun showToastMustActivateBooking(message: String?) {
        // The previous toast is cancelled so repeated taps do not queue messages.
        toast?.cancel()
        // A null message falls back to the default warning string.
        toast = Toast.makeText(this, message ?: getString(R.string.msg_warning_must_activate_booking), Toast.LENGTH_SHORT)
        toast?.show()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success screen reload runs whatever its result code is.
        when (requestCode) {
            // Registration confirmed on the onboarding screen: register every not-active kos
            ACTIVATE_BOOKING_CODE_REQUEST -> if (resultCode == RESULT_OK) viewModel.activateAllKosToBbk()
            // Back from the success screen: the counts and lists are loaded again
            SUCCESS_SCREEN_CODE_REQUEST -> viewModel.getInformationRooms()
        }
    }
}
