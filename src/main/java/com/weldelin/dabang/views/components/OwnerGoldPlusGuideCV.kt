/*
 * Shows a guide card with an SVG icon, a title and a description, and reports taps on the whole
 * card along with the state's web view URL. The layout is inflated into the container once at
 * construction, and each render copies the current State into those views.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ComponentOwnerGpGuideBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper

class OwnerGoldPlusGuideCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintContainer<OwnerGoldPlusGuideCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentOwnerGpGuideBinding

    init {
        binding = ComponentOwnerGpGuideBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )

    }

    override fun initState(): State = State()
    override fun render(state: State) = with(binding) {
        // A new helper is built on each render. A null imgUrl is swapped out before loading, so
        // the helper always gets a non-null string.
        GlideSvgHelper().setContext(context).loadSvgImageUrl(guideIconImageView, state.imgUrl ?: "")
        guideTitleTextView.text = state.title
        guideDescriptionTextView.text = state.description

        // The listener sits on the container itself and is set again on every render. A tap
        // therefore passes the webViewUrl of the last rendered state, with null turned into a
        // string by orEmpty.
        setOnClickListener {
            state.onClickListener?.invoke(state.webViewUrl.orEmpty())
        }
    }

    class State : ComponentState() {
        var key: String? = null
        var imgUrl: String? = null
        var title: String? = null
        var description: String? = null
        var webViewUrl: String? = null
        var onClickListener: ((webViewUrl: String) -> Unit)? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
