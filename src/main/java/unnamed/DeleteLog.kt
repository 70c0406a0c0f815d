/*
 * Builds, when invoked, a message from the DAO's tag and a delete() label.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

internal class DeleteLog(private val dao: BaseDao) : Function0<String> {
  override operator fun invoke(): String = dao.tag + " delete() : "
}
