/*
 * Shows one kos owned by the user as a list row and turns its state into one of three panels:
 * active, not active or booking. inflateLayout sets both view bindings and afterViews sets up the
 * image loader and the click listeners. bind must come after these two, because it uses the loader
 * and the bindings. bind stores the entity first, so every listener reads the entity that is bound
 * at the time of the click. Actions leave the row in three ways: Bundle events posted on the
 * default EventBus, activities started from the host Activity, or the propertyOnClickListener
 * callbacks.
 */
package com.weldelin.dabang.items

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.controllers.OwnerPropertyController
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.dabang.helpers.ClickListenerHelper
import com.weldelin.dabang.databinding.ItemOwnerKostAdsBinding
import com.weldelin.dabang.databinding.ItemOwnerKostAdsMainInfoBinding
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.enums.LimitingGoldPlusEnum
import com.weldelin.dabang.feature.mamiads.ui.components.MamiAdsAllocateCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.template.items.GITViewGroup
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import org.greenrobot.eventbus.EventBus

/**
 * Row view that keeps the bound entity and renders it. It overrides the inflateLayout, afterViews,
 * layoutResource and view-state hooks of GITViewGroup.
 */
class PropertyKostItem(context: Context) : GITViewGroup(context) {

    /**
     * Keys for the Bundles this row posts on EventBus, and substrings matched against
     * bbkRequestStatus without regard to case.
     */
    companion object {
        const val KEY_EDIT_ROOM_NAME = "edit_room_name"
        const val KEY_SEE_MORE_ID = "see_more_id"
        const val KEY_ROOM_ID = "room_id"

        const val BBK_STATUS_REJECT = "reject"
        const val BBK_STATUS_NOT_ACTIVE = "not_active"
    }

    /**
     * Assigned in inflateLayout. Because it is lateinit, any access before inflation throws.
     */
    internal lateinit var binding: ItemOwnerKostAdsBinding
    /**
     * Bound to the root of the included itemOwnerUpdate layout rather than inflated on its own, so
     * both bindings refer to one view tree.
     */
    internal lateinit var mainInfoBinding: ItemOwnerKostAdsMainInfoBinding
    /**
     * Created in afterViews. bind loads the photo through it, so bind cannot run before
     * afterViews.
     */
    private lateinit var glideImageLoader: GlideImageLoader
    private val remoteConfig = RemoteConfig

    /**
     * Replaced on every bind. Listeners set once in afterViews read it when clicked, so they
     * always act on the entity bound most recently.
     */
    private var entity: OwnerDataKostEntity? = null
    /** The kos bound to this row (null before bind). */
    internal val kostData: OwnerDataKostEntity?
        get() = entity
    /**
     * view1 receives the bound entity when the allocate toggle changes. view2 receives Unit when
     * the top-up icon is tapped.
     */
    var propertyOnClickListener: ClickListenerHelper<OwnerDataKostEntity, Unit>? = null

    /**
     * Each read builds a new list from the string array, using the array index as the id. For
     * example, three entries give ids 0, 1 and 2. Selection flags set on one list do not carry
     * over to the next read.
     */
    private val filterStatistics: List<DropdownItem>
        get() = ArrayList<DropdownItem>().apply {
            val resArray = resources.getStringArray(R.array.time_kost_filter)
            resArray.forEachIndexed { index, string ->
                this.add(
                    DropdownItem()
                        .apply {
                            id = index.toLong()
                            text = string
                        }
                )
            }
        }

    /**
     * Each read creates a new State. With no entity or null fields, title and message are null and
     * all three flags are false. Both switch and icon callbacks go back through this row.
     */
    val mamiAdsAllocateState: MamiAdsAllocateCV.State
        get() = MamiAdsAllocateCV.State().apply {
            title = entity?.titleMamiAdsAllocate
            message = entity?.messageMamiAdsAllocate
            isPromoted = entity?.mamiadsPromotion?.isActive ?: false
            isShowToggle = entity?.isShowAllocateToggle ?: false
            isShowRightIcon = entity?.isNeedMamiAdsBalanceTopUp ?: false

            onChangeSwitchListener = {
                onMamiAdsToggleChanged()
            }

            clickIconRightListener = {
                openTopupSaldoPage()
            }
        }

    /**
     * The layout is inflated with attachToParent true, so its root is already a child of this
     * view. Both bindings are assigned before the root is returned.
     */
    override fun inflateLayout(ctx: Context?): View = ItemOwnerKostAdsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also {
        binding = it
        mainInfoBinding = ItemOwnerKostAdsMainInfoBinding.bind(it.itemOwnerUpdate.root)
    }.root

    /**
     * The listeners set here are installed once and stay for every later bind. They read entity
     * when they fire, not when they are set.
     */
    override fun afterViews() {
        glideImageLoader = GlideImageLoader(context)
        // No index is given, so the last filter entry starts out selected until bind sets one from
        // the entity's type.
        setupFilterTimeInputSelectCV()
        with(binding) {
            // All three views post the same see-more event with the entity id.
            seeKostTextView.setOnClickListener { postSeeMoreEvent() }
            viewMore.setOnClickListener { postSeeMoreEvent() }
            collapseView.setOnClickListener { postSeeMoreEvent() }
            // Both update texts post the same list-update event. updateRoomActionButtons decides
            // whether they are enabled.
            ownerRoomDescView.binding.updateRoomTextView.setOnClickListener { postOwnerListUpdate() }
            ownerRoomDescView.binding.updatePriceTextView.setOnClickListener { postOwnerListUpdate() }
            // Requires the view's context to be an Activity, because it is cast before starting
            // the waiting-list screen.
            ownerRoomDescView.setOnClickWaitingList {
                context?.let { activityContext ->
                    (activityContext as Activity).startActivity(
                        TenantsWaitingListActivity.newIntent(activityContext, "properti saya"),
                    )
                }
            }
            ownerRoomDescView.setOnClickEditDataKost { openPreviewCreateKost() }
            // Does nothing when no entity is bound. The review history opens with request code 55,
            // so the result goes to the host Activity's onActivityResult.
            ownerRoomDescView.setOnClickReview {
                entity?.let {
                    val intent = Intent(context, HistoryRoomOwnerActivity::class.java).apply {
                        putExtra("history_room_owner", "list_reviews_room")
                        putExtra("list_owner_room_id", it.id)
                        putExtra("list_owner_room_name", it.roomTitle)
                        // An entity without a photo passes a null photo extra.
                        putExtra("list_owner_room_photo", it.photoUrl?.medium)
                        putExtra("history_call_count", it.telpCount)
                        putExtra("survey_owner_state_premium", it.isPremiumOwner)
                        putExtra("is_data_kos", true)
                    }
                    (context as Activity).run {
                        startActivityForResult(intent, 55)
                        overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                    }
                }
            }

            // Both status labels share one background drawable
            val statusBackground = CornerBackgroundMedium().apply {
                setColor(ColorPalette.CHARDON)
                setStroke(1, ColorPalette.MISTY_ROSE)
            }
            notActiveStatusView.background = statusBackground
            bookingStatusTextView.background = statusBackground

            mamiAdsAllocateDivider.bind { }
        }
    }

    /**
     * Picks the entry at filterTimeIndex. If the index is null or out of range, it falls back to
     * the last entry. With three entries, index 1 selects the second and index 5 selects the
     * third. An empty array leaves both the selection and the input text null.
     */
    private fun setupFilterTimeInputSelectCV(filterTimeIndex: Int? = null) {
        val filter = filterStatistics
        val selectedItem = filterTimeIndex?.let { filter.getOrNull(it) } ?: filter.lastOrNull()
        binding.ownerRoomDescView.binding.filterTimeInputSelectCV.bind {
            // The selected filter is marked in the list and shown as the input text.
            inputSelectionList = filter.onEach { it.isSelected = it === selectedItem }
            inputText = selectedItem?.text
            // Each user selection starts a history load for the bound room.
            onSelectionChangedListener = { item -> onFilterTimeSelected(item) }
        }
    }

    /**
     * Does nothing when no entity or no id is bound. A new controller is built for each selection,
     * and the filter id goes to it as a string, so id 2 becomes "2".
     */
    internal fun onFilterTimeSelected(item: DropdownItem) {
        entity?.let {
            val roomId = it.id
            val filterTime = item.id
            roomId?.let { room_id ->
                val ownerPropertyController = OwnerPropertyController(app, room_id, true)
                ownerPropertyController.historyKostLoader(filterTime.toString(), room_id.toString())
            }
        }
    }

    /**
     * Sets every part of the row for the given entity, in this order: main info, price, the status
     * panel, statistics, the badge, and the allocate panels. Views are reused, so each branch sets
     * the visibility of all three panels again.
     */
    fun bind(entity: OwnerDataKostEntity, from: String) {
        this.entity = entity
        with(mainInfoBinding) {
            // When there is no photo, an empty string is passed to the loader.
            glideImageLoader.loadImageUrl(ownerKostImageView, entity.photoUrl?.medium ?: "")
            // Only the codes "0", "1" and "2" are handled. A null or other value leaves the gender
            // text and colour as the previous bind set them. Each colour comes from a remote
            // config string, which Color.parseColor must accept, such as "#RRGGBB".
            entity.gender?.let {
                when (it) {
                    "0" -> {
                        ownerKostGenderTextView.text = resources.getString(R.string.msg_mix_kost)
                        ownerKostGenderTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")))
                    }
                    "1" -> {
                        ownerKostGenderTextView.text = resources.getString(R.string.msg_male_kost)
                        ownerKostGenderTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")))
                    }
                    "2" -> {
                        ownerKostGenderTextView.text = resources.getString(R.string.msg_female_kost)
                        ownerKostGenderTextView.setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")))
                    }
                }
            }
            kostNameTextView.text = entity.roomName
            // A null or blank address shows the dash string.
            kostAddressTextView.text = entity.address?.takeIf { it.isNotBlank() }
                ?: resources?.getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash)

            with(binding) {
                ownerRoomDescView.binding.availableRoomValueTextVIew.text = entity.availableRoom

                val priceMonthly = entity.priceMonthly
                // priceMonthly.toLong() throws when the value is not a plain integer string; the
                // price text then shows the dash placeholder, since views in this item can be
                // reused.
                try {
                    // For example, "1500000" parses to 1500000 and is formatted by the rupiah
                    // helper. A value such as "1.500.000" throws and falls through to the dash.
                    priceMonthly.toLong().toStringRupiahNoSpaces().let {
                        ownerRoomDescView.binding.priceValueTextVIew.text = it
                    }
                } catch (exception: Exception) {
                    ownerRoomDescView.binding.priceValueTextVIew.text =
                        resources?.getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash)
                }
                when {
                    // The hidden flag is checked before statusKos, so a hidden kos shows the
                    // not-active panel whatever its status.
                    entity.hidden == true -> {
                        activeView.visibility = View.GONE
                        notActiveView.visibility = View.VISIBLE
                        bookingView.visibility = View.GONE
                        notActiveStatusView.text = resources.getString(R.string.msg_non_active_data_kost)
                        val alertTitle = context.getString(R.string.title_alert_not_active_kost)
                        val alertMessage = resources.getString(R.string.msg_notes_kost_status_non_active)
                        notActiveAlertView.bind {
                            this.alertTitle = alertTitle
                            alertDescription = alertMessage
                        }
                        showNotActiveButtons(context.getString(R.string.action_update_kost))
                    }
                    else -> when (entity.statusKos) {
                        "add" -> {
                            // For "add", a null request status also counts as rejected. So do
                            // values such as "REJECTED" or "reject", because the match ignores
                            // case. Any other status shows the active panel with the admin-check
                            // label and no detail.
                            val isRequestStatusEmptyOrReject = entity?.bbkRequestStatus.let {
                                it == null || it.contains(BBK_STATUS_REJECT, true)
                            }
                            if (isRequestStatusEmptyOrReject) {
                                showBookingRejectedState()
                            } else {
                                activeView.visibility = View.VISIBLE
                                notActiveView.visibility = View.GONE
                                bookingView.visibility = View.GONE
                                seeKostTextView.visibility = View.GONE
                                setStatusActiveTextView(true)
                                dividerDetailView.visibility = View.GONE
                                viewMore.visibility = View.GONE
                                detailKostView.visibility = View.GONE
                            }
                        }
                        "verified" -> {
                            // Unlike "add", a null request status here counts as not rejected.
                            val isRequestStatusReject = entity?.bbkRequestStatus?.contains(BBK_STATUS_REJECT, true) ?: false
                            if (isRequestStatusReject) {
                                showBookingRejectedState()
                            } else {
                                activeView.visibility = View.VISIBLE
                                notActiveView.visibility = View.GONE
                                bookingView.visibility = View.GONE
                                seeKostTextView.visibility = View.VISIBLE
                                setStatusActiveTextView(false)
                                dividerDetailView.visibility = View.VISIBLE
                                // isExpandLayout false shows viewMore and true shows the detail.
                                // When it is null, both stay GONE.
                                viewMore.visibility = if (entity?.isExpandLayout == false) View.VISIBLE else View.GONE
                                detailKostView.visibility = if (entity?.isExpandLayout == true) View.VISIBLE else View.GONE
                                // The entity type chooses the first selected filter. A null type
                                // falls back to the last entry.
                                setupFilterTimeInputSelectCV(entity?.type?.toInt())
                                updateRoomActionButtons(true)
                                setupActiveViewButtonListener(true)
                            }
                        }
                        "edited" -> {
                            // Same layout as "verified", but with the admin-check label, no
                            // see-kos link, and disabled update, delete and edit actions.
                            val isRequestStatusReject = entity?.bbkRequestStatus?.contains(BBK_STATUS_REJECT, true) ?: false
                            if (isRequestStatusReject) {
                                showBookingRejectedState()
                            } else {
                                activeView.visibility = View.VISIBLE
                                notActiveView.visibility = View.GONE
                                bookingView.visibility = View.GONE
                                seeKostTextView.visibility = View.GONE
                                setStatusActiveTextView(true)
                                dividerDetailView.visibility = View.VISIBLE
                                viewMore.visibility = if (entity?.isExpandLayout == false) View.VISIBLE else View.GONE
                                detailKostView.visibility = if (entity?.isExpandLayout == true) View.VISIBLE else View.GONE
                                setupFilterTimeInputSelectCV(entity?.type?.toInt())
                                updateRoomActionButtons(false)
                                setupActiveViewButtonListener(false)
                            }
                        }
                        "unverified" -> showRejectedState(context.getString(com.weldelin.dabang.lib.core.ui.R.string.kos_data_rejected))
                        "unverified_deactivated_by_system" -> showRejectedState(context.getString(com.weldelin.dabang.lib.core.ui.R.string.deactivated_by_system))
                        else -> {
                            activeView.visibility = View.GONE
                            notActiveView.visibility = View.VISIBLE
                            bookingView.visibility = View.GONE
                            notActiveStatusView.text = resources.getString(R.string.msg_draft_data_kost)
                            val alertTitle = context.getString(R.string.action_complete_kost)
                            val alertMessage = resources.getString(R.string.msg_notes_kost_status_draft)
                            notActiveAlertView.bind {
                                this.alertTitle = alertTitle
                                alertDescription = alertMessage
                            }
                            showNotActiveButtons(context.getString(R.string.action_complete_kost))
                        }
                    }
                }
            }
            with(binding.ownerRoomDescView.binding) {
                // A tap opens the waiting list (a bind block only sets the label's state).
                waitingListLabel.setOnClickListener { openTenantsWaitingList() }
            }
            // The statistics and the badge are set for every state, including hidden and draft.
            setStatisticView(entity)
            setGoldPlusBadge(entity)

            binding.run {
                // The allocate panels follow the same expand rule as the detail. When
                // isExpandLayout is null, all three stay GONE.
                if (entity?.isVerified == true) {
                    mamiAdsAllocateCollapsedCV.visibility = if (entity?.isExpandLayout == false) VISIBLE else GONE
                    mamiAdsAllocateDivider.visibility = if (entity?.isExpandLayout == false) VISIBLE else GONE
                    mamiAdsAllocateExpandCV.visibility = if (entity?.isExpandLayout == true) VISIBLE else GONE
                    // Each read of mamiAdsAllocateState makes a new object, so the two panels get
                    // separate State instances.
                    mamiAdsAllocateCollapsedCV.bind(mamiAdsAllocateState)
                    mamiAdsAllocateExpandCV.bind(mamiAdsAllocateState)
                } else {
                    mamiAdsAllocateCollapsedCV.visibility = GONE
                    mamiAdsAllocateDivider.visibility = GONE
                    mamiAdsAllocateExpandCV.visibility = GONE
                }
            }
        }
    }

    /**
     * Does nothing if either the entity or the listener is null.
     */
    private fun onMamiAdsToggleChanged() {
        // View1 of a row reports the allocate toggle.
        entity?.let { propertyOnClickListener?.view1ClickListener?.invoke(it) }
    }

    /**
     * Does nothing without a listener. No entity is needed.
     */
    private fun openTopupSaldoPage() {
        // View2 of a row opens the balance top-up.
        propertyOnClickListener?.view2ClickListener?.invoke(Unit)
    }

    private fun setStatisticView(currentEntity: OwnerDataKostEntity) {
        with(binding.ownerRoomDescView.binding) {
            loveCountTextView.text = currentEntity.loveCount.toString()
            waitingListCountTextView.text = currentEntity.waitingListCount.toString()
            reviewCountTextView.text = currentEntity.reviewCount.toString()
        }
    }

    /**
     * The badge shows only when gpBadge is present and its show flag is true. Otherwise it becomes
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun setGoldPlusBadge(entity: OwnerDataKostEntity) {
        with(mainInfoBinding) {
            val shape = CornerBackgroundMedium()
            shape.setColor(ColorPalette.SWEET_CORN)
            shape.setStroke(1, ColorPalette.HONEYDEW)

            entity.gpBadge?.takeIf { it.show }?.let {
                goldPlusLabel.run {
                    visibility = View.VISIBLE
                    text = it.label
                    background = shape
                }
            } ?: run {
                goldPlusLabel.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Disables the review card and hides its arrow, so the disabled state shows on screen.
     */
    private fun setEnableReviewView(isEnable: Boolean) {
        with(binding.ownerRoomDescView.binding) {
            reviewCountCardView.isEnabled = isEnable
            arrowReviewImageView.visibility = if (isEnable) View.VISIBLE else View.GONE
        }
    }

    /**
     * true gives the admin-check label in blue tones, false gives the active label in green tones.
     * Nothing happens if this layout variant has no statusActiveView.
     */
    private fun setStatusActiveTextView(isWaiting: Boolean) {
        binding.statusActiveView?.run {
            if (isWaiting) {
                text = resources.getString(R.string.msg_admin_checked_data_kost)
                setTextColor(ColorPalette.USAFA_BLUE)
            } else {
                text = resources.getString(R.string.title_active)
                setTextColor(ColorPalette.FUN)
            }

            if (isWaiting) {
                background = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.ALICE_BLUE)
                    setStroke(1, ColorPalette.PATTENS)
                }
            } else {
                background = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.NARVIK)
                    setStroke(1, ColorPalette.HONEYDEW)
                }
            }
        }
    }

    /**
     * When isEnable is false, the buttons still get their labels, but their clicks do nothing.
     */
    private fun setupActiveViewButtonListener(isEnable: Boolean) {
        with(binding) {
            deleteButtonActiveView.bind { buttonText = root.context.getString(R.string.action_delete); onClickListener = { if (isEnable) requestDeleteKost() } }
            editButtonActiveView.bind { buttonText = root.context.getString(R.string.action_edit); onClickListener = { if (isEnable) openPreviewCreateKost() } }
        }
    }

    /**
     * The flag controls whether the delete button and its top line are visible, and also whether
     * the edit click acts.
     */
    private fun setupBookingViewButtonListener(isShowDeleteButton: Boolean) {
        with(binding) {
            if (isShowDeleteButton) {
                bookingTopLineView.visibility = VISIBLE
                deleteButtonBookingView.visibility = VISIBLE
                deleteButtonBookingView.bind { buttonText = root.context.getString(R.string.action_delete); onClickListener = { requestDeleteKost() } }
            } else {
                deleteButtonBookingView.visibility = GONE
                bookingTopLineView.visibility = GONE
            }
            editButtonBookingView.bind { buttonText = root.context.getString(R.string.action_edit); onClickListener = { if (isShowDeleteButton) openPreviewCreateKost() } }
        }
    }

    /**
     * The entity is posted as a parcelable under the delete key of DashboardOwnerActivity. With no
     * entity, the value is null.
     */
    internal fun requestDeleteKost() {
        val intent = Bundle()
        intent.putParcelable(DashboardOwnerActivity.KEY_PROPERTY_DELETE, entity)
        EventBus.getDefault().post(intent)
    }

    /**
     * Posts the entity id, or 0 when there is no entity or no id. For example, id 123 posts 123.
     */
    private fun postSeeMoreEvent() {
        val intent = Bundle()
        intent.putInt(KEY_SEE_MORE_ID, entity.let {
            if (it?.id != null) it.id else 0
        } as Int)
        EventBus.getDefault().post(intent)
    }

    /**
     * The delete button is always made visible here. Only the edit label changes between the
     * draft, hidden and rejected states.
     */
    private fun showNotActiveButtons(editButtonLabel: String = context.getString(R.string.action_edit_kost)) {
        with(binding) {
            deleteButtonNotActiveView.visibility = View.VISIBLE
            deleteButtonNotActiveView.bind { onClickListener = { requestDeleteKost() } }
            editButtonNotActiveView.bind {
                buttonText = editButtonLabel
                onClickListener = { openPreviewCreateKost() }
            }
        }
    }

    /**
     * The reject alert is hidden when bbkRejectReason is null or empty. The booking buttons are
     * always bound with delete shown and edit active.
     */
    private fun showBookingRejectedState() {
        with(binding) {
            activeView.visibility = View.GONE
            notActiveView.visibility = View.GONE
            bookingView.visibility = View.VISIBLE
            val alertTitle = context.getString(R.string.title_alert_reject_booking)
            val alertMessage = entity?.bbkRejectReason
            when {
                alertMessage.isNullOrEmpty() -> bookingAlertView.visibility = View.GONE
                else -> {
                    bookingAlertView.visibility = View.VISIBLE
                    bookingAlertView.bind {
                        this.alertTitle = alertTitle
                        alertDescription = alertMessage
                    }
                }
            }
            setupBookingViewButtonListener(true)
        }
    }

    /**
     * Opens the same screen as the waiting-list listener in afterViews, and also requires an
     * Activity context.
     */
    private fun openTenantsWaitingList() {
        val ctx = context
        (ctx as Activity).startActivity(
            TenantsWaitingListActivity.newIntent(ctx, "properti saya"),
        )
    }

    /**
     * A null or blank rejectRemark shows "-" as the alert text.
     */
    private fun showRejectedState(message: String) {
        with(binding) {
            activeView.visibility = View.GONE
            notActiveView.visibility = View.VISIBLE
            notActiveStatusView.text = message
            val alertTitle = context.getString(R.string.title_alert_reject_kost_)
            val alertMessage = entity?.rejectRemark?.takeIf { it.isNotBlank() } ?: "-"
            notActiveAlertView.bind {
                this.alertTitle = alertTitle
                alertDescription = alertMessage
            }
            bookingView.visibility = View.GONE
            showNotActiveButtons()
        }
    }

    /**
     * With no entity or id, the room id is the string "null", because Kotlin's toString on null
     * returns "null". Both flags are always true, whichever text was tapped.
     */
    fun postOwnerListUpdate() {
        val intent = Bundle()
        intent.putString(KEY_ROOM_ID, entity?.id.toString())
        intent.putBoolean("key_owner_list_update", true)
        intent.putBoolean("key_extra_is_update_price", true)
        EventBus.getDefault().post(intent)
    }

    /**
     * isFromEdit is true whenever statusKos contains "verified", so "verified" and "unverified"
     * both give true and "add" gives false. A null id is sent as 0, and request code 45 returns to
     * the host Activity.
     */
    internal fun openPreviewCreateKost() {
        entity?.let {
            context?.let { context ->
                (context as Activity).startActivityForResult(
                    PreviewCreateKostActivity.newIntent(
                        context = this@PropertyKostItem.context,
                        roomId = it.id ?: 0,
                        isFromEdit = it.statusKos?.contains("verified") == true,
                    ),
                    45,
                )
            }
        }
    }

    /**
     * Returns true when there is no entity or no permission list. Otherwise it returns true only
     * if the list contains the permission.
     */
    fun hasPermission(permission: String): Boolean {
        return entity?.permissions?.contains(permission) ?: true
    }

    // region gold plus disabled view
    fun updateRoomActionButtons(isEnable: Boolean) {
        // Both update texts share one flag. For example, if isEnable is true but UPDATE_PRICE is
        // missing, both turn silver and are disabled.
        val canUpdateRoom = isEnable && hasPermission(LimitingGoldPlusEnum.UPDATE_PRICE.value) && hasPermission(LimitingGoldPlusEnum.UPDATE_KOS.value)

        with(binding.ownerRoomDescView.binding) {
            if (canUpdateRoom) {
                updateRoomTextView.setTextColor(ColorPalette.BRAND)
                updatePriceTextView.setTextColor(ColorPalette.BRAND)
                updateRoomTextView.isEnabled = true
                updatePriceTextView.isEnabled = true
            } else {
                updateRoomTextView.setTextColor(ColorPalette.SILVER)
                updatePriceTextView.setTextColor(ColorPalette.SILVER)
                updateRoomTextView.isEnabled = false
                updatePriceTextView.isEnabled = false
            }
        }

        // Review access depends only on its permission, not on isEnable, so an "edited" kos can
        // still have its review card enabled.
        setEnableReviewView(
            isEnable = hasPermission(LimitingGoldPlusEnum.SHOW_REVIEW.value),
        )
    }
    // endregion

    override fun getReleasedResource() = intArrayOf()

    override fun layoutResource() = R.layout.item_owner_kost_ads

    /**
     * Nothing is saved or restored here; the row's state comes entirely from the next bind.
     */
    override fun restoreViewState(state: Bundle) {}
    override fun saveViewState(parcelable: Bundle) {}
}
