/*
 * Shows a search bar from an inflated layout inside a FrameContainer tied to a State; render calls
 * bind on the bar with an empty block, so no State field reaches it.
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarSearchBinding

class SearchNavBarCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameContainer<SearchNavBarCV.State>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Passing attachToParent as true makes the inflated root a child of this view as soon as it is
     * constructed.
     */
    private val binding = CvNavBarSearchBinding.inflate(LayoutInflater.from(context), this, true)

    class State(
    ) : ComponentState() {
        var titleToolbar: String? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            searchBarCV.bind {
            }
        }
    }
}
