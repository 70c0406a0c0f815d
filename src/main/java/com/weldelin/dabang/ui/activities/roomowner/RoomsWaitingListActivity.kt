/*
 * Lets the owner pick one of their room types, or all properties, from a paged list and returns
 * the pick as the activity result. render launches a setup object on the main dispatcher, and the
 * public setup and bind methods prepare the list, title, button and observers. The view model
 * holds the shared state: the chosen room type (null meaning all properties) and the loading flag.
 * Rows are built lazily as components whose attach callbacks read that selection, so a change of
 * selection takes effect by re-binding rows.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRoomsWaitingListBinding
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.extension.addHorizontalDividerDecoration
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.viewModels.roomowner.RoomsWaitingListViewModel
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RoomsWaitingListCallback
import unnamed.RoomsWaitingListSetup

class RoomsWaitingListActivity : BaseActivity<RoomsWaitingListViewModel, ActivityRoomsWaitingListBinding>(
    RoomsWaitingListViewModel::class,
    ActivityRoomsWaitingListBinding::inflate
) {

    companion object {
        const val EXTRA_ROOM_SELECTED = "extra_room_selected"
        const val EXTRA_ROOM_TYPE = "extra_room_type"
        private const val ALL_PROPERTY_KEY = "all"
        /**
         * Puts roomSelected, possibly null, under EXTRA_ROOM_SELECTED.
         */
        fun newIntent(context: Context, roomSelected: OwnerRoomTypeModel? = null): Intent =
            Intent(context, RoomsWaitingListActivity::class.java).apply {
                putExtra(EXTRA_ROOM_SELECTED, roomSelected)
            }
    }

    /**
     * The first access creates the adapter and attaches it to the recycler view, so binding must
     * already be inflated by then.
     */
    internal val waitingRoomsAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also { binding.roomsRecyclerView.adapter = it }
    }

    override fun render(): Job {
        // The returned Job is the coroutine running the setup, invoked with this activity.
        return launch(Dispatchers.Main) {
            RoomsWaitingListSetup(this@RoomsWaitingListActivity)()
        }
    }

    fun setupRecyclerView() {
        // The 2 is passed to infiniteScrollListener as its threshold; each trigger asks the view
        // model for the next page unless one is loading.
        binding.roomsRecyclerView.infiniteScrollListener(2) { RoomsWaitingListCallback(this, 1)() }
        // Spacing.x0 is passed as the divider spacing.
        binding.roomsRecyclerView.addHorizontalDividerDecoration(this, Spacing.x0)
    }

    fun bindTitleView() {
        binding.titleWaitingListTextView.bind {
            text = getString(com.weldelin.dabang.R.string.active_kos_capable_to_select)
        }
        binding.titleNavBarCV.bind {
            titleToolbar = getString(com.weldelin.dabang.R.string.choose_youre_property)
            isShowDivider = true
            onBackListener = { onBackPressed() }
        }
    }

    fun bindButtonView() {
        binding.dividerButtonCV.bind { }
        binding.confirmButtonCV.bind {
            isSinglePrimaryButton = true
            primaryButtonText = getString(com.weldelin.dabang.R.string.select_property)
            // Returns whatever viewModel.roomTypeModel holds, with RESULT_OK even when it is null
            // after picking all properties.
            primaryButtonOnClickListener = {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ROOM_TYPE, viewModel.roomTypeModel))
                finish()
            }
        }
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this) {
            // The list is disabled only while isLoading is true; null counts as not loading.
            binding.roomsRecyclerView.isEnabled = it != true
        }
        viewModel.ownerRoomTypeApiResponse.observe(this) {
            // The raw response goes to the view model, which decides what to publish next.
            viewModel.handleOwnerRoomTypeResponse(it)
        }
        viewModel.ownerRoomTypeResponse.observe(this) {
            // Each emission appends room rows without clearing earlier ones; the 'all properties'
            // row is added only once, while the list is still empty.
            if (waitingRoomsAdapter.adapterItems.isNullOrEmpty()) bindAllPropertyItem()
            // A null response or null roomTypes appends nothing, though the all-properties row may
            // still have been added just before.
            bindOwnerPropertyItems(it?.roomTypes.orEmpty())
        }
    }

    fun bindAllPropertyItem() {
        // The view type id is the class hashCode, so every radio row of this kind shares one type.
        val component = Component(RadioButtonItemComponent::class.java.hashCode()) { _: Context ->
            RadioButtonItemComponent(this).apply {
                setPadding(Spacing.x16.value, Spacing.x12.value, Spacing.x16.value, Spacing.x12.value)
            }
        }.onAttached {
            it.bind {
                key = ALL_PROPERTY_KEY
                value = getString(com.weldelin.dabang.R.string.all_property)
                // The radio shows as selected only when no room type is chosen, by setting
                // selected equal to its own key.
                selected = if (viewModel.roomTypeModel == null) ALL_PROPERTY_KEY else null
                // Its radio also calls back when a re-bind unticks it (during the list's layout): only a tap picks it.
                onItemClick = { _, _ -> if (!binding.roomsRecyclerView.isComputingLayout) selectRoomType(null) }
            }
        }.onDetached {
            // Unbinding on detach releases the row's view state when it leaves the list.
            it.unbind()
        }.setIdentifier("all_property")
        waitingRoomsAdapter.add(component)
    }

    private fun bindOwnerPropertyItems(rooms: List<OwnerRoomTypeModel>) {
        val components = rooms.map { room ->
            Component(RoomWaitingListCV::class.java.hashCode()) { _: Context ->
                RoomWaitingListCV(this)
            }.onAttached {
                it.bind {
                    roomTypeModel = room
                    // A row is checked only when its id equals the chosen one; for example, with
                    // room 5 chosen, only the row whose room has id 5 is checked.
                    isChecked = viewModel.roomTypeModel?.id == room.id
                    clickListener = { selectRoomType(room) }
                }
            }.onDetached {
                it.unbind()
            }
        }
        waitingRoomsAdapter.add(components)
    }

    // The picked room type (null: all properties) checks its row alone.
    private fun selectRoomType(room: OwnerRoomTypeModel?) {
        // Both the flag and the model change together so the confirm result and the row checks
        // agree.
        viewModel.isAllPropertySelected = room == null
        viewModel.roomTypeModel = room
        // Refreshing the whole adapter makes every row re-read the new selection, unchecking the
        // old one.
        waitingRoomsAdapter.notifyAdapterDataSetChanged()
    }

    // Re-binds the row whose room type matches the one selected in the view model.
    fun bindSelectedRoomType() {
        // Takes the first item whose view is a room row with the chosen id; the all-properties row
        // is skipped, and if nothing matches no row changes.
        waitingRoomsAdapter.adapterItems
            ?.find { (it.view as? RoomWaitingListCV)?.state?.roomTypeModel?.id == viewModel.roomTypeModel?.id }
            ?.let {
                (it.view as? RoomWaitingListCV)?.bind { isChecked = true }
            }
    }
}
