/*
 * Renders a white card that previews a listing with a photo, title, price, room availability text
 * and two action buttons. init fixes the width, padding and a square-cornered large shadow, then
 * inflates the layout into itself. render applies the State's margin, loads the photo with Glide
 * and fills the texts. It binds both buttons through OwnerProductLinkButtonBinder, which receives
 * this view, the state and a distinct index.
 */
package com.weldelin.dabang.feature.chat.component

import unnamed.OwnerProductLinkButtonBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.feature.chat.databinding.CvOwnerProductLinkBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.uploader.Photo

class OwnerProductLinkCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<OwnerProductLinkCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal var binding: CvOwnerProductLinkBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        setContainerPadding(Spacing.x16, Spacing.x12)

        shadowLarge(
            cornerRadius = CornerRadius.NONE,
            backgroundColor = ColorPalette.WHITE
        )

        // The true flag attaches the inflated views directly to this container.
        binding = CvOwnerProductLinkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initState() = State()

    override fun render(state: State) {
        with(binding) {

            // componentMargin comes from ComponentState and is reapplied on every render.
            setComponentMargin(state.componentMargin)

            // The photo source is the first non-null value among the converted photoUrl, photoUri
            // and photoFile.
            Glide.with(this@OwnerProductLinkCV.context)
                .load(
                    state.file?.photoUrl.toGlideUrl()
                        ?: state.file?.photoUri
                        ?: state.file?.photoFile
                )
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .transform(CenterCrop(), RoundedCorners(CornerRadius.MEDIUM.value))
                )
                .thumbnail(0.1f)
                .into(binding.ivMain)

            binding.tvTitle.text = state.title

            binding.tvPrice.text = state.priceText

            binding.tvRoomAvailability.apply {
                text = state.roomAvailabilityText
            }

            // Both buttons use the same binder class, and only the third argument, 0 or 1, tells
            // them apart.
            btnUpdateRoom.bind(OwnerProductLinkButtonBinder(this@OwnerProductLinkCV, state, 0))

            btnSeeAds.bind(OwnerProductLinkButtonBinder(this@OwnerProductLinkCV, state, 1))

        }
    }

    /**
     * Neither click listener is read in render; they reach the buttons only through the state
     * passed to the binder.
     */
    class State : ComponentState() {
        var file: Photo? = null
        var title: String? = null
        var priceText: String? = null
        var roomAvailabilityText: CharSequence? = null
        var onSeeAdsClickListener: ((View) -> Unit)? = null
        var onUpdateRoomClickListener: ((View) -> Unit)? = null
    }
}
