/*
 * Base for stats identified by a day-and-type key and combined with others through update.
 */
package com.sendbird.android.auth.stat

import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.internal.utils.toDateString

internal sealed class DailyRecordStat(
    @SerializedName("statType")
    private val statType: StatType,
    timestamp: Long = getDeviceTimestamp(),
) : BaseStat(statType, timestamp) {

    /**
     * The key is the yyyyMMdd date, an underscore and the type value, and it is an empty string
     * when date formatting gives null.
     */
    val key: String
        get() = ts.toDateString("yyyyMMdd")?.let { "${it}_${statType.value}" } ?: ""

    abstract fun update(stat: DailyRecordStat): DailyRecordStat
}
