/*
 * Shows a title and subtitle pair sized to wrap its content in both directions, and render copies
 * the State's two strings straight into the text views each time it runs.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldplusDashboardRegisterBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class GoldPlusDashboardRegisterCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<GoldPlusDashboardRegisterCV.State>(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this container at inflation, so its views become this component's
     * direct content.
     */
    internal var binding = CvGoldplusDashboardRegisterBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // A null title or subtitle is passed through as is rather than being replaced with an
        // empty string.
        binding.titleTextView.text = state.title
        binding.subtitleTextView.text = state.subtitle
    }

    class State {
        var title: String? = null
        var subtitle: String? = null
    }

}
