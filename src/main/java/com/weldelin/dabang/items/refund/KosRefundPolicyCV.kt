/*
 * Shows a refund-policy block: an optional icon loaded from a URL, a title, a colored subtitle
 * whose bold links report clicks, and a bottom link shown only when its text is non-blank. State
 * keeps most values in plain fields. linkText and onLinkClickListener are instead stored in an
 * internal LinkCV.State, preset to a bold black style with a widened touch area. render copies the
 * State into the views and binds that inner link state directly to the link view.
 */
package com.weldelin.dabang.items.refund

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.databinding.ViewKosDetailRefundPolicyBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.onBoldLinkClickListener
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class KosRefundPolicyCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<KosRefundPolicyCV.State>(
    context,
    attrs,
    defStyle
) {

    /**
     * Inflated with this container as parent, at construction.
     */
    var binding = ViewKosDetailRefundPolicyBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    class State : ComponentState() {

        /**
         * Holds the link's fixed styling plus the text and click listener set through the
         * delegating properties below. The extra touch area adds 32 on the left and right, 4 on
         * top and 16 on the bottom.
         */
        internal val linkCVState = LinkCV.State().apply {
            linkStyle = LinkCV.LinkStyle.BASIC_BOLD
            linkColor = LinkCV.LinkColor.BLACK
            textGravity = Gravity.START
            textStyle = R.style.Link2_Bold
            textColor = ColorPalette.MINE_SHAFT
            extraTouchArea = Rectangle(
                left = Spacing.x32,
                right = Spacing.x32,
                top = Spacing.x4,
                bottom = Spacing.x16,
            )
        }

        var iconUrl: String? = null
        var title: String? = null
        var subtitle: CharSequence? = null
        var subtitleTextColor: Int = ColorPalette.BOULDER
        /**
         * The setter writes the same value to both linkText and text. Null is stored as an empty
         * string, so after linkText = null the getter returns "" and render hides the link.
         */
        var linkText: String?
            get() = linkCVState.linkText
            set(value) {
                linkCVState.linkText = value.orEmpty()
                linkCVState.text = value.orEmpty()
            }
        /**
         * Stored only in the inner link state, which render binds when the link is shown.
         */
        var onLinkClickListener: ((View) -> Unit)?
            get() = linkCVState.onLinkClickListener
            set(value) {
                linkCVState.onLinkClickListener = value
            }
        /**
         * Receives the String passed by onBoldLinkClickListener when a bold link inside the
         * subtitle is tapped.
         */
        var onSubtitleLinkClickListener: ((String) -> Unit)? = null

    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.apply {
            // Padding and margin come from ComponentState and are applied on every render.
            setComponentPadding(state.componentPadding)
            setComponentMargin(state.componentMargin)

            // A null iconUrl skips binding, so the icon keeps whatever it last showed.
            state.iconUrl?.let { url ->
                iconCV.bind { iconState ->
                    iconState.imageUrl = url
                }
            }

            tvTitle.text = state.title
            with(tvSubtitle) {
                text = state.subtitle
                setTextColor(state.subtitleTextColor)
                onBoldLinkClickListener(state.onSubtitleLinkClickListener)
            }

            // Blank text such as "  " hides the link just like null does.
            if (!state.linkText.isNullOrBlank()) {
                linkCV.visible()
                linkCV.bind(
                    state.linkCVState
                )
            } else {
                linkCV.gone()
            }
        }
    }

    companion object {
        @VisibleForTesting
        private const val DEFAULT_VALUE = 0
    }
}
