/*
 * Shows a shimmering, rounded placeholder block in place of a chat bubble while content loads. The
 * container holds one ShimmerFrameLayout added at construction; each render applies the State's
 * gravity, padding and margin, builds a fresh skeleton View whose corner shape depends on
 * ChatType, swaps it into the shimmer layout and starts the shimmer. unbind stops the animation,
 * so a later render starts it again.
 */
package com.weldelin.dabang.lib.ui.component.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.facebook.shimmer.ShimmerFrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundDynamic
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads

class DetailChannelLoading @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
): LinearContainer<DetailChannelLoading.State>(context, attributeSet, defStyle) {

    /**
     * Created once per instance and reused across renders; only its single child is replaced.
     */
    @VisibleForTesting
    internal val shimmerLayout = ShimmerFrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    init {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(shimmerLayout)
    }

    override fun unbind() {
        super.unbind()

        shimmerLayout.stopShimmer()
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        gravity = state.gravity

        setComponentPadding(shimmerLayout, state.componentPadding)
        setComponentMargin(shimmerLayout, state.componentMargin)

        // INCOMING and OUTGOING differ only in which corner argument gets MEDIUM, the third versus
        // the fourth, so each direction has its one less-rounded corner in a different position.
        val rectSkeletonCV = View(shimmerLayout.context).apply {
            id = R.id.rectSkeletonCV
            background = when(state.type) {
                ChatType.INCOMING -> CornerBackgroundDynamic(
                    CornerRadius.XLARGE, CornerRadius.XLARGE, CornerRadius.XLARGE, CornerRadius.MEDIUM
                ).apply {
                    setColor(ColorPalette.MERCURY)
                }
                ChatType.OUTGOING -> CornerBackgroundDynamic(
                    CornerRadius.XLARGE, CornerRadius.XLARGE, CornerRadius.MEDIUM, CornerRadius.XLARGE
                ).apply {
                    setColor(ColorPalette.MERCURY)
                }
            }
            // Width and height go to the skeleton view, not to this container, whose own params
            // stay WRAP_CONTENT from init.
            layoutParams = ViewGroup.MarginLayoutParams(state.width, state.height)
        }
        // Clearing first keeps exactly one skeleton; without it every render would stack another
        // view inside the shimmer layout.
        shimmerLayout.removeAllViews()
        shimmerLayout.addView(rectSkeletonCV)

        shimmerLayout.startShimmer()
    }

    class State: ComponentState() {

        /**
         * The defaults give a full-width, 90.dp() tall placeholder, centred in the container and
         * shaped as INCOMING.
         */
        var height: Int = 90.dp()
        var width: Int = MATCH_PARENT
        var gravity: Int = Gravity.CENTER
        var type: ChatType = ChatType.INCOMING
    }

    enum class ChatType {
        INCOMING,
        OUTGOING
    }
}
