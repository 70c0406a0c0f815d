/*
 * Maps each spinner size to a numeric identifier and the dimension resource ID that holds its
 * size.
 */
package com.weldelin.dabang.lib.ui.component.loading

import com.weldelin.dabang.lib.ui.component.R

enum class SpinnerSize(val identifier: Int, val value: Int) {
    XLARGE(1, value = R.dimen.spinner_xlarge_size),
    LARGE(2, value = R.dimen.spinner_large_size),
    MEDIUM(3, value = R.dimen.spinner_medium_size),
    SMALL(4, value = R.dimen.spinner_small_size)
}
