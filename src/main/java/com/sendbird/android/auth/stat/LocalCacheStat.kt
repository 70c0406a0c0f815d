/*
 * Records whether local caching is in use, plus optional collection-interface flags, as a daily
 * record stat of type FEATURE_LOCAL_CACHE stamped with the device time by default. toJson puts
 * these under a "data" object on top of the parent's JSON. update folds a newer LocalCacheStat
 * into this one field by field and returns a fresh copy, leaving this instance unchanged.
 */
package com.sendbird.android.auth.stat

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getDeviceTimestamp

@Keep
internal data class LocalCacheStat(
    @SerializedName("useLocalCache")
    val useLocalCache: Boolean,
    @SerializedName("collectionInterfaceStat")
    val collectionInterfaceStat: CollectionInterfaceStat? = null,
    @SerializedName("timestamp")
    val timestamp: Long = getDeviceTimestamp()
) : DailyRecordStat(StatType.FEATURE_LOCAL_CACHE, timestamp) {
    @Keep
    data class CollectionInterfaceStat(
        @SerializedName("useGroupChannelCollection")
        val useGroupChannelCollection: Boolean? = null,
        @SerializedName("useMessageCollection")
        val useMessageCollection: Boolean? = null,
        @SerializedName("messageInitPolicy")
        val messageInitPolicy: String? = null
    )

    override fun toJson() = super.toJson().apply {
        val jsonObject = JsonObject().apply {
            addProperty("use_local_cache", useLocalCache)

            // The nested collection_interface object is built only when collectionInterfaceStat is
            // set, and each of its three keys depends on its own nullable field.
            collectionInterfaceStat?.let { collectionInterfaceStat ->
                val jsonObjectCollection = JsonObject()
                jsonObjectCollection.addIfNonNull("group_channel", collectionInterfaceStat.useGroupChannelCollection)
                jsonObjectCollection.addIfNonNull("message", collectionInterfaceStat.useMessageCollection)
                collectionInterfaceStat.messageInitPolicy?.let { jsonObjectCollection.addIfNonNull("message_init_policy", it) }
                addIfNonNull("collection_interface", jsonObjectCollection)
            }
        }
        add("data", jsonObject)
    }

    override fun update(stat: DailyRecordStat): DailyRecordStat {
        if (stat !is LocalCacheStat) return copy()
        // When neither side has collection data the result is a plain copy of this stat, so the
        // incoming useLocalCache is not taken in that case.
        if (collectionInterfaceStat == null && stat.collectionInterfaceStat == null) return copy()

        // Values from the incoming stat win; missing ones fall back to the aggregated stat.
        val aggregateStat = collectionInterfaceStat
        // Example: this (true, null, "A") merged with incoming (null, false, null) gives (true,
        // false, "A").
        val collectionInterfaceStat = CollectionInterfaceStat(
            stat.collectionInterfaceStat?.useGroupChannelCollection ?: aggregateStat?.useGroupChannelCollection,
            stat.collectionInterfaceStat?.useMessageCollection ?: aggregateStat?.useMessageCollection,
            stat.collectionInterfaceStat?.messageInitPolicy ?: aggregateStat?.messageInitPolicy
        )

        // Passing only two arguments keeps this stat's timestamp in the result.
        return copy(stat.useLocalCache, collectionInterfaceStat)
    }
}
