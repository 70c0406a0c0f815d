/*
 * Shows an owner's kos or apartment ads in a paged recycler view and keeps the list current from
 * EventBus events, view-model LiveData and activity results. The ads type is read from the
 * arguments in onViewCreated, and it then selects the branch that loadListAds, onBottomTouch,
 * onClickAddAd and the search view take. The fragment and its property adapter are registered with
 * EventBus in onResume. They are unregistered in onPause, in onDestroy and before the apartment
 * form is launched, so the @Subscribe handlers below run between those points. Four
 * activity-result launchers reload the list or open a follow-up screen when the launched activity
 * returns a success code.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.apps.DabangProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.ClickListenerHelper
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerAdsBinding
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.feature.base.helpers.DialogQueueManager
import com.weldelin.dabang.feature.base.networks.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.ui.modals.MamiAdsAllocateModal
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.lib.core.ui.extension.scrollListener
import com.weldelin.dabang.lib.core.ui.interfaces.ScrollStateInterface
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.network.responses.OwnerListMarketResponse
import com.weldelin.dabang.network.responses.OwnerRoomReportResponse
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.trackers.SinggahsiniTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.viewModels.OwnerAdsViewModel
import com.weldelin.template.interfaces.LoadingBehaviour
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.ExperimentValueEnum
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerAdsDialogCallback
import unnamed.OwnerAdsObserver
import unnamed.OwnerAdsSetup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the recycler's scroll-state listener through onBottomTouch, as the host activity's
 * loading-view toggler and as the swipe-refresh listener.
 */
class OwnerAdsFragment : BaseFragment<OwnerAdsViewModel>(OwnerAdsViewModel::class, R.layout.fragment_owner_ads),
    ScrollStateInterface, LoadingBehaviour,
    SwipeRefreshLayout.OnRefreshListener {

    internal val binding: FragmentOwnerAdsBinding by viewBinding(FragmentOwnerAdsBinding::bind)

    override val viewModel: OwnerAdsViewModel by viewModel()

    /**
     * Created on first use because requireContext needs an attached fragment. The adapter is also
     * an EventBus subscriber and is registered and unregistered together with this fragment.
     */
    internal val ownerPropertyAdapter: OwnerPropertyAdapter by lazy {
        OwnerPropertyAdapter(requireContext(), DashboardOwnerActivity::class.java.name, this)
    }

    /**
     * Built once, on the first delete request, and then reused. Its title, which names Kos or
     * Apartemen, keeps the value from that first request, while the message and both buttons are
     * set again on every request.
     */
    private var confirmDialogBuilder: AlertDialog.Builder? = null
    internal var bottomConfirmationDialog: BottomConfirmationV3Dialog? = null

    /**
     * Set by the host through actionListener. It is invoked with true when the search view is
     * tapped and with false after a search update that carries an id.
     */
    internal var onVisibleSearchViewListener: ((visible: Boolean) -> Unit)? = null
    /**
     * Called on swipe-to-refresh with whether the current type is kos ads, before the list
     * reloads.
     */
    private var onSwipeRefreshListener: ((isKosAdsType: Boolean) -> Unit)? = null

    /**
     * Makes the first onResume load the list. Later resumes reload only when the view model's
     * shouldRefreshKosAds returns true.
     */
    private var hasLoadedAds: Boolean = false

    /**
     * Local table that holds room id and name pairs, filled from search update responses that have
     * no id.
     */
    private val ownerSearchUpdateDao: OwnerSearchUpdateDao by lazy {
        AppDatabase.getInstance().ownerSearchUpdateDao()
    }
    private val dabangApp: DabangApp by lazy {
        DabangProvider.app
    }

    private var mamiAdsAllocateModal: MamiAdsAllocateModal? = null

    /**
     * Shared with BookingActivationDismissRunnable, which reports dismissals to it. It is reset
     * for each new view and told to skip the intercept booking dialog when that dialog is not
     * requested.
     */
    val dialogQueueManager: DialogQueueManager by lazy {
        DialogQueueManager(2)
    }

    /**
     * Kept so that showToastMustActivateBooking can cancel the previous toast before it shows a
     * new one.
     */
    var mToast: Toast? = null

    /**
     * Launchers are registered as field initializers, which means before the fragment reaches
     * STARTED, as the Activity Result API requires. This one reloads the ads profile and the list
     * on RESULT_OK.
     */
    private val mamiAdsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshMamiAdsProfileAndPropertyList()
        }
    }

    /**
     * The result is acted on only for kos ads. Either of the balance form's two success codes
     * opens the ads activity, and any other code is ignored.
     */
    private val topUpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (viewModel.isKosAdsType()) {
            when (result.resultCode) {
                PremiumBalanceFormActivity.RESULT_CODE_SUCCESS,
                PremiumBalanceFormActivity.RESULT_CODE_SUCCESS_WITHOUT_CONFIRMATION_PAGE -> {
                    handleAfterMamiAdsBalance()
                }
            }
        }
    }

    /**
     * A created kos is reported with RESULT_OK, and the whole list is then reloaded.
     */
    private val createKostLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadListAds()
        }
    }

    /**
     * On RESULT_OK, a non-empty redirect URL from the result extras is opened in the web view. A
     * missing or empty URL does nothing.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val redirectUrl = result.data?.getStringExtra(OnBoardingAutoBbkActivity.Extra.REDIRECT_URL)
            if (!redirectUrl.isNullOrEmpty()) {
                openWebViewActivity(redirectUrl)
            }
        }
    }

    /**
     * Most entries come in pairs: a raw API LiveData whose value goes to a view-model handle
     * method, and a second LiveData whose value drives the UI. All observers use
     * viewLifecycleOwner, so they stop with the view and can only be registered once the view
     * exists.
     */
    internal fun registerObserver() {
        viewModel.searchKostApiResponse.observe(viewLifecycleOwner) {
            viewModel.handleSearchListKost(it)
        }
        viewModel.searchKostResponse.observe(viewLifecycleOwner) {
            // Search results reuse the same Bundle handler that serves EventBus bundles.
            onEvent(it)
        }
        viewModel.deletePropertyApiResponse.observe(viewLifecycleOwner) {
            viewModel.handleDeleteProperty(it)
        }
        viewModel.deletePropertyResponse.observe(viewLifecycleOwner) {
            // Any emission after a delete reloads the list, whatever its value.
            loadListAds()
        }
        // The modal's tag is looked up in onViewCreated to dismiss a modal left over from an
        // earlier view.
        viewModel.showSSEntryPointModal.observe(viewLifecycleOwner, OwnerAdsObserver(this) { if (it == true) OwnerAdsDialogCallback(this, 2)() })
        viewModel.showSSEntryPointView.observe(viewLifecycleOwner) {
            // Null and false both hide the entry point card.
            binding.singgahsiniEntryPointCV.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.informationBookingViewModel.roomsInformationApiResponse.observe(viewLifecycleOwner) {
            viewModel.informationBookingViewModel.handleRoomsInformationStatusResponse(it)
        }
        viewModel.informationBookingViewModel.bbkStatusModel.observe(viewLifecycleOwner) {
            viewModel.informationBookingViewModel.handleBbkStatus(it)
        }
        viewModel.mamiAdsAllocateApiResponse.observe(viewLifecycleOwner) {
            viewModel.handleMamiAdsAllocateResponse(it)
        }
        viewModel.mamiAdsAllocateResponse.observe(viewLifecycleOwner) {
            // An allocation result refreshes both the ads profile and the property list.
            refreshMamiAdsProfileAndPropertyList()
        }
        val premiumViewModel = viewModel.premiumViewModel
        premiumViewModel.profileApiResponse.observe(viewLifecycleOwner) {
            premiumViewModel.handleMamiAdsProfileResponse(it)
        }
    }

    internal fun setupMamiAdsAllocateModal() {
        mamiAdsAllocateModal = MamiAdsAllocateModal()
    }

    /**
     * Does nothing when the fragment has no context. The adapter's first click slot tracks the
     * allocate toggle for the clicked property, and the second slot opens the balance top-up.
     */
    internal fun setupRecyclerView() {
        context?.let {
            binding.adPropertyRecyclerView.layoutManager = LinearLayoutManager(it)
            binding.adPropertyRecyclerView.setHasFixedSize(true)
            ownerPropertyAdapter.onClickListener = ClickListenerHelper<OwnerDataKostEntity, Unit>().apply {
                view1ClickListener = { entity -> trackMamiAdsAllocate(entity) }
                view2ClickListener = { openMamiAdsTopUp() }
            }
            binding.adPropertyRecyclerView.adapter = ownerPropertyAdapter
        }
    }

    internal fun setupScrollListener() {
        // Passes this fragment as the ScrollStateInterface, so bottom-of-list events arrive in
        // onBottomTouch.
        binding.adPropertyRecyclerView.scrollListener(this)
    }

    internal fun setupSearchView() {
        binding.searchAdsView.run {
            // The search view is visible only for kos ads. A tap on it asks the host to show its
            // search UI.
            visibility = if (viewModel.isKosAdsType()) View.VISIBLE else View.GONE
            bind { onClickListener = { onSearchAdsView() } }
        }
    }

    internal fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(
            com.dormelor.pay.R.color.mountain_meadow,
            com.dormelor.pay.R.color.mountain_meadow,
            com.dormelor.pay.R.color.mountain_meadow
        )
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Stores the host callbacks. Until this is called, both listeners are null and their
     * invocations are skipped.
     */
    fun actionListener(
        onVisibleSearchView: (showing: Boolean) -> Unit,
        onSwipeRefreshListener: (isKosAdsType: Boolean) -> Unit
    ) {
        this.onVisibleSearchViewListener = onVisibleSearchView
        this.onSwipeRefreshListener = onSwipeRefreshListener
    }

    /**
     * The loading view belongs to the host activity, not to this fragment. A detached fragment or
     * an activity without that view leaves nothing to hide.
     */
    override fun dismissLoading() {
        activity?.apply {
            val loadingView = findViewById<View>(R.id.loadingView)
            loadingView?.visibility = View.GONE
        }
    }

    /**
     * Room information is requested when the session flag for the intercept popup is set or the
     * owner is in either A/B variant. Otherwise the queue is told to skip the intercept booking
     * dialog. loadListAds passes an empty keyword here, and a search update passes its id.
     */
    private fun loadKostAdsWithKeyword(keyword: String) {

        if (dabangApp.sessionManager.isShowPopupInterceptBooking || isAbTestingVariant) {
            viewModel.informationBookingViewModel.getInformationRooms()
        } else {
            dialogQueueManager.skip("intercept_booking_dialog_tag")
        }

        // Re-attach the adapter so the list is rebuilt from scratch
        binding.adPropertyRecyclerView.run {
            adapter = null
            adapter = ownerPropertyAdapter
        }
        // The type and keyword are set first, so that clearAndLoad reloads with them.
        ownerPropertyAdapter.setPropertyType("kost", keyword)
        ownerPropertyAdapter.clearAndLoad()
    }

    /**
     * Builds a partial entity that holds only the id, the room count and the prices, and lets the
     * adapter apply it as a price refresh. For example, roomAvailable 3 and priceDaily 150000
     * become the strings "3" and "150000".
     */
    private fun updateRoomPrices(updateRoomEntity: UpdateRoomEntity) {
        val data = OwnerDataKostEntity()
        data.id = updateRoomEntity.id
        data.availableRoom = updateRoomEntity.roomAvailable.toString()
        data.priceDaily = updateRoomEntity.priceDaily.toString()
        // These three prices and the title are optional, and a null value keeps the entity's
        // default.
        updateRoomEntity.priceWeeklyTime?.let { data.priceWeekly = it.toString() }
        updateRoomEntity.priceMonthlyTime?.let { data.priceMonthly = it.toString() }
        updateRoomEntity.priceYearlyTime?.let { data.priceYearly = it.toString() }
        val priceTitle = updateRoomEntity.priceTitleTime
        if (priceTitle != null) {
            data.priceTitleTime = priceTitle
        }
        ownerPropertyAdapter.refreshPriceData(data)
    }

    @VisibleForTesting
    fun handleAfterMamiAdsBalance() {
        // Opens the ads activity through mamiAdsLauncher, so a return with RESULT_OK refreshes the
        // profile and the list.
        requireContext().run {
            val mamiAdsIntent = MamiAdsActivity.newIntent(this)
            mamiAdsLauncher.launch(
                mamiAdsIntent
            )
        }
        // Zero enter and exit animations make the switch to the ads screen without a transition.
        activity?.overridePendingTransition(0, 0)
    }

    internal fun openWebViewActivity(redirectUrl: String) {
        // Starts the web view activity by its class name and passes the URL, no toolbar, and the
        // flag that prevents a loop after redirection.
        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf(
                "url_web" to redirectUrl,
                "extra_is_need_toolbar" to false,
                "extra_must_prevent_loop_after_redirection" to true
            )
        )
    }

    private fun updateEmptyAdsView(
        isSuccess: Boolean,
        total: Int?
    ) {
        // The empty view shows only for a successful response whose total is exactly 0. For
        // example, success with total 0 shows it, while success with total 5, a null total, or
        // failure with total 0 hides it.
        binding.emptyAdsView.visibility =
            if (isSuccess && total != null && total == 0) View.VISIBLE else View.GONE
    }

    internal fun trackSinggahsiniEvent(eventName: String) {
        SinggahsiniTracker.trackEvent(
            context = requireContext(),
            eventName = eventName
        )
    }

    /**
     * Returns early when the fragment is detached. Kos ads reload with no keyword and check the
     * Singgahsini call-to-action again. Apartment ads reset the adapter the same way with the
     * apartment type. Any other type loads nothing.
     */
    fun loadListAds() {
        if (activity == null || context == null) return

        when {
            viewModel.isKosAdsType() -> {
                loadKostAdsWithKeyword("")
                viewModel.checkShowSinggahsiniCTA()
            }
            viewModel.isApartmentAdsType() -> {
                binding.adPropertyRecyclerView.run {
                    adapter = null
                    adapter = ownerPropertyAdapter
                }
                ownerPropertyAdapter.setPropertyType("apartment", "")
                ownerPropertyAdapter.clearAndLoad()
            }
        }
    }

    override fun onBottomTouch(viewId: Int) {
        // Loads the next page only for kos or apartment ads, and only when the adapter is not
        // already loading and still reports more to load, so repeated bottom touches do not start
        // overlapping loads.
        if (
            (viewModel.isKosAdsType() || viewModel.isApartmentAdsType()) &&
            !ownerPropertyAdapter.isLoading && ownerPropertyAdapter.needToLoadMore
        ) {
            ownerPropertyAdapter.load()
        }
    }

    /**
     * Kos ads go to the create-kost flow through its launcher. Other types open the form activity
     * in apartment insert mode.
     */
    fun onClickAddAd() {
        if (viewModel.isKosAdsType()) {
            openCreateKost()
        } else {
            val intent = Intent(context, FormKostV2Activity::class.java)
            intent.putExtra("key_form_owner", true)
            intent.putExtra("key_resource_form", "DashboardOwnerActivity")
            intent.putExtra("key_insert_property_apartment", true)
            // The fragment and the adapter are unregistered before the form starts, so they
            // receive no events while it runs. onResume registers them again.
            if (EventBus.getDefault().isRegistered(this@OwnerAdsFragment))
                EventBus.getDefault().unregister(this@OwnerAdsFragment)
            if (EventBus.getDefault().isRegistered(ownerPropertyAdapter))
                EventBus.getDefault().unregister(ownerPropertyAdapter)
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    fun onSearchAdsView() {
        onVisibleSearchViewListener?.invoke(true)
    }

    /**
     * Unregisters whatever onPause has not already unregistered. The isRegistered guards make a
     * repeated call harmless.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        if (EventBus.getDefault().isRegistered(ownerPropertyAdapter))
            EventBus.getDefault().unregister(ownerPropertyAdapter)
        super.onDestroy()
    }

    /**
     * Bundle shapes are checked in order. A room id opens room detail unless the bundle is flagged
     * as an owner list update, and a room id of 0 shows a toast instead. A see-more id refreshes
     * that item, a property to delete asks for confirmation, and a property result of RESULT_OK
     * reloads the list. For example, room_id 12 with key_owner_list_update true falls through to
     * the later checks.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        logIfDebug("Receive bundle ads fragment ... $bundle")
        if (bundle.containsKey("room_id") && (!bundle.containsKey("key_owner_list_update") || !bundle.getBoolean(
                "key_owner_list_update"
            ))
        ) {
            val intt = bundle.getInt("room_id")
            if (intt != 0) {
                val intent = Intent(context, RoomDetailActivity::class.java)
                intent.putExtra("room_id", intt)
                startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "Data Kost Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (bundle.containsKey("see_more_id")) {
            ownerPropertyAdapter.refreshSeeMore(bundle.getInt("see_more_id"))
        } else if (bundle.containsKey(DashboardOwnerActivity.KEY_PROPERTY_DELETE)) {
            // A missing parcelable falls back to an empty entity.
            val ownerDataKostEntity =
                bundle.getParcelable<OwnerDataKostEntity>(DashboardOwnerActivity.KEY_PROPERTY_DELETE)
                    ?: OwnerDataKostEntity()
            val id = ownerDataKostEntity.id
            // An id of exactly 0 shows a toast and stops. A null id passes this check, and the
            // confirm action then sends 0.
            if (id != null && id == 0) {
                context?.showToast("Perhatian, Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                return
            }
            // Any nonzero apartment project id labels the item Apartemen. Otherwise it is labelled
            // Kos.
            val name =
                if (ownerDataKostEntity.apartmentProjectId != 0) "Apartemen" else "Kos"
            if (confirmDialogBuilder == null) {
                confirmDialogBuilder =
                    AlertDialog.Builder(requireContext()).setTitle("PERHATIAN, Hapus Data $name")
            }
            confirmDialogBuilder?.setMessage("Yakin Anda akan menghapus data $name ${ownerDataKostEntity.roomTitle}")
            confirmDialogBuilder?.setPositiveButton("Ya") { _, _ ->
                viewModel.deletePropertyOwner(ownerDataKostEntity.id ?: 0)
            }
            confirmDialogBuilder?.setNegativeButton("Tidak") { dialog, _ ->
                dialog.dismiss()
            }
            // A newly created dialog is not showing, so it is shown unless the activity exists and
            // is finishing.
            val dialog = confirmDialogBuilder?.create()
            if (dialog?.isShowing == false) {
                val currentActivity = activity
                if (currentActivity == null || !currentActivity.isFinishing) {
                    dialog.show()
                }
            }
            // The analytics event is sent whether or not the dialog was shown.
            dabangApp.sendNewEventToFirebase("Click_Delete_Kost", "Owner Profile", "Click Edit Kost")
        } else if (bundle.containsKey("key_result_property")) {
            val result = bundle.getInt("key_result_property")
            if (result == Activity.RESULT_OK) {
                loadListAds()
            }
        }
    }

    /**
     * Unregistering here means EventBus events that are posted while the fragment is paused do not
     * reach it or the adapter.
     */
    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        if (EventBus.getDefault().isRegistered(ownerPropertyAdapter))
            EventBus.getDefault().unregister(ownerPropertyAdapter)
        super.onPause()
    }

    /**
     * Notifies the host first, then reloads, and clears the refresh spinner at once instead of
     * waiting for the load to finish.
     */
    override fun onRefresh() {
        onSwipeRefreshListener?.invoke(viewModel.isKosAdsType())
        loadListAds()
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked only when the device is online and the fragment shows kos
        // ads.
        if (NetworkUtils.isConnected() && viewModel.isKosAdsType()) {
            dabangApp.trackingHelper?.trackScreenViewedOwner("[Owner] My Ads Screen Viewed")
        }
        // EventBus throws when an already registered subscriber registers again, so each
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        if (!EventBus.getDefault().isRegistered(ownerPropertyAdapter))
            EventBus.getDefault().register(ownerPropertyAdapter)
        if (!hasLoadedAds || viewModel.shouldRefreshKosAds()) {
            hasLoadedAds = true
            loadListAds()
        }
        // Runs on every resume, independent of whether the list was reloaded.
        viewModel.checkShowSinggahsiniPopup()
    }

    @Subscribe
    fun onEvent(response: UpdateAvailablePriceResponse) {
        // Responses with any request code other than 60 are ignored.
        if (response.requestCode != 60) return
        if (response.isStatus) {
            // A null daily price becomes 0, while null weekly, monthly and yearly prices stay
            // null, so the entity keeps its defaults for them.
            updateRoomPrices(
                UpdateRoomEntity(
                    response.id, response.roomAvailable, response.priceDaily?.toInt() ?: 0,
                    priceWeeklyTime = response.priceWeeklyTime?.toInt(),
                    priceMonthlyTime = response.priceMonthlyTime?.toInt(),
                    priceYearlyTime = response.priceYearlyTime?.toInt(),
                    priceTitleTime = response.priceTitleTime
                )
            )
        } else {
            // On failure, a toast shows the messages only when they are present.
            if (response.messages != null) {
                Toast.makeText(context, response.messages.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe
    fun onEvent(up: UpdateRoomEntity) {
        logIfDebug("test after update room available $up ${up.roomAvailable}")
        updateRoomPrices(up)
    }

    @Subscribe
    fun onEvent(ownerRoomReportResponse: OwnerRoomReportResponse) {
        val data = OwnerDataKostEntity()
        data.id = ownerRoomReportResponse.getid()
        data.type = ownerRoomReportResponse.type
        data.chatCount = ownerRoomReportResponse.messageCount
        data.surveyCount = ownerRoomReportResponse.surveyCount
        data.reviewCount = ownerRoomReportResponse.reviewCount
        data.viewAdsCount = ownerRoomReportResponse.viewAdsCount
        data.viewCount = ownerRoomReportResponse.viewCount
        data.loveCount = ownerRoomReportResponse.loveCount
        data.waitingListCount = ownerRoomReportResponse.waitingListCount
        ownerPropertyAdapter.refreshData(data)
    }

    @Subscribe
    fun onEvent(ownerSearchUpdateResponse: OwnerSearchUpdateResponse?) {
        if (ownerSearchUpdateResponse != null) {
            if (ownerSearchUpdateResponse.data != null) {
                if (ownerSearchUpdateResponse.id.isNullOrEmpty()) {
                    ownerSearchUpdateDao.clearAll()
                    for (item in ownerSearchUpdateResponse.data!!) {
                        ownerSearchUpdateDao.insert(
                            OwnerSearchUpdateTable(
                                item.roomID.toString(),
                                item.name
                            )
                        )
                    }
                } else {
                    onVisibleSearchViewListener?.invoke(false)
                    loadKostAdsWithKeyword(ownerSearchUpdateResponse.id.orEmpty())
                    KeyboardUtils.hideSoftInput(context as Activity)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(response: OwnerKostResponse) {
        when (response.requestCode) {
            57 -> {
                updateEmptyAdsView(
                    isSuccess = response.isStatus,
                    total = response.total
                )
            }
            94 -> {
                updateEmptyAdsView(
                    isSuccess = response.isStatus,
                    total = response.total
                )

                val isTotalOne = response.isStatus && response.total == 1
                val isEmptyApartemenId = (response.rooms?.getOrNull(0)?.id ?: 0) == 0
                if (isTotalOne && isEmptyApartemenId) {
                    context?.showToast("Data Apartemen Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                }
            }
            else -> {}
        }
    }

    @Subscribe
    fun onEvent(response: OwnerListMarketResponse) {
        // Only request code 301 updates the empty view.
        if (response.requestCode != 301) return
        updateEmptyAdsView(
            isSuccess = response.isStatus,
            total = response.total
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The type is assigned before super.onViewCreated, so it is already set for anything the
        // base class runs there. Missing arguments give 0, which equals KOST_ADS_TYPE.
        viewModel.adsType = arguments?.getInt(KEY_ADS_TYPE) ?: 0
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts with a fresh dialog queue.
        dialogQueueManager.reset()

        (childFragmentManager.findFragmentByTag("singgahsini_entry_point_modal_tag") as? SinggahsiniModalCV)
            ?.dismissAllowingStateLoss()
    }

    @VisibleForTesting
    fun openCreateKost() {
        // The result comes back through createKostLauncher, which reloads the list on RESULT_OK.
        val intent = DuplicateKosListActivity.newIntent(context, CreateKostFromEnum.MY_ADS.value)
        createKostLauncher.launch(intent)
    }

    @VisibleForTesting
    fun openOnboardingAutoBBK() {
        // Called from BookingActivationClickListener's confirm. The result is handled by
        // onboardingLauncher, which may open a redirect URL in the web view.
        val intent = OnBoardingAutoBbkActivity.newIntent(
            context = context,
            source = RedirectionSourceBookingEnum.POPUP_INTERCEPT_MY_ADS.source
        )
        onboardingLauncher.launch(intent)
    }

    @VisibleForTesting
    fun openMamiAdsTopUp() {
        // The result is handled by topUpLauncher, which acts only for kos ads.
        val intent = PremiumBalanceFormActivity.onNewIntent(
            context = requireContext(),
            pageSource = RedirectionSourceEnum.MY_PROPERTY.source
        )
        topUpLauncher.launch(intent)
    }

    fun refreshMamiAdsProfileAndPropertyList() {
        // Reloads the ads profile through the premium view model and then reloads the property
        // list.
        viewModel.premiumViewModel.loadMamiAdsProfile()
        loadListAds()
    }

    fun trackMamiAdsAllocate(entity: OwnerDataKostEntity) {
        // The balance and the active ads come from the session, and the rest comes from the
        // clicked property. A null promotion leaves the budget, package type and remaining balance
        // null.
        val model = MamiAdsTrackerModel(
            ownerId = dabangApp.sessionManager.ownerId,
            saldo = DormeLorSession.mamiAdsBalance.toInt(),
            source = RedirectionSourceEnum.MY_PROPERTY.source,
            activeAds = DormeLorSession.activeAds,
            propertyName = entity.roomTitle,
            roomId = entity.id?.toLong(),
            gpBadge = entity.gpBadge?.label,
            budget = entity.mamiadsPromotion?.budget,
            packageType = entity.mamiadsPromotion?.type,
            remainingSaldo = entity.mamiadsPromotion?.remainingSaldoAmount(),
            buttonName = entity.toggleStatusValue(),
            statusSebelum = entity.lastToggleStatus
        )

        OwnerPremiumTracker.trackToogleClicked(
            context = requireContext(),
            model = model
        )
    }

    /**
     * Runs OwnerAdsSetup in a coroutine launched from this fragment and returns its Job.
     */
    override fun render(): Job = launch {
        OwnerAdsSetup(this@OwnerAdsFragment).setup()
    }

    override fun showLoading() {
        // Mirrors dismissLoading and shows the host activity's loading view when it exists.
        activity?.apply {
            val loadingView = findViewById<View>(R.id.loadingView)
            loadingView?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Argument key whose int value becomes viewModel.adsType in onViewCreated.
         */
        const val KEY_ADS_TYPE = "KEY_ADS_TYPE"

        const val KOST_ADS_TYPE = 0
        const val APARTMENT_ADS_TYPE = 1
        const val MARKETPLACE_ADS_TYPE = 2
        const val MAMIADS_BALANCE_REQUEST_CODE = 918
        const val REQ_OPEN_CREATE_KOST = 44

        internal val isAbTestingVariant: Boolean
            get() = MamiApp.sessionManager.abTestingOwner.run {
                contains(ExperimentValueEnum.VARIAN_A.value)
                        || contains(ExperimentValueEnum.VARIAN_B.value)
            }
    }

    fun showToastMustActivateBooking(toastLabel: String) {
        // Cancelling the previous toast keeps repeated calls from queuing toasts behind one
        // another.
        mToast?.cancel()
        mToast = Toast.makeText(activity, toastLabel, Toast.LENGTH_SHORT)
        mToast?.show()
    }

}
