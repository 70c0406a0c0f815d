/*
 * Renders a horizontal row holding a title and an optional tappable action, made of action text
 * plus an icon, from a mutable State. The init block inflates the layout into this container and
 * sizes it to full width and wrapped height. render copies each State field onto the views: when
 * no style is set it falls back to a default text style, and a null color leaves the view's
 * current color as it is. The VisibleForTesting members read back what render wrote, or fire the
 * action's click listener.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.databinding.ComponentTitleWithActionBinding
import com.dormelor.pay.helpers.changeStyle

class TitleWithActionComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<TitleWithActionComponent.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init and never reassigned afterwards; the test accessors read through it.
     */
    internal var binding: ComponentTitleWithActionBinding

    init {
        binding = ComponentTitleWithActionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }

    override fun initState(): State = State()

    @VisibleForTesting
    fun onActionClick() {
        // Fires the listener that render attached to actionView, so before the first render there
        // is nothing to invoke.
        binding.actionView.performClick()
    }

    override fun render(state: State) {
        binding.titleTextView.apply {
            text = state.title
            // A null titleStyle falls back to R.style.Title4 from the core UI library.
            changeStyle(state.titleStyle ?: R.style.Title4
            )
            // Setting titleColor back to null does not reset the color; the view keeps whatever an
            // earlier render applied.
            state.titleColor?.let { setTextColor(it) }
        }

        binding.actionTextView.apply {
            text = state.actionText
            changeStyle(state.actionTextStyle ?: R.style.Body3
            )
            state.actionColor?.let { setTextColor(it) }
        }

        binding.actionIconView.apply {
            // GONE rather than INVISIBLE, so a missing icon takes no space in the row.
            visibility = if (state.actionIcon != null) View.VISIBLE else View.GONE
            state.actionIcon?.let { setImageResource(it) }
        }

        binding.actionView.apply {
            visibility = if (state.isShowAction) View.VISIBLE else View.GONE
            // The lambda reads state.actionClick when the tap happens, so a later change on the
            // same State object takes effect without another render; a null actionClick makes the
            // tap do nothing.
            setOnClickListener { state.actionClick?.invoke() }
        }
    }

    class State {
        var title: String? = null
        var titleColor: Int? = null
        var titleStyle: Int? = null
        var actionText: String? = null
        var actionTextStyle: Int? = null
        var actionIcon: Int? = null
        var actionColor: Int? = null
        var actionClick: (() -> Unit)? = null
        /**
         * With the defaults the action row is shown but has no text, no icon and no click handler.
         */
        var isShowAction: Boolean = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @VisibleForTesting
    val titleTextViewText: String
        get() = binding.titleTextView.text.toString()

    @VisibleForTesting
    val titleTextViewColor: Int
        get() = binding.titleTextView.currentTextColor

    @VisibleForTesting
    val actionTextViewText: String
        get() = binding.actionTextView.text.toString()

    @VisibleForTesting
    val actionTextViewColor: Int
        get() = binding.actionTextView.currentTextColor

    @VisibleForTesting
    fun isActionIconViewVisible(): Boolean {
        return binding.actionView.visibility == View.VISIBLE
    }
}
