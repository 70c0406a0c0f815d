/*
 * Manages the booking-list screen: a horizontal row of filter chips, a swipe-to-refresh booking
 * list and the dialogs and child screens reached from it. render launches initBookingList on the
 * main dispatcher. The setup methods build adapters over listObject and viewModel.bookings, and
 * registerObserver routes the view model's LiveData into indexed callbacks. Filter state lives in
 * listObject, where index 0 is exclusive of the other entries. reloadData clears the list and asks
 * the view model for bookings matching the selected indexes. Child activities return through
 * onActivityResult, which reloads data, may open follow-up modals and sets
 * DormeLorSession.isDataBookingChanged.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.ui.modals.DefaultModalWithoutElipsizeTitleCV
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.helpers.WrapContentLinearLayoutManager
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.trackers.OwnerBookingTracker
import com.dormelor.pay.ui.activities.AcceptBookingActivity
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.RejectRequestBookingActivity
import com.dormelor.pay.ui.adapters.BookingListAdapter
import com.dormelor.pay.ui.adapters.FilterBookingAdapter
import com.dormelor.pay.viewModels.BookingManagementViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionDispatchLambda
import unnamed.BookingListFragmentHandler
import unnamed.BookingListAction
import unnamed.BookingListBindingFunction
import unnamed.SwitchBindingLambda
import unnamed.BookingListCallback
import unnamed.BookingListFunction
import unnamed.initBookingList
import unnamed.FunctionObserverAdapter30
import unnamed.BookingStatusClickHandler
import unnamed.ComponentBinder3
import unnamed.ChannelChangeLogsCompletion

class BookingListFragment :
    BaseFragment<BookingManagementViewModel>(
        BookingManagementViewModel::class, R.layout.fragment_booking_list
    ) {

    internal val binding by viewBinding(BookingListBindingFunction.bindFunction)

    /**
     * Set only by setupAdapter when a context is present; reloadData, updateListVisibility and
     * isBookingDataEmpty read it, so any of them called before setupAdapter throws for an
     * uninitialized lateinit.
     */
    @VisibleForTesting
    lateinit var adapter: BookingListAdapter
    /**
     * Stored by setActiveFilterNeedConfirmation; stays 0 when no booking id is passed.
     */
    internal var activeBookingId = 0
    @VisibleForTesting
    var bookingModel: BookingModel? = null
    @VisibleForTesting
    lateinit var filterAdapter: FilterBookingAdapter

    @VisibleForTesting
    var inputMamipayModal: DefaultModalCV? = null
    @VisibleForTesting
    var bookingStaySettingsModal: DefaultModalWithoutElipsizeTitleCV? = null

    private var sourceListPage: String? = null

    /**
     * Raw filter titles from R.array.array_filter_booking, rebuilt on each setupFilterAdapter
     * call.
     */
    private val filterItems: ArrayList<String> = arrayListOf()
    @VisibleForTesting
    var listObject: MutableList<FilterBookingModel> = arrayListOf()

    override fun render(): Job = launch(Dispatchers.Main) {
        initBookingList()
    }

    internal fun setupToolbar() {
        with(binding) {
            toolbarView.setOnBackPressed(BookingListAction(this@BookingListFragment, 0))
            toolbarView.setTitleBottom(getString(R.string.title_manage_booking))
            toolbarView.showToolbarLineView(false)
        }
    }

    internal fun setupFilterAdapter() {
        // Both lists are cleared first, so calling setup again rebuilds the filters instead of
        // appending duplicates.
        filterItems.clear()
        listObject.clear()
        filterItems.addAll(resources.getStringArray(R.array.array_filter_booking).toList())
        for (index in 0 until filterItems.size) {
            val model = FilterBookingModel()
            // The index is always in range here, so getOrNull never yields null.
            model.title = filterItems.getOrNull(index).toString()
            // the first filter is active by default
            if (index == 0) {
                model.isSelected = true
            }
            listObject.add(model)
        }
        // With no context, filterAdapter is left uninitialized and setupFilterRecyclerView would
        // throw.
        context?.let {
            filterAdapter = FilterBookingAdapter(it, listObject, BookingListFragmentHandler(this, 1))
        }
    }

    internal fun setupFilterRecyclerView() {
        // Horizontal and not reversed, so filter position 0 is the leftmost chip.
        binding.filterRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.adapter = filterAdapter
    }

    internal fun setupAdapter() {
        context?.let {
            adapter = BookingListAdapter(
                it,
                viewModel.bookings,
                BookingListAction(this, 1),
                BookingListCallback(this, 0),
                BookingListFragmentHandler(this, 0)
            )
        }
    }

    internal fun setupRecyclerView() {
        // When the context is null, the layout manager is set to null.
        binding.bookingRecyclerView.layoutManager = context?.let { WrapContentLinearLayoutManager(it) }
        binding.bookingRecyclerView.adapter = adapter
    }

    internal fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(ChannelChangeLogsCompletion(this, 14))
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.algae_green,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark
        )
    }

    internal fun registerObserver() {
        // Each stream is observed with the fragment as lifecycle owner, and each goes through
        // FunctionObserverAdapter30 into a BookingListCallback with its own index.
        viewModel.isLoading.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 15)))
        viewModel.ownerProfileResponse.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 3)))
        viewModel.statusBookingListModel.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 10)))
        viewModel.statusBalanceBookingResponse.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 4)))
        viewModel.bookingResponse.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 13)))
        viewModel.ownerBookingAcceptResponse.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 14)))
        viewModel.goldPlusInterceptApiResponse.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 11)))
        viewModel.goldPlusInterceptModel.observe(this, FunctionObserverAdapter30(BookingListCallback(this, 12)))
    }

    /**
     * The link is hidden first, so it also disappears when the setting is off. Any exception, such
     * as a missing binding, is recorded in Crashlytics instead of crashing.
     */
    fun setBookingStaySettingsEntryPoint() {
        try {
            with(binding) {
                toolbarView.hideLinkCV()
                // With no stored BBK status, a null approve count is passed to the view model.
                val isEnabledBSS = viewModel.isEnableBookingStaySettings(getBbkStatus()?.approve)
                if (isEnabledBSS) {
                    toolbarView.setLinkCV(LinkCV.State().apply {
                        text = getString(R.string.action_change_setting)
                        linkText = getString(R.string.action_change_setting)
                        linkColor = LinkCV.LinkColor.GREEN
                        linkStyle = LinkCV.LinkStyle.BASIC
                        onLinkClickListener = BookingListCallback(this@BookingListFragment, 5)
                    })
                }
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    @VisibleForTesting
    fun showBookingStaySettingsInterruptModal(rejectedKosId: Int?) {
        bookingStaySettingsModal = DefaultModalWithoutElipsizeTitleCV.create(
            BookingListFunction(this, rejectedKosId, 0)
        )
        bookingStaySettingsModal?.show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Leaves index 0 untouched and deselects every other filter.
     */
    internal fun resetFilterSelection() {
        listObject.forEachIndexed { index, it ->
            if (index != 0) {
                it.isSelected = false
            }
        }
    }

    /**
     * Resolves the "all" chip after a toggle. Index 0 is cleared, then checkData stays true only
     * if every other chip is selected, and checkDataFalse stays true only if none is. Either case
     * turns index 0 back on and clears the rest. With [all, a, b, c]: selecting a, b and c gives
     * only "all"; selecting a alone keeps a with "all" off; deselecting everything restores "all".
     * A one-item list always ends with index 0 selected.
     */
    @VisibleForTesting
    fun validatingFilter() {
        listObject.getOrNull(0)?.isSelected = false
        var checkData = listObject.any {
            it.isSelected
        }
        var checkDataFalse = !listObject.any {
            it.isSelected
        }

        listObject.forEachIndexed { index, it ->
            if (index != 0) {
                if (!it.isSelected) {
                    checkData = false
                }
                if (it.isSelected) {
                    checkDataFalse = false
                }
            }
        }
        // if all of the list is selected / no one is selected
        if (checkData || checkDataFalse) {
            // set the first filter to active
            listObject.getOrNull(0)?.isSelected = true
            resetFilterSelection()
        }
    }

    /**
     * An empty list does nothing and does not reload. An out-of-range position is ignored by
     * getOrNull, and validatingFilter still runs. Position 0 always takes the reset branch,
     * because index 0 was just selected.
     */
    fun setActiveFilterNeedConfirmation(activeFilterPosition: Int = 0, bookingId: Int = 0) {
        activeBookingId = bookingId
        if (listObject.isNotEmpty()) {
            // set the parameter filter to active
            listObject.getOrNull(activeFilterPosition)?.isSelected = true
            val checkIsNotAll = listObject.getOrNull(0)

            if (activeFilterPosition == 0 && checkIsNotAll?.isSelected == true) {
                resetFilterSelection()
            } else {
                validatingFilter()
            }

            filterAdapter.notifyDataSetChanged()
            reloadData()
        }
    }

    /**
     * Forces the list visible and the empty state hidden, and marks the adapter as loading. It
     * then clears and notifies before requesting data. adapter.itemCount is read after the clear,
     * so it reflects the emptied list. The selected indexes come from listObject, for example [0]
     * when only "all" is active.
     */
    fun reloadData() {
        updateListVisibility(false)
        adapter.isLoading = true
        viewModel.bookings.clear()
        adapter.notifyDataSetChanged()

        viewModel.getBooking(
            adapter.itemCount,
            getSelectedFilterIndexes(listObject)
        )
    }

    /**
     * Fragment.isVisible and the hint must both be true, so a hint set before the view is shown
     * records no screen view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible && isVisibleToUser) {
            MamiPayTracker.trackScreenViewedOwner(requireContext())
            viewModel.getOwnerGoldPlusIntercept()
        }
    }

    /**
     * The owner profile is reloaded on every resume. The screen-view event is sent only while the
     * user-visible hint is true.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadOwnerProfile()

        if (userVisibleHint) MamiPayTracker.trackScreenViewedOwner(requireContext())
    }

    @VisibleForTesting
    fun isBookingDataEmpty(): Boolean {
        val isFilterableData = if (MamiApp.sessionManager.isMamiPayUser) {
            viewModel.statusBookingListModel.value?.isApprove == false ||
                    viewModel.statusBookingListModel.value?.isWaiting == true
        } else {
            true
        }
        return isFilterableData && adapter.itemCount == 0 && !adapter.isLoading
    }

    @VisibleForTesting
    fun setupEmptyData() {
        viewModel.isShowEmptyDataView.value = isBookingDataEmpty()
        viewModel.isShowButton.value =
            if (MamiApp.sessionManager.isMamiPayUser) {
                viewModel.statusBookingListModel.value?.isApprove == false &&
                        viewModel.statusBookingListModel.value?.isWaiting == false
            } else {
                true
            }
    }

    @VisibleForTesting
    fun openAddTenant(bookingRequestModel: BookingRequestModel) {
        val intent = Intent(requireContext(), AcceptBookingActivity::class.java)
        intent.putExtra(EXTRA_DETAIL_BOOKING, bookingRequestModel)
        intent.putExtra(EXTRA_BOOKING_MODEL, bookingModel)
        intent.putExtra(EXTRA_ROOM_ID, bookingRequestModel.roomId)
        intent.putExtra("source_from", "list_booking")
        startActivityForResult(intent, TO_ACCEPT_BOOKING)
    }

    @VisibleForTesting
    fun openDetailBooking(bookingModel: BookingModel) {
        val intent = Intent(requireContext(), DetailBookingMamiPayActivity::class.java)
        intent.putExtra("track_source", "pengajuan booking-manajemen kos")
        intent.putExtra(EXTRA_BOOKING_MODEL, bookingModel)
        startActivityForResult(intent, TO_DETAIL_BOOKING)
    }

    @VisibleForTesting
    fun openDetailBookingId(bookingId: Int) {
        try {
            val intent = Intent(requireContext(), DetailBookingMamiPayActivity::class.java)
            intent.putExtra(EXTRA_DETAIL_BOOKING, bookingId)
            intent.putExtra("track_source", "pengajuan booking-manajemen kos")
            startActivityForResult(intent, TO_DETAIL_BOOKING)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @VisibleForTesting
    fun openRejectBooking(bookingModel: BookingModel) {
        val intent = Intent(requireContext(), RejectRequestBookingActivity::class.java)
        intent.putExtra(EXTRA_DETAIL_BOOKING, bookingModel)
        startActivityForResult(intent, TO_REJECT_BOOKING)
    }

    @VisibleForTesting
    fun openFormCreateKost() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity",
            mapOf("key_create_kost_from_booking" to true),
            listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    @VisibleForTesting
    fun openOnBoardingAutoBBK() {
        startActivity(
            OnBoardingAutoBbkActivity.newIntent(
                activity,
                source = RedirectionSourceBookingEnum.MANAGE_BOOKING.source
            )
        )
    }

    @VisibleForTesting
    fun openRegistrationMamipay() {
        val context = requireContext()
        startActivity(
            RegisterMamipayActivity.newIntent(
                context,
                MamiApp.sessionManager.userId,
                isAutoActivateBooking = true,
                redirectionSource = RedirectionSourceRegiterMamipayEnum.BOOKING_POPUP_INTERCEPT.value
            )
        )
    }

    /**
     * Accept: reloads, then shows the MamiPay input modal only when kost info exists without a
     * valid MamiPay profile; null info shows nothing. Detail: a returned booking model goes to
     * processAcceptBooking, otherwise a room id other than -1 reloads and toasts. The session flag
     * is set whenever data is non-null, even if neither detail case matched. Reject: the
     * stay-settings modal opens only when both the extra flag and the setting are on, with room id
     * defaulting to 0; otherwise the list reloads. Any other code, or a result that is not OK,
     * goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TO_ACCEPT_BOOKING && resultCode == Activity.RESULT_OK) {
            reloadData()

            val kostInfo = viewModel.getKostManagementInfo()
            if (kostInfo?.takeIf { it.hasValidMamipayProfile.not() } != null) {
                showModalInputMamipay()
            }

            DormeLorSession.isDataBookingChanged = true
        } else if (requestCode == TO_DETAIL_BOOKING && resultCode == Activity.RESULT_OK) {
            data?.let {
                when {
                    it.hasExtra(EXTRA_BOOKING_MODEL) -> {
                        processAcceptBooking(it.getParcelableExtra(EXTRA_BOOKING_MODEL))
                    }
                    it.getIntExtra("extra_room_id", -1) != -1 -> {
                        reloadData()
                        context?.let { context ->
                            context.showToast(getString(com.weldelin.dabang.core.R.string.msg_reject_booking_toast_message))
                        }
                    }
                }

                DormeLorSession.isDataBookingChanged = true
            }
        } else if (requestCode == TO_REJECT_BOOKING && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("extra_is_trigger_modal_bss", false) == true) {
                if (viewModel.isEnableBookingStaySettings(getBbkStatus()?.approve)) {
                    val roomId = data.getIntExtra("extra_room_id", 0)
                    showBookingStaySettingsInterruptModal(roomId)
                } else reloadData()
            } else reloadData()

            DormeLorSession.isDataBookingChanged = true
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    @VisibleForTesting
    fun processAcceptBooking(bookingModel: BookingModel?) {
        bookingModel?.let { book ->
            this.bookingModel = book
            viewModel.getOwnerBookingAccept(book.id)
        }
    }

    @VisibleForTesting
    fun showGoldPlusInterceptDialog() {
        val titleTxt = viewModel.goldPlusInterceptModel.value?.labelTitle.orEmpty()
        val messageTxt = viewModel.goldPlusInterceptModel.value?.labelDescription.orEmpty()

        context?.takeIf { titleTxt.isBlank().not() && messageTxt.isBlank().not() }?.let { context ->
            val dialog = BottomConfirmationV3Dialog(context)
            with(dialog) {
                setTitleView(titleTxt)
                setSubtitleView(messageTxt)
                setNextView(getString(R.string.msg_i_am_understand))
                showCancelButton(false)
                show()
            }
        }
    }

    @VisibleForTesting
    fun acceptBooking(bookingModel: BookingModel) {
        if (bookingModel.isValidRoomAvailable()) {
            showConfirmationDialog(
                getString(R.string.msg_confirm_accept_booking),
                getString(R.string.msg_accept_booking),
                onNext = BookingStatusClickHandler(bookingModel, this, 0)
            )
        } else {
            showInvitationEditRoom(bookingModel.roomId)
        }
    }

    @VisibleForTesting
    fun rejectBooking(bookingModel: BookingModel) {
        showConfirmationDialog(
            getString(R.string.msg_confirm_reject_booking),
            getString(R.string.msg_reject_booking),
            onNext = BookingStatusClickHandler(bookingModel, this, 1)
        )
    }

    @VisibleForTesting
    fun showExpiredBottomSheet() {
        activity?.takeIf { it.isFinishing.not() }?.let {
            DefaultModalCV.create(BookingListCallback(this, 1)).show(childFragmentManager, null)
        }
    }

    @VisibleForTesting
    fun showInvitationEditRoom(roomId: Int) {
        showConfirmationDialog(
            getString(R.string.title_room_full),
            getString(R.string.msg_update_room_for_booking_invitation),
            getString(R.string.action_update_kos),
            getString(R.string.action_back),
            onNext = ActionDispatchLambda(this, roomId, 0)
        )
    }

    @VisibleForTesting
    fun showConfirmationDialog(message: String, warning: String, nextMessage: String? = null, cancelMessage: String? = null, onNext: () -> Unit) {
        val nextMessageButton = nextMessage ?: getString(R.string.action_yes)
        val cancelMessageButton = cancelMessage ?: getString(R.string.action_no)
        val eventListener: ConfirmationListener = object : ConfirmationListener {
            override fun onConfirm() {
                onNext()
            }

            override fun onCancel() {}
        }

        BottomConfirmationV3Dialog(requireContext(), message, warning, nextMessageButton, cancelMessageButton, eventListener).show()
    }

    /**
     * true picks the list or the empty state by item count. false forces the list visible and
     * hides the empty state, as reloadData does while loading.
     */
    private fun updateListVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.bookingRecyclerView?.isVisible = adapter.itemCount > 0
            binding.emptyStateCV?.isVisible = adapter.itemCount == 0
        } else {
            binding.bookingRecyclerView?.visible()
            binding.emptyStateCV?.gone()
        }
    }

    @VisibleForTesting
    fun addBookingData(bookingModels: List<BookingModel>) {
        if (bookingModels.isNotEmpty()) {
            if (viewModel.bookings.contains(bookingModels.getOrNull(0)).not()) {
                viewModel.bookings.addAll(bookingModels)
            } else {
                viewModel.bookings.clear()
                viewModel.bookings.addAll(bookingModels)
            }
            adapter.notifyDataSetChanged()
        }
    }

    @VisibleForTesting
    fun openDetailIfHaveIdFromNotification() {
        if (viewModel.isHaveNotificationBooking.value == true && viewModel.idBookingFromNotif > 0) {
            for (data in viewModel.bookings) {
                if (data.id == viewModel.idBookingFromNotif) {
                    openDetailBooking(data)
                    viewModel.idBookingFromNotif = 0
                    viewModel.isHaveNotificationBooking.value = false
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Used when there are no approved or waiting bookings, so the filter row is hidden.
     */
    internal fun showEmptyStateWithoutFilter() {
        updateListVisibility(true)
        binding.emptyStateCV.bind(BookingListCallback(this, 2))
        binding.filterRecyclerView.isVisible = false
    }

    /**
     * Unlike the variant without filters, the filter row stays visible.
     */
    internal fun showEmptyStateWithFilter() {
        showEmptyState(getString(R.string.title_empty_state_manage_booking_non_bbk), getString(R.string.subtitle_empty_state_manage_booking_zero_bbk))
        binding.filterRecyclerView.isVisible = true
    }

    internal fun showEmptyState(title: String, subtitle: String) {
        updateListVisibility(true)
        binding.emptyStateCV.bind { ComponentBinder3(title, subtitle, 0).invoke(this) }
    }

    @VisibleForTesting
    fun showModalInputMamipay() {
        if (inputMamipayModal == null || inputMamipayModal?.isVisible == false) {
            val config = MamiApp.app.remoteConfig.getString("auto_activate_booking_intercept")
            try {
                if (config.isNotBlank()) {
                    val response = GSONManager.fromJson(config, AutoActivateBbkContentModel::class.java)

                    inputMamipayModal = DefaultModalCV.create(
                        SwitchBindingLambda(6, response, this)
                    )
                    inputMamipayModal?.showNow(
                        requireActivity().supportFragmentManager,
                        TAG
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Missing counts are treated as 0. approve 0 and waiting 0 give the empty state without
     * filters. approve 0 with waiting 3 gives the filtered empty state. Any approved count just
     * shows the filters. getBbkStatus re-parses the session JSON on each of its calls here.
     */
    fun setBbkStatus() {
        try {
            val isEmptyBbk = (getBbkStatus()?.approve
                ?: 0) == 0 && (getBbkStatus()?.waiting ?: 0) == 0
            if (isEmptyBbk) {
                showEmptyStateWithoutFilter()
            } else if ((getBbkStatus()?.approve
                    ?: 0) == 0 && (getBbkStatus()?.waiting ?: 0) > 0
            ) {
                showEmptyStateWithFilter()
            } else {
                binding.filterRecyclerView.isVisible = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @VisibleForTesting
    fun handleErrorResponse(message: String) {
        viewModel.isLoading.value = false
        binding.swipeRefreshLayout.isRefreshing = false
        context?.let { it.showToast(message) }
    }

    /**
     * The source is always stored, but the visit is tracked only when it is non-blank.
     */
    fun setRedirectSource(context: Context, sourceListPage: String? = null) {
        this.sourceListPage = sourceListPage
        sourceListPage?.takeIf { it.isNotBlank() }?.let {
            OwnerBookingTracker.trackOwnerBookingRequestsVisited(
                context,
                it,
                DormeLorSession.ownerId,
                DormeLorSession.ownerName,
                DormeLorSession.ownerPhone,
                DormeLorSession.ownerEmail
            )
        }
    }

    companion object {
        const val ARG_IS_HAVE_NOTIFICATION = "is_have_notification"
        const val ARG_BOOKING_ID = "booking_id"
        const val ARG_WILL_OPEN_NOTIFICATION_BOOKING = "will_open_notification_booking"
        const val TAG = "BookingListFragment"

        /**
         * Request codes for child activities; onActivityResult here handles only the detail,
         * accept and reject codes.
         */
        const val TO_DETAIL_BOOKING = 232
        const val TO_ACCEPT_BOOKING = 234
        const val TO_REJECT_BOOKING = 235
        const val TO_DETAIL_PAYMENT = 237
        const val TO_CHAT = 238
        const val TO_DETAIL_TENANT = 304

        const val EXTRA_BOOKING_MODEL = "booking_model"
        const val EXTRA_DETAIL_BOOKING = "detail_booking"
        const val EXTRA_ROOM_ID = "room_id"

        /**
         * A blank session string returns null; malformed JSON is recorded and also returns null.
         */
        fun getBbkStatus(): BbkStatusModel? {
            val json = MamiApp.sessionManager.bbkStatusModel
            return if (!json.isBlank()) {
                try {
                    GSONManager.fromJson(json, BbkStatusModel::class.java)
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    null
                }
            } else null
        }

        /**
         * Returns positions of selected entries in list order. For [all off, a on, b off, c on] it
         * gives [1, 3], and an empty list gives an empty result.
         */
        fun getSelectedFilterIndexes(list: List<FilterBookingModel>): ArrayList<Int> {
            val selectedFilterIndexes = arrayListOf<Int>()
            list.forEachIndexed { index, data ->
                if (list.getOrNull(index)?.isSelected == true) {
                    selectedFilterIndexes.add(index)
                }
            }
            return selectedFilterIndexes
        }
    }
}
