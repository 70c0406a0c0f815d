/*
 * Shows an empty-state block with a title above a message, stretched to full width. render first
 * applies the padding carried by the State, then writes both texts. Because the padding lives in
 * the State, each render can change it.
 */
package com.dormelor.pay.ui.components

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.databinding.ComponentSimpleEmptyStateBinding

class SimpleEmptyStateComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyle: Int = 0
) : LinearContainer<SimpleEmptyStateComponent.State>(context, attributeSet, defStyle) {

    class State(
        var title: String?=null,
        var message: String?=null,
        /**
         * Held for callers that mirror a loading flag here; the layout has no loading look, so
         * render does not read it.
         */
        var isLoading: Boolean = false
    ) : ComponentState() {
        /**
         * Every new State starts with Spacing.x16 padding. A caller may replace it, and render
         * hands whatever value is present to setComponentPadding.
         */
        override var componentPadding: Rectangle? = Rectangle(Spacing.x16)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // The padding is applied on every render so that a changed componentPadding in the State
        // takes effect.
        this.setComponentPadding(state.componentPadding)

        binding.titleTextView.setText(state.title)
        binding.messageTextView.setText(state.message)
    }

    /**
     * The binding is assigned once in init. It is internal rather than private, so code in the
     * same module can reach the title and message views.
     */
    internal var binding: ComponentSimpleEmptyStateBinding

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        this.orientation = VERTICAL

        // The inflated views are attached to this vertical container, so the title sits above the
        // message.
        binding = ComponentSimpleEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    }

    @VisibleForTesting
    fun getTitleTextViewText(): String = binding.titleTextView.text.toString()

    @VisibleForTesting
    fun getMessageTextViewText(): String = binding.messageTextView.text.toString()
}
