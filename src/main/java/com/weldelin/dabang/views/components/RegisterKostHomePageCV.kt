/*
 * Shows a rounded white card with a shadow that invites the user to register as an owner, with a
 * banner image and a button. The look is set once in init, and each render applies the state's
 * margin, binds the button and rounds the banner. Clicks on the button and clicks anywhere on the
 * card both call the same state.onClick.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.weldelin.dabang.databinding.PartialRegisterKostHomepageBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentUIState
import com.google.android.material.shape.CornerFamily
import unnamed.StateBinderLambda4

class RegisterKostHomePageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RegisterKostHomePageCV.State>(context, attributeSet, defStyle) {

    internal var binding: PartialRegisterKostHomepageBinding

    init {
        // With attachToRoot true, the inflated layout is added under this container right away, so
        // no separate addView is needed.
        binding = PartialRegisterKostHomepageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The Spacing.x2 elevation gives the card its shadow.
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
        // The eight equal radii give all four corners the same XLARGE rounding on a white fill.
        setBackgroundShapeDrawable(
            FloatArray(8) { CornerRadius.XLARGE.value.toFloat() },
            ColorPalette.WHITE
        )
        // The view draws through a software layer, not a hardware one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // The button and the card root share one handler, so a tap on either has the same effect.
        // If onClick is null, both taps do nothing.
        binding.registerOwnerButton.bind {
            StateBinderLambda4(25, this@RegisterKostHomePageCV, state).invoke(this)
            onClickListener = {
                state.onClick?.invoke()
            }
        }

        binding.root.setOnClickListener {
            state.onClick?.invoke()
        }

        // The banner's existing shape model is copied with all corners set to XLARGE so the image
        // matches the card's rounding. This is redone on every render.
        binding.bannerRegisterOwnerImageView.apply {
            shapeAppearanceModel = this.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    CornerRadius.XLARGE.value.toFloat()
                )
                .build()
        }
    }

    /**
     * Only onClick is added here. componentMargin, read in render, comes from ComponentUIState.
     */
    class State : ComponentUIState() {
        var onClick: (() -> Unit)? = null
    }
}
