/*
 * Pairs a thrown cause with a FrameworkSQLiteOpenHelper callback name as a runtime exception.
 */
package unnamed

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class CallbackNameException(
  val callbackName: FrameworkSQLiteOpenHelper.OpenHelper.CallbackName,
  override val cause: Throwable
) : RuntimeException(cause)
