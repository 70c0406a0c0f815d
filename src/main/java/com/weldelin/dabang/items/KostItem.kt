/*
 * Renders one PropertyEntity as a room card inside a GITViewGroup. bind stores the entity and the
 * caller's origin tag, then runs a series of private setters, each of which shows, hides or fills
 * one part of the inflated ItemRoomBinding. afterViews wires the clicks on the card, the image and
 * the love icon, and those click handlers read roomEntity, so bind must have run before any tap.
 * Love taps post a Bundle on the default EventBus, toggle the icon only for logged-in users, log
 * an analytics event and notify the love listener. Detail taps go to detailListener when one is
 * set, and otherwise to an EventBus Bundle keyed by the origin tag.
 */
package com.weldelin.dabang.items

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemRoomBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getFlashSaleRentTypeLabel
import com.weldelin.dabang.feature.base.helpers.getOtherFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.models.ThematicBadgeModel
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.template.items.GITViewGroup
import org.greenrobot.eventbus.EventBus

class KostItem(context: Context) : GITViewGroup(context) {

    /**
     * Lazily casts the application context to DabangApp, which bind and the love handler use for
     * login checks.
     */
    private val dabangApp by lazy { context.applicationContext as DabangApp }
    /**
     * getDrawable may return null, in which case the waiting-list text gets no start icon and the
     * bounds call is skipped.
     */
    private val waitingListIconDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_owner_list_blue)?.apply {
            // setCompoundDrawables needs explicit bounds
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    /**
     * Set only in inflateLayout, so any setter that runs before inflation throws on this lateinit.
     */
    internal lateinit var binding: ItemRoomBinding
    /**
     * Only getProperty guards this lateinit; refreshLove and the click handlers throw if they run
     * before bind.
     */
    private lateinit var roomEntity: PropertyEntity
    private var loveListener: EventListener<PropertyEntity>? = null
    /**
     * Used both as the Bundle key in handleClick and for the search-screen check in bind.
     */
    private lateinit var fromClass: String
    private var itemListener: EventListener<PropertyEntity>? = null
    private var detailListener: EventListener<Int>? = null
    /**
     * Receives the image card view and the title view on each card or image tap.
     */
    private var kostItemClickAction: ((View, View) -> Unit)? = null

    fun setEventListenerItem(eventListenerItem: EventListener<PropertyEntity>) {
        itemListener = eventListenerItem
    }

    /**
     * Returns null instead of throwing when bind has not run yet.
     */
    fun getProperty(): PropertyEntity? {
        return if (this::roomEntity.isInitialized) {
            roomEntity
        } else {
            null
        }
    }

    fun setOnClickDetail(eventListenerDetail: EventListener<Int>?) {
        detailListener = eventListenerDetail
    }

    fun setOnClickLove(eventListenerLove: EventListener<PropertyEntity>?) {
        loveListener = eventListenerLove
    }

    fun setOnKostItemClickListener(action: ((View, View) -> Unit)?) {
        this.kostItemClickAction = action
    }

    /**
     * A null or blank subdistrict hides the location row, but the text is still assigned.
     */
    private fun setAreaView(value: String?) = binding.run {
        roomLocationView.isVisible = !value.isNullOrBlank()
        roomLocationTextView.text = value
    }

    private fun setCheckerRoomVisible(isChecker: Boolean) {
        binding.verifiedImageView.isVisible = isChecker
    }

    /**
     * Any non-null value, even an empty string, shows the inactive overlay.
     */
    private fun setExpiredStatusView(value: String?) = binding.run {
        if (value != null) {
            roomInactiveView.visible()
            roomInactiveTextView.text = value
        } else {
            roomInactiveView.gone()
        }
    }

    /**
     * A null entity loads nothing. A missing photoUrl or medium URL is passed to the loader as an
     * empty string.
     */
    private fun setImageView(propertyEntity: PropertyEntity?) {
        binding.run {
            propertyEntity ?: return
            GlideImageLoader(context).apply {
                setPlaceholder(R.drawable.ic_image_loading)
                setError(R.drawable.ic_image_loading)
            }.loadImageUrl(roomImageView, propertyEntity.photoUrl?.medium.orEmpty())
            // Entities with a thematic badge get no image border; all others get a border of the
            // dp_1 dimension.
            if (propertyEntity.thematicBadge != null) {
                binding.roomImageView.setBorderWidth(0f)
            } else {
                binding.roomImageView.setBorderWidth(context.getResources().getDimension(com.dormelor.pay.R.dimen.dp_1))
            }
        }
    }

    private fun setPriceView(entity: PropertyEntity) = binding.run {
        // Plain rent type, used unless the flash-sale branch replaces it.
        var rentType = entity.priceTitleFormat?.displayedRentTypeNoSpace ?: ""
        // Both views are hidden first, so a reused card does not keep the previous entity's promo
        // or discount.
        promoView.gone()
        discountView.gone()
        // Only the first matching case applies: a flash sale beats other discounts, which beat a
        // promo title. For example, with isAvailableDiscount true and promoTitle "X", only the
        // discount view shows and the promo is ignored.
        when {
            entity.isAvailableDiscount -> {
                rentType = context.getFlashSaleRentTypeLabel(entity.priceTitleFormat)
                promoView.gone()
                discountView.visible()
                flashSaleDescriptionTextView.text =
                    context.getFlashSaleDiscountLabel(
                        entity.priceTitleFormat,
                        DiscountStyle.A
                    )
            }
            !entity.otherDiscounts.isNullOrEmpty() -> {
                promoView.gone()
                discountView.visible()
                // Only the first of the other discounts is described.
                val otherDiscount = entity.otherDiscounts?.firstOrNull()
                flashSaleDescriptionTextView.text = context.getOtherFlashSaleDiscountLabel(
                    otherDiscount,
                    DiscountStyle.A
                )
            }
            !entity.promoTitle.isNullOrBlank() -> {
                promoView.visible()
                discountView.gone()
                promoTextView.text = entity.promoTitle.orEmpty()
            }
            else -> {
            }
        }
        priceTextView.text = entity.priceTitleFormat?.displayedPriceWithoutSpace ?: ""
        rentTypeTextView.text = rentType
    }

    private fun setPromotedView(isPromoted: Boolean) {
        binding.promotedImageView.isVisible = isPromoted
    }

    /**
     * Returns early when rating is disabled. A null ratingString shows as empty text.
     */
    private fun setReviewView(entity: PropertyEntity) = binding.run {
        if (entity.isShowRating.not()) {
            ratingGroup.gone()
            return
        }
        ratingGroup.visible()
        ratingTextView.text = entity.ratingString ?: ""
    }

    /**
     * The thematic label is shown with the badge title, or hidden when there is no badge.
     */
    private fun setThematicView(thematicModel: ThematicBadgeModel?) = binding.run {
        if (thematicModel != null) {
            thematicLabelView.visible()
            thematicLabelView.bind {
                text = thematicModel.title
            }
        } else {
            thematicLabelView.gone()
        }
    }

    @SuppressLint("ResourceType")
    private fun setTopFacility(entity: PropertyEntity) {
        binding.run {
            // A null list is treated as empty, so the text view is hidden and cleared.
            val facility = entity.topFacility.orEmpty()
            var result = ""
            // Joins the facilities with " · " and wraps only the KEY_FACILITY_KOS_HIGIENIS entry
            // in bold grey HTML. For example, ["WiFi","Kos Higienis","AC"] gives "WiFi · <b><font
            // color='#404040'>Kos Higienis</font></b> · AC".
            for ((index, item) in facility.withIndex()) {
                val colored = if (item == KEY_FACILITY_KOS_HIGIENIS) {
                    "<b><font color='#404040'>$item</font></b>"
                } else {
                    item
                }
                // The separator goes before every item except the first, so there is no leading or
                // trailing dot.
                if (index != 0) {
                    result += " · "
                }
                result += colored
            }
            // An empty list hides the view and sets empty text.
            roomFacilityTextView.visibility = if (facility.isEmpty()) View.GONE else View.VISIBLE
            roomFacilityTextView.setHtmlText(result)
        }
    }

    private fun setupGenderView(key: String?) {
        binding.genderTextView.run {
            // Keys "0", "1" and "2" map to the general, male and female filter strings. Any other
            // value, including null, hides the view.
            when (key) {
                "0" -> {
                    visible()
                    text = context.resources.getString(com.weldelin.dabang.R.string.umum)
                }
                "1" -> {
                    visible()
                    text = context.resources.getString(com.weldelin.dabang.R.string.filterPutra)
                }
                "2" -> {
                    visible()
                    text = context.resources.getString(com.weldelin.dabang.R.string.filterPutri)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun setupLabelView(entity: PropertyEntity) = binding.run {
        // Hidden first. Then only the first true flag sets the badge: Singgahsini over Apik over a
        // non-zero goldplus.
        kosLevelImageView.gone()
        when {
            entity.isSinggahsini -> kosLevelImageView?.run {
                visible()
                setImageResource(com.weldelin.dabang.R.drawable.ic_singgahsini)
            }
            entity.isApik -> kosLevelImageView?.run {
                visible()
                setImageResource(com.weldelin.dabang.R.drawable.ic_apik_banner)
            }
            entity.goldplus != 0 -> kosLevelImageView?.run {
                visible()
                setImageResource(R.drawable.ic_badge_andalan)
            }
        }
    }

    private fun setupPrimeIcon(entity: PropertyEntity) {
        // The crown icon shows only for isMamiprime entities.
        if (entity.isMamiprime) {
            binding.primeImageView.visibility = View.VISIBLE
            binding.primeImageView.setImageResource(R.drawable.ic_crown)
        } else {
            binding.primeImageView.visibility = View.GONE
        }
    }

    private fun setupRoomRemainingView(entity: PropertyEntity) = binding.run {
        val status = entity.status
        // Both texts are hidden first. Statuses other than 0, 1 and 2 leave both hidden.
        roomRemainingTextView.gone()
        waitingListTextView.gone()
        when (status) {
            0, 1 -> {
                val availableRoom = entity.availableRoom
                // The condition includes zero and negatives. For example, availableRoom 2 shows
                // the left-room format filled with 2, while 4 shows nothing.
                if (availableRoom <= 3) {
                    roomRemainingTextView.visible()
                    roomRemainingTextView.text =
                        roomRemainingTextView.context.getString(
                            com.weldelin.dabang.feature.broadcastChat.R.string.title_left_room_format,
                            availableRoom
                        )
                    roomRemainingTextView.setTextColor(ColorPalette.ROSE_MADDER)
                }
            }
            2 -> {
                // Setting the drawable on each bind is required because the lazy drawable's bounds
                // were set for setCompoundDrawables.
                waitingListTextView.setCompoundDrawables(
                    waitingListIconDrawable,
                    null,
                    null,
                    null
                )

                waitingListTextView.visible()
            }
        }
    }

    override fun afterViews(): Unit = binding.run {
        // Clears the default padding of both icon cards.
        flashSaleIconCV.setViewPadding(Spacing.x0)
        promoIconCV.setViewPadding(Spacing.x0)
        roomListView.setOnClickListener { handleClick() }
        roomImageView.setOnClickListener { handleClick() }
        loveImageView.setOnClickListener {
            // This Bundle is posted before the login check, so subscribers get it whether or not
            // the user is logged in.
            val bundle = Bundle()
            bundle.putInt(KEY_ROOM_ID_BY_LOVE, roomEntity.id.toInt())
            bundle.putParcelable(KEY_ROOM_DATA_BY_LOVE, roomEntity)
            EventBus.getDefault().post(bundle)

            // Computed from the state before any toggle, so it reflects the action the user asked
            // for.
            val isAdd = !roomEntity.isLoveByMe

            // refreshLove also writes isLoveByMe back to the entity, so for a logged-in user the
            // next tap computes the opposite action. For a logged-out user the icon and the flag
            // stay unchanged.
            if (dabangApp.isLoggedIn()) {
                if (isAdd) {
                    refreshLove(true)
                } else {
                    refreshLove(false)
                }
            }

            // property_level is always false here. add_favourite records "add" or "remove" from
            // isAdd.
            val tracker = Bundle()
            tracker.apply {
                putBoolean("property_level", false)
                putString("add_favourite", if (isAdd) "add" else "remove")
            }

            app?.sendNewEventToFirebase(
                AnalyticEventName.ADD_FAVOURITE.eventName, tracker
            )
            // The listener receives the entity after any toggle has been applied.
            loveListener?.onEvent(roomEntity)
        }

        // RoundRectShape takes x,y radius pairs clockwise from top-left. Only the top-left (LARGE)
        // and bottom-right (MEDIUM) corners are rounded.
        kosLevelImageView.background = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    CornerRadius.LARGE.value.toFloat(), CornerRadius.LARGE.value.toFloat(), // top-left corner
                    0f, 0f, // top-right corner
                    CornerRadius.MEDIUM.value.toFloat(), CornerRadius.MEDIUM.value.toFloat(), // bottom-right corner
                    0f, 0f // bottom-left corner
                ),
                null,
                null
            )
        ).apply {
            paint.color = ColorPalette.WHITE
            paint.alpha = 179 // 70%
        }
    }

    /**
     * The item listener and the click action run on every tap. After that, exactly one detail path
     * runs.
     */
    fun handleClick() {
        binding.run {
            itemListener?.onEvent(roomEntity)
            kostItemClickAction?.invoke(roomImageCardView, roomTitleTextView)
            if (detailListener == null) {
                val bundle = Bundle()
                // The int KEY_DETAIL_ACTION is stored under the origin tag as its key, so the
                // receiver must know that tag.
                bundle.putInt(fromClass, KEY_DETAIL_ACTION)
                bundle.putParcelable("key_id_ads_detail", roomEntity)
                EventBus.getDefault().post(bundle)
            } else {
                // A non-numeric id arrives as null.
                detailListener?.onEvent(roomEntity.id.toIntOrNull())
            }
        }
    }

    fun bind(entity: PropertyEntity, from: String) {
        // The love icon is hidden for owner accounts. A later showLoveImageView call can override
        // this.
        binding.loveImageView.isVisible = !dabangApp.isLoggedInOwner()
        // Must be assigned before refreshLove, which writes into roomEntity.
        roomEntity = entity
        fromClass = from
        // Mutates the caller's entity. It is true only when the origin is the search screen tag
        // and the entity is promoted.
        roomEntity.isFromAds = (fromClass == MainSearchActivity.TAG && roomEntity.isPromoted)
        binding.run {
            roomTitleTextView.text = entity.roomTitle.trim()
            setupLabelView(entity)
            setExpiredStatusView(entity.expiredStatus)
            refreshLove(entity.isLoveByMe)
            setAreaView(entity.subdistrict)
            setPriceView(entity)
            setReviewView(entity)
            setupGenderView(entity.gender)
            setupRoomRemainingView(entity)
            setImageView(entity)
            setThematicView(entity.thematicBadge)
            setPromotedView(entity.isPromoted)
            setCheckerRoomVisible(entity.isChecker)
            setTopFacility(entity)
            setupPrimeIcon(entity)
        }
    }

    /**
     * Keeps the icon and the entity's isLoveByMe in sync. It requires bind to have run first.
     */
    fun refreshLove(isLoved: Boolean) {
        if (isLoved) {
            binding.loveImageView.setImageResource(com.weldelin.dabang.R.drawable.ic_love_active)
        } else {
            binding.loveImageView.setImageResource(com.weldelin.dabang.R.drawable.ic_love_inactive)
        }
        roomEntity.isLoveByMe = isLoved
    }

    fun setPropertyLabelView(text: String) {
        binding.propertyLabelView.text = text
    }

    /**
     * This overrides the visibility that setupGenderView chose, until the next bind resets it.
     */
    fun showGenderTextView(isShow: Boolean) {
        binding.genderTextView.isVisible = isShow
    }

    fun showLoveImageView(isShow: Boolean) {
        binding.loveImageView.isVisible = isShow
    }

    fun showPropertyLabelView(isShow: Boolean) {
        binding.propertyLabelView.isVisible = isShow
    }

    companion object {
        /**
         * Keys of the Bundle that the love handler posts on EventBus.
         */
        const val KEY_ROOM_ID_BY_LOVE = "key_room_by_love"
        const val KEY_ROOM_DATA_BY_LOVE = "key_room_data_by_love"
        /**
         * The value that handleClick stores under the fromClass key.
         */
        const val KEY_DETAIL_ACTION = 9
        /**
         * Compared by exact, case-sensitive match against each facility string.
         */
        const val KEY_FACILITY_KOS_HIGIENIS = "Kos Higienis"
    }

    override fun inflateLayout(ctx: Context?): View {
        // Uses the view's own context rather than ctx, and attaches the layout to this view.
        binding = ItemRoomBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    override fun layoutResource(): Int = com.weldelin.dabang.R.layout.item_room

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * Saving and restoring do nothing, so all displayed state comes from the next bind.
     */
    override fun restoreViewState(state: Bundle) {}

    override fun saveViewState(parcelable: Bundle) {}
}
