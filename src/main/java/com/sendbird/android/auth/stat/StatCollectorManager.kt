/*
 * Coordinates three stat collectors (daily, default and notification) and decides from login data
 * whether their stats may be uploaded. Each collector is given onStatFlushed as its upload
 * callback, so every upload it requests is checked against the shared state and retry counter
 * under this object's lock. Stats enter through append and are handed to the matching collector on
 * a single background executor, which also runs the flush triggers started here. Command events
 * drive the state: authenticating pauses uploads, authentication or a login event reloads state
 * and configs from the login info, and logout disables.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.dummyFuture
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.api.stat.UploadNotificationStatsRequest
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.stat.StatCollectorManager.State.COLLECT_ONLY
import com.sendbird.android.auth.stat.StatCollectorManager.State.DISABLED
import com.sendbird.android.auth.stat.StatCollectorManager.State.ENABLED
import com.sendbird.android.auth.stat.StatCollectorManager.State.PENDING
import com.sendbird.android.auth.stat.StatConfigType.DAILY
import com.sendbird.android.auth.stat.StatConfigType.DEFAULT
import com.sendbird.android.auth.stat.StatConfigType.NOTIFICATION
import com.sendbird.android.auth.stat.collector.DailyStatRepository
import com.sendbird.android.auth.stat.collector.DefaultStatRepository
import com.sendbird.android.auth.stat.collector.NotificationStatRepository
import com.sendbird.android.auth.stat.collector.StatCollectorContract
import com.sendbird.android.auth.stat.collector.StatCollectorContractImpl
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor's allowedStatTypes defaults to every stat type listed in
 * SDK_STATS_ATTRIBUTE_TABLE, and sendStat performs the actual upload unless flushInterceptor is
 * set.
 */
@SuppressWarnings("KotlinNullnessAnnotation")
internal class StatCollectorManager(
    private val context: SendbirdAuthContext,
    val allowedStatTypes: Set<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet(),
    private val sendStat: (UploadStatsRequest) -> Response<JsonObject>,
) : CommandListener {
    /**
     * Invoked on the caller's thread for every appended stat, before local-cache filtering, so it
     * also sees stats that are later dropped.
     */
    var onStatAppended: ((BaseStat) -> Unit)? = null
    /**
     * When set, its response replaces the sendStat call in onStatFlushed; the request object is
     * still built but goes unused.
     */
    var flushInterceptor: ((List<BaseStat>) -> Response<JsonObject>)? = null
    @VisibleForTesting
    var state: State = PENDING
        set(value) {
            // Locks on this, the same monitor as onStatFlushed and setConfiguration, so a state
            // change cannot interleave with a flush decision.
            synchronized(this) {
                val oldValue = field
                field = value
                if (oldValue != value) {
                    // Only an actual transition submits work, and only a transition into ENABLED
                    // flushes. For example, PENDING to ENABLED asks each collector to send, while
                    // ENABLED to ENABLED does nothing.
                    executor.submitIfEnabled {
                        if (value == ENABLED) {
                            statCollectors.forEach { (type, contract) ->
                                sendStatsIfPossible(getStatConfigOrDefault(type), contract, false, null)
                            }
                        }
                    }
                }
            }
        }

    private val applicationContext: Context
        get() = context.applicationContext

    /**
     * A single thread means appends, syncs and flush triggers run one at a time in submission
     * order.
     */
    private val executor: ExecutorService = NamedExecutors.newSingleThreadExecutor("st-bw")
    private val statPrefs: StatPrefs by lazy { StatPrefs(applicationContext) }
    /**
     * Only the DAILY collector is built with repeat = true. All three share onStatFlushed, so they
     * share one state and one retry counter.
     */
    private val statCollectors = mapOf(
        DAILY to StatCollectorContractImpl(
            configType = DAILY,
            repository = DailyStatRepository(context.applicationContext, context.appId),
            onStatFlushed = ::onStatFlushed,
            repeat = true
        ),
        DEFAULT to StatCollectorContractImpl(
            configType = DEFAULT,
            repository = DefaultStatRepository(context.applicationContext, context.appId),
            onStatFlushed = ::onStatFlushed,
        ),
        NOTIFICATION to StatCollectorContractImpl(
            configType = NOTIFICATION,
            repository = NotificationStatRepository(context.applicationContext, context.appId),
            onStatFlushed = ::onStatFlushed,
        ),
    )

    /**
     * The map itself is read-only, but its StatConfig values are mutable and are updated in place
     * by mergeFromApi and mergeForTest. DAILY starts with a one-day minimum interval; the others
     * use StatConfig defaults.
     */
    private val statConfigs = mapOf(
        DEFAULT to StatConfig(),
        DAILY to StatConfig(_minIntervalSec = TimeUnit.DAYS.toSeconds(1)),
        NOTIFICATION to StatConfig(),
    )
    /**
     * Counts consecutive failed uploads across all collectors. It is reset to 0 by a successful
     * upload or by initializeCollectorState.
     */
    @VisibleForTesting
    var retryCount = AtomicInteger(0)

    init {
        // Runs one send attempt per collector at construction with the flag set to true. Because
        // state starts as PENDING, sendStatsIfPossible returns at once unless state has already
        // become ENABLED by the time the task runs.
        executor.submitIfEnabled {
            statCollectors.forEach { (type, contract) ->
                sendStatsIfPossible(getStatConfigOrDefault(type), contract, true, null)
            }
        }
    }

    /**
     * The stats list must be non-empty, since its first element chooses the request kind; all
     * stats are assumed to share that config type.
     */
    private fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        synchronized(this) {
            Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
            if (state != ENABLED) {
                return Response.Failure(
                    SendbirdException(
                        "The upload request failed due to the state is not enabled",
                        800220,
                    )
                )
            } else if (retryCount.get() > MAX_RETRY_COUNT) {
                state = COLLECT_ONLY
                return Response.Failure(
                    SendbirdException(
                        "The upload request failed due to the retry count being exceeded.",
                        800270,
                    )
                )
            }

            // Both request kinds are passed to sendStat, which takes UploadStatsRequest, so the
            // notification request is a subtype of it.
            val request = when (stats.first().type.statConfigType) {
                NOTIFICATION -> UploadNotificationStatsRequest(
                    deviceId = statPrefs.getDeviceId(),
                    stats = stats.map(BaseStat::toJson)
                )
                else -> UploadStatsRequest(
                    deviceId = statPrefs.getDeviceId(),
                    stats = stats.map(BaseStat::toJson)
                )
            }

            val response = flushInterceptor?.invoke(stats) ?: sendStat(request)
            if (response is Response.Failure) {
                // A 403200 failure moves to COLLECT_ONLY. Every failure, including this one, still
                // increments the counter.
                if (response.e.code == 403_200) {
                    state = COLLECT_ONLY
                }
                retryCount.incrementAndGet()
            } else {
                retryCount.set(0)
            }

            return response
        }
    }

    /**
     * All three types are present in statConfigs, so the fresh default here applies only to a type
     * added to the enum without a map entry.
     */
    private fun getStatConfigOrDefault(statConfigType: StatConfigType): StatConfig {
        return statConfigs[statConfigType] ?: StatConfig()
    }

    @AnyThread
    fun append(stat: BaseStat): Future<Boolean> {
        Logger.dev("append(stat: $stat) state: $state")
        // A LocalCacheEventStat is dropped when the context does not use local cache.
        onStatAppended?.invoke(stat)
        if (stat is LocalCacheEventStat) {
            if (!context.useLocalCache) {
                Logger.dev("ignoring local cache event stat because useLocalCache is false.")
                return dummyFuture(false)
            }
        }
        // The state is read when the task runs on the executor, not at call time. The result is
        // false when no collector matches the stat's config type, and falls back to
        // dummyFuture(false) when submitIfEnabled yields no future.
        return executor.submitIfEnabled { statCollectors[stat.type.statConfigType]?.appendStats(state, stat) ?: false } ?: dummyFuture(false)
    }

    /**
     * The flag named repeat is forwarded as fromAuth. Nothing is sent unless the state is ENABLED
     * at the moment this runs.
     */
    private fun sendStatsIfPossible(config: StatConfig, contract: StatCollectorContract, repeat: Boolean, delayMs: Long?) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $config, delayMs: $delayMs")
        if (state != ENABLED) return
        contract.tryToSendStats(
            statConfig = config,
            allowedStatTypes = allowedStatTypes.toSet(),
            fromAuth = repeat,
            delayMs = delayMs
        )
    }

    @VisibleForTesting
    @WorkerThread
    fun clearAll() {
        statCollectors.values.forEach { it.clearAll() }
    }

    fun destroy() {
        Logger.dev("destroy")
        // shutdownNow drops queued tasks and interrupts a running one before the collectors are
        // destroyed, so pending appends may never reach a repository.
        executor.shutdownNow()
        statCollectors.values.forEach { it.destroy() }
    }

    fun getStatCollector(statConfigType: StatConfigType): StatCollectorContract? {
        return statCollectors[statConfigType]
    }

    fun getStatConfig(statConfigType: StatConfigType): StatConfig? {
        return statConfigs[statConfigType]
    }

    @Synchronized
    fun setConfiguration(
        statConfigType: StatConfigType,
        statConfig: StatConfig,
        onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null,
        onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null
    ) {
        // Both hooks are always overwritten, so omitting one clears any hook set earlier.
        statCollectors[statConfigType]?.onBeforeStatsFlushed = onBeforeStatsFlushed
        statCollectors[statConfigType]?.onAfterStatFlushed = onAfterStatFlushed
        // Values set through mergeForTest override the base values and are not replaced by later
        // server configs.
        statConfigs[statConfigType]?.mergeForTest(other = statConfig)
    }

    @VisibleForTesting
    fun initializeCollectorState(loginInfo: LoginInfo) {
        val appInfo = loginInfo.appInfo
        // If no attribute in use is a stats attribute, the state becomes DISABLED. Otherwise
        // allowSdkStatsUpload picks ENABLED (true) or COLLECT_ONLY. For example, attributes
        // ["allow_sdk_noti_stats_log_publish"] with upload false gives COLLECT_ONLY.
        state = when (appInfo.attributesInUse.isSDKStatsAllowed()) {
            true -> when (appInfo.allowSdkStatsUpload) {
                true -> ENABLED
                else -> COLLECT_ONLY
            }
            else -> DISABLED
        }

        retryCount.set(0)
        executor.submitIfEnabled { statPrefs.syncAppInfo(appInfo) }
        // Server configs are looked up by the type's string value ("default", "daily",
        // "realtime"). A type absent from loginInfo keeps its current values.
        statConfigs.keys.forEach { type ->
            val statConfigFromServer = loginInfo.statConfigs[type.value] ?: return@forEach
            statConfigs[type]?.mergeFromApi(other = statConfigFromServer)
        }
    }

    @AnyThread
    @VisibleForTesting
    fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")
        // Each collector gets a send attempt with the flag set to false, which succeeds only if
        // the state is ENABLED.
        executor.submitIfEnabled {
            statCollectors.forEach { (type, contract) ->
                sendStatsIfPossible(getStatConfigOrDefault(type), contract, false, null)
            }
        }
    }

    override fun onCommand(command: Command) {
        when (command) {
            is AuthenticatingCommand -> state = PENDING
            is AuthenticatedCommand -> {
                // Only API-based authentication carries login info to reinitialize from. Every
                // authenticated command still triggers a send attempt.
                if (command is AuthenticatedByApiCommand) {
                    initializeCollectorState(loginInfo = command.loginInfo)
                }
                onAuthenticated()
            }
            is LogiEventCommand.Succeeded -> {
                initializeCollectorState(loginInfo = command.loginInfo)
            }
            is LogoutCommand -> {
                state = DISABLED
            }
        }
    }

    /**
     * Only ENABLED allows sendStatsIfPossible and onStatFlushed to upload. Every value is also
     * passed to appendStats, which decides what it keeps.
     */
    enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY,
    }
}
