/*
 * Shows an owner sign-in prompt: a title and a button on a rounded background in the brand colour.
 * The shape, colour and padding are set once in init. Each render applies only the margin, the
 * title and the button's click handler from State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.databinding.PartialHomeOwnerLoginBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads

class HomeOwnerLoginCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<HomeOwnerLoginCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        const val defaultPage = 0
    }

    internal var binding: PartialHomeOwnerLoginBinding

    init {
        binding = PartialHomeOwnerLoginBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // All eight radius entries get the same LARGE value.
        setBackgroundShapeDrawable(
            radii = FloatArray(8) { CornerRadius.LARGE.value.toFloat() },
            color = ColorPalette.BRAND
        )
        // Padding is set only here; render applies componentMargin but never componentPadding.
        setComponentPadding(Rectangle(Spacing.x16, Spacing.x12))
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            setComponentMargin(state.componentMargin)

            // A null title shows as empty text.
            signInOwnerTitleTextView.text = state.signInTitle.orEmpty()

            // The button is rebound on every render. Its handler reads state.onClickEvent when the
            // button is clicked, so a null handler makes the click do nothing.
            signInOwnerButtonCV.bind {
                onClickListener = {
                    state.onClickEvent?.invoke()
                }
            }
        }
    }

    class State: ComponentState() {
        var signInTitle: String? = null
        var onClickEvent: (() -> Unit)? = null
    }
}
