/*
 * Shows a placeholder channel row made of four skeleton views and switches their loading state
 * together. The layout is inflated and attached when the container is built. The first render
 * binds each skeleton once. After that, showLoading can turn the placeholders on or off as a
 * group.
 */
package com.weldelin.dabang.lib.ui.component.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.LoadingChannelItemBinding
import unnamed.MultiCaseBinder

class ChannelListLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<ChannelListLoading.State>(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent with attach set to true adds the inflated layout's views
     * straight into this container during construction.
     */
    internal val binding = LoadingChannelItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Guard flag so the skeletons are bound at most once, however many times render runs.
     */
    private var bound = false

    class State : ComponentState()

    /**
     * Idempotent: after the first call it returns at once, so repeated renders never bind the
     * skeletons a second time.
     */
    fun bindView() {
        if (bound) {
            return
        }

        // Each skeleton gets its own case of the shared binder
        with(binding) {
            profileRoundSkeleton.bind(MultiCaseBinder(25))
            dateSkeleton.bind(MultiCaseBinder(26))
            titleSkeleton.bind(MultiCaseBinder(27))
            subTitleSkeleton.bind(MultiCaseBinder(28))
        }

        bound = true
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        bindView()
    }

    /**
     * Forwards the same flag to all four skeletons and does not check whether bindView has run
     * yet.
     */
    fun showLoading(isLoading: Boolean) {
        with(binding) {
            profileRoundSkeleton.showLoading(isLoading)
            dateSkeleton.showLoading(isLoading)
            titleSkeleton.showLoading(isLoading)
            subTitleSkeleton.showLoading(isLoading)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
