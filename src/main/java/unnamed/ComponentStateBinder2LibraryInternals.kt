package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Branch 3 moved out of ComponentStateBinder2.kt: it is Room's internal delete on a
 * SupportSQLiteDatabase (returning the removed row count) and no app or in-tree SDK code calls it.
 * This file stays out of the build.
 */
class ComponentStateBinder2LibraryInternals(
    @JvmField val changedKostDescriptions: Any?,
    @JvmField val totalAvailableRoom: Any?,
    @JvmField val broadcastChatItemView: Any?,
    @JvmField val idp: Int
) : (Any?) -> Any? {
    override fun invoke(componentState: Any?): Any? =
        when (idp) {
            3 -> {
                val table = changedKostDescriptions as String
                val whereClause = totalAvailableRoom as String?
                val whereArgs = broadcastChatItemView as Array<Any?>?
                val db = componentState as SupportSQLiteDatabase
                // Follows SupportSQLiteDatabase.delete: a null whereClause removes every row of
                // the table, and the returned Int is the number of rows removed.
                db.delete(table, whereClause, whereArgs)
            }

            else -> Unit
        }
}
