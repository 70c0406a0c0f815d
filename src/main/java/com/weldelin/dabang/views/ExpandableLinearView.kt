package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The container that a settings section opens and closes under its header row.
 */
class ExpandableLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
