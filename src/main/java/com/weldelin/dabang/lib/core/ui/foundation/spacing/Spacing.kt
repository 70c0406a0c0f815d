/*
 * Spacing steps for layout gaps, each value read through asDimen from its own dimension resource
 * once, when the enum class first initializes.
 */
package com.weldelin.dabang.lib.core.ui.foundation.spacing

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.extension.asDimen

enum class Spacing(val value: Int) {

    /**
     * x0 still goes through a resource rather than a literal 0, unlike CornerRadius.NONE.
     */
    x0(asDimen(R.dimen.spacing_x0)),

    x2(asDimen(R.dimen.spacing_x2)),

    x4(asDimen(R.dimen.spacing_x4)),

    x6(asDimen(R.dimen.spacing_x6)),

    x8(asDimen(R.dimen.spacing_x8)),

    x10(asDimen(R.dimen.spacing_x10)),

    x12(asDimen(R.dimen.spacing_x12)),

    x16(asDimen(R.dimen.spacing_x16)),

    x18(asDimen(R.dimen.spacing_x18)),

    x20(asDimen(R.dimen.spacing_x20)),

    x24(asDimen(R.dimen.spacing_x24)),

    x28(asDimen(R.dimen.spacing_x28)),

    x32(asDimen(R.dimen.spacing_x32)),

    x42(asDimen(R.dimen.spacing_x42)),

    x48(asDimen(R.dimen.spacing_x48)),

    x52(asDimen(R.dimen.spacing_x52)),

    x64(asDimen(R.dimen.spacing_x64)),

    x135(asDimen(R.dimen.spacing_x135))
}
