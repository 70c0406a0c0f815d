/*
 * The carousel layout is inflated into this container, and its binding is public so other code
 * works on the carousel's views directly. State holds the items, an end time in milliseconds, a
 * starting page and two callbacks, one for when a tick finishes and one for a page change. Render
 * does not read any of these fields.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.databinding.CvUspCarouselBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.models.USPCarouselModel

/**
 * The search screen's USP carousel (cv_usp_carousel), written from its callers
 * (MainSearchActivityCallback 16, UspCarouselAutoScroll), only the members they use.
 */
class USPCarouselCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<USPCarouselCV.State>(context, attrs, defStyleAttr) {

    /**
     * Public, so outside code reaches the carousel's views through it.
     */
    val binding: CvUspCarouselBinding = CvUspCarouselBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State = State()

    override fun render(state: State) = Unit

    class State : ComponentState() {
        var carouselItems: List<USPCarouselModel>? = null
        /**
         * An absolute time in milliseconds; null when no end time is set.
         */
        var endTimeInMillis: Long? = null
        var initialPosition = 0
        var onFinishTick: (() -> Any?)? = null
        /**
         * Gets the page index as an Int.
         */
        var onPageItemChange: ((Int) -> Unit)? = null
    }
}
