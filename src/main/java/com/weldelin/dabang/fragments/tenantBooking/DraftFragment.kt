/*
 * Shows the tenant's draft bookings as a paged list that can be refreshed by swiping, sorted,
 * searched, and deleted, with an option to continue a booking. render attaches the adapter and
 * then runs DraftFragmentSetup. setupView wires the controls, and registerObserver hooks each
 * LiveData of the view model to a DraftBookingObserver chosen by index. Continuing a draft stores
 * the item in selectedDraftItem and requests room detail. openBookingForm later reads that stored
 * item together with the response to open the booking form. bottomView exists only after setupView
 * runs with an activity attached.
 */
package com.weldelin.dabang.fragments.tenantBooking

import unnamed.DraftFragmentActionHandler
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentTabTenantDraftBinding
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.weldelin.dabang.views.DraftBookingItemCV
import com.weldelin.dabang.views.FilterBottomView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DraftBookingObserver
import unnamed.DraftFragmentAction
import unnamed.DraftFragmentSetup

/**
 * Implements OnRefreshListener so that setupView can pass the fragment itself to the swipe layout.
 */
class DraftFragment : BaseFragment<HistoryTenantBookingViewModel>(
    HistoryTenantBookingViewModel::class, R.layout.fragment_tab_tenant_draft
), SwipeRefreshLayout.OnRefreshListener {

    internal val binding: FragmentTabTenantDraftBinding by viewBinding(FragmentTabTenantDraftBinding::bind)

    /**
     * Stays null until setupView runs while an activity is attached. The safe calls in
     * openSortingListBooking make sorting do nothing before then.
     */
    @VisibleForTesting
    var bottomView: FilterBottomView? = null

    /**
     * Written by an item's continue listener before room detail is requested, so openBookingForm
     * can copy its rentCountType. If it is still null, that field is null.
     */
    private var selectedDraftItem: ItemRoomDraftEntity? = null

    @VisibleForTesting
    val draftAdapter: FastItemAdapter<Component<*>> by lazy {
        @Suppress("UNCHECKED_CAST")
        (DraftFragmentAction(this, 0)() as FastItemAdapter<Component<*>>)
    }

    internal var hasPendingRefresh = false


    @VisibleForTesting
    fun refreshData() {
        // The page is reset before fetching, so a refresh reloads from the first page instead of
        // continuing after the last page that infinite scroll loaded.
        viewModel.draftPage = 1
        viewModel.getDraftBookingHistory()
    }

    override fun onRefresh() {
        refreshData()
    }


    @VisibleForTesting
    fun deleteDraftItem(id: Int?) {
        // Without an attached context no dialog is shown and nothing is deleted.
        context?.let {
            BottomConfirmationV3Dialog(
                it,
                message = getString(R.string.msg_delete_draft_booking_history),
                nextMessage = getString(com.weldelin.dabang.lib.ui.component.R.string.delete_action),
                cancelMessage = getString(com.weldelin.dabang.lib.core.ui.R.string.canceling),
                listener = object : ConfirmationListener {
                    override fun onConfirm() {
                        // A null id is sent as 0. Cancelling only closes the dialog, because
                        // onCancel does nothing.
                        viewModel.deleteItemDraftBooking(id ?: 0)
                    }

                    override fun onCancel() {
                    }
                }
            ).setTitleView(getString(R.string.title_delete_draft_booking_history)).show()
        }
    }


    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // The adapter is set on the RecyclerView before DraftFragmentSetup receives this coroutine
        // scope, so the list has its adapter before setup starts.
        binding.draftBookingRecyclerView.adapter = draftAdapter
        DraftFragmentSetup(this@DraftFragment)(this)
    }

    internal fun setupView() {
        activity?.let {
            // The empty-state text is msg_empty_history_tenant_booking with msg_not_yet_draft_kos
            // filled in as its argument.
            binding.emptyMessageTv.text = getString(
                R.string.msg_empty_history_tenant_booking,
                getString(R.string.msg_not_yet_draft_kos)
            )
            binding.searchBtn.bind { DraftFragmentActionHandler(this@DraftFragment, 1)(this) }
            // The bottom view is tied to the activity's fragment manager, so it is created only
            // inside this activity block.
            bottomView = FilterBottomView(it.supportFragmentManager)
        }

        // swipeRefresh is nullable on the binding, so the refresh listener is set only when that
        // view exists.
        binding.swipeRefresh?.setOnRefreshListener(this)

        binding.sortBookingTextView.setOnClickListener {
            openSortingListBooking()
        }

        binding.draftBookingRecyclerView.addOnScrollListener(
            RecyclerViewInfiniteScrollListener {
                // Each scroll-to-end trigger asks for the next page while the last one had more
                // and none is in flight; the page counter itself is kept by the view model.
                DraftFragmentAction(this, 1)()
            }
        )
    }

    internal fun registerObserver() {
        // isDraftEmpty drives the empty view and the list here, and the sort button further down; a
        // null value counts as not empty, so the list and the sort button stay visible.
        viewModel.isDraftEmpty.observe(viewLifecycleOwner, DraftBookingObserver(this, 7))
        viewModel.listDraftBookingApiResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 0))
        viewModel.listDraftBookingResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 1))
        viewModel.roomBookingApiResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 2))
        viewModel.roomBookingResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 3))
        viewModel.deleteDraftBookingApiResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 4))
        viewModel.deleteDraftBookingResponse.observe(viewLifecycleOwner, DraftBookingObserver(this, 5))
        viewModel.isLoadingDraftBooking.observe(viewLifecycleOwner, DraftBookingObserver(this, 6))

        // This observer is bound to the view lifecycle, so it is removed together with the view it
        // updates.
        viewModel.isDraftEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.sortBookingTextView.isVisible = isEmpty != true
        }
    }


    @VisibleForTesting
    fun openBookingForm(bookingEntity: PreviewBookingLoaderEntity?) {
        val dataBooking =
            DataBookingModel(PropertyTypeEnum.KOST.lowerCase, "", "", "", "", "").apply {
                this.rentCountType = selectedDraftItem?.rentCountType
            }
        // roomId comes from viewModel.kostId. levelName and isControlledProperty come from the
        // current value of roomBookingResponse, and the rest come from bookingEntity. photoUrl
        // fills both the photo and the room-photo fields.
        val roomMetaEntity = RoomMetaEntity(
            roomId = viewModel.kostId,
            availableRoom = bookingEntity?.room?.availableRoom,
            duration = bookingEntity?.room?.duration,
            alreadyBooked = bookingEntity?.room?.isAlreadyBooked,
            subdistrict = bookingEntity?.room?.subdistrict,
            city = bookingEntity?.room?.city,
            roomName = bookingEntity?.room?.name,
            gender = bookingEntity?.room?.gender.toString(),
            priceTitleFormats = bookingEntity?.room?.priceTitleFormats,
            photoUrl = bookingEntity?.room?.photoUrl,
            roomPhotos = bookingEntity?.room?.photoUrl,
            roomActiveBooking = bookingEntity?.room?.roomActiveBooking,
            levelName = viewModel.roomBookingResponse.value?.data?.room?.levelInfo?.name,
            facRoomIcon = bookingEntity?.room?.facRoom,
            checkerObject = null,
            isFlashSale = bookingEntity?.room?.isFlashSale,
            isEnableBook = true,
            isControlledProperty = viewModel.roomBookingResponse.value?.data?.room?.isControlledProperty
        )
        // A pageId of 1 marks the draft page. Any other value, including null, is reported as the
        // viewed page.
        val sourcePage = if (viewModel.pageId.value == 1) {
            SourcePageBookingFormEnum.DRAFT_BOOKING_PAGE
        } else {
            SourcePageBookingFormEnum.VIEWED_BOOKING_PAGE
        }
        val bookingHelper = BookingHelper(
            activity = activity as? AppCompatActivity ?: return,
            roomEntity = roomMetaEntity,
            redirectionSource = viewModel.roomBookingRedirectionSourceEnum
        )
        bookingHelper.setupActionClickBooking(
            sourcePage = sourcePage,
            dataBookingModel = dataBooking,
            levelInfo = bookingEntity?.room?.levelName,
            detailBookingModel = bookingEntity
        )
    }

    fun openSortingListBooking() {
        // The list is shown first and the selection handler is set afterwards. Both calls do
        // nothing while bottomView is null.
        bottomView?.visibleNow(getString(R.string.title_sorting), viewModel.sortingList)
        bottomView?.onItemSelected = DraftFragmentActionHandler(this, 5)
    }

    fun toSearchPoint() {
        // requireContext throws if the fragment is detached. The constant and pageId are passed
        // through unchanged, and pageId may be null.
        startActivity(
            SearchPointActivity.newIntent(
                requireContext(),
                51,
                viewModel.pageId.value
            )
        )
    }

    internal fun getItemComponent(itemDraftEntity: ItemRoomDraftEntity): Component<*> {
        // The view type is the hash code of DraftBookingItemCV's class, so every draft row shares
        // one view type. The identifier set below is the item id as a string.
        return Component<DraftBookingItemCV>(DraftBookingItemCV::class.java.hashCode(), {
            DraftBookingItemCV(requireContext())
        }).onAttached { view ->
            view.bind {
                this.item = itemDraftEntity
                // The item is stored before room detail is requested by its id, so
                // selectedDraftItem is already set when openBookingForm reads it.
                continueBookingListener = { _, _ ->
                    selectedDraftItem = itemDraftEntity
                    viewModel.getRoomDetailBooking(itemDraftEntity.id)
                }
                deleteClickListener = DraftFragmentActionHandler(this@DraftFragment, 3)
                toDetailListener = DraftFragmentActionHandler(this@DraftFragment, 4)
            }
        }.onDetached { view ->
            view.unbind()
        }.setIdentifier(itemDraftEntity.id.toString())
    }

}
