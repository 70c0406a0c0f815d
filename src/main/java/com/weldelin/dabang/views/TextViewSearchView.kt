/*
 * Wraps an inflated search-bar layout in a white FrameLayout that acts as a tappable placeholder:
 * tapping the row runs a caller-supplied Runnable, and the hint and shown text can be set from
 * outside.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.TextViewSearchViewBinding

class TextViewSearchView : FrameLayout {
    internal var onClickLinear: Runnable? = null
    internal lateinit var binding: TextViewSearchViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initView(context)
    }

    fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = TextViewSearchViewBinding.inflate(inflater, this, true)

        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The Runnable is read at tap time, so setOnClickLinear may be called before or after
        // inflation; while it is null, taps do nothing.
        binding.linearSearchView.setOnClickListener { onClickLinear?.run() }
    }

    fun setHint(hint: String) {
        binding.txtSearchView.hint = hint
    }

    fun setOnClickLinear(runnable: Runnable) {
        onClickLinear = runnable
    }

    fun setTitle(title: String) {
        binding.txtSearchView.setText(title)
    }
}
