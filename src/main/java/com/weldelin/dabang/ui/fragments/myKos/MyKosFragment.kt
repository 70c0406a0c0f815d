/*
 * Builds the tenant's kos screen as one RecyclerView list made of three FastAdapter sections
 * joined by a ConcatAdapter: the kos section chosen by the view model's kos type, a menu section,
 * and a list of recommended kos. registerObserver connects LiveData from MyKosViewModel and the
 * activity-scoped MainViewModel to these builders. A kosState SUCCESS rebuilds the kos section, a
 * menuState rebuilds the menu, and a recommendationResponse replaces the recommendations. Each
 * section is rebuilt from a fresh list of Components whose string identifiers let the adapters
 * match old and new items. The cards' buttons open other screens for a result, and
 * onActivityResult turns most of those results into a full reload through onReloadPage.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.openActivityForResultWithUri
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentMyKosBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.models.MamiHelpWaModel
import com.weldelin.dabang.feature.myKos.models.MyKosButtonModel
import com.weldelin.dabang.feature.myKos.models.MyKosItemModel
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBenefitItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MenuMyKosCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosMenuCV
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel
import com.weldelin.dabang.views.components.KosRecommendationCV
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.text.toIntOrNull
import unnamed.MultiActionFunction
import unnamed.MyKosFragmentActions
import unnamed.MyKosMenuHandler
import unnamed.MyKosRenderCoroutine
import unnamed.KosRecommendationBinder
import unnamed.MyKosButtonLambda
import unnamed.MyKosFragmentListener

/**
 * The generic argument ties the fragment's viewModel property to MyKosViewModel, and the layout id
 * is the one that FragmentMyKosBinding binds.
 */
class MyKosFragment :
    BaseFragment<MyKosViewModel>(MyKosViewModel::class, R.layout.fragment_my_kos) {
    /**
     * The title, the swipe-refresh layout and kosRV are all reached through this binding, so every
     * builder below needs the view to exist.
     */
    internal val binding by viewBinding(FragmentMyKosBinding::bind)
    /**
     * Holds the kos-type section, which is first in the ConcatAdapter. The section is replaced
     * through diffCalculateAdapter on each successful kos state, on an error, and on a loyalty
     * change while the type is STAY.
     */
    private val kosAdapter by lazy { FastItemAdapter<Component<*>>() }
    /**
     * Despite its name, this adapter holds the recommended kos list, which
     * handleRecommendationResponse fills. It sits last in the ConcatAdapter.
     */
    private val secondaryAdapter by lazy { FastItemAdapter<IItem<*, *>>() }
    /**
     * Despite its name, this adapter holds the footer menu section, which setUpMenuView fills. It
     * sits between the kos section and the recommendations.
     */
    private val recommendationAdapter by lazy { FastItemAdapter<IItem<*, *>>() }
    /**
     * Shared with the host activity through Koin, so flags set here, such as isOpenTenantChat, and
     * flags observed here, such as isReloadMyKos, are seen by other screens of that activity.
     */
    internal val mainViewModel: MainViewModel by activityViewModel()

    @VisibleForTesting
    var cancelDialog: CancelContractModalCV? = null

    @VisibleForTesting
    var fakeDoorDialog: FakeDoorModalCV? = null

    /**
     * The block runs on the main dispatcher because it works with views. The Job returned by
     * launch is handed back to the caller.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = MyKosRenderCoroutine(this))

    /**
     * Every observer uses the fragment as its lifecycle owner. Most observers pass the value on to
     * the view model, and the others rebuild a section or open a page.
     */
    internal fun registerObserver() {
        viewModel.favoriteApiResponse.observe(this) {
            viewModel.handleFavoriteApiResponse(it)
        }
        // LOADING shows the refresh spinner. SUCCESS and ERROR stop the spinner before rebuilding
        // the kos section. Any other state leaves the screen as it is.
        viewModel.kosState.observe(this) {
            when (it) {
                UIViewState.LOADING -> binding.swipeRefresh.isRefreshing = true
                UIViewState.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    setMyKosSuccessView()
                }
                UIViewState.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    setMyKosErrorView()
                }
                else -> {}
            }
        }
        // The view model handles the new state before setUpMenuView reads getFilteredMenu to build
        // the section.
        viewModel.menuState.observe(this) {
            viewModel.handleMenuState(it)
            setUpMenuView(it)
        }
        mainViewModel.myKosRedirectSource.observe(this) {
            // A null source is ignored, so the last non-null redirect source stays in the view
            // model.
            it?.let { source -> viewModel.redirectSource = source }
        }
        mainViewModel.targetMyKos.observe(this) {
            // The value is copied as it is, including null.
            viewModel.targetMyKos = it
        }
        mainViewModel.isReloadMyKos.observe(this) {
            // Only true triggers a reload. False and null are ignored.
            if (it == true) onReloadPage()
        }
        mainViewModel.isMyKosFakeDoorActive.observe(this) {
            // Any value other than true, including null, hides the modal.
            if (it == true) showFakeDoor() else hideFakeDoor()
        }
        mainViewModel.isMyKosCancelDialogActive.observe(this) {
            // Only a non-true value acts here. A true value leaves the dialog as it is.
            if (it != true) hideCancelContractDialog()
        }
        mainViewModel.isLogout.observe(this) {
            if (it == true) viewModel.clearOldData()
        }
        viewModel.terminateApiResponse.observe(this) {
            viewModel.handleTerminateResponse(requireContext(), it)
        }
        viewModel.toastCVMessage.observe(this) {
            // Each message the view model emits is shown as a short toast.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.recommendationResponse.observe(this) {
            handleRecommendationResponse(it)
        }
        // The raw availability API response and the availability result are handled in two
        // separate steps. openExtendContractPage later reads roomAvailabilityExtendResponse.value
        // for the latest available date.
        viewModel.roomAvailabilityExtendApiResponse.observe(this) {
            viewModel.handleRoomAvailabilityToExtend(it)
        }
        viewModel.roomAvailabilityExtendResponse.observe(this) {
            viewModel.handleRoomAvailabilityExtendResponse(it)
        }
        viewModel.isOpenExtendContract.observe(this) {
            // The extend page opens only on true.
            if (it == true) openExtendContractPage()
        }
        viewModel.loyaltyLevelState.observe(this) {
            // Only the STAY layout is rebuilt when the loyalty state changes. The empty layout
            // also shows the loyalty card, but it is refreshed only on its next render.
            if (viewModel.getMyKosType() == MyKosTypeEnum.STAY.key) setUpStayView()
        }
    }

    internal fun renderView() {
        // The list is set up before any observer can fill the adapters. The help chat numbers are
        // read from remote config here, before contactCs can use them.
        setUpRecyclerView()
        getMamiHelpWa()
        binding.titleTextView.bind {
            text = getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title)
        }
        // The spinner starts off. MyKosFragmentListener then receives each pull-to-refresh
        // gesture.
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener(MyKosFragmentListener(this))
    }

    private fun setUpRecyclerView() {
        binding.kosRV.apply {
            // With no item animator, rebuilt sections are drawn without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            // The order of the adapters sets the order on screen: the kos section, then the menu
            // section, then the recommended kos.
            adapter = ConcatAdapter(kosAdapter, recommendationAdapter, secondaryAdapter)
            // Keeps up to 20 off-screen item views for reuse.
            setItemViewCacheSize(20)
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Extra space below the last item
                    if (parent.getChildAdapterPosition(view) == (adapter?.itemCount ?: 0) - 1) {
                        // The adapter here is the ConcatAdapter, so only the very last item across
                        // all three sections gets the 24dp bottom offset. For example, with 5 kos
                        // items, 2 menu items and 3 recommendations, only position 9 gets it.
                        outRect.bottom = 24.dp
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only scroll events update the flag, so until the first scroll the refresh layout
                // keeps its current enabled state.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Pull to refresh only from the top of the list
                    binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
                }
            })
        }
    }

    @VisibleForTesting
    fun showFakeDoor() {
        // The title comes from viewModel.fakeDoorMenu. Dismissing the modal calls hideFakeDoor,
        // which clears that menu while the dialog still counts as showing.
        fakeDoorDialog = FakeDoorModalCV.create {
            title = viewModel.fakeDoorMenu?.title.orEmpty()
            onDismissListener = { hideFakeDoor() }
        }
        fakeDoorDialog?.show(requireActivity().supportFragmentManager, "MyKosFragment")
    }

    @VisibleForTesting
    fun hideFakeDoor() {
        // When the modal was never shown or is already gone, nothing happens, and fakeDoorMenu is
        // kept.
        if (fakeDoorDialog?.dialog?.isShowing == true) {
            viewModel.fakeDoorMenu = null
            fakeDoorDialog?.dismiss()
        }
    }

    @VisibleForTesting
    fun hideCancelContractDialog() {
        // This does nothing unless the dialog is currently showing.
        if (cancelDialog?.dialog?.isShowing == true) {
            cancelDialog?.dismiss()
        }
    }

    @VisibleForTesting
    fun showSuccessExtendContractDialog() {
        // The right button opens the tenant billing scheme through openSchemePage. The left button
        // is given only its text here.
        DefaultModalCV.create {
            title = "Berhasil perpanjang kontrak"
            subtitle = "Tagihan bulanan untuk kos kamu berhasil diaktifkan dan berlaku mulai bulan depan"
            rightButtonText = "Lihat Tagihan Bulanan"
            rightButtonOnClickListener = { openSchemePage(SCHEME_TAGIHAN_KOST_SAYA) }
            leftButtonText = "Kembali ke Halaman Kos"
        }.show(requireActivity().supportFragmentManager, null)
    }

    @VisibleForTesting
    fun onReloadPage() {
        // The order matters: old data is cleared, the fake-door session is set up, and only then
        // is the kos data loaded. viewModel inside apply is the same object as the receiver.
        viewModel.apply {
            clearOldData()
            viewModel.setUpFakeDoorSession()
            loadMyKos(requireContext())
        }
    }

    @VisibleForTesting
    fun setUpEmptyMyKosView() {
        // The empty-state content is built from the remote config entry. When getEmptyMyKosData
        // returns null, the error view is shown instead.
        val emptyMyKosData =
            viewModel.getEmptyMyKosData(RemoteConfig.getString("empty_state_kos_saya"))
        emptyMyKosData?.let { data ->
            val components = mutableListOf<Component<*>>()
            data.title?.let {
                components.add(getSectionTitle(it))
            }

            viewModel.loyaltyLevelState.value?.let {
                components.add(getLoyaltyLevelComponent(it))
            }

            data.description?.let { desc ->
                components.add(getEmptyKosDescriptionComponent(desc))
            }

            data.benefits?.let {
                components.addAll(getEmptyKosBenefitComponents(it))
            }

            data.buttons?.let {
                components.addAll(getEmptyKosButtonComponent(it))
            }

            // The claim-contract button is always added last, whatever the config holds.
            components.add(getClaimContractButton())
            kosAdapter.diffCalculateAdapter(components)
        } ?: setMyKosErrorView()
    }

    @VisibleForTesting
    fun setMyKosSuccessView() {
        // onActivityResult sets this flag after a successful invoice result. Clearing it here
        // means the dialog appears on only one successful render.
        if (viewModel.isSuccessPayRecurring) {
            showSuccessExtendContractDialog()
            viewModel.isSuccessPayRecurring = false
        }
        viewModel.apply {
            val components = mutableListOf<Component<*>>()
            // EMPTY builds the empty layout and requests recommendations. No visited tracker is
            // sent in this branch.
            if (getMyKosType() == MyKosTypeEnum.EMPTY.key) {
                setUpEmptyMyKosView()
                viewModel.callRecommendationApi()
            } else if (getMyKosType() == MyKosTypeEnum.SETTLEMENT.key) {
                components.add(
                    getSectionTitle(
                        getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_header_settlement_type)
                    )
                )
                // SETTLEMENT marks step 2 of the booking progress as active. CHECK_IN marks step
                // 3.
                components.add(
                    getBookingProgressComponent(
                        2,
                        HorizontalPointerCV.PointerType.ACTIVE
                    )
                )

                getTitleText()?.let {
                    components.add(getTitleComponent(it))
                }
                // The room card is added even when the response has no room, because
                // getRoomComponent accepts null.
                components.add(getRoomComponent(kosResponse?.room))
                components.add(getDividerComponent())
                components.add(
                    getPayComponent()
                )
                kosAdapter.diffCalculateAdapter(components)
                viewModel.sendMyKosVisitedTracker(requireContext())
            } else if (getMyKosType() == MyKosTypeEnum.CHECK_IN.key) {
                components.add(
                    getSectionTitle(
                        getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_header_check_in_type)
                    )
                )
                components.add(
                    getBookingProgressComponent(
                        3,
                        HorizontalPointerCV.PointerType.ACTIVE
                    )
                )

                getTitleText()?.let {
                    components.add(getTitleComponent(it))
                }

                components.add(getRoomComponent(kosResponse?.room))
                components.add(
                    getCheckInComponent()
                )

                // The FAQ block appears only when the response carries helps. For example, helps
                // with 3 menu entries add a divider, a category title and 3 help items after the
                // check-in card.
                kosResponse?.personalized?.helps?.let { helps ->
                    components.add(getDividerComponent())
                    components.add(
                        getCategoryComponent(
                            getString(R.string.title_checkin_faq_section)
                        )
                    )
                    components.addAll(helps.listMenu.map { getHelpComponent(it) })
                }

                kosAdapter.diffCalculateAdapter(components)
                viewModel.sendMyKosVisitedTracker(requireContext())
            } else if (getMyKosType() == MyKosTypeEnum.STAY.key) {
                // STAY uses the same builder that the loyalty observer calls, so both paths
                // produce the same list.
                setUpStayView()
                viewModel.sendMyKosVisitedTracker(requireContext())
            } else {
                // An unrecognised kos type falls back to the error view.
                setMyKosErrorView()
            }
        }

        (binding.kosRV.adapter?.itemCount ?: 0).apply {
            // The count is taken over all three sections of the ConcatAdapter. Any item at all
            // sends the list back to the top after a rebuild.
            if (this > 0) binding.kosRV.scrollToPosition(0)
        }
    }

    private fun setUpStayView() {
        viewModel.apply {
            val components = mutableListOf<Component<*>>()
            // The STAY greeting fills the string resource with the user name stored in
            // DormeLorSession.
            components.add(
                getSectionTitle(
                    getString(
                        com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_header_stay_type,
                        DormeLorSession.nameUser
                    )
                )
            )

            // The loyalty card is added only after the view model has a loyalty state, which is
            // why the loyalty observer calls this builder again.
            loyaltyLevelState.value?.let {
                components.add(
                    getLoyaltyLevelComponent(it)
                )
            }

            viewModel.apply {
                getTitleText()?.let {
                    components.add(getTitleComponent(it))
                }
                components.add(getRoomComponent(kosResponse?.room))
                components.add(
                    getStayComponent()
                )
            }
            // Replaces the whole kos section. The menu and recommendation sections are left as
            // they are.
            kosAdapter.diffCalculateAdapter(components)
        }
    }

    /** The recommended kos list below the page is replaced by the latest response's rooms. */
    private fun handleRecommendationResponse(response: HistoryFavoriteResponse?) {
        // A null response or null rooms gives an empty list, which clears the recommendations.
        secondaryAdapter.setNewList(getKosRecommendationComponent(response?.rooms.orEmpty()))
    }

    /** The menu section below the kos: the filtered menu under its title, or the error state. */
    private fun setUpMenuView(state: UIViewState) {
        // On SUCCESS with an empty filtered menu, an empty list is set, so the section disappears.
        // On ERROR, the title and an error card are shown, and the card's retry reloads the whole
        // page. Any other state clears the section.
        when (state) {
            UIViewState.SUCCESS -> {
                val components = mutableListOf<IItem<*, *>>()
                getMenuItemComponents().takeIf { it.isNotEmpty() }?.let {
                    // The arguments are positional: a divider Spacing.x12 high, with Spacing.x0 at
                    // the start and Spacing.x8 at the end.
                    components.add(getDividerComponent(Spacing.x12.value, Spacing.x0, Spacing.x8))
                    components.add(
                        getTitleComponent(
                            getString(R.string.title_footer_menu_kost_saya),
                            Rectangle(Spacing.x16, Spacing.x8, Spacing.x16)
                        )
                    )
                    components.add(getMenuMyKos(it))
                }
                recommendationAdapter.setNewList(components)
            }
            UIViewState.ERROR -> recommendationAdapter.setNewList(
                listOf(getSectionTitle(getString(R.string.title_footer_menu_kost_saya)), getErrorComponent())
            )
            else -> recommendationAdapter.clear()
        }
    }

    @VisibleForTesting
    fun getMenuItemComponents(): List<Component<*>> {
        // Builds one MyKosMenuCV per filtered menu entry, and MyKosMenuHandler fills each one. For
        // example, id 5 with slug "chat-pemilik" gives the identifier "kos_menu5chat-pemilik".
        return viewModel.getFilteredMenu().map { menu ->
            LinearContainer.newComponent({ MyKosMenuCV(requireContext()) }) {
                MyKosMenuHandler(0, this@MyKosFragment, menu).invoke(this)
            }.setIdentifier(ID_MENU + menu.id + menu.slug)
        }
    }

    private fun getMenuMyKos(items: List<Component<*>>): Component<*> {
        // The identifier depends only on the item count. For example, 4 items give "kos_menu4", so
        // two different menus of the same size share one identifier.
        return ConstraintContainer.newComponent({ MenuMyKosCV(requireContext()) }) {
            componentMargin = Rectangle(top = Spacing.x8, bottom = Spacing.x48)
            listMenu = items
        }.setIdentifier(ID_MENU + items.size)
    }

    @VisibleForTesting
    fun getKosRecommendationComponent(list: List<PropertyEntity>): List<Component<KosRecommendationCV>> {
        // The identifier joins the entity's hashCode, title, address and id. Any change in the
        // entity therefore gives the item a new identity.
        return list.map { propertyEntity ->
            FrameContainer.newComponent({ KosRecommendationCV(requireContext()) }, state = KosRecommendationBinder(this, propertyEntity, 0)).setIdentifier(
                "${propertyEntity.hashCode()}${propertyEntity.roomTitle}${propertyEntity.address}${propertyEntity.id}"
            )
        }
    }

    private fun getEmptyKosButtonComponent(buttons: List<MyKosButtonModel>): List<Component<*>> {
        // Builds one ButtonCV per configured button, with its state supplied by MyKosButtonLambda.
        // Two buttons with the same text and scheme end up with the same identifier.
        return buttons.map { item ->
            FrameContainer.newComponent({ ButtonCV(requireContext()) }, state = MyKosButtonLambda(item, this)).setIdentifier(ID_EMPTY_KOS_BUTTON + item.text + item.scheme)
        }
    }

    private fun getEmptyKosBenefitComponents(benefits: List<MyKosItemModel>): List<Component<*>> {
        // Each benefit shows its text and icon. The identifier joins the benefit prefix, the text
        // and the icon.
        return benefits.map { item ->
            LinearContainer.newComponent({ MyKosBenefitItemCV(requireContext()) }) {
                name = item.text
                icon = item.icon
            }.setIdentifier(ID_EMPTY_KOS_BENEFIT + item.text + item.icon)
        }
    }

    private fun getEmptyKosDescriptionComponent(description: String): Component<*> {
        // The description text itself is the identifier.
        return LinearContainer.newComponent({ TextViewCV(requireContext()) }) {
            text = description
        }.setIdentifier(description)
    }

    private fun getClaimContractButton(): Component<*> {
        // The button opens code verification. A RESULT_OK from that page reloads the screen.
        return FrameContainer.newComponent({ ButtonCV(requireContext()) }) {
            buttonText = getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_claim_contract_button_text)
            onClickListener = { openCodeVerificationPage() }
        }.setIdentifier(ID_CLAIM_CONTRACT_BUTTON)
    }

    /** Opens the tenant help (CS) WhatsApp chat; the number comes from getMamiHelpWa. */
    internal fun contactCs() {
        // Uses the tenant number that getMamiHelpWa stored. null is passed as the second argument
        // of openWhatsAppChat.
        requireActivity().openWhatsAppChat(viewModel.mamiHelpWaTenant, null)
    }

    @VisibleForTesting
    fun getMamiHelpWa() {
        // The JSON from remote config is parsed into MamiHelpWaModel. Fixed fallback numbers are
        // used when the number block or one of its fields is missing.
        val mamiHelpWa =
            GSONManager.fromJson(
                RemoteConfig.getString("mamihelp_wa"),
                MamiHelpWaModel::class.java
            )

        viewModel.apply {
            mamiHelpWaTenant = mamiHelpWa.mamiHelpWaNumber?.tenant ?: "6280000000001"
            mamiHelpWaOwner = mamiHelpWa.mamiHelpWaNumber?.owner ?: "6280000000002"
        }
    }

    private fun getLoyaltyLevelComponent(loyaltyLevelState: LoyaltyLevelCV.State): Component<*> {
        // The margin is set on the state object passed in, which is the same object held in
        // loyaltyLevelState.value, so the change stays on that state.
        loyaltyLevelState.apply {
            componentMargin = Rectangle(
                Spacing.x16,
                Spacing.x2,
                Spacing.x16
            )
        }
        // The state is bound when the view is attached. The identifier includes the state's string
        // form, so a changed state becomes a new item. A click opens loyaltyLevelScheme, and
        // returning true marks the click as handled.
        return ConstraintContainer.newComponent<LoyaltyLevelCV.State, LoyaltyLevelCV>({ LoyaltyLevelCV(it) })
            .onAttached { it.bind(loyaltyLevelState) }
            .setIdentifier("$ID_LOYALTY_LEVEL_STATE + $loyaltyLevelState")
            .withOnItemClickListener { _, _, _, _ ->
                openSchemePage(viewModel.loyaltyLevelScheme)
                true
            } as Component<*>
    }

    fun openBookingDetailPage() {
        // A missing booking or booking id sends 0. The last argument is the fixed source label
        // "kos saya".
        UserBookingDetailActivity.startActivity(
            requireActivity(),
            viewModel.kosResponse?.booking?.id?.toInt() ?: 0,
            isFromIntercept = false,
            isFromBookingSuccess = false,
            "kos saya"
        )
    }

    @VisibleForTesting
    fun openCodeVerificationPage() {
        // The activity is named by a class-name string and started through the reflection helper.
        // Its result comes back under CODE_TO_VERIFICATION.
        launchReflectionActivityForResult("com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity", CODE_TO_VERIFICATION)
    }

    /** The extend page's result (CODE_TO_EXTEND) reloads the page. */
    @VisibleForTesting
    fun openExtendContractPage() {
        // Any missing part of the response turns the matching extra into null. The latest
        // available date is taken from the most recent availability result.
        val kosResponse = viewModel.kosResponse
        launchReflectionActivityForResult(
            "com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity",
            CODE_TO_EXTEND,
            mapOf(
                Pair("extra_contract_id", kosResponse?.contract?.id?.toInt()),
                Pair("extra_contract_type", kosResponse?.personalized?.formattedRentType()),
                Pair("extra_end_date", kosResponse?.contract?.formattedEndDate()),
                Pair("extra_request_date", kosResponse?.booking?.formattedRequestDate()),
                Pair("extra_duration_label", kosResponse?.booking?.durationString),
                Pair("extra_max_available_date", viewModel.roomAvailabilityExtendResponse.value?.availableUntilDate),
                Pair("extra_price", kosResponse?.prices?.total?.priceTotalString),
            )
        )
    }

    @VisibleForTesting
    fun openInvoicePage() {
        // With no unpaid invoice link, nothing opens. The literal 252 matches the first case in
        // onActivityResult, which reloads and reads the recurring-payment flag.
        viewModel.kosResponse?.nearestUnpaidInvoice?.invoiceLink?.let { url ->
            startActivityForResult(Intent(activity, InvoiceActivity::class.java).apply {
                putExtra("url_web", url)
            }, 252)
        }
    }

    @VisibleForTesting
    fun openKosInformationPage(data: MyKosRoomModel?) {
        // All extras come from the room model. If data is null, every extra is null.
        launchReflectionActivity(
            "com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity",
            mapOf(
                Pair("extra_song_id", data?.songId),
                Pair("extra_kos_gender", data?.formattedGender()),
                Pair("extra_kos_address", data?.address),
                Pair("extra_kos_name", data?.name),
            )
        )
    }

    @VisibleForTesting
    fun openOwnerChat() {
        viewModel.apply {
            val groupChannelUrl = getGroupChannelUrl()
            // A null or blank group channel URL sets isOpenTenantChat on MainViewModel instead of
            // opening a channel.
            if (groupChannelUrl.isNullOrBlank()) {
                mainViewModel.isOpenTenantChat.value = true
            } else {
                (requireActivity() as? AppCompatActivity)?.let {
                    ChannelManager.openChannel(
                        activity = it,
                        url = groupChannelUrl,
                        redirectionSourceEnum = RedirectionSourceEnum.MY_KOS
                    )
                }
            }
        }
    }

    fun openReviewPage() {
        // A kos that is already reviewed opens nothing. The review result reloads the page
        // whatever its result code.
        if (!viewModel.isReviewed()) {
            startActivityForResult(
                DetailReviewActivityV2.onNewIntent(
                    requireContext(),
                    viewModel.kosResponse?.room?.songId?.toInt(),
                    viewModel.kosResponse?.contract?.id?.toInt(),
                ), CODE_TO_REVIEW
            )
        }
    }

    @VisibleForTesting
    fun openRoomDetail() {
        // Nothing opens when songId yields no Int. The intent marks the visit as coming from a
        // rejected contract.
        viewModel.kosResponse?.room?.songId?.toIntOrNull()?.apply {
            startActivity(
                RoomDetailActivity.newIntent(
                    requireActivity(),
                    this,
                    RedirectionSourceEnum.MY_KOS,
                    false
                ).putExtra("key_is_from_rejected_contract", true)
            )
        }
    }

    fun openRoomDetail(value: PropertyEntity) {
        // An id that does not parse becomes 0. The promoted flag is passed on, and the result
        // comes back under CODE_TO_REFRESH_RECOMMENDATION.
        val intent = RoomDetailActivity.newIntent(
            requireContext(),
            value.id?.toIntOrNull() ?: 0,
            RedirectionSourceEnum.MY_KOST_RECOMMENDATION
        )
        intent.putExtra("room_detail_from_ads", value.isPromoted)
        startActivityForResult(intent, CODE_TO_REFRESH_RECOMMENDATION)
    }

    @VisibleForTesting
    fun openSchemePage(scheme: String?) {
        // A null or blank scheme is ignored. Every link carries the same contract, room and
        // redirect-source extras, even when some of them are null.
        scheme?.takeIf { it.isNotBlank() }?.let {
            try {
                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                ).apply {
                    putExtra("extra_tenant_id", viewModel.kosResponse?.contract?.tenantId)
                    putExtra("extra_contract_id", viewModel.kosResponse?.contract?.id)
                    putExtra("extra_redirection_source", viewModel.redirectSource)
                    putExtra("extra_song_id", viewModel.kosResponse?.room?.songId)
                    putExtra(
                        "extra_confirmed_date",
                        viewModel.kosResponse?.terminateStatus?.confirmedAt
                    )
                    putExtra(
                        "extra_is_controlled_property",
                        viewModel.kosResponse?.room?.isControlledProperty
                    )
                }

                // When the fragment has no activity, nothing opens. Any exception from building or
                // opening the intent is printed and not rethrown.
                activity?.let { act ->
                    act.openActivityForResultWithUri(deepLinkIntent, CODE_OPEN_SCHEME)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @VisibleForTesting
    fun setMyKosErrorView() {
        // Replaces only the kos section with an error card followed by a divider. The menu and
        // recommendations stay as they were.
        val components = mutableListOf<Component<*>>()
        getErrorComponent().let(components::add)
        getDividerComponent().let(components::add)
        kosAdapter.diffCalculateAdapter(components)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Invoice (252), verification and extend results reload only on RESULT_OK. Review and
        // request 13 reload on any result. For example, a cancelled verification matches no case
        // and goes to super.
        if (requestCode == 252 && resultCode == Activity.RESULT_OK) {
            onReloadPage()
            data?.let {
                // onReloadPage has already been called when this flag is set. A missing extra or
                // missing extras count as false.
                viewModel.isSuccessPayRecurring =
                    it.extras?.getBoolean("extra_is_recurring_payment", false) ?: false
            }
        } else if (requestCode == CODE_TO_REVIEW) {
            onReloadPage()
        } else if (requestCode == 13) {
            onReloadPage()
        } else if (requestCode == CODE_TO_VERIFICATION && resultCode == Activity.RESULT_OK) {
            onReloadPage()
        } else if (requestCode == CODE_TO_EXTEND && resultCode == Activity.RESULT_OK) {
            onReloadPage()
        } else if (requestCode == CODE_TO_REFRESH_RECOMMENDATION) {
            // The recommendations and favourites are refreshed only when the room detail result
            // reports a change to the love state.
            if (data?.getBooleanExtra(KEY_LOVE_CHANGED, false) == true) {
                viewModel.callRecommendationApi()
                // Other listeners on the default EventBus receive the plain string
                // "key_refresh_favorite".
                EventBus.getDefault().post("key_refresh_favorite")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The identifier joins the padding's string form, "section_title" and the text, so the same
     * text with a different padding is a different item.
     */
    private fun getSectionTitle(
        contractText: String,
        padding: Rectangle = Rectangle(Spacing.x16, Spacing.x8, Spacing.x16)
    ): Component<*> {
        return LinearContainer.newComponent({ TextViewCV(requireContext()) }) {
            text = contractText
            componentMargin = padding
        }.setIdentifier(padding.toString() + "section_title" + contractText)
    }

    private fun getCheckInComponent(): Component<*> {
        // The identifier includes the response's hashCode, so a new response produces a new
        // check-in item.
        return LinearContainer.newComponent({ CheckInPersonalizeCV(requireContext()) }) {
            // The card shows the booked check-in date; check-in stays disabled unless the
            // response enables it.
            date = viewModel.kosResponse?.booking?.formattedCheckInDate()
            isButtonEnable = viewModel.kosResponse?.personalized?.isCheckinEnable ?: false
            onCheckIn = { openCodeVerificationPage() }
            onCancel = { openBookingDetailPage() }
        }.setIdentifier(ID_CHECK_IN_STATE + viewModel.kosResponse?.hashCode())
    }

    private fun getPayComponent(): Component<*> {
        // Every field comes from the current kosResponse. The pay button opens the invoice page.
        return LinearContainer.newComponent({ PayPersonalizeCV(requireContext()) }) {
            paymentLabel = viewModel.kosResponse?.nearestUnpaidInvoice?.invoiceName
            paymentValue = viewModel.kosResponse?.personalized?.formattedTotalAmount()
            date = viewModel.kosResponse?.personalized?.dueDate
            nearestUnpaidInvoice = viewModel.kosResponse?.nearestUnpaidInvoice
            contract = viewModel.kosResponse?.contract
            onPay = { openInvoicePage() }
        }.setIdentifier(ID_PAY_STATE + viewModel.kosResponse?.hashCode())
    }

    private fun getStayComponent(): Component<*> {
        return LinearContainer.newComponent({ StayPersonalizeCV(requireContext()) }) {
            val kosResponse = viewModel.kosResponse
            paymentLabel = kosResponse?.nearestUnpaidInvoice?.invoiceName
            paymentValue = kosResponse?.personalized?.formattedTotalAmount()
            dueDate = kosResponse?.personalized?.dueDate
            // When the response gives no minimum day count, 3 is used.
            minDays = kosResponse?.personalized?.getMinimumDayToShowPayComponent() ?: 3L
            isFromDbet = viewModel.isFromDbetFunnel()
            isTerminated = viewModel.isTerminatedContract()
            isReviewed = viewModel.isReviewed()
            rating = viewModel.getReviewRating()
            isAutoExtend = kosResponse?.contract?.isAutoExtend ?: false
            isContinuableReqContract = kosResponse?.isContinuableReqContract
            reqExtendStatus = kosResponse?.reqExtend?.getStatusEnum()
            contract = kosResponse?.contract
            nearestUnpaidInvoice = kosResponse?.nearestUnpaidInvoice
            extendInformation = kosResponse?.extendInformation
            isRequestExtendEarlyOffer = kosResponse?.isRequestExtendEarlyOffer
            earlyOfferExtendDate = kosResponse?.requestExtendEarlyOfferDate
            // The card's buttons lead to the pages the scheme links opened: the bill, the
            // extension (action 7: the room's availability, then the extend page) and the review.
            onPay = { openInvoicePage() }
            onRequestExtend = MyKosFragmentActions(this@MyKosFragment, 7)
            onReview = { openReviewPage() }
        }.setIdentifier(
            ID_STAY_STATE +
                    "${viewModel.kosResponse?.isContinuableReqContract?.hashCode() ?: 0}" +
                    "${viewModel.kosResponse?.reqExtend?.hashCode() ?: 0}" +
                    "${viewModel.kosResponse?.isRequestExtendEarlyOffer?.hashCode() ?: 0}" +
                    "${viewModel.kosResponse?.requestExtendEarlyOfferDate?.hashCode() ?: 0}" +
                    "${viewModel.kosResponse?.hashCode()}${viewModel.kosResponse?.reqExtend?.getStatusEnum()}"
        )
    }

    private fun getCategoryComponent(title: String): Component<*> {
        // A plain text title whose identifier is the help category prefix plus the title.
        return LinearContainer.newComponent({ TextViewCV(requireContext()) }) {
            text = title
        }.setIdentifier(ID_HELP_CATEGORY_STATE + title)
    }

    private fun getHelpComponent(item: HelpItemModel): Component<*> {
        // Tapping the link sends it to openSchemePage, so a blank link does nothing.
        return LinearContainer.newComponent({ MyKosHelpItemCV(requireContext()) }) {
            title = item.name
            link = item.link
            onLinkClick = { openSchemePage(it) }
        }.setIdentifier(ID_HELP_ITEM_STATE + item.name + item.link)
    }

    private fun getDividerComponent(
        height: Int = 1.dp,
        startSpacing: Spacing = Spacing.x16,
        endSpacing: Spacing = Spacing.x16
    ): Component<*> {
        // All dividers share the single identifier ID_DIVIDER_STATE, whatever their height or
        // margins.
        return FrameContainer.newComponent({ DividerCV(requireContext()) }) {
            dividerHeight = height
            componentMargin = Rectangle(startSpacing, Spacing.x0, endSpacing)
        }.setIdentifier(ID_DIVIDER_STATE)
    }

    private fun getTitleComponent(
        title: String,
        padding: Rectangle = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
    ): Component<*> {
        // The identifier is ID_TITLE_STATE plus the text, so two titles with the same text share
        // one identity.
        return LinearContainer.newComponent({ TextViewCV(requireContext()) }) {
            text = title
            componentMargin = padding
        }.setIdentifier(ID_TITLE_STATE + title)
    }

    private fun getErrorComponent(): Component<*> {
        // The button reloads the whole page through onReloadPage.
        return LinearContainer.newComponent({ EmptyStateCV(requireContext()) }) {
            title = getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_error_failed_get_data_message)
            subtitle = getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_error_message_description)
            buttonOnClickListener = { onReloadPage() }
        }.setIdentifier(ID_KOS_ERROR_STATE)
    }

    private fun getRoomComponent(data: MyKosRoomModel?): Component<*> {
        // MultiActionFunction supplies the room card's state. With null data, the identifier
        // becomes "roomnullnull".
        return ConstraintContainer.newComponent({ MyRoomCV(requireContext()) }, state = MultiActionFunction(0, data, this))
            .setIdentifier("$ID_ROOM_STATE${data?.id}${data?.name}")
    }

    @VisibleForTesting
    fun getBookingProgressComponent(position: Int, type: HorizontalPointerCV.PointerType): Component<BookingProgressCV> {
        // The identifier joins the position and the type's string form, so step 2 and step 3 are
        // different items.
        return ConstraintContainer.newComponent({ BookingProgressCV(requireContext()) }) {
            selectedPosition = position
            selectedType = type
        }.setIdentifier("$ID_BOOKING_PROGRESS_STATE$position$type")
    }

    companion object {
        /**
         * Request codes 2345 to 2349 are separate from the literals 252 and 13 that
         * onActivityResult also handles. The ID_ constants are prefixes for the identifiers of
         * list items.
         */
        const val SLUG_OWNER_CHAT = "chat-pemilik"
        const val LINK_TNC_CANCEL_CONTRACT = "https://help.kosapp.example/post/syarat-dan-ketentuan-umum"
        const val LINK_AUTO_EXTEND_HELP = "https://help.kosapp.example/post/kontrak-saya-akan-segera-berakhir-dan-saya-ingin-lanjut-ngekos-apa-yang-harus-saya-lakukan "
        const val CODE_TO_REVIEW = 2346
        const val CODE_OPEN_SCHEME = 2345
        const val CODE_TO_VERIFICATION = 2347
        const val CODE_TO_REFRESH_RECOMMENDATION = 2348
        const val CODE_TO_EXTEND = 2349
        /**
         * The extra that onActivityResult reads from the room detail result to decide whether to
         * refresh recommendations and favourites.
         */
        const val KEY_LOVE_CHANGED = "love_changed"
        const val SCHEME_CONTRACT_KOST_SAYA = "dormelor://tenant-contract"
        /**
         * The billing scheme that the right button of the extend-success dialog opens.
         */
        const val SCHEME_TAGIHAN_KOST_SAYA = "dormelor://tenant-billing"
        const val PATH_CONTRACT_KOST_SAYA = "tenant-contract"
        const val PATH_TAGIHAN_KOST_SAYA = "tenant-billing"
        const val DEEPLINK_TAGIHAN_KOST_SAYA = "kost-saya?tagihan=true"
        const val QUERY_CONTRACT = "contract"
        const val QUERY_BILLING = "billing"

        const val ID_MENU_ERROR_STATE = "kos_error_state"
        const val ID_TITLE_STATE = "title"
        const val ID_SECTION_TITLE_STATE = "section_title"
        const val ID_CLAIM_CONTRACT_BUTTON = "claim_contract_button"
        const val ID_EMPTY_KOS_BUTTON = "empty_kos_button"
        const val ID_EMPTY_KOS_BENEFIT = "empty_kos_benefit"
        const val ID_MENU = "kos_menu"
        const val ID_HELP_ITEM_STATE = "item_state"
        const val ID_HELP_CATEGORY_STATE = "category_state"
        const val ID_ROOM_STATE = "room"
        const val ID_KOS_LOADING_STATE = "kos_loading"
        const val ID_KOS_ERROR_STATE = "kos_error_state"
        const val ID_LOYALTY_LEVEL_STATE = "loyalty_level_state"
        const val ID_DIVIDER_STATE = "divider"
        const val ID_STAY_STATE = "stay_state"
        const val ID_PAY_STATE = "pay_state"
        const val ID_CHECK_IN_STATE = "check_in_state"
        const val ID_BOOKING_PROGRESS_STATE = "booking_progress_state"
    }

}
