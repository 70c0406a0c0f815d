/*
 * Renders a compact chat quota notice made of an optional colored strip label, a title, a subtitle
 * and an action button. initState supplies a default State, and render applies a State to the
 * inflated binding. Each text view shows only when its text is non-null and non-blank. Clicks are
 * forwarded to the State's nullable callbacks, so a missing callback makes a click do nothing.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.weldelin.dabang.feature.chat.databinding.CvChatQuotaInfoSmallBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ChatQuotaInfoSmallCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ChatQuotaInfoSmallCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated in init with this container as parent, so the layout's views are attached to this
     * container.
     */
    internal var binding: CvChatQuotaInfoSmallBinding

    init {
        // Sets full width and content height before inflation.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        binding = CvChatQuotaInfoSmallBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState() = State()

    override fun render(state: State) =
        with(binding) {

            // Resolves to the container, not the binding, and lets children draw into the padding
            // area.
            clipToPadding = false

            // The text is still assigned when the label is hidden, so a later non-blank value only
            // needs a re-render.
            stripLabelTextView.isVisible = !state.stripLabelText.isNullOrBlank()
            stripLabelTextView.text = state.stripLabelText
            stripLabelTextView.setTextColor(state.stripLabelTextColor)
            // Each render builds a new drawable with square corners, filled with stripLabelColor
            // behind the label text.
            stripLabelTextView.background = GradientDrawable().apply {
                cornerRadius =
                    0f
                setColor(state.stripLabelColor)
            }

            // The divider and strip label are mutually exclusive; for example, stripLabelText ""
            // hides the label and shows the divider with an x8 top margin.
            divider.isVisible = !stripLabelTextView.isVisible
            divider.bind {
                componentMargin = Rectangle(top = Spacing.x8)
            }

            titleTextView.isVisible = !state.titleText.isNullOrBlank()
            titleTextView.text = state.titleText
            // The lambda reads state.onTitleAreaClick when clicked, so a null callback makes the
            // tap a no-op.
            titleTextView.setOnClickListener {
                state.onTitleAreaClick?.invoke()
            }

            subTitleTextView.isVisible = !state.subTitleText.isNullOrBlank()
            subTitleTextView.text = state.subTitleText

            // The button is hidden for null or blank text but is still bound, with orEmpty turning
            // null into an empty label.
            chatQuotaInfoButton.isVisible = !state.quotaButtonText.isNullOrBlank()
            chatQuotaInfoButton.bind {
                buttonText = state.quotaButtonText.orEmpty()
                // A null loading flag is treated as not loading.
                isLoading = state.isLoadingBtn ?: false
                onClickListener = {
                    state.onButtonClick?.invoke()
                }
            }

            // A tap anywhere on the container fires the same callback as the title.
            setOnClickListener {
                state.onTitleAreaClick?.invoke()
            }
        }

    class State : ComponentState() {
        var stripLabelText: CharSequence? = null
        var titleText: CharSequence? = null
        var subTitleText: CharSequence? = null
        var quotaButtonText: String? = null
        var onTitleAreaClick: (() -> Unit)? = null
        var onButtonClick: (() -> Unit)? = null
        var isLoadingBtn: Boolean? = null
        var stripLabelColor: Int = ColorPalette.SUNRAY
        var stripLabelTextColor: Int = ColorPalette.WHITE
    }
}
