/*
 * Renders an outlined card for one selected property, with its name, unit type, a photo loaded
 * from imageUrl and a chevron icon. The whole card is one click target.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentPropertySelectedBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PropertySelectedCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<PropertySelectedCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentPropertySelectedBinding

    init {
        binding = ComponentPropertySelectedBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )

        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(dp(1), ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Inside with(state), componentPadding, componentMargin and the text fields resolve to the
        // state, while setOnClickListener still resolves to this view, because State has no such
        // member.
        with(state) {
            setComponentPadding(componentPadding)
            setComponentMargin(componentMargin)
            // The card's listener calls the state's callback when clicked, so a null
            // onClickListener makes the tap do nothing.
            setOnClickListener { onClickListener?.invoke() }

            binding.propertyNameTextView.text = propertyName
            binding.propertyTypeTextView.text = unitType

            // The photo is fetched from the URL held in the state on every render.
            binding.kosPhotoImageView.loadUrl(imageUrl)

            binding.rightIconCV.bind {
                it.imageDrawable = R.drawable.ic_chevron_right
            }
        }
    }

    /**
     * Every field may be null. onClickListener is the only behaviour the card exposes.
     */
    class State : ComponentState() {
        var propertyName: String? = null
        var unitType: String? = null
        var imageUrl: String? = null
        var onClickListener: (() -> Unit)? = null
    }
}
