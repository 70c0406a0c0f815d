/*
 * Holds upload thresholds for one stat group as two layers: base values from the constructor, JSON
 * or server merges, and optional overrides that win when set. Each public getter returns the
 * override if present, otherwise the base value. mergeFromApi rewrites the base layer and
 * mergeForTest fills the override layer, so once overrides are set, later server values stay
 * hidden behind them.
 */
package com.sendbird.android.auth.stat

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import java.util.concurrent.TimeUnit

/**
 * Being a data class, equals, hashCode and copy consider only the five base constructor values,
 * never the overrides.
 */
@SuppressLint("KotlinNullnessAnnotation")
data class StatConfig(
    private var _minStatCount: Int = 100,
    private var _minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3),
    private var _maxStatCountPerRequest: Int = 1_000,
    private var _lowerThreshold: Int = 10,
    private var _requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3)
) {
    /**
     * Set only by mergeForTest; there is no code path here that clears them back to null.
     */
    private var minStatCountOverride: Int? = null
    private var minIntervalSecOverride: Long? = null
    private var maxStatCountPerRequestOverride: Int? = null
    private var lowerThresholdOverride: Int? = null
    private var requestDelayRangeSecOverride: Long? = null

    /**
     * A missing key falls back to the same defaults as the primary constructor. min_interval and
     * request_delay_range are read as seconds.
     */
    constructor(json: JsonObject) : this(
        _minStatCount = json.getIntOrDefault("min_stat_count", 100),
        _minIntervalSec = json.getLongOrDefault("min_interval", TimeUnit.HOURS.toSeconds(3)),
        _maxStatCountPerRequest = json.getIntOrDefault("max_stat_count_per_request", 1_000),
        _lowerThreshold = json.getIntOrDefault("lower_threshold", 10),
        _requestDelayRangeSec = json.getLongOrDefault("request_delay_range", TimeUnit.MINUTES.toSeconds(3)),
    )

    val minStatCount: Int get() = minStatCountOverride ?: _minStatCount
    val maxStatCountPerRequest: Int get() = maxStatCountPerRequestOverride ?: _maxStatCountPerRequest
    val minIntervalSec: Long get() = minIntervalSecOverride ?: _minIntervalSec
    val lowerThreshold: Int get() = lowerThresholdOverride ?: _lowerThreshold
    val requestDelayRangeSec: Long get() = requestDelayRangeSecOverride ?: _requestDelayRangeSec

    /**
     * Copies the other config's base values, not its overrides, into this config's overrides, and
     * returns this same instance.
     */
    internal fun mergeForTest(other: StatConfig): StatConfig {
        minStatCountOverride = other._minStatCount
        minIntervalSecOverride = other._minIntervalSec
        maxStatCountPerRequestOverride = other._maxStatCountPerRequest
        lowerThresholdOverride = other._lowerThreshold
        requestDelayRangeSecOverride = other._requestDelayRangeSec
        return this
    }

    /**
     * Replaces base values only, so any existing override keeps taking precedence.
     */
    internal fun mergeFromApi(other: StatConfig): StatConfig {
        _minStatCount = other._minStatCount
        _minIntervalSec = other._minIntervalSec
        _maxStatCountPerRequest = other._maxStatCountPerRequest
        _lowerThreshold = other._lowerThreshold
        _requestDelayRangeSec = other._requestDelayRangeSec
        return this
    }

    /**
     * Prints the effective values after overrides, unlike the generated data-class form, which
     * would print the base fields.
     */
    override fun toString(): String {
        return "StatConfig(minStatCount=$minStatCount, minIntervalSec=$minIntervalSec, " +
                "maxStatCountPerRequest=$maxStatCountPerRequest, lowerThreshold=$lowerThreshold, " +
                "requestDelayRangeSec=$requestDelayRangeSec)"
    }
}
