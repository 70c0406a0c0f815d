/*
 * A full-width, wrap-height card that inflates a room-info layout into itself and fills it from a
 * mutable State whenever render runs. Every nullable text field is shown as an empty string when
 * null, the photo is loaded through a placeholder-aware image helper, and the promo label is bound
 * and then shown or hidden depending on its text.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvRoomInfoBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

internal class RoomInfoCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<RoomInfoCV.State>(context, attributeSet, defStyle) {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * Inflating with this as the parent attaches the layout's views to this container as soon as
     * it is constructed.
     */
    internal var binding = CvRoomInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = MATCH_PARENT,
            height = WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // A new rounded background is built on each render: a white fill with a 1dp alto-coloured
        // stroke.
        binding.genderTextView.background = CornerBackgroundMedium().also {
            it.setColor(ColorPalette.WHITE)
            it.setStroke(
                1.dp,
                ColorPalette.ALTO
            )
        }
        // orEmpty turns null into an empty string, so a cleared field blanks the text instead of
        // keeping the previous value.
        binding.genderTextView.text = state.gender.orEmpty()
        binding.nameTextView.text = state.name.orEmpty()
        binding.locationTextView.text = state.location.orEmpty()
        binding.facilityTextView.text = state.facility.orEmpty()
        // A null photo is passed on as an empty URL, leaving the choice of placeholder to the
        // loader.
        binding.photoImageView.loadImageUrlWithPlaceHolder(state.photo.orEmpty())
        binding.promoLabelCV.bind {
            labelText = state.labelText
            labelStyle = state.labelStyle
        }
        // The label is hidden when its text is null, empty or whitespace only, so " " gives GONE
        // and "Promo" gives VISIBLE.
        binding.promoLabelCV.visibility = if (state.labelText.isNullOrBlank()) GONE else VISIBLE
    }

    class State: ComponentState() {
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        var labelText: String? = null
        /**
         * Used when no style is set, so the label falls back to the red ribbon look.
         */
        var labelStyle: LabelCV.LabelStyle = LabelCV.LabelStyle.RIBBON_RED
    }

}
