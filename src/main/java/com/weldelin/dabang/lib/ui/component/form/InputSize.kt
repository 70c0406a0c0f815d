package com.weldelin.dabang.lib.ui.component.form

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize

/**
 * Size of an input field: text style and line height, the inner padding on each side, and the
 * size of the icons shown inside the field.
 */
enum class InputSize(
    @StyleRes val typography: Int,
    val padding: Spacing,
    @DimenRes val lineHeight: Int,
    val iconSize: IconSize
) {
    SMALL(R.style.Body3, Spacing.x8, R.dimen.text_line_height_18, IconSize.SMALL),
    MEDIUM(R.style.Body2, Spacing.x8, R.dimen.text_line_height_20, IconSize.MEDIUM),
    LARGE(R.style.Body1, Spacing.x12, R.dimen.text_line_height_24, IconSize.MEDIUM)
}
