/*
 * Shows the owner's properties with their ad promotion state, and offers switches, budget buttons,
 * a filter and a bulk-allocation switch. render wires up the list, the observers, the alert and
 * the filter labels, then starts a load. Raw API responses go back to view-model handlers, and the
 * processed streams either redraw the rows or show an empty state. Each row's identifier is a hash
 * of its shown fields, so the diffing adapter rebinds only rows that changed. The view model holds
 * the property list, page, toggled index and filter flags that these methods read and write.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.formatPrice
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentMyAdsBinding
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListCV
import com.weldelin.dabang.models.EmptyStateModel
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.views.components.PropertyMamiAdsCV
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MyAdsFragmentBinder
import unnamed.MyAdsFragmentCallback

class MyAdsFragment :
    BaseFragment<MamiAdsViewModel>(MamiAdsViewModel::class, R.layout.fragment_my_ads) {

    /**
     * Tied to the fragment's view, and every method here reaches its views through it, so none of
     * them may run before the view exists.
     */
    val binding: FragmentMyAdsBinding by viewBinding(FragmentMyAdsBinding::bind)

    /**
     * Becomes true when the view model publishes a non-null allocation success message and false
     * on null; onActivityResult reads it to decide whether to redraw the rows.
     */
    var needsRefresh: Boolean = false

    /**
     * Built on first access, and only then attached to the recycler view, so that access must come
     * after the view binding is ready; onRefresh or renderPropertyComponents may be the first
     * caller.
     */
    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also { binding.myAdsRecyclerView.adapter = it }
    }

    /**
     * The order matters: observers are registered before onRefresh starts the first load, so the
     * first response is seen. setFilterText(null) sets both filter tags to the all-ads title,
     * which getDropDownItem later compares against to mark the selected entry.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupRecyclerView()
        registerObserver()
        bindAlertView()
        setFilterText(null)
        onRefresh()
    }

    internal fun bindAlertView() {
        binding.benefitAlertCV.bind(MyAdsFragmentBinder(this, 0))
    }

    /**
     * Each API response stream is handed to a view-model handler, which publishes the processed
     * stream observed on the following line. Only the processed streams draw anything, and every
     * observer uses this fragment as its lifecycle owner.
     */
    internal fun registerObserver() {
        viewModel.promotePropertyApiResponse.observe(this) { viewModel.handlePromotePropertyResponse(it) }
        viewModel.promotePropertyResponse.observe(this) { renderPropertyComponents() }
        viewModel.profileApiResponse.observe(this) { viewModel.handleOwnerProfileResponse(it) }
        viewModel.profileResponse.observe(this) { bindBulkAllocationSwitch(it?.profile?.isBulkAllocationDone) }
        viewModel.propertyApiResponse.observe(this) { viewModel.handleMamiAdsPropertyResponse(it) }
        // An empty list switches to the empty state; otherwise the empty view is hidden and the
        // list, toggle area and filter tag are shown before the rows are drawn.
        viewModel.propertyResponse.observe(this) {
            if (viewModel.propertyList.isEmpty()) showEmptyState() else {
                binding.emptyStateCV.gone()
                binding.allocationToggleView.visible()
                binding.myAdsRecyclerView.visible()
                binding.filterTagCV.visible()
                renderPropertyComponents()
            }
        }
        // Only an explicit true reloads; false and null are ignored.
        viewModel.isRefreshProfile.observe(this) { if (it == true) onRefresh() }
        // This records only whether a message arrived; the redraw it enables happens later in
        // onActivityResult.
        viewModel.successAllocationMessage.observe(this) { needsRefresh = it != null }
        viewModel.bulkAllocationApiResponse.observe(this) { viewModel.handleBulkAllocationResponse(it) }
        // After a processed bulk allocation response, the list reloads from page one so every row
        // shows the new allocation.
        viewModel.bulkAllocationResponse.observe(this) { onRefresh() }
    }

    internal fun setupRecyclerView() {
        // Without an item animator, rows that the diff replaces appear at once, with no change
        // animation.
        binding.myAdsRecyclerView.itemAnimator = null
        binding.myAdsRecyclerView.addItemDecoration(getDividerSpace())
        // The first lambda is the load-more action given to the infinite-scroll helper. The second
        // compares the scroll position with getHeightFilterView and shows the sticky filter tag
        // only once the in-page tag has scrolled out of view.
        binding.myAdsScrollView.setOnInfiniteScrollListener(
            { MyAdsFragmentCallback(this@MyAdsFragment, 0).invoke() },
            { scrollY, _ ->
                if (scrollY > getHeightFilterView()) {
                    binding.filterStickyTagCV.visible()
                } else {
                    binding.filterStickyTagCV.gone()
                }
            }
        )
    }

    /**
     * Adds 16 dp below every row. setupRecyclerView adds it each time it runs, so calling that
     * method twice would stack the gaps.
     */
    private fun getDividerSpace(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = 16.dp()
        }
    }

    /**
     * Maps every property to a row component and hands the whole list to the diffing adapter. The
     * row at viewModel.indexToogle gets the current time mixed into its identifier, so it differs
     * from its last one and is rebound from the entity. For example, if the owner flips a switch
     * and then cancels the modal, the redraw shows the switch in the entity's stored state again.
     */
    fun renderPropertyComponents() {
        // Read once, so every row in this pass uses the same value for both its label and its
        // identifier.
        val isClickedReport: Boolean = DormeLorSession.hasClickedMamiAdsReport
        val components = viewModel.propertyList.mapIndexed { index, item ->
            val itemId = computeItemId(item, null, isClickedReport)
            var itemId2 = itemId
            // A changing identifier forces the toggled item to be rebound
            if (viewModel.indexToogle == index) {
                itemId2 = computeItemId(
                    item,
                    System.currentTimeMillis().toString(),
                    isClickedReport
                )
            }
            // Each row is built from its entity alone; only isAreaView and the click-report label
            // come from shared state.
            ConstraintContainer.newComponent({ PropertyMamiAdsCV(requireContext()) }) {
                propertyName = item.roomName
                propertyType = item.unitType
                propertyPhotoUrl = item.photoUrl?.medium
                isPromoted = item.isPromoted
                isTogglePromoted = item.isTogglePromoted()
                messageSaldoBudget = item.getAllocationMessage()
                // A room full by the system shows a local message in place of the ad position.
                messageAdsPosition = if (item.isFullRoomBySystem()) {
                    getString(R.string.msg_full_room_not_activated)
                } else {
                    item.adPositionMessage
                }
                messageAdsPositionTextColor = item.getAdPositionMessageColor()
                // A room full by the owner hides the position text, the status label and the
                // switch, and shows the full-room label.
                isFullRoomLabelCV = item.isFullRoomByOwner()
                isMessageAdsPositionTextView = !item.isFullRoomByOwner()
                isAdsPositionTextView = !item.isFullRoomByOwner()
                isAdsStatusLabelCV = !item.isFullRoomByOwner()
                isPropertySwitchView = !item.isFullRoomByOwner()
                isHelperView = item.isNotFullRoom()
                isTitleSaldoBudgetTextView = item.isNotFullRoom()
                isChangeButton = item.isNotFullRoom()
                isMessageSaldoBudgetTextView = item.isNotFullRoom()
                // Every row follows the same view-model flag. The flag is also part of
                // computeItemId, so changing it gives every row a new identifier.
                isAreaView = viewModel.isListRemoving
                // The new label on the click report shows until the owner has opened a report.
                isClickReportNewLabelVisible = !isClickedReport
                clickReportText = item.statisticMessage
                totalClickWeekly = item.totalClickWeekly
                // Both listeners capture the row's index and entity as they were at draw time; the
                // index becomes viewModel.indexToogle when the switch changes.
                onChangeSwitchListener = { setOnCheckedChangeListener(index, item) }
                onClickButtonChangeListener = { setOnClickedButtonChangeListener(item) }
            }.withIdentifier(itemId2) as Component<*>
        }
        // The components go in as a mutable copy, replacing what the adapter held.
        recyclerViewAdapter.diffCalculateAdapter(components.toMutableList())
    }

    /**
     * Joins the shown fields into one string and hashes it, so a change in any of them gives a new
     * identifier. The Int hash is widened to Long, so ids stay within Int range. statisticMessage,
     * totalClickWeekly and adPositionMessage are not included, so a change only there keeps the
     * identifier. A null or blank triggerToggle adds nothing, and yields the same id as the plain
     * call.
     */
    fun computeItemId(
        property: PropertyMamiAdsEntity,
        triggerToggle: String?,
        hasClickedReport: Boolean
    ): Long {
        return buildString {
            append(property.roomName)
            append(property.unitType)
            append(hasClickedReport)
            append(property.photoUrl?.medium)
            append(property.isPromoted)
            append(property.getAllocationMessage())
            append(property.isFullRoomByOwner())
            append(property.isTogglePromoted())
            append(viewModel.isListRemoving)
            if (!triggerToggle.isNullOrBlank()) {
                append(triggerToggle)
            }
        }.hashCode().toLong()
    }

    /**
     * The sticky-tag threshold is the app bar's scroll range plus the heights of the balance
     * component and the filter tag, plus 16 dp. For example, 200 + 120 + 40 + 32 (16 dp at density
     * 2) gives 392. Both view heights are 0 before layout.
     */
    fun getHeightFilterView(): Int {
        val totalScrollRangeAppBar = viewModel.totalScrollRangeAppBar
        return totalScrollRangeAppBar + binding.mamiAdsSaldoComponent.height + binding.filterTagCV.height + 16.dp()
    }

    /**
     * Unlike the list branch of the observer, this leaves the filter tags alone unless
     * hideFilterTags finds the ads-being-up case.
     */
    fun showEmptyState() {
        binding.emptyStateCV.visible()
        binding.allocationToggleView.gone()
        binding.myAdsRecyclerView.gone()

        hideFilterTags()
        val emptyStateModel = getEmptyStateModel()
        binding.emptyStateCV.bind {
            title = emptyStateModel.title
            subtitle = emptyStateModel.message
            illustration = emptyStateModel.illustration
        }
    }

    /**
     * An explicit false for bulk allocation wins and gives the ads-being-up state; a null value
     * falls through to the when. With no profile or an active property, and a filter other than
     * all, the active filter gives the empty-ads state and any other filter gives all-ads-up.
     * Example: active property with the non-active filter selected gives all-ads-up. Otherwise the
     * owner is told they have no property.
     */
    fun getEmptyStateModel(): EmptyStateModel {
        val profileEntity = viewModel.profileResponse.value?.profile

        return if (profileEntity?.isBulkAllocationDone == false) {
            EmptyStateModel(
                getTitleAdsBeingUp(),
                getString(R.string.title_ads_being_up_info),
                Illustration.SUCCESSFULLY_PROMOTED
            )
        } else {
            when {
                (profileEntity == null || profileEntity.isPropertyActive) && !viewModel.isFilterAllAds -> {
                    if (viewModel.isFilterActiveAds) {
                        EmptyStateModel(
                            getString(R.string.title_empty_ads),
                            getString(R.string.title_set_budget_reach_more_tenant),
                            Illustration.KOS_EMPTY
                        )
                    } else {
                        EmptyStateModel(
                            getString(R.string.title_all_your_ads_up),
                            getString(R.string.title_all_your_ads_up_info),
                            Illustration.TOP_OF_THE_LIST_ADS
                        )
                    }
                }

                else -> {
                    EmptyStateModel(
                        getString(R.string.title_you_dont_have_property),
                        getString(R.string.title_to_be_able_to_use_mamiads),
                        Illustration.KOS_NOT_FOUND
                    )
                }
            }
        }
    }

    /**
     * Title, message and button texts come from resource ids chosen by the entity, with a null
     * room name shown as empty. When the property is currently promoted the left button sends the
     * toggle, otherwise the right one does; the other button redraws. Dismissing without a button
     * also redraws, which returns the flipped switch to its stored state.
     */
    fun showPromotePropertyModal(property: PropertyMamiAdsEntity) {
        showModalCV(
            title = getString(property.getTitleIdPromoteProperty(), property.roomName.orEmpty()),
            message = property.convertToTextBold(
                getString(
                    property.getMessageIdPromoteProperty(),
                    property.roomName.orEmpty()
                )
            ),
            rightButtonText = getString(property.getRightButtonTextIdPromoteProperty()),
            leftButtonText = getString(property.getLeftButtonTextIdPromoteProperty()),
            // Turning off puts "Ya, Nonaktifkan" on the left and "Batal" on the right (the entity's texts).
            rightButtonCallback = { if (property.isTogglePromoted()) renderPropertyComponents() else togglePromotion(property) },
            leftButtonCallback = { if (property.isTogglePromoted()) togglePromotion(property) else renderPropertyComponents() },
            onDismissCallback = { isButtonClicked -> if (!isButtonClicked) renderPropertyComponents() }
        )
    }

    /**
     * 0 opens the balance history and 1 the balance form; any other code does nothing.
     */
    fun handleMenuClick(eventCode: Int) {
        when (eventCode) {
            0 -> {
                val context = requireContext()
                val intent = BalanceHistoryActivity.newIntent(context)
                startActivity(intent)
            }

            1 -> {
                openBalanceForm()
            }
        }
    }

    /**
     * Active ads and total balance come from the last profile response, and are passed as null if
     * no profile has arrived yet.
     */
    fun openBalanceForm() {
        startActivity(
            PremiumBalanceFormActivity.Companion.onNewIntent(
                requireContext(),
                RedirectionSourceEnum.MAMIADS_DASHBOARD.source,
                null,
                viewModel.profileResponse.value?.profile?.activeAds,
                viewModel.profileResponse.value?.profile?.totalBalance,
                false
            )
        )
    }

    /**
     * isPromote picks the promote or budget wording. The minimum allocation falls back to 0 when
     * no profile is loaded, and is shown formatted as a price. Only the right button has an
     * action; the left button just closes the modal.
     */
    fun showLowBalanceModal(isPromote: Boolean) {
        val promotedTitle =
            if (isPromote) R.string.title_cant_promote_ads else R.string.title_cant_allocate_budget
        val description =
            if (isPromote) R.string.msg_less_balance_promote_ads else R.string.msg_less_balance_allocate_budget
        val minimalAlocation =
            viewModel.profileResponse.value?.profile?.minimalAllocation ?: 0

        val value = formatPrice(minimalAlocation)

        showModalCV(
            title = getString(promotedTitle),
            message = getString(description, value),
            rightButtonText = getString(R.string.buy_saldo),
            leftButtonText = getString(com.weldelin.dabang.lib.ui.component.R.string.action_later),
            rightButtonCallback = { openBalanceForm() }
        )
    }

    /**
     * Requests the opposite of the entity's current toggle state. The tracker data is read from
     * the entity right away, before any response arrives, so it describes the state before the
     * change.
     */
    fun togglePromotion(entity: PropertyMamiAdsEntity) {
        viewModel.postPromoteProperty(
            entity.roomId,
            !entity.isTogglePromoted()
        )

        val mamiadsTrackerModel = MamiAdsTrackerModel(
            oid = DormeLorSession.ownerId,
            ownerBalance = viewModel.mamiadsTrackerModel?.ownerBalance,
            redirectionSource = viewModel.mamiadsTrackerModel?.redirectionSource,
            activeAds = viewModel.mamiadsTrackerModel?.activeAds,
            roomId = entity.roomId,
            roomName = entity.roomName,
            goldplus = viewModel.mamiadsTrackerModel?.goldplusStatus,
            promoteType = entity.premiumPromote?.type,
            dailyBudget = entity.premiumPromote?.dailyBudget,
            toggleStatus = entity.toggleStatusValue().toString(),
            valueBefore = entity.premiumPromote?.remainingSaldoAmount(),
            lastToggleStatus = entity.getLastToggleStatus()
        )

        val context = requireContext()

        OwnerPremiumTracker.trackToogleClicked(
            context,
            mamiadsTrackerModel
        )
    }

    /**
     * Both tags get the same text and the same click handler, so they always agree; null means all
     * ads.
     */
    fun setFilterText(title: String?) {
        binding.filterTagCV.text = title ?: getTitleAllAds()
        binding.filterTagCV.setOnClickListener { showFilterDropDown(it) }
        binding.filterStickyTagCV.text = title ?: getTitleAllAds()
        binding.filterStickyTagCV.setOnClickListener { showFilterDropDown(it) }
    }

    fun getTitleAllAds(): String {
        return getString(R.string.title_all_ads)
    }

    fun getTitleActiveAds(): String {
        return getString(R.string.title_active_ads)
    }

    fun getTitleNotActiveAds(): String {
        return getString(R.string.title_not_active_ads)
    }

    /**
     * Marks an entry selected when its text equals the in-page tag's label, which setFilterText
     * keeps the same as the sticky tag's.
     */
    fun getDropDownItem(): List<DropdownItem> {
        val filterName = binding.filterTagCV.text
        return buildList {
            with(DropdownItem()) {
                text = getTitleAllAds()
                isSelected = text == filterName
                add(this)
            }
            with(DropdownItem()) {
                text = getTitleActiveAds()
                isSelected = text == filterName
                add(this)
            }
            with(DropdownItem()) {
                text = getTitleNotActiveAds()
                isSelected = text == filterName
                add(this)
            }
        }
    }

    /**
     * Null counts as off. The listener opens the confirmation modal on every toggle, whichever
     * direction it goes.
     */
    fun bindBulkAllocationSwitch(isAutoAllocate: Boolean?) {
        binding.bulkAllocationSwitchesCV.bind {
            isToggledOn = isAutoAllocate == true
            onToggledListener = { showBulkAllocationModal() }
        }
    }

    /**
     * Activating asks the view model for bulk allocation. Cancelling, or dismissing without a
     * button, rebinds the switch to off so it does not stay on unconfirmed.
     */
    fun showBulkAllocationModal() {
        showModalCV(
            title = getString(R.string.title_bulk_allocation),
            message = getString(com.weldelin.dabang.feature.mamiads.R.string.title_mamiads_budget_will_active_info),
            rightButtonText = getString(com.weldelin.dabang.feature.mamiads.R.string.title_activate),
            leftButtonText = getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel),
            rightButtonCallback = { viewModel.loadBulkAllocation(true) },
            leftButtonCallback = { bindBulkAllocationSwitch(false) },
            onDismissCallback = { isButtonClicked -> if (!isButtonClicked) bindBulkAllocationSwitch(false) }
        )
    }

    /**
     * A new dropdown is built on every click, and both tags switch to the up-arrow icon. Nothing
     * in this fragment sets the icon back.
     */
    fun showFilterDropDown(view: View) {
        val dropDownListCV = DropdownListCV(requireContext())
        dropDownListCV.bind {
            anchor = view
            dropdownItems = getDropDownItem()
            onDropdownItemSelectedListener = { setDropDownSelected(it) }
        }
        dropDownListCV.setWidth(resources.getDimensionPixelSize(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x135))
        dropDownListCV.show()

        binding.filterTagCV.setCloseIconResource(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_dropdown_up)
        binding.filterStickyTagCV.setCloseIconResource(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_dropdown_up)
    }

    /**
     * Updates the labels and tracks the choice before setting the flags. The three flags are set
     * by text comparison, so exactly one is true when the text matches a title. The reload then
     * starts from page one under the new filter.
     */
    fun setDropDownSelected(dropdownItem: DropdownItem) {
        setFilterText(dropdownItem.text)

        val context = requireContext()
        val profile = viewModel.profileResponse.value?.profile

        OwnerPremiumTracker.trackFilterClicked(
            context,
            profile,
            dropdownItem.text
        )

        viewModel.apply {
            val text = dropdownItem.text
            isFilterAllAds = text == getTitleAllAds()
            isFilterActiveAds = text == getTitleActiveAds()
            isFilterNonActiveAds = text == getTitleNotActiveAds()
        }
        onRefresh()
    }

    /**
     * Recomputes the empty-state model and compares its title, so the tags hide only in the
     * ads-being-up case.
     */
    fun hideFilterTags() {

        if (getEmptyStateModel().title == getTitleAdsBeingUp()) {
            binding.filterTagCV.gone()
            binding.filterStickyTagCV.gone()
        }
    }

    fun getTitleAdsBeingUp(): String {
        return getString(R.string.title_ads_being_up)
    }

    /**
     * The list and the adapter are cleared and the page reset before loading, so the response
     * fills the list from the first page with no leftover rows.
     */
    fun onRefresh() {
        viewModel.propertyList.clear()
        recyclerViewAdapter.clear()
        viewModel.propertyPage = 1
        viewModel.loadMamiAdsProperty()
    }

    /**
     * isButtonClicked is shared by the listener closures, so the dismiss callback learns whether a
     * button closed the modal. If create returns null, nothing is shown.
     */
    fun showModalCV(
        title: String,
        message: CharSequence,
        rightButtonText: String,
        leftButtonText: String?,
        rightButtonCallback: () -> Unit,
        leftButtonCallback: (() -> Unit)? = null,
        onDismissCallback: ((Boolean) -> Unit)? = null
    ) {
        // Tells the dismiss callback whether a button closed the modal
        var isButtonClicked = false
        DefaultModalCV.create {
            this.title = title
            subtitle = message
            this.rightButtonText = rightButtonText
            this.leftButtonText = leftButtonText
            rightButtonOnClickListener = {
                isButtonClicked = true
                rightButtonCallback()
            }
            leftButtonOnClickListener = {
                isButtonClicked = true
                leftButtonCallback?.invoke()
            }
            onDismissListener = { onDismissCallback?.invoke(isButtonClicked) }
        }?.showNow(requireActivity().supportFragmentManager, "MyAdsFragment")
    }

    /**
     * Shows the low-balance modal when the balance is under the minimum and the property is either
     * promoted, or unpromoted with no premium promotion yet. Otherwise the budget screen starts
     * from the host activity, so its result goes to the activity.
     */
    fun setOnClickedButtonChangeListener(property: PropertyMamiAdsEntity) {
        if (property.isPromoted && viewModel.isMamiAdsBalanceLessMinimalAllocation() ||
            (!property.isPromoted && property.premiumPromote == null && viewModel.isMamiAdsBalanceLessMinimalAllocation())
        ) {
            showLowBalanceModal(false)
        } else {
            requireActivity().startActivityForResult(
                BudgetAllocationActivity.onNewIntent(
                    requireContext(),
                    property,
                    viewModel.mamiadsTrackerModel
                ),
                555
            )
        }
    }

    /**
     * The index is stored first, so any redraw that follows gives this row a new identifier. If
     * the last processed property is promoted, the modal opens at once. Turning on a property with
     * too little balance redraws to undo the switch flip and shows the low-balance modal.
     */
    fun setOnCheckedChangeListener(index: Int, property: PropertyMamiAdsEntity) {
        viewModel.indexToogle = index
        if (viewModel.propertyLastProceed?.isTogglePromoted() == true) {
            showPromotePropertyModal(property)
        } else {
            if (!property.isTogglePromoted() && viewModel.isMamiAdsBalanceLessMinimalAllocation()) {
                renderPropertyComponents()
                showLowBalanceModal(true)
            } else {
                showPromotePropertyModal(property)
            }
        }
    }

    /**
     * A match on the request code while needsRefresh is set only redraws the rows and skips the
     * superclass; every other result goes to the superclass.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && needsRefresh) {
            renderPropertyComponents()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

    }
}
