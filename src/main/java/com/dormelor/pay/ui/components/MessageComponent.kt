/*
 * Shows a message with an optional leading icon and an optional action, given as text, an icon or
 * both, all driven by a mutable State. The init block inflates the layout, fills the parent's
 * width, adds padding and stacks children vertically. render copies State fields onto the views,
 * setting the visibility of the action text and the action icon separately rather than on a shared
 * row. The getters and click helpers read or trigger those same views, so they reflect the last
 * render.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.R

class MessageComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<MessageComponent.State>(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.component_message, this)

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

    override fun initState(): State = State()

    override fun render(state: State) {
        // The leading icon is hidden when messageIcon is null; its image is replaced only when a
        // non-null resource is given.
        findViewById<ImageView>(R.id.messageImageView).isVisible = state.messageIcon != null

        state.messageIcon?.let {
            findViewById<ImageView>(R.id.messageImageView).setImageResource(it)
        }

        findViewById<TextView>(R.id.messageTextView).text = state.message

        state.messageColor?.let {
            findViewById<TextView>(R.id.messageTextView).setTextColor(it)
        }

        // Action text shows only for non-empty actionText, independent of the action icon, so a
        // State can show the icon alone.
        findViewById<TextView>(R.id.actionTextView).isVisible =
            state.actionText.isNullOrEmpty().not()

        state.actionText?.let { text ->
            findViewById<TextView>(R.id.actionTextView).text = text

            state.actionColor?.let { color ->
                findViewById<TextView>(R.id.actionTextView).setTextColor(color)
            }

            findViewById<ImageView>(R.id.actionImageView).isVisible = state.actionIcon != null

            state.actionIcon?.let { res ->
                findViewById<ImageView>(R.id.actionImageView).setImageResource(res)
            }

            // The text listener is attached only when actionText is non-null; with actionText
            // null, a listener from an earlier render stays on the hidden text view.
            findViewById<TextView>(R.id.actionTextView).setOnClickListener {
                state.actionClick?.invoke()
            }
        }

        // This runs whether or not actionText is set, so icon visibility follows actionIcon alone;
        // for example, actionText null with actionIcon set shows just the icon.
        findViewById<ImageView>(R.id.actionImageView).isVisible = state.actionIcon != null

        state.actionIcon?.let { res ->
            findViewById<ImageView>(R.id.actionImageView).setImageResource(res)
            // Taps on the icon call the same actionClick as taps on the text, looked up on each
            // tap from the captured State.
            findViewById<ImageView>(R.id.actionImageView).setOnClickListener {
                state.actionClick?.invoke()
            }
        }

        // background is a drawable resource id resolved through ContextCompat; null keeps the
        // current background.
        state.background?.let {
            background = ContextCompat.getDrawable(context, it)
        }
    }

    fun getMessageTextViewText(): String =
        findViewById<TextView>(R.id.messageTextView).text.toString()

    fun getMessageTextViewColor(): Int =
        findViewById<TextView>(R.id.messageTextView).currentTextColor

    fun isMessageImageViewVisible(): Boolean =
        findViewById<ImageView>(R.id.messageImageView).isVisible

    fun getActionTextViewText(): String =
        findViewById<TextView>(R.id.actionTextView).text.toString()

    fun getActionTextViewColor(): Int =
        findViewById<TextView>(R.id.actionTextView).currentTextColor

    fun isActionTextViewVisible(): Boolean =
        findViewById<TextView>(R.id.actionTextView).isVisible

    fun isActionImageViewVisible(): Boolean =
        findViewById<ImageView>(R.id.actionImageView).isVisible

    /**
     * Both click helpers call performClick, which runs the attached listener even when the view is
     * hidden.
     */
    fun onActionTextViewClicked() {
        findViewById<TextView>(R.id.actionTextView).performClick()
    }

    fun onActionImageViewClicked() {
        findViewById<ImageView>(R.id.actionImageView).performClick()
    }

    /**
     * Every field defaults to null; color fields hold color ints, while background, messageIcon
     * and actionIcon hold drawable resource ids.
     */
    class State {
        var background: Int? = null
        var message: String? = null
        var messageColor: Int? = null
        var messageIcon: Int? = null
        var actionText: String? = null
        var actionColor: Int? = null
        var actionIcon: Int? = null
        var actionClick: (() -> Unit)? = null
    }
}
