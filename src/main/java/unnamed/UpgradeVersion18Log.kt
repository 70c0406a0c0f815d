/*
 * Log message for the database helper's upgradeToVersion18(), prefixed with the helper's tag and
 * built only on invoke.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper
import kotlin.jvm.internal.Lambda

class UpgradeVersion18Log(@JvmField val helper: DatabaseUtilityHelper) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${DatabaseUtilityHelper.`access$getTag$p`(helper)} upgradeToVersion18() : "
   }
}
