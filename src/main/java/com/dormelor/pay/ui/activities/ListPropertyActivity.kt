/*
 * Shows the owner's kos as a paged, selectable list and sends the chosen rooms on to booking
 * activation. render wires the views, adapter and observers in a fixed order, then requests the
 * first page. The offset stored in the view model decides whether a page replaces or extends the
 * room list and whether the button shows loading. Each room-list emission updates that list, then
 * refreshes visibility, the empty message and the selection header. The header checkbox and
 * setupSelectedKosView keep select-all, the selected count and the bottom button in step with the
 * adapter.
 */
package com.dormelor.pay.ui.activities

import unnamed.ListPropertyActionLambda
import unnamed.ListPropertyClickHandler
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.enums.BookingStatusEnum
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityListPropertyBinding
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.enums.TrackEventEnum
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.helpers.setupButtonLoading
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.adapters.ListPropertyAdapter
import com.dormelor.pay.viewModels.ListPropertyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListPropertyActivity : BaseActivity<ListPropertyViewModel, ActivityListPropertyBinding>(ListPropertyViewModel::class, ActivityListPropertyBinding::inflate) {

    /**
     * Set in setupPropertyAdapter; the observers and getRoomBookingList's default argument read
     * it, so render must create the adapter before registering observers or loading.
     */
    lateinit var adapter: ListPropertyAdapter

    override fun render(): Job = launch(Dispatchers.Main) {
        // As ListPropertyInitCoroutine does: the intent's flags, and the button that opens the activation.
        viewModel.processIntent(intent)
        binding.registerBookingKosButton.setOnClickListener { openBookingActivation() }
        initView()
        setupToolbar()
        setupSelectableKosCheckBox()
        setupPropertyAdapter()
        registerObserver()
        // The adapter is still empty here, so the default offset is 0 and the first page replaces
        // the room list.
        getRoomBookingList()
    }

    private fun initView() {
        binding.propertyHeaderView.messageListPropertyTextView.setHtmlText(getString(R.string.msg_choose_kos_to_register_booking))
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this, Observer {
            // The spinner shows only for a first-page load; with offset > 0 a load-more runs
            // without touching the button. Null counts as not loading.
            setupButtonLoading(it == true && viewModel.getOffsetData() == 0, R.id.registerBookingKosButton)
        })

        viewModel.getRoomListApiResponse().observe(this, Observer {
            viewModel.handleResponseRoomList(it)
        })

        viewModel.getRoomListResponse().observe(this, Observer {
            // The page's rooms go into the list first.
            it?.let { response -> setPropertyFromResponse(response) }
            // These run after the rooms are added so the first item and counts are current;
            // setPropertyView must precede setEmptyMessageText, which only writes text when the
            // empty view is visible.
            openFirstKosIfNeeded()
            setPropertyView()
            setEmptyMessageText()
            setupSelectedKosView(adapter.totalSelectedItem)
        })

        viewModel.getRoomBookingStatusApiResponse().observe(this, Observer {
            // The filter list comes out of the response; whether this is the first activation was
            // read from the intent.
            viewModel.handleBookingStatusResponse(it)
            setupToolbar()
        })

        viewModel.getRoomBookingStatusList().observe(this, Observer {
            // The size of the status list is sent as kost_count; trackVisitedPage itself limits
            // this to one send.
            trackVisitedPage(it.size)
        })
    }

    private fun setupPropertyAdapter() {
        // setPropertyFromResponse clears and fills the list returned by viewModel.getRooms(), then
        // notifies this adapter.
        adapter = ListPropertyAdapter(this, viewModel.getRooms()).apply {

            onLoadMore = ListPropertyActionLambda(this@ListPropertyActivity, 0)

            onItemClickListener = ListPropertyClickHandler(this@ListPropertyActivity, 1)

            openTenantButtonClickListener = {
                // The room title names the kos whose tenants are shown.
                startActivity(TenantInfoActivity.newIntent(this@ListPropertyActivity, it.roomTitle))
            }

            // The adapter reports the row position; only rows without an active booking have the
            // checkbox.
            onItemSelectedListener = ListPropertyClickHandler(this@ListPropertyActivity, 3)
        }
        binding.propertyRecyclerView.adapter = adapter
    }

    private fun setupToolbar(){
        with(binding) {
            toolbarView.setOnBackPressed(ListPropertyActionLambda(this@ListPropertyActivity, 1))

            if (viewModel.isFirstBookingActivation()){
                // Step 2 of 3 of the first booking activation flow
                toolbarView.setStepTitle(
                    getString(R.string.title_step_form_format, 2, 3)
                )
            }
        }
    }

    @VisibleForTesting
    fun getRoomBookingList(offset: Int = adapter.itemCount) {
        // The offset is stored before the request because the loading and room-list observers read
        // it back to choose between replacing and appending.
        viewModel.setOffsetData(offset)
        viewModel.getRoomBookingList()
    }

    fun openBookingActivation() {
        trackBookingActivationClicked()
        // Tracking is sent first, then the adapter's selected rooms and the first-activation flag
        // go to the next screen.
        startActivity(BookingActivateActivity.newIntent(this, adapter.selectedItems, viewModel.isFirstBookingActivation()))
    }

    @VisibleForTesting
    fun openDetail(room: RoomModel) {
        startActivity(DetailPropertyActivity.newIntent(this, room))
    }

    @VisibleForTesting
    fun openFirstKosIfNeeded() {
        // The detail opens at most once. The flag is cleared only when a first room exists, so an
        // empty page leaves it set for a later response.
        if (viewModel.isNeedOpenFirstKos()){
            if (adapter.isNotEmptyItems){
                viewModel.setNeedOpenFirstKos(false)
                openDetail(adapter.allItems[0])
            }
        }
    }

    @VisibleForTesting
    fun setEmptyMessageText() {
        findViewById<View>(R.id.emptyPropertyView).takeIf{
            it.isVisible
        }?.let {
            // The text follows the selected filter's status string; any other value, including no
            // filter, gets the default message.
            binding.emptyPropertyView.messageEmptyTextView.text = when(viewModel.getFilterSelected()){
                BookingStatusEnum.APPROVE.status -> {
                    getString(R.string.msg_empty_list_kos_booking_status_approve)
                }
                BookingStatusEnum.WAITING.status -> {
                    getString(R.string.msg_empty_list_kos_booking_status_waiting)
                }
                BookingStatusEnum.NOT_ACTIVE.status -> {
                    getString(R.string.msg_empty_list_kos_booking_status_not_active)
                }
                else -> {
                    getString(R.string.msg_empty_list_kos_default)
                }
            }
        }
    }

    @VisibleForTesting
    fun setPropertyFromResponse(response: RoomListResponse) {
        // Offset 0 is a fresh first page, so the selection count is reset and the rooms cleared.
        // For later pages the listener is removed before unchecking, so selectAllItem is not
        // called, then reattached.
        if (viewModel.getOffsetData() == 0){
            setupSelectedKosView(0)
            viewModel.getRooms().clear()
        }else {
            binding.propertyHeaderView.kosCheckBox.setOnCheckedChangeListener(null)
            binding.propertyHeaderView.kosCheckBox.isChecked = false
            setupSelectableKosCheckBox()
        }
        // Null data adds nothing, but the adapter is still refreshed and load-more follows
        // hasMore.
        response.data?.let { viewModel.getRooms().addAll(it) }

        adapter.notifyDataSetChanged()
        adapter.setNeedToLoadMore(response.hasMore)
    }

    @VisibleForTesting
    fun setPropertyView() {
        findViewById<View>(R.id.emptyPropertyView).isVisible = adapter.isEmptyItems
        binding.propertyRecyclerView.isVisible = adapter.isNotEmptyItems
        binding.propertyHeaderView.messageListPropertyTextView.isVisible = adapter.isNotEmptyItems
        binding.propertyHeaderView.filterLineView.isVisible = adapter.isNotEmptyItems
        // The select-all row appears only when some room has no active booking, since only those
        // rows can be selected.
        binding.propertyHeaderView.listPropertyCheckView.isVisible = adapter.totalItemNotActiveBooking > 0
    }

    @VisibleForTesting
    fun setupSelectableKosCheckBox() {
        binding.propertyHeaderView.kosCheckBox.setOnCheckedChangeListener { _, isChecked ->
            adapter.selectAllItem(isChecked)
            // Checking selects every selectable row: with 5 rooms of which 2 have an active
            // booking, the count becomes 3; unchecking sets it to 0.
            setupSelectedKosView(if(isChecked) adapter.totalItemNotActiveBooking else 0)
        }
    }

    @VisibleForTesting
    fun setupSelectedKosView(totalSelectedKos: Int) {
        // Checked only when every selectable row is chosen: 3 of 3 checks it, while 2 of 3 or 0
        // leaves it unchecked.
        binding.propertyHeaderView.kosCheckBox.isChecked = if (totalSelectedKos > 0)
            totalSelectedKos == adapter.totalItemNotActiveBooking else false

        binding.propertyHeaderView.selectedKosTextView.isVisible = totalSelectedKos > 0
        // The bottom menu holding the register button is hidden while nothing is selected.
        binding.bottomMenuGroup.isVisible = totalSelectedKos > 0

        with(binding.propertyHeaderView) {
            selectedKosTextView.text = getString(R.string.msg_selected_kos_format, totalSelectedKos)
        }

        binding.registerBookingKosButton.text = getString(R.string.action_register_booking_kos_format, totalSelectedKos)
    }

    @VisibleForTesting
    fun trackBookingActivationClicked(){
        val sessionManager = MamiApp.sessionManager
        // The payload holds owner and bank data from the session, plus the count and ids of the
        // selected rooms. The redirection source depends on whether this is the first activation.
        val hashMap = hashMapOf<String, Any?>(
            Pair("interface", "mobile-android"),
            Pair("owner_name", sessionManager.ownerName),
            Pair("owner_phone_number", sessionManager.phoneNumber),
            Pair("bank_id", sessionManager.bankId),
            Pair("account_name", sessionManager.bankAccountOwner),
            Pair("total_property_activation", adapter.totalSelectedItem),
            Pair("property_id", adapter.selectedItems.map { it.id }),
            if (viewModel.isFirstBookingActivation()) {
                Pair("redirection_source", RedirectionSourceEnum.STEP_TWO_BOOKING_ACTIVATION.source)
            }
            else {
                Pair("redirection_source", RedirectionSourceEnum.MANAGE_BILL_AND_BOOKING.source)
            }
        )
        MamiPayTracker.trackEvent(this, TrackEventEnum.OWNER_REGISTER_BOOKING_ACTIVATION_BUTTON_CLICKED.event, hashMap)
    }

    @VisibleForTesting
    fun trackVisitedPage(kosTotal: Int) {
        // The view model flag is cleared after sending, so later status-list emissions do not send
        // this event again.
        if (viewModel.isNeedTrackVisitedPage().not()) return
        val sessionManager = MamiApp.sessionManager
        val hashMap = hashMapOf<String, Any?>(
            Pair("interface", "mobile-android"),
            Pair("owner_name", sessionManager.ownerName),
            Pair("owner_phone_number", sessionManager.phoneNumber),
            Pair("bank_id", sessionManager.bankId),
            Pair("account_name", sessionManager.bankAccountOwner),
            Pair("kost_count", kosTotal)
        )

        val event = if (viewModel.isFirstBookingActivation()) TrackEventEnum.OWNER_ACTIVATE_BBK_MANAGE_BILL_AND_BOOKING_VISITED.event
        else TrackEventEnum.OWNER_MANAGE_BILL_AND_BOOKING_VISITED.event

        MamiPayTracker.trackEvent(this, event, hashMap)
        viewModel.setNeedTrackVisitedPage(false)

    }


    @Suppress("ObjectLiteralToLambda")
    companion object {

        const val EXTRA_IS_FIRST_BOOKING_ACTIVATION = "extra_is_first_booking_activation"
        const val EXTRA_NEED_OPEN_FIRST_KOS = "extra_need_open_first_kos"

        /**
         * Both flags are always put, defaulting to false, and are read back through
         * viewModel.processIntent in render.
         */
        fun newIntent(context: Context?, isFirstBookingActivation: Boolean = false, isNeedOpenFirstKos: Boolean = false): Intent {
            return Intent(context, ListPropertyActivity::class.java).apply{
                putExtra(EXTRA_IS_FIRST_BOOKING_ACTIVATION, isFirstBookingActivation)
                putExtra(EXTRA_NEED_OPEN_FIRST_KOS, isNeedOpenFirstKos)
            }
        }
    }
}
