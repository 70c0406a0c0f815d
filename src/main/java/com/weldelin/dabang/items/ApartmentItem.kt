/*
 * Renders one apartment listing card from a PropertyEntity given to bind, which fills the text,
 * cover image, tags and love icon and picks the whole-card tap action from the listeners set so
 * far. Taps on the love icon go through toggleLove, which always notifies the love listener and,
 * for a logged-in user only, flips the entity's isLoveByMe flag and the icon together.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemApartmentBinding
import com.weldelin.dabang.entities.helper.ThemeEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.extensions.applyTheme
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.template.items.GITViewGroup

class ApartmentItem @JvmOverloads
constructor(
    context: Context
) : GITViewGroup(context) {

    companion object {

        private const val detailActionKey = 8
        val KEY_DETAIL_ACTION get() = detailActionKey

        @JvmStatic
        private fun toggleLove(view: ApartmentItem) {
            val apartment = view.property ?: return
            view.loveListener?.onEvent(apartment)

            if (view.dabangApp.isLoggedIn()) {
                val apartmentLove = !apartment.isLoveByMe

                when {
                    apartmentLove -> {
                        view.binding.loveImageView.setImageResource(R.drawable.ic_red_shadow_on_love)
                    }
                    else -> {
                        view.binding.loveImageView.setImageResource(R.drawable.ic_white_love)
                    }
                }

                view.property?.isLoveByMe = apartmentLove
            }
        }
    }

    // Resolved on the first love tap; the application object must be a DabangApp for the cast to
    // succeed.
    private val dabangApp by lazy {
        context.applicationContext as DabangApp
    }

    internal lateinit var binding: ItemApartmentBinding
    private var loveListener: EventListener<PropertyEntity>? = null
    private var detailListener: EventListener<Int>? = null
    private var property: PropertyEntity? = null
    private var from: String? = null

    override fun afterViews() {
        binding.loveImageView.setOnClickListener { toggleLove(this) }
    }

    fun bind(entity: PropertyEntity, from: String) {
        this.property = entity
        this.from = from

        val binding = binding

        // Only an availableRoom of exactly 0 marks the card full, with the PENUH title and the
        // overlay. The else branch undoes both, so a rebound card does not keep them.
        if (property?.availableRoom == 0) {
            binding.titleApartmentTextView.applyTheme(
                themeEntity = ThemeEntity
                    .Builder()
                    .setText("PENUH")
                    .build()
            )

            binding.backgroundFullView.visible()
        } else {
            binding.titleApartmentTextView.applyTheme(
                themeEntity = ThemeEntity
                    .Builder()
                    .setText("Apartemen")
                    .build()
            )

            binding.backgroundFullView.gone()
        }
        binding.priceTextView.text = property?.priceTitleFormat?.priceFormatWithoutSymbol
        binding.locationApartmentTextView.text = property?.subdistrict
        binding.sizeTagTextView.text = property?.unitType
        binding.floorCountTextView.text = property?.floor?.toString()
        property?.photoUrl?.let { photoUrl ->
            GlideImageLoader(context)
                .loadImageUrl(binding.apartmentCoverImageView, photoUrl.medium)
        }

        // When unitTypeRooms is null, the bed and bath texts are left as they were.
        property?.unitTypeRooms?.let {
            binding.bedCountTextView.text = it.bedroom.toString()
            binding.bathRoomCountTextView.text = it.bathroom.toString()
        }

        // Cannot be null here because property was just set from the non-null entity.
        binding.furnishTagTextView.text = property!!.furnishedStatus

        setupTagPremium(property?.isPremiumOwner ?: false)

        // The card tap is chosen at bind time. Without a detail listener, a tap goes to the love
        // listener if one is set, and otherwise toggles love. With a detail listener, the tap
        // sends apartmentProjectId. This is why setOnClickDetail must be called before bind.
        if (detailListener == null) {
            binding.mainApartmentItemView.setOnClickListener {
                val listener = loveListener
                if (listener != null) listener.onEvent(entity) else toggleLove(this)
            }
        } else {
            binding.mainApartmentItemView.setOnClickListener { detailListener?.onEvent(entity.apartmentProjectId) }
        }

        setAvailablePromo(property?.isAvailablePromo)
        setTagPromotedView(property?.isPromoted)
        binding.apartmentNameTextView.text = property?.roomTitle

        // bind love
        val apartmentLove = entity.isLoveByMe
        // Reset on every bind so a reused card never keeps the previous listing's love icon.
        if (apartmentLove) {
            binding.loveImageView.setImageResource(R.drawable.ic_red_shadow_on_love)
        } else {
            binding.loveImageView.setImageResource(R.drawable.ic_white_love)
        }

        property?.isLoveByMe = apartmentLove
    }

    // Ignores ctx and attaches the inflated layout directly to this view group, using the view's
    // own context.
    override fun inflateLayout(ctx: Context?): View {
        binding = ItemApartmentBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.root
    }

    override fun layoutResource(): Int {
        return R.layout.item_apartment
    }

    override fun getReleasedResource(): IntArray {
        return IntArray(0)
    }

    override fun saveViewState(parcelable: Bundle) {}

    override fun restoreViewState(state: Bundle) {}

    fun setOnClickDetail(eventListenerDetail: EventListener<Int>?) {
        this.detailListener = eventListenerDetail
    }

    fun setOnClickLove(eventListenerLove: EventListener<PropertyEntity>?) {
        this.loveListener = eventListenerLove
    }

    private fun setupTagPremium(isNeedShow: Boolean) {
        binding.premiumImageView.visibility = if (isNeedShow) View.VISIBLE else View.GONE
    }

    // Anything but true, including null, hides both the tag and the sponsored label.
    private fun setTagPromotedView(isNeedShow: Boolean?) {
        with(binding) {
            tagView.visibility = if (isNeedShow == true) View.VISIBLE else View.GONE
            sponsoredTextView.visibility = if (isNeedShow == true) View.VISIBLE else View.GONE
        }
    }

    // A null flag leaves the promo view's current visibility unchanged.
    private fun setAvailablePromo(isAvailablePromo: Boolean?) {
        isAvailablePromo?.let { roomAvailablePromo ->
            binding.availablePromoView.visibility = if (roomAvailablePromo) View.VISIBLE else View.GONE
        }
    }
}
