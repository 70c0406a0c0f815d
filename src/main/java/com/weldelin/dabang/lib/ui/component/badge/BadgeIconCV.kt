/*
 * Wraps one BasicIconCV centred in a frame. On each render it passes the State's icon resource to
 * that view along with the component margin.
 */
package com.weldelin.dabang.lib.ui.component.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV

/**
 * Small badge icon, such as the mark beside a verified account's name.
 */
class BadgeIconCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<BadgeIconCV.State>(context, attributeSet, defStyle) {

    private val iconView = BasicIconCV(context).apply {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    /**
     * Added once at construction; render only binds new values into it.
     */
    init {
        addView(iconView)
    }

    class State : ComponentState() {
        @DrawableRes
        var iconResource: Int? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // iconResource is passed on as it is, null included; what the icon shows for null depends
        // on BasicIconCV.
        iconView.bind { iconState ->
            iconState.imageDrawable = state.iconResource
            // The size is always SMALL, 16dp a side, whatever the State holds.
            iconState.imageSize = IconSize.SMALL
        }
    }
}
