/*
 * Root of the sealed stat hierarchy: it holds a stat's type and creation time and writes them as
 * the common JSON envelope that subclasses extend.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.internal.utils.toDateString

/**
 * The defaults run at construction, so date is derived from ts. If toDateString gives null, date
 * falls back to ts written as a plain number.
 */
internal sealed class BaseStat(
    @SerializedName("type")
    val type: StatType,
    @SerializedName("ts")
    internal val ts: Long = getDeviceTimestamp(),
    @SerializedName("date")
    internal val date: String = ts.toDateString("yyyy-MM-dd HH:mm:ss") ?: ts.toString(),
) {
    open fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("stat_type", type.value)
            addProperty("ts", ts)
            addProperty("date", date)
        }
    }
}
