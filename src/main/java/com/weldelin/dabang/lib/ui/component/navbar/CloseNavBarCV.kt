/*
 * Shows a navigation bar holding a single close icon that forwards taps to a callback kept in
 * State.
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarCloseBinding

class CloseNavBarCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
): FrameContainer<CloseNavBarCV.State>(context, attributeSet, defStyle) {
	var binding: CvNavBarCloseBinding = CvNavBarCloseBinding.inflate(LayoutInflater.from(context), this, true)

	override fun initState():State {
		return State()
	}

	/**
	 * Each render adds the state's extra touch area to the icon, binds the fixed close icon and
	 * installs a new click listener, which replaces the previous one.
	 */
	override fun render(state: State) {
		binding.run {
			closeIcon.apply {
				addTouchArea(state.extraTouchArea)
				bind {
					it.imageDrawable = BasicIcon.CLOSE
				}
				// The callback is read from the state when the tap happens, so a null
				// onCloseListener makes the tap do nothing.
				setOnClickListener { state.onCloseListener?.invoke() }
			}
		}
	}

	class State : ComponentState() {
		var onCloseListener: (() -> Unit)? = null
	}

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
