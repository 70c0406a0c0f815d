/*
 * Debounces typing in a search field. Each text change updates the State, toggles the clear icon
 * and restarts one main-thread coroutine that reports the text after a wait. render pushes State
 * into the views, the watcher pulls typed text back into State, and an equality check keeps the
 * two from looping. Pending work is cancelled when the view detaches.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvSearchBarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.SearchBarIconBinder

/**
 * Search field with a search icon and a clear icon. Each change of text is reported to
 * onDelayedTextChangedListener once the text has rested for delayOnTextChanged ms; Enter reports
 * it to onSearchListener. A bar with an onClickListener takes no typing and reports taps to it.
 * The subclasses fix the size [type].
 */
abstract class SearchBarCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SearchBarCV.State>(context, attributeSet, defStyle) {

    abstract val type: Type

    internal val binding = CvSearchBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * SupervisorJob keeps the scope alive if one debounce job fails. Detaching cancels only the
     * scope's children, so the bar can debounce again once it is attached again.
     */
    private val textChangeScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var textChangeJob: Job? = null

    init {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                // When the field is set to the text the state already holds, as render does, this
                // returns at once, so rendering never reports a search or restarts the wait.
                if (text == state.text) return
                state.text = text
                renderClearIcon()
                // Cancelling the previous job restarts the wait: typing "a", "ab", "abc" within
                // the delay leaves only the "abc" job running.
                textChangeJob?.cancel()
                textChangeJob = textChangeScope.launch { delayedTextChangeTask(this@SearchBarCV, text) }
            }
        })
        // Enter searches with the current text; the key still goes on to the field.
        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-down counts, so one press reports once; the text reported is
                // state.text, which the watcher keeps in step with the field.
                state.onSearchListener?.invoke(state.text)
            }
            false
        }
        // Clearing goes through the watcher like typing does: state.text becomes empty, the clear
        // icon hides and an empty text is reported after the delay.
        binding.clearIconCV.setOnClickListener { binding.etSearch.setText("") }
    }

    /**
     * The Types differ only in icon size: SMALL and MEDIUM both give 16dp, and LARGE gives 24dp.
     */
    enum class Type(val iconSize: IconSize) {
        SMALL(IconSize.SMALL),
        MEDIUM(IconSize.SMALL),
        LARGE(IconSize.MEDIUM)
    }

    enum class StrokeType {
        BORDER,
        SHADOW
    }

    /**
     * delayOnTextChanged is in milliseconds.
     */
    class State : ComponentState() {
        var text: String = ""
        var hint: String? = null
        var strokeType: StrokeType = StrokeType.BORDER
        var editable: Boolean = true
        var delayOnTextChanged: Long = DEFAULT_DELAY_ON_TEXT_CHANGED
        var onDelayedTextChangedListener: ((String) -> Unit)? = null
        var onSearchListener: ((String) -> Unit)? = null
        var onClickListener: (() -> Unit)? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        when (state.strokeType) {
            StrokeType.BORDER -> background = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
            StrokeType.SHADOW -> shadowSmall(CornerRadius.MEDIUM)
        }

        binding.searchIconCV.bind(SearchBarIconBinder(this, 1))
        binding.clearIconCV.bind(SearchBarIconBinder(this, 0))

        binding.etSearch.apply {
            hint = state.hint
            if (text?.toString().orEmpty() != state.text) {
                setText(state.text)
                setSelection(state.text.length)
            }
            val onClick = state.onClickListener
            // A click listener wins over editable: with editable true and onClickListener set, the
            // field still cannot be focused or typed in.
            val typing = state.editable && onClick == null
            isFocusable = typing
            isFocusableInTouchMode = typing
            isCursorVisible = typing
            if (onClick != null) {
                setOnClickListener { onClick() }
                // The bar around the field (icons, padding) reports taps too.
                this@SearchBarCV.setOnClickListener { onClick() }
            } else {
                setOnClickListener(null)
                isClickable = false
                // The cast picks Container's overload, since a bare null would fit both it and
                // View's.
                this@SearchBarCV.setOnClickListener(null as ((View) -> Unit)?)
                this@SearchBarCV.isClickable = false
            }
        }
        // Runs last, since editable and the text may both have changed in this render.
        renderClearIcon()
    }

    private fun renderClearIcon() {
        // A bar that is not editable never shows the clear icon, even when it holds text.
        if (state.editable && state.text.isNotEmpty()) binding.clearIconCV.visible() else binding.clearIconCV.gone()
    }

    override fun onDetachedFromWindow() {
        // Drops a pending report, so no listener runs for a bar that has left the window.
        textChangeScope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_DELAY_ON_TEXT_CHANGED = 500L
    }
}
