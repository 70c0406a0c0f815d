/*
 * Makes the log tag for the push repost campaigns table migration from the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler

class PushRepostMigrationTag(val handler: DatabaseMigrationHandler) : () -> String {

    override fun invoke(): String {
        return handler.tag + " migratePushRepostCampaignsTable() : "
    }
}
