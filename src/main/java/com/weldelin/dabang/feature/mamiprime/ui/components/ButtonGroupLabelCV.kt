/*
 * Renders a bottom action group of a total text, a "Detail Harga" link and a "Lanjut" button from
 * a State object. Layout params and padding are set once at construction. Each render call
 * reapplies the state's margin, rebinds the three child components and wires their clicks to the
 * state's optional callbacks.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentButtonGroupLabelBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * [State] untuk [ButtonGroupLabelCV]
 * - [onPriceDetailClick]: callback ketika textView price detail diklik
 * - [onButtonClick]: callback ketika button diklik
 * - [isButtonEnable]: boolean apakah button bisa diklik atau tidak
 * - [total]: teks total yang ditampilkan
 */

class ButtonGroupLabelCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = ZERO
): ConstraintContainer<ButtonGroupLabelCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflating with attachToParent true makes the layout's views children of this container.
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when init runs.
     */
    private val binding = ComponentButtonGroupLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Width fills the parent and height wraps content; padding is fixed here rather than read from
     * the state on each render.
     */
    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        setComponentPadding(Rectangle(Spacing.x16, Spacing.x12))
    }


    /**
     * A fresh State has an enabled button, null callbacks and an empty total.
     */
    override fun initState(): State = State()

    /**
     * Margin is applied first, then the button, link and total are rebound on every call, so each
     * render overwrites everything the previous one set.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setButtonView(state)
        setDetailLinkView(state)
        setTotalView(state)
    }

    private fun setButtonView(state: State) {
        binding.primaryButtonCv.bind {
            buttonText = "Lanjut"
            isEnabled = state.isButtonEnable
            // The lambda captures this render's state; a null onButtonClick turns the click into a
            // no-op.
            onClickListener = { state.onButtonClick?.invoke() }
        }
    }

    private fun setDetailLinkView(state: State) {
        binding.linkCv.bind {
            text = "Detail Harga"
            // As with the button, a null onPriceDetailClick means tapping the link does nothing.
            onLinkClickListener = { state.onPriceDetailClick?.invoke() }
        }
    }

    private fun setTotalView(state: State) {
        binding.totalTextViewCv.bind {
            text = this@ButtonGroupLabelCV.state.total
            textColor = ColorPalette.EMPEROR
        }
    }

    class State : ComponentState() {

        var onPriceDetailClick: (() -> Unit)? = null

        var onButtonClick: (() -> Unit)? = null

        /**
         * Defaults to true, so the button stays clickable unless the caller turns it off.
         */
        var isButtonEnable: Boolean = true

        var total: String = ""

    }

    companion object {

        private const val ZERO = 0

    }
}
