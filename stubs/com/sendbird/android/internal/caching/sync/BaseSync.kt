// Stand-in for the Sendbird SDK's internal BaseSync: base of a channel back-sync job (state, one request, a loop handler); only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

/** The same handler type, under the name the sync jobs use. */
internal typealias RunLoopHandler<T> = BaseSync.RunLoopHandler<T>

internal abstract class BaseSync<T>(val context: SendbirdContext, val channelManager: ChannelManager) {
    interface RunLoopHandler<T> {
        fun onNext(result: T)
    }

    @Volatile
    var lifeCycle: SyncLifeCycle = SyncLifeCycle.CREATED
        private set

    fun changeLifecycle(lifeCycle: SyncLifeCycle) {
        this.lifeCycle = lifeCycle
    }

    open fun checkValid() = Unit

    open fun shouldContinueLoading(): Boolean = lifeCycle == SyncLifeCycle.RUNNING

    abstract fun getTag(): String

    abstract fun run(runLoopHandler: RunLoopHandler<T>?)

    /** No server is reached here: the request always fails. */
    fun requestOrThrow(request: ApiRequest): Response<JsonObject> =
        Response.Failure(SendbirdException("No network here: ${request.url}", 800190))

    override fun toString(): String = "BaseSync(lifeCycle=$lifeCycle)"
}
