/*
 * Draws a loading skeleton for a help section: two groups, each a category bar followed by three
 * link bars. The bar widths are set as fractions of the screen width on every render. State holds
 * nothing, so render only applies the margin and the widths.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosHelpLoadingBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MyKosHelpLoadingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<MyKosHelpLoadingCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {

    }

    internal var binding: CvMyKosHelpLoadingBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosHelpLoadingBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // A fraction of the screen width in pixels, e.g. 0.5f is half of it.
    private fun widthFraction(fraction: Float): Int = (resources.displayMetrics.widthPixels * fraction).toInt()

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // Widths come from the display width at render time, so a render after the display width
        // changes resizes the bars. On a 1080 px wide screen this bar is 540 px.
        binding.categoryOneLoading.bind {
            width = widthFraction(0.5f)
        }

        binding.linkOneLoading.bind {
            width = widthFraction(0.8f)
        }

        binding.linkTwoLoading.bind {
            // A fraction of 1f spans the full screen width, for example all 1080 px, with no
            // margin subtracted.
            width = widthFraction(1f)
        }

        binding.linkThreeLoading.bind {
            width = widthFraction(0.9f)
        }

        binding.categoryTwoLoading.bind {
            width = widthFraction(0.6f)
        }

        binding.linkFourLoading.bind {
            width = widthFraction(0.9f)
        }

        binding.linkFiveLoading.bind {
            width = widthFraction(1f)
        }

        binding.linkSixLoading.bind {
            width = widthFraction(0.8f)
        }
    }
}
