/*
 * Builds a log message only when invoked, joining the helper's tag with the attribute cache table
 * creation step name.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

class AttributeCacheTableLog(
  private val helper: DatabaseUtilityHelper
): () -> String {
  override fun invoke(): String {
    return helper.tag + " createAttributeCacheTableIfRequired() : "
  }
}
