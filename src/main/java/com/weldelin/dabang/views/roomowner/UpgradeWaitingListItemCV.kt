/*
 * Shows a single full-width image whose URL comes from State. Each render applies the state's
 * componentMargin and then loads imageUrl into the image view through loadUrl. It has no listeners
 * and no other views, so the only work a caller does is set imageUrl, and optionally the margin,
 * before rendering.
 */
package com.weldelin.dabang.views.roomowner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.databinding.ComponentUpgradeWaitingListItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class UpgradeWaitingListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameContainer<UpgradeWaitingListItemCV.State>(context, attributeSet, defStyle) {

    /**
     * Attributes
     **/
    internal val binding = ComponentUpgradeWaitingListItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    class State : ComponentState() {
        var imageUrl: String? = null
    }

    /**
     * Initializer
     **/
    override fun initState(): State {
        return State()
    }

    /**
     * Unlike the tenant card, the margin comes from state here, so callers control the spacing.
     */
    override fun render(state: State) {
        /** Override Properties **/
        setComponentMargin(state.componentMargin)
        /** Views **/
        binding.renderViews(state)
    }

    /**
     * Component's render methods
     **/
    private fun ComponentUpgradeWaitingListItemBinding.renderViews(state: State) {
        /** Upgrade Image **/
        upgradeImageView.apply {
            val imageUrl = state.imageUrl
            // A null imageUrl is passed straight to loadUrl, so what the view shows in that case
            // depends on that helper.
            loadUrl(imageUrl)
        }
    }

}
