/*
 * Shows a white card with a title, a description, an optional link and a close icon, all driven by
 * a mutable State. The init block inflates the layout and sets size, padding and background once.
 * render then reapplies every State field, so a changed State only shows after render runs again.
 * The click handlers keep a reference to the State object rather than copying its callbacks, so
 * replacing a callback on that same object takes effect on the next tap without a re-render.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.weldelin.dabang.feature.myKos.databinding.CvExtendContractBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ExtendContractCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<ExtendContractCV.State>(context, attributeSet, defStyle) {

    internal lateinit var binding: CvExtendContractBinding

    override fun initState(): State = State()

    init {
        binding = CvExtendContractBinding.inflate(
            LayoutInflater.from(context), this
        )
        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(
            horizontal = Spacing.x16,
            vertical = Spacing.x12
        )
        setBackgroundColor(ColorPalette.WHITE)
    }

    override fun render(state: State) {
        // Set margin
        setComponentMargin(state.componentMargin ?: Rectangle(Spacing.x2, Spacing.x8))

        setTitleText(state.extendTitle)
        setMessageText(state.extendDescription)
        setButtonLink(state)
        // The State default for isExtendCloseIconVisible is false, so the close icon stays hidden
        // unless a caller sets it; the null fallback in setVisibilityCloseIcon is never reached
        // from here because the field is non-null.
        setVisibilityCloseIcon(state.isExtendCloseIconVisible)

        // Set Color
        binding.titleExtendTextView.setTextColor(ColorPalette.MINE_SHAFT)

        binding.messageExtendTextView.setTextColor(ColorPalette.TUNDORA)

        binding.closeImageView.setImageDrawable(
            ContextCompat.getDrawable(
                binding.closeImageView.context, R.drawable.ic_basic_close
            )
        )
        binding.closeImageView.setColorFilter(ColorPalette.MINE_SHAFT)
        // The listener is replaced on every render and looks up the callback only when tapped, so
        // a null onExtendCloseClickListener makes the tap do nothing.
        binding.closeImageView.setOnClickListener {
            state.onExtendCloseClickListener?.invoke()
        }

        // The medium-corner shadow is drawn only when isExtendBorderLess is false, which is the
        // State default.
        if (!state.isExtendBorderLess){
            shadowSmall(CornerRadius.MEDIUM)
        }
    }

    private fun setTitleText(title: String?) {
        binding.titleExtendTextView.apply {
            text = title
            // The text is read back from the TextView rather than taken from the parameter, and a
            // null title becomes empty text, so null, empty and whitespace-only titles all hide
            // the view.
            visibility = if(text.isNotBlank()) VISIBLE else GONE
        }
    }

    private fun setMessageText(message: CharSequence?) {
        binding.messageExtendTextView.apply {
            text = message
            // Same blank test as the title, so a description of only spaces is hidden as well.
            visibility = if (text.isNotBlank()) VISIBLE else GONE
        }
    }

    private fun setVisibilityCloseIcon(isVisible: Boolean?) {
        binding.closeImageView.apply {
            // A null argument counts as visible: null gives VISIBLE, true gives VISIBLE, false
            // gives GONE.
            visibility = if (isVisible ?: true) VISIBLE else GONE
        }
    }

    private fun setButtonLink(state: ExtendContractCV.State) {
        val extendButtonText = state.extendButtonText
        // Only null hides the link, so an empty button text still shows it, unlike the title and
        // message, which use a blank test.
        if (extendButtonText != null) {
            binding.linkCV.apply {
                visible()
                bind {
                    text = extendButtonText
                    // The callback is wrapped so it is looked up at click time, and a null
                    // onExtendButtonClickListener turns the link into a no-op.
                    onLinkClickListener = { state.onExtendButtonClickListener?.invoke() }
                }
            }
        } else {
            binding.linkCV.apply {
                gone()
            }
        }
    }

    /**
     * Every field has a default, so an untouched State shows no title, description, link or close
     * icon, and the card keeps its shadow.
     */
    class State: ComponentState() {
        var extendTitle: String? = null
        var extendDescription: CharSequence? = null
        var extendButtonText: String? = null
        var onExtendButtonClickListener: (() -> Unit)? = null

        var isExtendCloseIconVisible: Boolean = false
        var onExtendCloseClickListener: (() -> Unit)? = null

        var isExtendBorderLess: Boolean = false
    }

}
