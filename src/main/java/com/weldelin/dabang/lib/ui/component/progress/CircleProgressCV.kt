/*
 * Shows a progress bar and a description text driven by State. Each render applies margin and
 * padding, sets the description and pushes progressValue to circleProgressBar, choosing the call
 * by API level.
 */
package com.weldelin.dabang.lib.ui.component.progress

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvCircleProgressBinding
import unnamed.FutureUtils

public class CircleProgressCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameContainer<CircleProgressCV.State>(context, attrs, defStyle) {

    public class State : ComponentState() {
        /**
         * Passed to the bar as is; no range check is done here.
         */
        public var progressValue = 0
        public var description: String? = null
        public var animateProgress = false
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this container
     * immediately.
     */
    internal val binding = CvCircleProgressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        binding.tvMain.text = state.description
        // From API 24 (N) the value goes through FutureUtils.setProgressCompat; older versions
        // assign progress directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FutureUtils.setProgressCompat(
                binding.circleProgressBar,
                state.progressValue
            )
        } else {
            binding.circleProgressBar.progress = state.progressValue
        }
    }
}
