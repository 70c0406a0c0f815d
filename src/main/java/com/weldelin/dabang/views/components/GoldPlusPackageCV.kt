/*
 * Draws a white bordered card for a package offer with an optional label pill, title, subtitle,
 * description, HTML charging text, learn-more link and action button. render passes the same State
 * to four helpers in a fixed order. Each helper fills its view and calls visible() only when its
 * State value is non-null. Views whose value is null are not touched by render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.weldelin.dabang.R
import com.dormelor.pay.helpers.setHtmlText
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class GoldPlusPackageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<GoldPlusPackageCV.State>(context, attributeSet, defStyle) {
    /**
     * Inflation must come first so the findViewById calls in the render helpers can find their
     * views; the card then gets Spacing-based padding and margin and a large-corner white
     * background with a 1 dp MERCURY outline.
     */
    init {
        inflate(context, R.layout.cv_gold_plus_package, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(Spacing.x16, Spacing.x16)
        setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x16)
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        renderLabel(state)
        renderTexts(state)
        renderLearnMore(state)
        renderActionButton(state)
    }

    private fun renderLabel(state: State) {
        // The label needs both a text and visibleLabelCV set to true; takeIf turns the text into
        // null when the flag is false, so the let block is skipped.
        state.labelText?.takeIf { state.visibleLabelCV }?.let { label ->
            findViewById<LabelCV>(R.id.goldPlusLabelCV).apply {
                bind {
                    labelText = label
                    labelStyle = LabelCV.LabelStyle.PILL_YELLOW
                }
                visible()
            }
        }
    }

    private fun renderTexts(state: State) {
        state.title?.let {
            findViewById<AppCompatTextView>(R.id.titleTextView).apply {
                text = it
                visible()
            }
        }
        state.subtitle?.let {
            findViewById<AppCompatTextView>(R.id.subtitleTextView).apply {
                text = it
                visible()
            }
        }
        state.description?.let {
            findViewById<AppCompatTextView>(R.id.descriptionTextView).apply {
                text = it
                visible()
            }
        }
        state.chargingText?.let {
            findViewById<AppCompatTextView>(R.id.chargingTextView).apply {
                // chargingText goes through setHtmlText, so it may carry markup, unlike the
                // plain-text fields set above.
                setHtmlText(it)
                visible()
            }
        }
    }

    private fun renderLearnMore(state: State) {
        state.learnMoreText?.let { linkText ->
            findViewById<LinkCV>(R.id.learnMoreLinkCV).apply {
                bind {
                    text = linkText
                    // linkText is set to the same string as text, so the whole learn-more string
                    // is the clickable part.
                    this.linkText = linkText
                    linkStyle = LinkCV.LinkStyle.NAKED
                    linkColor = LinkCV.LinkColor.GREEN
                    // The callback is looked up on state at click time; if
                    // onLearnMoreClickListener is null, the click does nothing.
                    onLinkClickListener = { state.onLearnMoreClickListener?.invoke() }
                }
                visible()
            }
        }
    }

    private fun renderActionButton(state: State) {
        state.actionButtonState?.let { buttonState ->
            findViewById<ButtonCV>(R.id.actionButtonCV).apply {
                // The button is bound with the caller's ButtonCV.State as given, so its label,
                // style and click handling all come from that state.
                bind(buttonState)
                visible()
            }
        }
    }

    class State : ComponentState() {
        var labelText: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var learnMoreText: String? = null
        var chargingText: String? = null
        var onLearnMoreClickListener: (() -> Unit)? = null
        var actionButtonState: ButtonCV.State? = null
        /**
         * Defaults to false, so setting labelText alone does not show the label.
         */
        var visibleLabelCV = false
    }
}
