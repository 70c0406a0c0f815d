/*
 * Lists the bookings for one room and filters them with a horizontal row of selectable chips. The
 * filter chips are built from a string array, with the view model's default position preselected.
 * The selected positions are sent along when bookings are fetched again. Seven view-model streams
 * are observed through CertainBookingListObserver. Confirmation dialogs and a modal take care of
 * room-full and similar prompts. The results of screens started with request codes 232, 234 and
 * 235 either reload the list or request an owner booking accept. render hands the rest of the
 * setup to CertainBookingListSetup.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityCertainBookingListBinding
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.ui.adapters.BookingListAdapter
import com.dormelor.pay.ui.adapters.FilterBookingAdapter
import com.dormelor.pay.viewModels.BookingManagementViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionDispatchLambda
import unnamed.ActionDispatcher3
import unnamed.CertainBookingListClickHandler
import unnamed.bookingListActionHandler as CertainBookingListItemHandler
import unnamed.CertainBookingListObserver
import unnamed.CertainBookingListSetup

class CertainBookingListActivity :
    BaseActivity<BookingManagementViewModel, ActivityCertainBookingListBinding>(
        BookingManagementViewModel::class,
        ActivityCertainBookingListBinding::inflate
    ) {

    companion object {
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_DEFAULT_FILTER_POSITION = "extra_default_filter_position"
        const val TO_DETAIL_TENANT = 304

        /**
         * The formatted room area goes under the literal key "area_formatted", which has no
         * constant. defaultFilterPosition defaults to the first filter.
         */
        fun newIntent(context: Context?, roomId: Int, roomAreaFormatted: String, defaultFilterPosition: Int = 0): Intent {
            return Intent(context, CertainBookingListActivity::class.java)
                    .putExtra(EXTRA_ROOM_ID, roomId)
                    .putExtra("area_formatted", roomAreaFormatted)
                    .putExtra(EXTRA_DEFAULT_FILTER_POSITION, defaultFilterPosition)
        }

        /**
         * Collects the indices of the selected filters in order. For example, selection flags
         * [true, false, true] give [0, 2], and an empty list gives an empty result.
         */
        fun getSelectedFilterPositions(filters: ArrayList<FilterBookingModel>): ArrayList<Int> {
            val result = arrayListOf<Int>()
            for (i in filters.indices) {
                if (filters.getOrNull(i)?.isSelected == true) result.add(i)
            }
            return result
        }
    }

    /**
     * Stays null until setupAdapter runs, and reloadBookings skips the fetch while it is null.
     */
    var bookingAdapter: BookingListAdapter? = null
    /**
     * setupFilterAdapter must run before setupFilterRecyclerView, otherwise reading this lateinit
     * property throws.
     */
    lateinit var filterAdapter: FilterBookingAdapter
    val filterTitles: ArrayList<String> = arrayListOf()
    val filterModels: ArrayList<FilterBookingModel> = arrayListOf()

    /**
     * The filter models under the name the list observer reads them by.
     */
    val filterList: ArrayList<FilterBookingModel>
        get() = filterModels

    /**
     * All seven observers are tied to this activity's lifecycle, and each gets a different integer
     * argument.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this, CertainBookingListObserver(this, 1))
        viewModel.bookingResponse.observe(this, CertainBookingListObserver(this, 2))
        viewModel.bookingListResponse.observe(this, CertainBookingListObserver(this, 3))
        viewModel.ownerBookingAcceptResponse.observe(this, CertainBookingListObserver(this, 4))
        viewModel.detailAcceptBookingResponse.observe(this, CertainBookingListObserver(this, 5))
        viewModel.goldPlusInterceptApiResponse.observe(this, CertainBookingListObserver(this, 6))
        viewModel.goldPlusInterceptModel.observe(this, CertainBookingListObserver(this, 0))
    }

    internal fun setupAdapter() {
        // The adapter receives viewModel.bookings and three callbacks: one lambda and two handlers
        // built with this activity.
        bookingAdapter = BookingListAdapter(
            this,
            viewModel.bookings,
            { ActionDispatcher3(this, 28).invoke() },
            CertainBookingListClickHandler(this, 1),
            CertainBookingListItemHandler(this, 0)
        )
    }

    internal fun setupFilterAdapter() {
        // Both lists are cleared first, so calling this again rebuilds the filters instead of
        // appending duplicates.
        filterTitles.clear()
        filterModels.clear()
        filterTitles.addAll(resources.getStringArray(R.array.array_filter_booking).toList())
        for (i in 0 until filterTitles.size) {
            val model = FilterBookingModel()
            model.title = filterTitles.getOrNull(i).toString()
            // With three titles and a default position of 1, only the second model starts
            // selected. A default outside 0 to 2 leaves none selected.
            if (i == viewModel.defaultFilterPosition) {
                model.isSelected = true
            }
            filterModels.add(model)
        }
        filterAdapter = FilterBookingAdapter(this, filterModels, CertainBookingListItemHandler(this, 1))
    }

    internal fun setupFilterRecyclerView() {
        // Filters scroll horizontally and are not reversed.
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.adapter = filterAdapter
    }

    internal fun setupRecyclerView() {
        with(binding) {
            bookingRecyclerView.layoutManager = LinearLayoutManager(this@CertainBookingListActivity)
            bookingRecyclerView.adapter = bookingAdapter
            // Turning off the item animator means refreshed rows appear without change animations.
            bookingRecyclerView.itemAnimator = null
        }
    }

    fun reloadBookings() {
        // The list is cleared and the adapter notified before the fetch. The adapter's itemCount
        // at that point is passed as the first argument to getCertainBookings, together with the
        // selected filter positions.
        viewModel.bookings.clear()
        bookingAdapter?.notifyDataSetChanged()
        bookingAdapter?.let {
            viewModel.getCertainBookings(it.itemCount, getSelectedFilterPositions(filterModels))
        }
    }

    fun showConfirmationDialog(
        title: String,
        message: String,
        positiveButtonText: String?,
        negativeButtonText: String?,
        function: () -> Unit
    ) {
        // A null button label falls back to the generic yes and no strings.
        val positiveBtn = positiveButtonText ?: getString(R.string.action_yes)
        val negativeBtn = negativeButtonText ?: getString(R.string.action_no)
        val listener = object : ConfirmationListener {
            override fun onConfirm() {
                function.invoke()
            }

            // Cancelling only closes the dialog, and the action is not run.
            override fun onCancel() = Unit
        }

        BottomConfirmationV3Dialog(this, title, message, positiveBtn, negativeBtn, listener).show()
    }

    fun showModal() {
        // The modal is skipped when the activity is finishing, because the fragment manager is
        // then going away.
        if (!isFinishing) {
            val modalV3CV = DefaultModalCV.create(CertainBookingListClickHandler(this, 0))
            modalV3CV.show(supportFragmentManager, null)
        }
    }

    /**
     * source is passed to ActionDispatchLambda, which runs only when the owner confirms the
     * dialog.
     */
    fun showRoomFullDialog(source: Int) {
        showConfirmationDialog(
            getString(R.string.title_room_full),
            getString(R.string.msg_update_room_for_booking_invitation),
            getString(R.string.action_update_kos),
            getString(R.string.action_back),
            ActionDispatchLambda(this, source, 1)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A result is handled only when it is RESULT_OK. For example, code 232 with
            // RESULT_CANCELED falls through to super.
            requestCode == 234 && resultCode == Activity.RESULT_OK -> {
                reloadBookings()
            }
            requestCode == 232 && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    // The booking accept is requested only when the result carries a booking_model
                    // extra that parses to a non-null model, and it uses that booking's id.
                    if(data.hasExtra("booking_model")){
                        val bookingModel = it.getParcelableExtra<BookingModel>("booking_model")
                        bookingModel?.let { booking ->
                            viewModel.getOwnerBookingAccept(booking.id)
                        }
                    }
                }
            }
            requestCode == 235 && resultCode == Activity.RESULT_OK -> {
                reloadBookings()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun render(): Job = launch(Dispatchers.Main, block = CertainBookingListSetup(this))
}
