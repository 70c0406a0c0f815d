/*
 * Builds, on each call, a log line led by the handler's tag saying a unique id was set and data
 * will sync.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

internal class UniqueIdSyncLogMessage(private val handler: UserAttributeHandler) :
    Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} syncIfRequired() : Unique id set, will sync data"
    }
}
