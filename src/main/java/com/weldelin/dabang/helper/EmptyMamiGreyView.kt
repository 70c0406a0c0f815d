/*
 * A FrameLayout that inflates its empty-state layout into itself when constructed, and lets
 * callers replace the text of its message view.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.databinding.PartialEmptyMamiGreyBinding

class EmptyMamiGreyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this layout
     * immediately.
     */
    private val binding = PartialEmptyMamiGreyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(message: String) {
        binding.emptyAdTextView.text = message
    }
}
