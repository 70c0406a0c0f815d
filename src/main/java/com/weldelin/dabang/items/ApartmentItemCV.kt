/*
 * Renders the same apartment card layout as a state-driven container: initState supplies an empty
 * State, and render reads that State to fill every text, image, tag and the love icon and to
 * install click handlers. The handlers keep the State object itself and read its apartment, from
 * and callback fields at tap time. The view never changes the love flag itself; the icon only
 * follows isLoveByMe when render runs again.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.ItemApartmentBinding
import com.weldelin.dabang.entities.helper.ThemeEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.helper.extensions.applyTheme
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ApartmentItemCV @JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ApartmentItemCV.State>(context, attributeSet, defStyle) {

    // Inflated and attached in the initializer, so the binding exists before any render call.
    internal var binding: ItemApartmentBinding =
        ItemApartmentBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initState(): State = State()

    override fun render(state: State) {
        /**
         * For Initial Click
         */
        setupActionClick(state)

        setupAvailableView(state)
        binding.priceTextView.text = state.apartment?.priceTitleFormat?.priceFormatWithoutSymbol
        binding.locationApartmentTextView.text = state.apartment?.subdistrict
        binding.sizeTagTextView.text = state.apartment?.unitType
        binding.floorCountTextView.text = state.apartment?.floor?.toString()
        state.apartment?.photoUrl?.let {
            GlideImageLoader(context)
                .loadImageUrl(binding.apartmentCoverImageView, it.medium)
        }

        setUnitTypeView(state)
        binding.furnishTagTextView.text = state.apartment?.furnishedStatus
        setupTagPremium(state.apartment?.isPremiumOwner ?: false)

        // The cover image and the card body share one action, and the cover view is passed
        // alongside the tapped view. A tap is dropped when apartment or from is null, so a State
        // without a source string yields a card that ignores taps.
        binding.mainImageView.setOnClickListener {
            state.onApartmentClickListener?.invoke(
                state.apartment ?: return@setOnClickListener,
                state.from ?: return@setOnClickListener,
                binding.apartmentCoverImageView,
                it
            )
        }
        binding.mainApartmentItemView.setOnClickListener {
            state.onApartmentClickListener?.invoke(
                state.apartment ?: return@setOnClickListener,
                state.from ?: return@setOnClickListener,
                binding.apartmentCoverImageView,
                it
            )
        }

        setAvailablePromo(state.apartment?.isAvailablePromo)
        setTagPromotedView(state.apartment?.isPromoted)
        binding.apartmentNameTextView.text = state.apartment?.roomTitle

        /**
         * Love View
         */
        val isLove = state.apartment?.isLoveByMe ?: false

        // A missing apartment counts as not loved, so the white icon is shown.
        when {
            isLove -> {
                binding.loveImageView.setImageResource(R.drawable.ic_red_shadow_on_love)
            }
            else -> {
                binding.loveImageView.setImageResource(R.drawable.ic_white_love)
            }
        }
    }

    private fun setupTagPremium(isNeedShow: Boolean) {
        binding.premiumImageView.visibility = if (isNeedShow) View.VISIBLE else View.GONE
    }

    private fun setTagPromotedView(isNeedShow: Boolean?) {
        with(binding) {
            tagView.visibility = if (isNeedShow == true) View.VISIBLE else View.GONE
            sponsoredTextView.visibility = if (isNeedShow == true) View.VISIBLE else View.GONE
        }
    }

    private fun setAvailablePromo(isAvailablePromo: Boolean?) {
        // A null flag hides the promo view, so each render sets its visibility explicitly.
        binding.availablePromoView.visibility = if (isAvailablePromo == true)
            View.VISIBLE
        else
            View.GONE
    }

    // The love tap only reports the bound apartment and the icon view to onLoveClickListener.
    // Nothing happens without an apartment, and the icon is not changed here.
    private fun setupActionClick(state: State) {
        binding.loveImageView.setOnClickListener {
            state.onLoveClickListener?.invoke(
                state.apartment ?: return@setOnClickListener,
                binding.loveImageView
            )
        }
    }

    private fun setUnitTypeView(state: State) {
        binding.apply {
            // Each count falls back to the dash string when the unit type or its value is missing;
            // for example, a null bathroom shows the dash.
            val defaultText = context.getString(R.string.owner_room_empty_dash)
            val unitType = state.apartment?.unitTypeRooms
            bedCountTextView.text = unitType?.bedroom?.toString() ?: defaultText
            bathRoomCountTextView.text = unitType?.bathroom?.toString() ?: defaultText
        }
    }

    private fun setupAvailableView(state: State) {
        with(binding) {
            // Exactly 0 available rooms shows the PENUH title and the full overlay. A null
            // apartment or any other count takes the else branch, which shows the regular title
            // resource.
            if (state.apartment?.availableRoom == 0) {
                titleApartmentTextView.applyTheme(
                    themeEntity = ThemeEntity
                        .Builder()
                        .setText("PENUH")
                        .build()
                )

                backgroundFullView.visible()

            } else {
                titleApartmentTextView.applyTheme(
                    themeEntity = ThemeEntity
                        .Builder()
                        .setText(context.getString(R.string.title_apartment))
                        .build()
                )
                backgroundFullView.gone()
            }
        }
    }

    // Mutable holder read by render and by the click lambdas. Changing its fields after render
    // alters what later taps report, but the views update only when render runs again.
    class State {
        var apartment: PropertyEntity? = null
        var from: String? = null
        var onLoveClickListener: ((PropertyEntity, ImageView) -> Unit)? = null
        var onApartmentClickListener: ((PropertyEntity, String, View, View) -> Unit)? = null
    }
}
