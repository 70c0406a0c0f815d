/*
 * Shows a help message with an optional tappable action row beneath it, all driven by a mutable
 * State. The init block inflates the layout into this view, fills the parent's width, adds padding
 * and stacks children vertically. render then copies each State field onto the inflated views. The
 * getters and onActionClicked read back or trigger those same views, so they reflect whatever the
 * last render wrote.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.dormelor.pay.R
import org.jetbrains.anko.backgroundColor

class HelpComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<HelpComponent.State>(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.component_help, this)

        setContainerParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        setContainerPadding(
            Spacing.x24,
            Spacing.x20,
            Spacing.x24,
            Spacing.x20
        )

        orientation = VERTICAL
    }

    /**
     * A fresh State has every field null, so rendering it as is gives an empty message and a
     * hidden action row.
     */
    override fun initState(): State = State()

    override fun render(state: State) {
        findViewById<TextView>(R.id.messageTextView).text = state.message

        // Colors are applied only when set, so a null color keeps whatever text color the view
        // already had, including one left by an earlier render.
        state.messageColor?.let { color ->
            findViewById<TextView>(R.id.messageTextView)
                .setTextColor(color)
        }

        // The whole action row, icon included, shows only for non-empty actionText; an empty
        // string hides the row even though the block below still writes it.
        findViewById<LinearLayout>(R.id.actionLinearLayout)
            .isVisible = state.actionText.isNullOrEmpty().not()

        state.actionText?.let { text ->
            findViewById<TextView>(R.id.actionTextView).text = text

            state.actionColor?.let { color ->
                findViewById<TextView>(R.id.actionTextView)
                    .setTextColor(color)
            }

            // Icon visibility is updated only while actionText is non-null, so with actionText
            // null the icon keeps its previous visibility inside the hidden row.
            findViewById<BasicIconCV>(R.id.actionImageView)
                .isVisible = state.actionIcon != null

            state.actionIcon?.let { res ->
                findViewById<BasicIconCV>(R.id.actionImageView)
                    .setImageResource(res)
            }
        }

        // The listener looks up state.actionClick on each tap, so later changes to the same State
        // object take effect and a null callback makes the tap do nothing.
        findViewById<LinearLayout>(R.id.actionLinearLayout)
            .setOnClickListener { state.actionClick?.invoke() }

        // background container
        state.backgrounColor?.let { color ->
            backgroundColor = color
        }
    }

    fun getMessageTextViewText(): String =
        findViewById<TextView>(R.id.messageTextView).text.toString()

    fun getMessageTextViewColor(): Int =
        findViewById<TextView>(R.id.messageTextView).currentTextColor

    fun getActionTextViewText(): String =
        findViewById<TextView>(R.id.actionTextView).text.toString()

    fun getActionTextViewColor(): Int =
        findViewById<TextView>(R.id.actionTextView).currentTextColor

    fun isActionVisible(): Boolean =
        findViewById<LinearLayout>(R.id.actionLinearLayout).isVisible

    /**
     * Clicks the action row in code, running the same listener a tap would; performClick runs it
     * even while the row is hidden.
     */
    fun onActionClicked() {
        findViewById<LinearLayout>(R.id.actionLinearLayout).performClick()
    }

    /**
     * Color fields hold color ints and actionIcon holds a drawable resource id; every field
     * defaults to null.
     */
    class State {
        var message: String? = null
        var messageColor: Int? = null

        var actionText: String? = null
        var actionColor: Int? = null
        var actionIcon: Int? = null
        var actionClick: (() -> Unit)? = null

        var backgrounColor: Int? = null
    }
}
