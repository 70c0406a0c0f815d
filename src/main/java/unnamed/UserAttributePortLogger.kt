/*
 * Builds, on demand, the log prefix for porting the user-attribute unique id in the database
 * utilities.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

class UserAttributePortLogger(private val helper: DatabaseUtilityHelper) : () -> String {
    override fun invoke(): String {
        return "${helper.tag} portUserAttributeUniqueId() : " }
}
