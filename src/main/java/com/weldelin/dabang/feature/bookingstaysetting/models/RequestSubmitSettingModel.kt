/*
 * Carries nullable per-period integers, minimum and maximum check-in values each paired with a
 * unit string, and tag ids, as one Parcelable value.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var with a default, so an empty instance can be filled in later; tagIds starts
 * as an empty list, not null.
 */
@Parcelize
data class RequestSubmitSettingModel(
    var daily: Int? = null,
    var weekly: Int? = null,
    var monthly: Int? = null,
    var quarterly: Int? = null,
    var semiannually: Int? = null,
    var yearly: Int? = null,
    var minCheckinDate: Int? = null,
    var minCheckinDateUnit: String? = null,
    var maxCheckinDate: Int? = null,
    var maxCheckinDateUnit: String? = null,
    var tagIds: ArrayList<Int> = ArrayList()
): Parcelable
