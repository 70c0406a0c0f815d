/*
 * Lets an owner edit a property's room list: names, floors and availability, adding and deleting
 * single rooms, cutting the total in bulk, and browsing by all, filled or available rooms with a
 * search keyword and pages. render hands setup to OwnerRoomAllotmentSetupCoroutine on the main
 * dispatcher, and registerObserver ties the view model's LiveData to the totals, the pagination,
 * the adapter and the bottom sheets. The fields filter, page and searchKeyword pick the visible
 * slice through setShownRoomList and getMaximumPage. isUnchanged tracks edits, so that
 * onBackPressed can warn before leaving. A chain of tooltips walks a first-time owner through the
 * screen, and hideFtueLayout ends that walkthrough.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.databinding.TooltipRoomAllotmentBinding
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.interfaces.OnCompletedString
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel
import com.weldelin.dabang.views.BottomAddDeleteRoomView
import com.weldelin.dabang.views.BottomConfirmationView
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.BottomNumberPickerView
import com.weldelin.dabang.views.TextWatcherDelay
import com.weldelin.dabang.views.UpdateRoomAllotmentValidationView
import com.weldelin.template.entities.IndicatorItem
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener
import kotlin.jvm.internal.Ref

import unnamed.OwnerRoomAllotmentSetupCoroutine

/**
 * The view model class and the binding's inflate function go to BaseActivity, which exposes them
 * here as viewModel and binding.
 */
class OwnerRoomAllotmentActivity : BaseActivity<OwnerRoomAllotmentViewModel, ActivityUpdateRoomAvailabilityBinding>(OwnerRoomAllotmentViewModel::class, ActivityUpdateRoomAvailabilityBinding::inflate) {
    companion object {
        /**
         * Sent as the from query parameter of the add-tenant page that toAddTenant opens.
         */
        const val KEY_ADD_TENANT_WEBVIEW_REDIRECTION = "update-kamar"
        const val EXTRA_FROM_INPUT_DATA_KOS = "key_from_input_data_kos"
        const val EXTRA_FROM_IS_EDIT_KOS = "key_from_is_edit_kos"
        /**
         * Written only for a positive room id, so a missing extra stands for no room.
         */
        const val EXTRA_ROOM_ID = "extra_room_id"

        @JvmStatic
        fun newIntent(
                context: Context?,
                roomId: Int?,
                isFromInputDataKost: Boolean = false,
                isFromEditKost: Boolean = false
        ): Intent {
            return Intent(context, OwnerRoomAllotmentActivity::class.java).apply {
                putExtra(EXTRA_FROM_INPUT_DATA_KOS, isFromInputDataKost)
                putExtra(EXTRA_FROM_IS_EDIT_KOS, isFromEditKost)
                if (roomId != null && roomId > 0) {
                    putExtra(EXTRA_ROOM_ID, roomId)
                }
            }
        }

        /**
         * The number of indicator dots setUpIndicator builds for each tooltip; the last
         * walkthrough step passes this value to light every dot.
         */
        const val MAX_SIZE_FTUE = 5
        /**
         * The wait in milliseconds before hideFtueLayout scrolls to the top after a walkthrough
         * that started from the empty-view button.
         */
        const val DELAY_SHOWCASE_TRANSITION = 500L
        /**
         * When the total reaches this count, the add button in the add/delete sheet is disabled;
         * 500 rooms disables it, 499 does not.
         */
        const val MAX_TOTAL_ROOM = 500
        /**
         * A trimmed-nonblank name longer than this is flagged at once, without the debounced
         * duplicate check; exactly 50 characters still passes.
         */
        const val MAX_INPUT_CHARACTER = 50
        const val MAX_INTEGER_LENGTH = 10
        /**
         * Debounce delay in milliseconds between the last name keystroke and the duplicate-name
         * check.
         */
        const val DELAY_TEXT_CHANGE = 1000L

        /**
         * Lives in the companion, so it is shared by every instance of this activity; this class
         * only reads it, and while it is null, errors found by doCheckRoomName are not shown.
         */
        var adapterListener: AdapterListener? = null
    }

    /**
     * Maps onto the view model's two flags: ALL sets isAll, AVAILABLE sets isAvailable, and FILLED
     * leaves both false.
     */
    enum class FILTER(val value: Int) {
        ALL(0),
        FILLED(1),
        AVAILABLE(2)
    }

    /**
     * Null until setupRecyclerView runs, which is why every use goes through a safe call.
     */
    internal var adapter: RoomAllotmentAdapter? = null
    /**
     * Holds the pending debounced name check, so the next keystroke or onDestroy can cancel it.
     */
    private var checkRoomNameRunnable: Runnable? = null
    /**
     * The total picked in the room-total picker; the bulk-delete sheet deletes down to it, and a
     * cancelled bulk delete resets it to the current total.
     */
    internal var totalRoomsBeforeBulk = 0

    /**
     * True while a room list from the server is being applied, so it does not count as an edit;
     * local edits clear it before changing the view model.
     */
    internal var isUpdating = false

    /**
     * When false, the next room-list change keeps the page count the caller has already set up.
     */
    internal var shouldReloadPage = true

    private var isPendingUpdate = false
    /**
     * Set when a room is added from the empty view while the walkthrough is pending;
     * hideFtueLayout reads it once to scroll back to the top, then clears it.
     */
    private var isShowingFtue = false

    var filter = FILTER.ALL
    /**
     * The page is 1-based and resets to 1 on every change of filter or search.
     */
    var page = 1
    var searchKeyword = ""
    /**
     * Lets the first shownRoomList emission skip the scroll to the top; every later emission
     * scrolls.
     */
    var isFirstLoad = true
    
    /**
     * Bound to the thread that creates the activity, so the debounced name checks run on the UI
     * thread.
     */
    private val handler = Handler()
    /**
     * Starts true. Any edit clears it, and so does a room-list change that is not a server load. A
     * successful save resets it, and so does choosing to leave in the exit warning.
     */
    private var isUnchanged = true
    /**
     * The pixel height hideFtueLayout gives the app bar back after a completed walkthrough.
     */
    private var appBarHeight = 240
    private val defaultHeight = appBarHeight - 90

    /**
     * An empty errorMessage clears the row's error; doCheckRoomName sends "" when a name turns out
     * not to be a duplicate.
     */
    interface AdapterListener {
        fun setErrorRoomName(position: Int, errorMessage: String)
    }

    /**
     * Runs OwnerRoomAllotmentSetupCoroutine for this activity inside a coroutine on
     * Dispatchers.Main and passes it that coroutine's scope; the returned Job lets the caller
     * track or cancel the setup.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main) {
            OwnerRoomAllotmentSetupCoroutine(this@OwnerRoomAllotmentActivity)(this)
        }
    }

    /**
     * Every observer uses this activity as lifecycle owner, so updates stop once it is destroyed.
     * isUpdating must be set in the roomListApiResponse observer before the response goes to the
     * view model, because the mRoomList change it triggers reads that flag.
     */
    internal fun registerObserver() {
        viewModel.isFromInputDataKos.observe(this, Observer {
            setupToolbarView()
        })
        viewModel.roomListApiResponse.observe(this, Observer {
            // A loaded list replaces the rooms without being an edit of the owner's.
            if (it?.status == StatusApiResponse.SUCCESS) isUpdating = true
            viewModel.handleOwnerRoomAllotmentList(it)
        })
        viewModel.updateRoomAllotmentApiResponse.observe(this, Observer {
            viewModel.handleUpdateRoomAllotmentList(it)
        })
        viewModel.errorMessageSnakbar.observe(this, Observer {
            it?.let { message ->
                showSnackBar(message)
            }
        })
        viewModel.isLoading.observe(this, Observer {
            handleLoading(it)
        })
        // Resetting isUnchanged first makes onBackPressed skip the exit warning and take its
        // result-returning branch.
        viewModel.isSuccesUpdatedData.observe(this, Observer {
            if (it == true) {
                isUnchanged = true
                onBackPressed()
            }
        })
        // Errors meant for the bottom sheet are also shown as a snackbar.
        viewModel.errorMessageBottomView.observe(this, Observer {
            it?.let { message ->
                showSnackBar(message)
            }
        })
        // Every change of the whole list refreshes the totals and the shown page; a change that is
        // not a server load marks the screen as edited.
        viewModel.mRoomList.observe(this, Observer { rooms ->
            if (!isUpdating) isUnchanged = false
            // Cleared after every list change, so only the single emission that follows a
            // successful load is exempt from marking an edit.
            isUpdating = false
            if (shouldReloadPage) updatePaginationMaxPage()
            // shouldReloadPage lasts for one list change only; after that, page counts are
            // recomputed again.
            shouldReloadPage = true
            // Each list change brings the bulk baseline back in line with the real total.
            totalRoomsBeforeBulk = viewModel.getTotalRooms()
            binding.totalRoomTextView.text = viewModel.getTotalRooms().toString()
            binding.filterAllTextView.text = getString(R.string.label_overall, viewModel.getTotalRooms().toString())
            binding.emptyView.visibility = if (rooms.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Runs last, after the totals are refreshed, so the new list is sliced with the
            // current filter, page and keyword; the result reaches the adapter through the
            // shownRoomList observer.
            updateShownRoomList()
        })
        viewModel.shownRoomList.observe(this, Observer { rooms ->
            adapter?.setRoomList(
                page,
                rooms.orEmpty().toMutableList(),
                viewModel.getTotalRooms(),
                isShowMoreAction = true,
                isNeedShowingFtue = viewModel.isNeedShowingFtue
            )
            if (!isFirstLoad) doScroolToTop()
            isFirstLoad = false
        })
        viewModel.totalFilledRoomList.observe(this, Observer {
            binding.filterFilledRoomTextView.text = getString(R.string.label_occupied_rooms, it.toString())
        })
        viewModel.totalAvailableRoomList.observe(this, Observer {
            binding.filterAvailableRoomTextView.text = getString(R.string.label_available_rooms, it.toString())
        })
        // A smaller total from the picker first reports how many empty rooms would go; they are
        // removed only after the owner confirms.
        viewModel.totalBulkDeletedEmptyRooms.observe(this, Observer { deletedCount ->
            deletedCount?.takeIf { it > 0 }?.let { showConfirmationBulkDeleteRoom(it) }
        })
        // An invalid room id closes the screen without setting any result.
        viewModel.isRoomIdNotValid.observe(this, Observer {
            if (it == true) finish()
        })
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Starts the first walkthrough step 1000 ms later on a new main-thread Handler. That step
     * reads totalRoomView.height for its tooltip margin, and the height is 0 until layout has run.
     */
    internal fun hideHomeParentToolbar() {
        Handler().postDelayed({
            setupRoomTotalShowCaseView()
        }, 1000L)
    }

    internal fun setupToolbarView() {
        binding.roomAllotmentToolbarView.run {
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(R.dimen.dabang_16dp))
            setToolbarBackImage(R.drawable.ic_basic_back)
            // Uses the same condition as the first branch of onBackPressed: coming from data input
            // for a property that is not being edited.
            if (viewModel.isCorrectFromInputKos() && !viewModel.isEditKos) {
                setVisibleToolbarTitle(false)
            } else {
                setVisibleToolbarTitle(true)
                setToolbarTitle(getString(R.string.action_room_update))
            }
            setToolbarBackgroundColor(ContextCompat.getColor(this@OwnerRoomAllotmentActivity, R.color.white))
            setToolbarLineVisible(true)
            setOnBackPressed {
                this@OwnerRoomAllotmentActivity.onBackPressed()
            }
        }
    }

    /**
     * The adapter gets six callbacks, in this order: name edit, floor edit, availability toggle,
     * more-menu tap, refresh request and name error. The edit callbacks clear isUnchanged before
     * touching the view model.
     */
    internal fun setupRecyclerView() {
        adapter = RoomAllotmentAdapter(
            this,
            ArrayList(),
            { position: Int, roomName: String, roomId: Int, mobileId: String ->
                isUnchanged = false
                // A room id of zero or less goes on as null, so rooms not yet saved are identified
                // by mobileId alone in the duplicate check.
                doCheckRoomName(position, roomName, roomId.takeIf { it > 0 }, mobileId)
            },
            { position: Int, floorName: String ->
                isUnchanged = false
                viewModel.updateFloor(position, floorName)
                // The view model and the adapter are updated separately, because the adapter keeps
                // its own copy of the rows.
                adapter?.updateFloor(position, floorName)
            },
            { position: Int, isAvailable: Boolean ->
                isUnchanged = false
                viewModel.updateAvailability(position, isAvailable)
                adapter?.updateAvailable(position, isAvailable)
                // After a toggle, the filled and available counts are recomputed with the current
                // search keyword.
                viewModel.setupTotalRoomList(searchKeyword)
            },
            { position: Int, mobileId: String, isAvailable: Boolean, _: Boolean, _: Boolean ->
                // The adapter reports availability (the inverse of occupied) in this slot.
                val roomId = viewModel.shownRoomList.value?.getOrNull(position)?.id
                showBottomAddDeleteRoom(roomId, mobileId, !isAvailable, false)
            },
            { position: Int ->
                viewModel.refreshNewData(position)
            },
            { position: Int, errorMessage: String ->
                viewModel.setErrorRoomName(position, errorMessage)
            })
        binding.roomRecylcerView.run {
            layoutManager = LinearLayoutManager(this@OwnerRoomAllotmentActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@OwnerRoomAllotmentActivity.adapter
        }
    }

    /**
     * Each tab calls select*Filter, which sets the view model's list without a page, and then
     * updateShownRoomList, which sets it again with page 1 and the matching flags.
     */
    internal fun setupFilterChangedListener() {
        binding.filterAllView.setOnClickListener {
            filter = FILTER.ALL
            resetPageAndApplyFilter()
            updateShownRoomList()
        }
        binding.filterFilledView.setOnClickListener {
            filter = FILTER.FILLED
            resetPageAndApplyFilter()
            updateShownRoomList()
        }
        binding.filterAvailableView.setOnClickListener {
            filter = FILTER.AVAILABLE
            resetPageAndApplyFilter()
            updateShownRoomList()
        }
    }

    internal fun setupKeyboardListener() {
        with(binding) {
            // While the soft keyboard is up, the done button takes the place of the save button.
            KeyboardUtils.keyboardListener(mainCoordinatorLayout) { isKeyboardShown: Boolean ->
                keyboardDoneButton.visibility = if (isKeyboardShown) View.VISIBLE else View.GONE
                fullViewSaveRoomButton.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
            }
        }
    }

    internal fun setupBottomPagination() {
        // Switching pages only reslices the list; the totals and the page count stay as they are.
        binding.paginationView.onActivePageListener { activePage: Int ->
            page = activePage
            updateShownRoomList()
            doScroolToTop()
        }
    }

    private fun doScroolToTop() {
        // The scroll is posted 200 ms later on the scroll view instead of running at once.
        binding.nestedScrollView.postDelayed({
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }, 200L)
    }

    /**
     * Cancels any pending check first, so only the last edit within DELAY_TEXT_CHANGE is checked.
     * A blank name stores "" in the view model but the raw text in the adapter, and gets the
     * empty-name error. A name over 50 characters is stored as typed and flagged. Any other name
     * is stored and checked for duplicates one second after the last keystroke; typing "A1" and
     * then "A12" within that second checks only "A12".
     */
    private fun doCheckRoomName(position: Int, roomName: String, roomId: Int?, mobileId: String?) {
        checkRoomNameRunnable?.let { handler.removeCallbacks(it) }
        try {
            if (roomName.trim().isEmpty()) {
                viewModel.updateName(position, roomName.trim())
                adapter?.updateName(position, roomName)
                adapterListener?.setErrorRoomName(position, getString(R.string.msg_error_room_name_empty))
            } else if (roomName.length > MAX_INPUT_CHARACTER) {
                viewModel.updateName(position, roomName)
                adapter?.updateName(position, roomName)
                adapterListener?.setErrorRoomName(position, getString(R.string.msg_error_room_name_max_char))
            } else {
                // Waits until the user stops typing before the name is checked
                val runnable = Runnable {
                    viewModel.updateName(position, roomName)
                    adapter?.updateName(position, roomName)
                    viewModel.checkDuplicateName(roomName, roomId, mobileId) { isDuplicate ->
                        adapterListener?.setErrorRoomName(
                            position,
                            if (isDuplicate) getString(R.string.msg_error_room_name_duplicate) else ""
                        )
                    }
                }
                checkRoomNameRunnable = runnable
                handler.postDelayed(runnable, DELAY_TEXT_CHANGE)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * True only when the shown list is non-empty and the row at position has
     * isNewRoomFromTambahKamar set; with a null or empty list the result is false.
     */
    private fun isNewRoom(position: Int): Boolean {
        val rooms = viewModel.shownRoomList.value?.takeIf { it.isNotEmpty() }
        return rooms?.get(position)?.isNewRoomFromTambahKamar == true
    }

    /**
     * Add always goes to the view model. Delete asks for confirmation first when the room is
     * filled, and removes an empty room at once. The disable calls run after visible, on the sheet
     * already shown; delete is blocked at one room or fewer, add at MAX_TOTAL_ROOM or more.
     */
    private fun showBottomAddDeleteRoom(roomId: Int?, mobileId: String, isFilled: Boolean, isDeleteDisabled: Boolean) {
        val view = BottomAddDeleteRoomView()
        view.visible(supportFragmentManager, object : EventListener<Int> {
            override fun onEvent(value: Int?) {
                if (value == BottomAddDeleteRoomView.VALUE_ADD) {
                    // A room added from the filled tab is filled too, unless a tenant has to be
                    // added first.
                    viewModel.addNewRoom(
                        roomId,
                        mobileId,
                        filter == FILTER.FILLED && !viewModel.isShouldAddTenantFirst()
                    )
                    showSnackBar(getString(R.string.msg_was_added))
                } else if (isFilled) {
                    showConfirmationDeletedFilledRoom(roomId, mobileId)
                } else {
                    viewModel.deletedRoom(roomId, mobileId)
                    showSnackBar(getString(R.string.msg_was_deleted))
                }
            }
        })
        if (isDeleteDisabled || viewModel.getTotalRooms() <= 1) {
            view.setDisableDeletedButton()
        }
        if (viewModel.getTotalRooms() >= MAX_TOTAL_ROOM) {
            view.setDisableAddButton()
        }
    }

    /**
     * Only the confirm button deletes; cancelling or dismissing leaves the filled room in place.
     */
    internal fun showConfirmationDeletedFilledRoom(roomId: Int?, mobileId: String) {
        val view = BottomConfirmationView()
        view.visible(supportFragmentManager, getString(R.string.msg_room_delete),
                getString(R.string.msg_confirmation_delete_filled_room),
                getString(R.string.action_cancel), getString(R.string.action_delete),
                object : EventListener<Int> {
                    override fun onEvent(value: Int?) {
                        if (value == BottomConfirmationView.VALUE_YES) {
                            viewModel.deletedRoom(roomId, mobileId)
                            showSnackBar(getString(R.string.msg_was_deleted))
                        }
                    }
                }
        )
    }

    /**
     * The message shows the number of rooms to delete. BulkDeleteRoomListener is built with this
     * activity and that count, and the EventListener lambda only passes each button value on to
     * it.
     */
    private fun showConfirmationBulkDeleteRoom(deletedCount: Int) {
        BottomConfirmationView().visible(supportFragmentManager, getString(R.string.msg_room_delete),
                getString(R.string.msg_bulk_deleted_empty_room, deletedCount.toString()),
                getString(R.string.action_cancel), getString(R.string.action_delete),
                BulkDeleteRoomListener(this, deletedCount).let { listener ->
                    EventListener<Int> { value -> listener.onEvent(value) }
                }
        )
    }

    /**
     * Debug builds use the fixed ListUrls address, all others the remote-config value. Parameters
     * are appended with "&", so the base must already carry a query: a base of base?x=1 with
     * roomId 7 becomes base?x=1&k=<viewModel.roomId>&r=7&from=update-kamar.
     */
    internal fun toAddTenant(roomId: Int) {
        val url = if (ApplicationProvider.isDebugMode()) ListUrls.ADD_TENANT_WEBVIEW_URL
        else RemoteConfig.getString("url_form_add_tenant")
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url_web", "$url&k=${viewModel.roomId}&r=$roomId&from=$KEY_ADD_TENANT_WEBVIEW_REDIRECTION")
        intent.putExtra("extra_need_android_interface_param", true)
        startActivity(intent)
    }

    /**
     * The add-tenant sheet depends only on isShouldDisplayAddTenantCTA, not on the outcome of
     * chekDuplicateRoomName.
     */
    fun doUpdateRoomData() {
        viewModel.chekDuplicateRoomName()

        if (viewModel.isShouldDisplayAddTenantCTA()) {
            showAddTenantCTASheet()
        }
    }

    private fun showAddTenantCTASheet() {
        // The id is taken when the sheet opens, so the button uses that room even if the list
        // changes afterwards.
        val roomId = viewModel.getLeastCheckedRoomId()
        UpdateRoomAllotmentValidationView().visible(supportFragmentManager, object : EventListener<Int> {
            override fun onEvent(value: Int?) {

                if (value == UpdateRoomAllotmentValidationView.VALUE_TO_ADD_TENANT) {
                    toAddTenant(roomId)
                }
            }
        })
    }

    /**
     * Coming from data input, the secondary button leaves with RESULT_CANCELED and the primary one
     * runs doUpdateRoomData. Otherwise the secondary button discards the edits and leaves, while
     * the primary one only closes the sheet.
     */
    private fun showExitWarning(isFromInputKos: Boolean) {
        val description: String = if (isFromInputKos) getString(R.string.msg_warning_back_room_allotment)
        else getString(R.string.msg_warning_save_room)

        val primButtonVal: String = if (isFromInputKos) getString(R.string.action_save_and_exit)
        else getString(R.string.action_cancel_move)

        val secButtonVal: String = if (isFromInputKos) getString(R.string.action_exit)
        else getString(R.string.action_move_page)

        val view = BottomConfirmationWithImageView()
        view.visible(supportFragmentManager, getString(R.string.title_warning_save_room), description,
                secButtonVal, primButtonVal,
                object : EventListener<Int> {
                    override fun onEvent(value: Int?) {
                        if (value == BottomConfirmationWithImageView.VALUE_NO) {
                            if (isFromInputKos) {
                                setResult(Activity.RESULT_CANCELED, Intent())
                                finish()
                            } else {
                                // Without this reset, onBackPressed would open the same warning
                                // again instead of leaving.
                                isUnchanged = true
                                onBackPressed()
                            }
                        } else if (value == BottomConfirmationWithImageView.VALUE_YES) {
                            if (isFromInputKos) doUpdateRoomData()
                        }
                    }
                }
        )
        view.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
    }

    /**
     * When typing ends, the trimmed keyword applies with page 1 and the ALL tab forced on,
     * whichever tab was selected before.
     */
    internal fun setupSearchTextWatcher() {
        binding.searchEditText.let { editText ->
            TextWatcherDelay(editText).run {
                setCallbackOnCompleteTyping(object : OnCompletedString {
                    override fun getString(string: String) {
                        val keyword = string.trim()
                        page = 1
                        filter = FILTER.ALL
                        searchKeyword = keyword
                        selectAllFilter()
                        updateShownRoomList()
                        updatePaginationMaxPage()
                    }
                })
            }
        }
    }

    /**
     * Resets to page 1, highlights the chosen tab and resizes the pagination to the filtered
     * count.
     */
    private fun resetPageAndApplyFilter() {
        page = 1
        when (filter) {
            FILTER.ALL -> selectAllFilter()
            FILTER.FILLED -> selectFilledFilter()
            FILTER.AVAILABLE -> selectAvailableFilter()
        }
        updatePaginationMaxPage()
    }

    private fun updatePaginationMaxPage() {
        binding.paginationView.apply {
            // The page count depends only on the filter flags and the keyword, not on the current
            // page.
            setupMaximumPage(maximumPage = viewModel.getMaximumPage(isAll = filter == FILTER.ALL,
                    isAvailable = filter == FILTER.AVAILABLE,
                    searchValue = searchKeyword))
        }
    }

    private fun updateShownRoomList() {
        // FILTER maps to the two flags here: FILLED is isAll false with isAvailable false.
        viewModel.setShownRoomList(isAll = filter == FILTER.ALL,
                isAvailable = filter == FILTER.AVAILABLE,
                page = page,
                searchValue = this.searchKeyword)
    }

    private fun selectAllFilter() {
        binding.filterAllView.isSelected = true
        binding.filterFilledView.isSelected = false
        binding.filterAvailableView.isSelected = false

        binding.filterAllTextView.setTextColor(ContextCompat.getColor(this, R.color.bluish_green))
        binding.filterFilledRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))
        binding.filterAvailableRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))

        // Sets the view model's list without a page argument; callers follow with
        // updateShownRoomList to apply the page.
        viewModel.setShownRoomList(isAll = true, searchValue = searchKeyword)
    }

    private fun selectAvailableFilter() {
        binding.filterAllView.isSelected = false
        binding.filterFilledView.isSelected = false
        binding.filterAvailableView.isSelected = true

        binding.filterAllTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))
        binding.filterFilledRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))
        binding.filterAvailableRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.bluish_green))

        viewModel.setShownRoomList(isAvailable = true, searchValue = searchKeyword)
    }

    private fun selectFilledFilter() {
        binding.filterAllView.isSelected = false
        binding.filterFilledView.isSelected = true
        binding.filterAvailableView.isSelected = false

        binding.filterAllTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))
        binding.filterFilledRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.bluish_green))
        binding.filterAvailableRoomTextView.setTextColor(ContextCompat.getColor(this, R.color.charade))

        // Only isAvailable is passed, so isAll stays at the view model's default.
        viewModel.setShownRoomList(isAvailable = false, searchValue = searchKeyword)
    }

    /**
     * The app bar height is restored only for a completed walkthrough. The overlay, the session
     * flag and the view model flag are cleared every time, so the walkthrough is not offered
     * again. The delayed scroll runs only if the walkthrough began from the empty-view button.
     */
    private fun hideFtueLayout(isUserCompleteFTUE: Boolean){
        if (isUserCompleteFTUE) {
            binding.apply {
                val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = appBarHeight
                appBar.layoutParams = layoutParams
                appBar.setExpanded(true, true)
            }
        }
        binding.frameFtueLayout.visibility = View.GONE
        DabangApp.sessionManager.isShowFtueRoomAllotment = false
        viewModel.setIsNeedShowingFtue(false)
        if (isShowingFtue) {
            isShowingFtue = false
            Handler().postDelayed({ doScroolToTop() }, DELAY_SHOWCASE_TRANSITION)
        }
    }

    /**
     * The new room takes focus only when no walkthrough is pending; isShowingFtue records whether
     * one is.
     */
    fun addNewRoomFromEmptyButton() {
        with(binding.emptyView) {
            visibility = View.GONE
            isShowingFtue = viewModel.isNeedShowingFtue
            viewModel.addOneNewRoom(isFocusable = !viewModel.isNeedShowingFtue)
        }
    }

    /**
     * Appends MAX_SIZE_FTUE dots and lights the first activeCount of them: 3 lights dots 1 to 3
     * and leaves 4 and 5 plain. A null layout adds nothing.
     */
    internal fun setUpIndicator(activeCount: Int, indicatorLayout: LinearLayout?) = indicatorLayout?.let { layout ->
        val tempItems = ArrayList<IndicatorItem>()
        for (index in 1..MAX_SIZE_FTUE) {
            val item = IndicatorItem(this)
            item.setDefault()
            if (index <= activeCount) item.setActive()
            tempItems.add(item)
            layout.addView(item)
        }
    }

    /**
     * Step one, shown only while the walkthrough is pending. The next button sets doubleClickGuard
     * before hiding, so onDismiss moves on to the search step. Closing by touch leaves the guard
     * false and ends the walkthrough with the app bar restored. The margin is half the target's
     * height plus Spacing.x16: a target 80 px tall gives 40 plus that spacing.
     */
    fun setupRoomTotalShowCaseView() {
        if (viewModel.isNeedShowingFtue) {
            binding.frameFtueLayout.visibility = View.VISIBLE
            var showCaseView: FancyShowCaseView? = null
            var doubleClickGuard = false

            val callback = object : ShowCaseCallback {
                override fun onViewInflated(view: View) {
                    val tooltipBinding = view.safeBind(TooltipRoomAllotmentBinding::bind)
                    tooltipBinding?.nextButton?.setOnClickListener {
                        doubleClickGuard = true
                        showCaseView?.hide()
                    }

                    tooltipBinding?.tooltipTitleTextView?.text = getString(R.string.title_showcase_total_room)
                    tooltipBinding?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_total_room)

                    setUpIndicator(1, tooltipBinding?.indicatorView)
                }
            }
            val onDismissListener = object : DismissListener {
                override fun onDismiss(id: String?) {
                    if (doubleClickGuard) setupSearchShowCaseView() else hideFtueLayout(true)
                }

                override fun onSkipped(id: String?) {}
            }

            val showCase = ShowCaseView(this, callback)
            showCase.setTargetView(binding.totalRoomView)
            showCase.setFocusRoundRadius(6)
            showCase.setCustomLayout(R.layout.tooltip_room_allotment)
            showCase.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)

            val marginY = binding.totalRoomView.height / 2 + Spacing.x16.value
            showCase.setMargin(topMargin = marginY)
            showCase.setDismissListener(onDismissListener)

            showCase.setIsCloseOnTouch(true)
            val builtShowCase = showCase.build()
            // showCaseView is assigned after build; the next-button lambda captures the variable,
            // so it sees the built view when tapped.
            showCaseView = builtShowCase
            builtShowCase.show()
        }
    }

    /**
     * Same pattern as step one, but the state lives in Ref boxes shared with
     * SearchShowCaseCallback; onDismiss reads isNextClicked.element to choose between the edit
     * step and ending the walkthrough.
     */
    private fun setupSearchShowCaseView() {
        val showCaseView = Ref.ObjectRef<FancyShowCaseView>()
        val isNextClicked = Ref.BooleanRef()

        val callback = SearchShowCaseCallback(this, isNextClicked, showCaseView)
        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                if (isNextClicked.element) setupEditRoomShowCaseView() else hideFtueLayout(true)
            }

            override fun onSkipped(id: String?) {}
        }

        val showCase = ShowCaseView(this, callback)
        showCase.setTargetView(binding.searchCardView)
        showCase.setFocusRoundRadius(6)
        showCase.setDismissListener(onDismissListener)
        showCase.setCustomLayout(R.layout.tooltip_room_allotment)
        showCase.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
        showCase.setMargin(topMargin = binding.searchCardView.height / 2 + Spacing.x16.value)
        showCase.setIsCloseOnTouch(true)
        val builtShowCase = showCase.build()
        showCaseView.element = builtShowCase
        builtShowCase.show()
    }

    /**
     * Moves on only when the adapter has an active view at position 0; when the adapter is null or
     * the active row is another one, the walkthrough ends at once with the app bar restored.
     */
    private fun setupEditRoomShowCaseView() {
        adapter?.takeIf { it.currentActiveView != null && it.currentActivePosition == 0 }?.let {
            it.getCurrentActiveView { _: Int, view: View ->
                setupMenuMoreEditShowCaseView(view)
            }
        } ?: hideFtueLayout(true)
    }

    /**
     * Points at the option icon of the given row and lights all five dots; any dismissal ends the
     * walkthrough with the app bar restored. If the row does not bind as ItemRoomAllotmentBinding,
     * no tooltip is shown.
     */
    internal fun setupMenuMoreEditShowCaseView(itemView: View) {
        var showCaseView: FancyShowCaseView? = null

        val callback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val tooltipBinding = view.safeBind(TooltipRoomAllotmentBinding::bind)
                tooltipBinding?.nextButton?.setOnClickListener {
                    showCaseView?.hide()
                }
                setUpIndicator(MAX_SIZE_FTUE, tooltipBinding?.indicatorView)
            }
        }
        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                hideFtueLayout(true)
            }

            override fun onSkipped(id: String?) {}
        }

        itemView.safeBind(ItemRoomAllotmentBinding::bind)?.let { itemBinding ->
            val showCase = ShowCaseView(this, callback)
            showCase.setDismissListener(onDismissListener)
            showCase.setTargetView(itemBinding.optionMoreImageView)
            showCase.setFocusRoundRadius(6)
            showCase.setCustomLayout(R.layout.tooltip_room_allotment)
            showCase.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
            showCase.setMargin(topMargin = itemBinding.optionMoreImageView.height / 2 + Spacing.x16.value)
            showCase.setIsCloseOnTouch(true)
            showCaseView = showCase.build()
            showCaseView?.show()
        }
    }

    /**
     * This overload targets binding.menuMoreAction instead of a row. It labels the button done,
     * shows the right-hand pointer, places the tooltip bottom to top and finishes the walkthrough
     * when dismissed.
     */
    internal fun setupMenuMoreEditShowCaseView() {
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setText(getString(R.string.msg_done))
                itemView?.nextButton?.setOnClickListener {
                    tooltipRef?.hide()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_more_edit)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_more_edit)

                setUpIndicator(5, itemView?.indicatorView)

                itemView?.triangleLeft?.visibility = View.GONE
                itemView?.triangleRight?.visibility = View.VISIBLE
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                markShowCaseCompleted(true)
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(binding.menuMoreAction)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
        showCaseView.setPositioned(ShowCasePositionEnum.BOTTOM_TO_TOP)

        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    /**
     * Tapping next sets isDone, hides this tooltip and opens the edit step. isDone then keeps
     * onDismiss from ending the walkthrough that has already moved on; any other dismissal
     * completes it with the app bar restored.
     */
    private fun setupFilterShowCaseView(targetView: View) {
        var isDone = false
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setOnClickListener {
                    isDone = true
                    tooltipRef?.hide()
                    setupEditRoomShowCaseView()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_filter_room)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_filter_room)

                setUpIndicator(3, itemView?.indicatorView)
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                if (!isDone) {
                    markShowCaseCompleted(true)
                }
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(targetView)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)

        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    /**
     * Ends the walkthrough; the app bar is restored only when it was completed step by step.
     */
    fun markShowCaseCompleted(isUserCompleteFTUE: Boolean) {
        hideFtueLayout(isUserCompleteFTUE)
    }

    /**
     * Unlike the other steps, a dismissal without next ends the walkthrough with false, so the app
     * bar height is left as it is.
     */
    fun setupRoomTotalShowCaseView(targetView: View) {
        var showCaseDismiss = false
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setOnClickListener {
                    showCaseDismiss = true
                    tooltipRef?.hide()
                    setupEditRoomShowCaseView()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_room_list)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_room_list)

                setUpIndicator(3, itemView?.indicatorView)
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                if (!showCaseDismiss) {
                    markShowCaseCompleted(false)
                }
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(targetView)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)

        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    /**
     * Opens only when some rooms are empty and there is more than one room. The lower bound is the
     * filled count, raised to 1 when zero: 10 rooms with 4 filled allow 4 to 10, and 10 with none
     * filled allow 1 to 10. With 5 of 5 filled, no picker opens. The chosen total is stored as the
     * bulk baseline before it is sent to the view model.
     */
    fun showRoomTotalPicker() {
        val minimumRoom = viewModel.getTotalRoomsFilled()
        if (minimumRoom < viewModel.getTotalRooms() && viewModel.getTotalRooms() > 1) {
            BottomNumberPickerView().run {
                visibleNow(this@OwnerRoomAllotmentActivity, getString(R.string.title_total_room), supportFragmentManager,
                        viewModel.getTotalRooms(),
                        if (minimumRoom > 0) minimumRoom else 1,
                        viewModel.getTotalRooms())
                setOnItemSelected { totalRoom ->
                    totalRoomsBeforeBulk = totalRoom
                    viewModel.setTotalRooms(totalRoom)
                }
            }
        }
    }

    fun doDissmisKeyboard() {
        KeyboardUtils.hideSoftInput(this@OwnerRoomAllotmentActivity)
    }

    override fun onDestroy() {
        // Drops a pending name check, so it cannot run after the views are gone.
        checkRoomNameRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    fun showSnackBar(message: String) {
        with(binding.mainCoordinatorLayout) {
            val view = MamiSnackbarView(this@OwnerRoomAllotmentActivity, this)
            view.setTitle(message)
            view.show(SnackbarDurationEnum.SHORT)
        }
    }

    /**
     * Coming from data input for a property not being edited: edits bring the warning with a save
     * option, and no edits give RESULT_CANCELED. Otherwise: edits bring the plain warning; with no
     * edits and both extras at 0 or above, it returns RESULT_OK with them (for example 12 total
     * and 3 available); a -1 in either falls back to the default back action.
     */
    override fun onBackPressed() {
        if (viewModel.isCorrectFromInputKos() && !viewModel.isEditKos) {
            if (!isUnchanged) {
                showExitWarning(true)
            } else {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
        } else if (!isUnchanged) {
            showExitWarning(false)
        } else if (viewModel.extraTotalRoom > -1 && viewModel.extraAvailableRoom > -1) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("extra_room_total", viewModel.extraTotalRoom)
                putExtra("extra_room_available", viewModel.extraAvailableRoom)
            })
            finish()
        } else super.onBackPressed()
    }
}
