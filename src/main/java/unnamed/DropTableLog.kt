/*
 * Builds the dropTable log message prefix from the DAO's tag.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

class DropTableLog(private val dao: BaseDao) : () -> String {
  override fun invoke(): String {
    return "${dao.tag} dropTable() : "
  }
}
