package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Full-area loading overlay: a centred progress spinner shown only in the LOADING state. While
 * shown it takes the clicks, so the screen below cannot be used.
 */
class LoadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class State { LOADING, NONE }

    var state: State = State.NONE
        set(value) {
            field = value
            visibility = if (value == State.LOADING) View.VISIBLE else View.GONE
        }

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        visibility = View.GONE
    }
}
