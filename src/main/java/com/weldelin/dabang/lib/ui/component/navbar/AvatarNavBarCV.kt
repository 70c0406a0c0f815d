/*
 * Shows a navigation bar with an avatar and two optional icons, each with an optional badge count.
 * All of them come from one inflated layout. FrameContainer supplies the state through initState
 * and draws it through render, which pushes the State fields into the child components.
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarAvatarBinding

class AvatarNavBarCV @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = DEFAULT_STYLE
): FrameContainer<AvatarNavBarCV.State>(context, attributeSet, defStyle) {
    /**
     * Inflated with this container as parent, so this binding's root is added to this container
     * by this line.
     */
    private val binding = CvNavBarAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initState(): State = State()

    /**
     * The avatar is bound on every render, even when its URL is null. Each other field is bound
     * only when it is non-null, so a null value leaves the matching view showing whatever it was
     * last bound with.
     */
    override fun render(state: State) {
		binding.run {
			avatarCv.bind {
				avatarUrl = state.avatarUrlImage
			}
			state.leftImage?.let { image ->
				firstIconCv.bind { it.imageDrawable = image }
			}
			state.leftBadgeNumber?.let { badgeNumber ->
				badgeCountFirstCv.bind { value = badgeNumber }
			}
			state.rightImage?.let { image ->
				secondIconCv.bind { it.imageDrawable = image }
			}
			state.rightBadgeNumber?.let { badgeNumber ->
				badgeCountSecondCv.bind { value = badgeNumber }
			}
		}
	}

    companion object {
		const val DEFAULT_STYLE = 0
	}

    class State: ComponentState() {
		var avatarUrlImage: String? = null
		var leftImage: Int? = null
		var rightImage: Int? = null
		var leftBadgeNumber: Int? = null
		var rightBadgeNumber: Int? = null
	}
}
