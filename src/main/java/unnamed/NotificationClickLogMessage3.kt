/*
 * Produces on demand the log prefix for updateNotificationClick, starting with the repository's
 * tag.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

class NotificationClickLogMessage3(val repository: LocalRepositoryImpl) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return repository.tag + " updateNotificationClick() : "
    }
}
