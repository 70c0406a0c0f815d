package com.weldelin.dabang.lib.core.ui.foundation.component

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

data class Rectangle(
    val left: Spacing? = null,
    val top: Spacing? = null,
    val right: Spacing? = null,
    val bottom: Spacing? = null
) {
    /**
     * All four sides share the same Spacing.
     */
    constructor(all: Spacing): this(all, all, all, all)
    /**
     * Horizontal fills left and right, vertical fills top and bottom; omitted axes stay null and
     * keep existing values.
     */
    constructor(
        horizontal: Spacing? = null,
        vertical: Spacing? = null
    ): this(horizontal, vertical, horizontal, vertical)

    /**
     * Start and end name the left and right sides; vertical fills top and bottom where those are
     * not given.
     */
    constructor(
        start: Spacing? = null,
        top: Spacing? = null,
        end: Spacing? = null,
        bottom: Spacing? = null,
        vertical: Spacing? = null
    ): this(start, top ?: vertical, end, bottom ?: vertical)
}
