/*
 * Describes one local-cache event as a DefaultStat of type FEATURE_LOCAL_CACHE_EVENT. Its fields
 * carry camelCase Gson names, which is the form DefaultStatPrefs stores, while toJson builds a
 * separate snake_case payload under "data" on top of the base object. equalsStatAs and hashCode
 * use the same eight fields, so stats that are equal by equalsStatAs get equal hash codes.
 */
package com.sendbird.android.auth.stat

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

internal data class LocalCacheEventStat(
    @SerializedName("channelUrl")
    private val channelUrl: String,
    @SerializedName("startingPoint")
    private val startingPoint: Long,
    @SerializedName("measuredOn")
    @get:VisibleForTesting
    val measuredOn: LocalCacheEventMeasuredOn,
    @SerializedName("event")
    @get:VisibleForTesting
    val event: LocalCacheEvent,
    @SerializedName("maxDbSize")
    private val maxDbSize: Long,
    @SerializedName("messageInitPolicy")
    private val messageInitPolicy: String?,
    @SerializedName("useLocalCache")
    private val useLocalCache: Boolean,
    @SerializedName("collectionId")
    private val collectionId: String? = null
) : DefaultStat(StatType.FEATURE_LOCAL_CACHE_EVENT) {

    /**
     * Compares field by field and returns false at the first difference; the identity check
     * short-circuits to true.
     */
    fun equalsStatAs(other: LocalCacheEventStat): Boolean {
        if (this === other) return true
        if (channelUrl != other.channelUrl) return false
        if (startingPoint != other.startingPoint) return false
        if (measuredOn != other.measuredOn) return false
        if (event != other.event) return false
        if (maxDbSize != other.maxDbSize) return false
        if (messageInitPolicy != other.messageInitPolicy) return false
        if (useLocalCache != other.useLocalCache) return false
        if (collectionId != other.collectionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold in declaration order, where null fields count as 0 and
        // useLocalCache counts as 1 or 0. Two stats that differ only in useLocalCache therefore
        // end 31 apart, because only collectionId's step follows it.
        var result = channelUrl.hashCode()
        result = 31 * result + startingPoint.hashCode()
        result = 31 * result + measuredOn.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + maxDbSize.hashCode()
        result = 31 * result + (messageInitPolicy?.hashCode() ?: 0)
        result = 31 * result + (if (useLocalCache) 1 else 0)
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        return result
    }

    override fun toJson(): JsonObject {
        return super.toJson()
            .apply {
                add(
                    "data",
                    JsonObject().apply {
                        addProperty("channel_url", channelUrl)
                        addProperty("starting_point", startingPoint)
                        // Enum names are lowercased, so a constant named FOO is sent as "foo".
                        addProperty("measured_on", measuredOn.name.lowercase())
                        addProperty("event", event.name.lowercase())
                        addProperty("max_db_size", maxDbSize)
                        // The two nullable fields go through addIfNonNull while the others are
                        // always added, and messageInitPolicy is lowercased first.
                        addIfNonNull("message_init_policy", messageInitPolicy?.lowercase())
                        addProperty("use_local_cache", useLocalCache)
                        addIfNonNull("collection_id", collectionId)
                    }
                )
            }
    }
}
