/*
 * Shows a dark rounded card with the owner's name and the number of incomplete profile items, each
 * substituted into a string resource. The background is set once in init, while render rewrites
 * both texts and the click handler from the current State, so the whole card forwards taps to
 * State.onClickListener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class OwnerProfileCompletionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintContainer<OwnerProfileCompletionCV.State>(context, attributeSet, defStyle) {
    init {
        inflate(context, R.layout.component_owner_profile_completion, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The stroke uses the fill colour, so the 8dp outline widens the card's edge without a
        // visible border colour.
        val background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.DARK_KNIGHT)
            setStroke(dp(8), ColorPalette.DARK_KNIGHT)
        }

        setBackground(background)
    }

    override fun initState() = State()

    override fun render(state: State) {
        findViewById<TextView>(R.id.profileCompletionOwnerName).text =
            context.getString(R.string.title_owner_profile_completion).format(state.ownerName)
        findViewById<TextView>(R.id.profileCompletionMessage).text =
            context.getString(R.string.msg_owner_profile_completion).format(state.incompleteProfileNumber)

        // Set on each render so the newest state's callback is used; with a null callback the view
        // still accepts taps but nothing is invoked.
        setOnClickListener {
            state.onClickListener?.invoke()
        }
    }

    /**
     * All fields are nullable and are read only during render, so changes take effect on the next
     * render.
     */
    class State:ComponentState() {
        var ownerName: String? = null
        var incompleteProfileNumber: Int? = null
        var onClickListener: (() -> Unit)? = null
    }
}
