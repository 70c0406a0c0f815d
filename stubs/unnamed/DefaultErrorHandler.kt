// Stand-in for the Sendbird SDK's internal DefaultErrorHandler: the SQLCipher database's error handler; only what the tree's sources call.
package unnamed

import com.sendbird.android.internal.log.Logger
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase

/** Only logs the corruption; the SDK's local cache is not kept here. */
internal class DefaultErrorHandler : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase?) {
        Logger.w("local cache database corrupted: ${dbObj?.path}")
    }
}
