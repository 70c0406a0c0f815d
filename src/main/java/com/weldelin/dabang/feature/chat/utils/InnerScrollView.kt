package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scroll view for the chat pretext list, which sits inside the chat's own scrolling content and
 * scrolls with it through nested scrolling.
 */
class InnerScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
