/*
 * Draws a loading skeleton of three bars, each 85% of the screen width, with the state's margin.
 * State carries nothing, so render only sets the margin and the widths. unbind releases the three
 * bars first and then runs the container's own unbind.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosLoadingBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MyKosLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<MyKosLoadingCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {

    }

    internal var binding: CvMyKosLoadingBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosLoadingBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun unbind() {
        binding.firstBlockLoading.unbind()
        binding.secondBlockLoading.unbind()
        binding.thirdBlockLoading.unbind()

        super.unbind()
    }

    // A fraction of the screen width in pixels, e.g. 0.5f is half of it.
    private fun widthFraction(fraction: Float): Int = (resources.displayMetrics.widthPixels * fraction).toInt()

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // All three bars get the same width, recomputed from the display on each render.
        binding.firstBlockLoading.bind {
            // toInt drops the fraction. A 1080 px screen gives 918 px, and a 1081 px screen gives
            // 918.85, which is cut to 918.
            width = widthFraction(0.85f)
        }

        binding.secondBlockLoading.bind {
            width = widthFraction(0.85f)
        }

        binding.thirdBlockLoading.bind {
            width = widthFraction(0.85f)
        }
    }
}
