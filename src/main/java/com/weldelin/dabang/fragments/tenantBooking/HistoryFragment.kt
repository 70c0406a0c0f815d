/*
 * Shows the tenant's booking history as a paged list and sends each item action to the matching
 * screen. The first render fetches page 1, scrolling to the end fetches the next page, and a swipe
 * refresh starts again from page 1. Each row is built by getItemComponent, and its callback passes
 * a key string to setBookingListener, which opens the detail, chat, payment, check-in or search
 * screen. The filter and sort buttons share one bottom sheet and replace its selection handler
 * each time it opens. Tracking and page numbers live in the view model.
 */
package com.weldelin.dabang.fragments.tenantBooking

import android.app.Activity
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentTabTenantHistoryBinding
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.weldelin.dabang.views.FilterBottomView
import com.weldelin.dabang.views.HistoryBookingItemCV
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.HistoryFragmentSetup
import unnamed.HistoryBookingObserver
import unnamed.HistoryFilterHandler

class HistoryFragment : BaseFragment<HistoryTenantBookingViewModel>(
    HistoryTenantBookingViewModel::class,
    R.layout.fragment_tab_tenant_history
), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The first two values are passed to the My Kos page as the redirection source. The lower-case
     * one is sent as the resource page to the booking detail and as currentPage in tracking.
     */
    companion object {
        const val KEY_REDIR_SOURCE_HISTORY = "Riwayat Booking"
        const val KEY_REDIR_SOURCE_CHECK_IN = "Check In"
        const val FROM_PAGE_HISTORY_BOOKING_LOWER_CASE = "riwayat booking"
    }

    internal val binding by viewBinding(FragmentTabTenantHistoryBinding::bind)

    /**
     * The items outlive the view; setupView attaches them to each new RecyclerView.
     */
    internal val adapter by lazy { ItemAdapter<Component<*>>() }

    // Redirection source passed to the My Kos page, depending on whether it comes from check-in
    private val redirectionSource: (Boolean) -> String = { isCheckIn ->
        if (isCheckIn) KEY_REDIR_SOURCE_CHECK_IN else KEY_REDIR_SOURCE_HISTORY
    }

    /**
     * Stays null until setupView runs, so before that the filter and sort methods do nothing.
     * setupView makes a new sheet on the activity's fragment manager each time it runs.
     */
    @VisibleForTesting var bottomView: FilterBottomView? = null
    /**
     * This lives on the fragment, not the view, so it stays true when the view is recreated.
     */
    internal var isFirstLoad = false

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        HistoryFragmentSetup(this@HistoryFragment)()
        // The first render loads the first page; later renders keep the list (as ViewedFragment does).
        if (!isFirstLoad) {
            isFirstLoad = true
            refreshData()
        }
    }

    internal fun setupView() {
        bottomView = FilterBottomView(requireActivity().supportFragmentManager)
        binding.listBookingRecyclerView.adapter = FastAdapter.with<Component<*>, ItemAdapter<Component<*>>>(adapter)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.filterBookingTextView.setOnClickListener { openFilterListBooking() }
        binding.sortBookingTextView.setOnClickListener { openSortingListBooking() }
    }

    internal fun registerObserver() {
        // A null value counts as not active, so the filter label is shown as unselected.
        viewModel.isActiveFilter.observe(viewLifecycleOwner) {
            binding.filterBookingTextView.isSelected = it == true
        }
        // Each of the four view-model streams gets its own HistoryBookingObserver, which differs
        // only by the index passed to it.
        viewModel.listBookingApiResponse.observe(viewLifecycleOwner, HistoryBookingObserver(this, 0))
        viewModel.listBookingResponse.observe(viewLifecycleOwner, HistoryBookingObserver(this, 1))
        viewModel.isLoadingHistoryBooking.observe(viewLifecycleOwner, HistoryBookingObserver(this, 2))
        // This is observed with `viewLifecycleOwner` as owner, like the other observers.
        viewModel.isBookingEmpty.observe(viewLifecycleOwner, HistoryBookingObserver(this, 3))
    }

    internal fun updateLoadMoreListener() {
        val listener = RecyclerViewInfiniteScrollListener {
            // The page number goes up before the fetch so that the request asks for the next page.
            // For example, after refreshData sets page 1, the first scroll to the end loads page
            // 2. Each call adds another listener to the RecyclerView.
            viewModel.page += 1
            viewModel.getBookingHistory()
        }
        binding.listBookingRecyclerView.addOnScrollListener(listener)
    }

    internal fun getItemComponent(position: Int, entity: TenantBookingEntity?): Component<*> {
        // Every row uses the class hash as its type key, so all rows share one view type. The item
        // identifier is the booking id as text.
        return Component<HistoryBookingItemCV>(HistoryBookingItemCV::class.java.hashCode()) {
            HistoryBookingItemCV(requireContext())
        }
            .onAttached {
                it.bind {
                    itemPosition = position
                    bookingItemEntity = entity
                    // Callbacks that carry a null booking are ignored, so setBookingListener
                    // always gets an entity.
                    onBookingListener = { key, booking -> booking?.let { setBookingListener(key, it) } }
                }
            }
            .onDetached {
                it.unbind()
            }
            .setIdentifier("${entity?.bookingId}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // On RESULT_OK, a booking id other than -1 in the returned intent opens that booking's
            // detail. Any other result sets pageId to 0.
            13 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            val id = data.getIntExtra(UserBookingDetailActivity.EXTRA_BOOKING_ID, -1)
                            if (id != -1) {
                                openBookingDetail(id)
                            }
                        }
                    }
                    else -> {
                        viewModel.pageId.value = 0
                    }
                }
            }
            // This request code is the one used by the check-in action in setBookingListener.
            // Success opens My Kos with the check-in source, and any other result reloads the list
            // from page 1.
            253 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> MyKosHelper.openMyKosPage(requireActivity(), redirectionSource(true))
                    else -> refreshData()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRefresh() {
        // The swipe gesture resets paging in the same way as the first load.
        refreshData()
    }

    fun openFilterListBooking() {
        bottomView?.visibleNow(
            title = getString(R.string.filter),
            filters = viewModel.filterList
        )

        // The handler is replaced every time the sheet opens, so a selection is handled as a
        // filter or a sort depending on which button opened the sheet.
        bottomView?.onItemSelected = HistoryFilterHandler(this, 0)
    }

    fun openMainSearch() {
        val intent = Intent(activity, MainSearchActivity::class.java)
        // CLEAR_TOP with NEW_TASK brings the search screen forward and clears the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    fun openSortingListBooking() {
        bottomView?.visibleNow(
            title = getString(R.string.title_sorting),
            filters = viewModel.sortingHistoryList
        )

        bottomView?.onItemSelected = HistoryFilterHandler(this, 1)
    }

    @VisibleForTesting
    fun refreshData() {
        // Resetting the page to 1 makes the next fetch start the list again. Infinite scroll then
        // counts up from here.
        viewModel.page = 1
        viewModel.getBookingHistory()
    }

    @VisibleForTesting
    fun setBookingListener(key: String, entity: TenantBookingEntity) {
        // Key strings that match no branch are ignored.
        when (key) {
            "open_booking_detail" -> openBookingDetail(entity.bookingId)
            "open_terminated_booking_detail" -> {
                val bookingId = entity.bookingId
                // The screen starts only when there is an activity and a non-null booking id. Then
                // return skips the toast, so the 0 fallback is never used. In every other case the
                // not-found toast is shown.
                activity?.takeIf { bookingId != null }?.let {
                    ExpiredDetailBookingActivity.startActivity(it, bookingId ?: 0)
                    return
                }
                context?.showToast(getString(R.string.msg_booking_not_found))
            }
            "open_owner_chat" -> openOwnerChat(entity)
            "open_pay_booking" -> payInvoice(entity.invoiceUrl, entity)
            "open_pay_settlement" -> payInvoice(entity.unpaidInvoiceUrl, entity)
            "open_check_in" -> startActivityForResult(InstructionCheckInActivity.onNewIntent(activity, entity), 253)
            "open_my_kost" -> MyKosHelper.openMyKosPage(requireActivity(), redirectionSource(false))
            "open_other_kost" -> openMainSearch()
        }
    }

    private fun openOwnerChat(tenantBookingEntity: TenantBookingEntity) {
        // A null or blank channel URL counts as having no channel.
        val channelUrl = tenantBookingEntity.groupChannelUrl?.takeUnless { it.isBlank() }
        val propertyId = tenantBookingEntity.room?.roomId
        if (channelUrl == null) {
            // With no channel, the view model is asked to create one for the room id. If the room
            // id is also null, nothing happens.
            propertyId?.let { viewModel.postCreateChannel(it) }
            return
        }
        (requireActivity() as? AppCompatActivity)?.let {
            ChannelManager.openChannel(
                activity = it,
                channelUrl = channelUrl,
                redirectionSource = RedirectionSourceEnum.BOOKING_LIST
            )
        }
    }

    private fun openBookingDetail(bookingId: Int?) {
        // As with terminated bookings, the detail opens only with an activity and a non-null id.
        // Otherwise the not-found toast is shown.
        activity?.takeIf { bookingId != null }?.let {
            UserBookingDetailActivity.startActivity(it, bookingId ?: 0, viewModel.isFromIntercept.value, resourcePage = FROM_PAGE_HISTORY_BOOKING_LOWER_CASE)
            return
        }
        context?.showToast(getString(R.string.msg_booking_not_found))
    }

    private fun payInvoice(invoiceUrl: String?, tenantBookingEntity: TenantBookingEntity) {
        // A null or blank URL shows a toast and sends no tracking events. A valid URL sends two
        // tracking events before the invoice screen opens.
        if (invoiceUrl.isNullOrBlank()) {
            context?.showToast(getString(R.string.msg_not_valid_invoice_url))
        } else {
            trackingInterceptReminderBooking(tenantBookingEntity.room?.roomId)
            viewModel.sendActionPayNowTracker(requireContext(), tenantBookingEntity)
            activity?.let { InvoiceActivity.startActivityForResult(it, invoiceUrl) }
        }
    }

    fun trackingInterceptReminderBooking(propertyId: Int?) {
        // This is a list of pairs rather than a map, and values may be null. For example,
        // property_id is null when the booking has no room.
        val mapEvent = arrayListOf<Pair<String, Any?>>()

        with(mapEvent) {
            add("user_phone" to DormeLorSession.phoneNumber)
            add("user_id" to DormeLorSession.userId)
            add("user_email" to DormeLorSession.emailRegister)
            add("user_name" to DormeLorSession.nameUser)
            add("property_id" to propertyId)
            add("is_from_intercept" to viewModel.isFromIntercept.value)
            add("currentPage" to FROM_PAGE_HISTORY_BOOKING_LOWER_CASE)
        }

        CoreTracking.trackEvent(
            requireContext(),
            "[User] Home Intercept Payment - Click Bayar Sekarang",
            mapEvent
        )
    }

}
