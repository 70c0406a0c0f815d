/*
 * Builds the log text reporting that migrateInAppV3Table completed, prefixed with the handler's
 * tag. The string is assembled only when invoke is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.inapp.internal.repository.local.DatabaseMigrationHandler
import kotlin.jvm.internal.Lambda

class MigrationCompletionLog(
    @JvmField val handler: DatabaseMigrationHandler
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return handler.tag + " migrateInAppV3Table() : migration completed"
    }
}
