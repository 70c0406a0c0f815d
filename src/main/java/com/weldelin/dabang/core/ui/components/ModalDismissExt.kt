package com.weldelin.dabang.core.ui.components

import android.view.View
import com.weldelin.dabang.core.R

/**
 * The close icon of a bottom-sheet layout (id imageDismiss); null when the layout has none.
 */
internal val View.imageDismiss: View?
    get() = findViewById(R.id.imageDismiss)

internal fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)
