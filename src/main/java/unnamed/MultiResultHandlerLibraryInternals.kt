package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Member moved out of MultiResultHandler.kt, verbatim: then is Firebase Remote Config's internals
 * (ConfigCacheClient's put continuation, storing the cached container task under the client's
 * lock) and no app or in-tree SDK code calls it. This file stays out of the build.
 */
internal class MultiResultHandlerLibraryInternals : SuccessContinuation<Void, ConfigContainer> {
    val broadcast: Boolean
    private val owner: Any?
    private val callback: Any?
    private val kind: Int

    constructor(owner: Any?, callback: Any?, broadcast: Boolean, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.callback = callback
        this.broadcast = broadcast
    }

    /**
     * Returns the container as a completed task, and when broadcast is set also stores it as the
     * client's cached task under the client's lock.
     */
    override fun then(ignored: Void?): Task<ConfigContainer> {
        val client = this.owner as ConfigCacheClient
        val broadcast = this.broadcast
        val callback =
            this.callback as ConfigContainer


        if (broadcast) {
            synchronized(client) { client.c = Tasks.forResult(callback) }
        }
        return Tasks.forResult(callback)
    }
}
