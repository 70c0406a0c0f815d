package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One fixed cost of a bill's cost components.
 */
@Parcelize
class FixedCostModel : Parcelable
