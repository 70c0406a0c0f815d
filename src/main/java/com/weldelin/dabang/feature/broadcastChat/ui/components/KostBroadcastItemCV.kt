/*
 * Shows one kost listing as a bordered card with a photo, title, unit type, address and two
 * optional labels, and tints it with a half-transparent overlay when the item is selected or
 * disabled. Each render rebuilds the card background, overlay, texts and photo from the current
 * State, and hides a label when its value is missing. Taps go to State.onItemClickListener, which
 * is looked up on each click.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentKostBroadcastItemBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import kotlin.math.roundToInt

class KostBroadcastItemCV @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintContainer<KostBroadcastItemCV.State>(context, attr, defStyleAttr) {

    lateinit var binding: ComponentKostBroadcastItemBinding

    override fun initState(): State = State()

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ComponentKostBroadcastItemBinding.inflate(layoutInflater, this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        // The outer margin comes from ComponentState.componentMargin, while componentPadding is
        // applied as a margin on the inner container, which gives the card its inner spacing.
        setComponentMargin(state.componentMargin)

        binding.apply {
            container.setComponentMargin(state.componentPadding)

            // A new drawable is built on every render, so the card background never shares an
            // instance with the overlay drawables.
            val background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
            this@KostBroadcastItemCV.background = background

            // Selected is checked first, so an item that is both selected and disabled shows the
            // selected overlay.
            if (state.isSelected) {
                kostOverlay.visible()
                kostOverlay.background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.NARVIK)
                    setStroke(1.dp(), ColorPalette.BRAND)
                    // 127.5F.roundToInt() is 128, about half of the 0 to 255 alpha range, so the
                    // card shows through the tint.
                    alpha = 127.5F.roundToInt()
                }
            } else if (state.isDisabled) {
                kostOverlay.visible()
                kostOverlay.background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WILD_SAND)
                    setStroke(1.dp(), ColorPalette.ALTO)
                    alpha = 127.5F.roundToInt()
                }
            } else {
                kostOverlay.gone()
            }

            // orEmpty turns null fields into empty text, so a reused row does not keep the
            // previous item's strings.
            val title = state.roomTitle.orEmpty()
            val roomType = state.unitType.orEmpty()
            val fullAddress = state.address.orEmpty()
            roomTitle.text = title
            unitType.text = roomType
            address.text = fullAddress

            val photoUrl = state.photoUrl
            // A blank or null URL clears the photo view, so a reused row shows no earlier image.
            if (photoUrl?.isNotBlank() == true) {
                roomPhoto.loadImageUrlWithPlaceHolder(photoUrl, R.drawable.ic_image_loading)
            } else {
                roomPhoto.setImageDrawable(null)
            }

            val labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
            val gender = state.gender
            // A null or blank gender hides the label rather than showing an empty one.
            if (gender?.isNotBlank() == true) {
                genderLabel.bind {
                    labelText = gender
                    this.labelStyle = labelStyle
                }
            } else {
                genderLabel.gone()
            }

            val availableRoom = state.roomAvailable
            // Only null hides the count; a zero count is shown as "0".
            if (availableRoom != null) {
                roomCountLabel.bind {
                    labelText = state.roomAvailable.toString()
                    this.labelStyle = labelStyle
                }
            } else {
                roomCountLabel.gone()
            }

            // The lambda reads state when tapped, so a null callback makes the tap do nothing
            // while the view still counts as clickable.
            this@KostBroadcastItemCV.setOnClickListener { state.onItemClickListener?.invoke() }
        }
    }

    /**
     * Each display field is nullable, so it can be missing on its own; isSelected and isDisabled
     * default to false, which leaves the overlay hidden.
     */
    class State : ComponentState() {
        var roomTitle: String? = null
        var unitType: String? = null
        var address: String? = null
        var gender: String? = null
        var roomAvailable: Int? = null
        var photoUrl: String? = null
        var isSelected: Boolean = false
        var isDisabled: Boolean = false
        var onItemClickListener: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
