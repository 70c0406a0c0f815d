/*
 * Shows text in which every occurrence of a given link phrase becomes tappable. render applies
 * margin and padding, typography, the HTML-parsed text and its colour. setLinkTextStyle then
 * searches the displayed text for linkText and wraps each match in a TouchableSpan, using the link
 * colours and the bold or naked flags from LinkStyle. Clicks on any span go to
 * state.onLinkClickListener, and LinkTextMovementMethod is installed on the text view once a match
 * is found. setLinkTextStyle reads the text view's current text, so it has to run after the text
 * is set.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.typography.LinkTextMovementMethod
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.fromHtml

open class LinkCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<LinkCV.State>(context, attributeSet, defStyle) {

    /**
     * Single child of the frame; exposed for tests.
     */
    @VisibleForTesting
    val linkTextView = AppCompatTextView(context)

    init {
        setContainerParams(
            width = WRAP_CONTENT,
            height = WRAP_CONTENT
        )

        linkTextView.layoutParams = MarginLayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )

        addView(linkTextView)
    }

    /**
     * Colour pair passed to each TouchableSpan as its default and pressed colours.
     */
    enum class LinkColor(
        val default: Int,
        val pressed: Int,
    ) {
        BLACK(
            default = ColorPalette.TUNDORA,
            pressed = ColorPalette.MINE_SHAFT
        ),

        GREEN(
            default = ColorPalette.BRAND,
            pressed = ColorPalette.SPANISH
        ),
        GRAY(
            default = ColorPalette.DUSTY_GRAY,
            pressed = ColorPalette.BOULDER
        )
    }

    /**
     * Two independent flags packed into one enum; isBold and isNaked split them back apart.
     */
    enum class LinkStyle {
        BASIC, BASIC_BOLD, NAKED, NAKED_BOLD
    }

    /**
     * linkText is searched case-sensitively in the HTML-parsed text; render reports blank text or
     * linkText through ApplicationProvider.forceCrash.
     */
    open class State : ComponentState() {
        var onLinkClickListener: ((View) -> Unit)? = null
        var ensureMinTargetTouchSize: Boolean = false
        /**
         * Null leaves the text view's current highlight colour in place.
         */
        var highlightColor: Int? = null

        var text: CharSequence = ""
        @ColorInt
        var textColor: Int = ColorPalette.MINE_SHAFT
        @StyleRes
        var textStyle: Int = R.style.Link1
        var textGravity = Gravity.CENTER
        var linkText = ""
        var linkStyle = LinkStyle.BASIC
        var linkColor = LinkColor.BLACK
    }

    /**
     * Link colours of the rendered state; a subclass with its own colours overrides them.
     */
    open val defaultLinkColor: Int
        get() = state.linkColor.default

    open val pressedLinkColor: Int
        get() = state.linkColor.pressed

    override fun initState(): State {
        return State()
    }

    @VisibleForTesting
    fun isBold(state: State): Boolean {
        return (state.linkStyle == LinkStyle.BASIC_BOLD || state.linkStyle == LinkStyle.NAKED_BOLD)
    }

    @VisibleForTesting
    fun isNaked(state: State): Boolean {
        return (state.linkStyle == LinkStyle.NAKED || state.linkStyle == LinkStyle.NAKED_BOLD)
    }

    /**
     * TextView's line count is 0 until the view has been laid out, so this is only meaningful
     * after layout.
     */
    fun getTextLineCount(): Int = linkTextView.lineCount

    /**
     * Posted to the text view, so it runs after the current message; the container goes full width
     * and the text view gets new FrameLayout params carrying the gravity and a bottom margin, by
     * default Spacing.x16.
     */
    fun setContentMatchParent(gravityType: Int = Gravity.START, bottomMarginValue: Int = Spacing.x16.value) {
        linkTextView.post {
            setContainerParams(MATCH_PARENT, WRAP_CONTENT)
            val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                gravity = gravityType
                bottomMargin = bottomMarginValue
            }

            linkTextView.apply {
                this.layoutParams = layoutParams
                // Text gravity too, so lines align inside the now full-width view, not just the
                // view inside the frame.
                gravity = gravityType
            }
        }
    }

    fun setViewGravity(gravityType: Int = Gravity.END) {
        // Edits the params in place, and only when they are FrameLayout params; no layout is
        // requested here, so the change shows on the next pass.
        val layoutParams = linkTextView.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.gravity = gravityType
    }

    private fun setLinkTextStyle(state: State) {
        val defaultColor = defaultLinkColor
        val pressedColor = pressedLinkColor

        // Colours and flags are read once, so every span made in this call shares them.
        val isNaked = this.isNaked(state)
        val isBold = this.isBold(state)

        // A new span instance is made for every match; each reads the listener from state at click
        // time, so a later listener change still applies.
        fun clickableSpan(): TouchableSpan =
            object : TouchableSpan(defaultColor, pressedColor, isNaked, isBold) {
                override fun onClick(widget: View) {
                    state.onLinkClickListener?.invoke(widget)
                }
            }

        linkTextView.apply {
            // Plain string of what is shown, so once a match is found and setText runs, any
            // styling from fromHtml is lost; with no match the text is left as it was.
            val text = text.toString()
            // ignoreCase is false; this first lookup only decides whether the loop starts.
            var textIndex = text.indexOf(state.linkText, 0, false)
            val spannable = SpannableString(text)

            var index = 0
            // Example: text "a b a" with linkText "a" gives spans at 0..1 and 4..5, then index 5
            // ends the loop; stepping by textIndex + 1 allows overlaps, so "aaa" with "aa" spans
            // 0..2 and 1..3.
            while (index < text.length && textIndex != -1) {
                textIndex = text.indexOf(state.linkText, index, false)
                if (textIndex == -1) break
                spannable.setSpan(
                    clickableSpan(),
                    textIndex,
                    textIndex + state.linkText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Set after each new span; the last pass leaves the text holding all spans.
                setText(spannable, TextView.BufferType.SPANNABLE)
                movementMethod = LinkTextMovementMethod()
                index = textIndex + 1
            }
        }

    }

    override fun render(state: State) {
        state.extraTouchArea?.let { addTouchArea(it) }

        if (state.linkText.isBlank() || state.text.isBlank()) {
            ApplicationProvider.forceCrash("Text or Link Text is Blank")
        }

        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        linkTextView.run {
            setTypography(state.textStyle)

            // toString drops any spans already in state.text before HTML parsing.
            text = state.text.toString().fromHtml()
            setTextColor(state.textColor)

            // Must follow the text assignment above, since it scans the text view's current text.
            setLinkTextStyle(state)
            gravity = state.textGravity

            // Padding goes on the text view, enlarging its hit area without touching the container
            // padding.
            if (state.ensureMinTargetTouchSize) setViewPadding(Spacing.x8, Spacing.x16, Spacing.x8, Spacing.x16)

            state.highlightColor?.let { setHighlightColor(it) }
        }
    }
}
