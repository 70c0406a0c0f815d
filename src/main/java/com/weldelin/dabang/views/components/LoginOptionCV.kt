/*
 * Shows a single login option as a shadowed, full-width card with a title and an illustration, and
 * makes the whole card clickable. Shadow and layout size are set once at construction. Each render
 * reapplies margin and padding and fills the title. It then hands the state to LoginOptionBinder,
 * with index 0 for the illustration and index 1 for the click handler.
 */
package com.weldelin.dabang.views.components

import unnamed.LoginOptionBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentLoginOptionBinding
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class LoginOptionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<LoginOptionCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        const val defaultIndex = 0
    }

    internal var binding: ComponentLoginOptionBinding =
        ComponentLoginOptionBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State = State()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        shadowMedium(CornerRadius.MEDIUM)
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        setComponentPadding(state.componentPadding)

        // A null title leaves the view empty.
        binding.titleTextView.text = state.title

        binding.illustrationComponent.bind(LoginOptionBinder(state, 0))

        // The listener is bound to the state object passed to this call, and each render replaces
        // the previous listener.
        setOnClickListener(LoginOptionBinder(state, 1)::invoke)
    }

    class State : ComponentState() {

        var title: String? = null
        var illustration: Illustration? = null
        /**
         * All three callbacks are null by default; render never reads them directly and only
         * passes the whole state on to the binders.
         */
        var onClickListener: (() -> Unit)? = null
        // The option card has no Google or Facebook button of its own; these are held for the
        // caller.
        var onGoogleClickListener: (() -> Unit)? = null
        var onFacebookClickListener: (() -> Unit)? = null
    }
}
