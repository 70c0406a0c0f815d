/*
 * Fixed corner radius sizes, each read through asDimen from a dimension resource once, when the
 * enum class first initializes; NONE is a literal zero.
 */
package com.weldelin.dabang.lib.core.ui.foundation.corner

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.extension.asDimen

enum class CornerRadius(val value: Int) {

    NONE(0),

    SMALL(asDimen(R.dimen.corner_small)),

    MEDIUM(asDimen(R.dimen.corner_medium)),

    LARGE(asDimen(R.dimen.corner_large)),

    XLARGE(asDimen(R.dimen.corner_xlarge)),

    FOURTY(asDimen(R.dimen.corner_fourty))
}
