/*
 * Implements a four-argument callback whose behaviour is picked by index over an untyped target: 0
 * stores price selection fields on a price dialog, 1 binds a query's arguments and builds a SQLite
 * cursor, and other indexes check a typed room name and schedule its save. Arguments arrive as
 * Any? and are cast per branch, so passing the wrong types raises a ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.BottomTenantRoomPriceDialog
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity

class MultiArgLambda(
    private val target: Any,
    private val index: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (index) {
            0 -> {
                val dialog = target as BottomTenantRoomPriceDialog
                val selectedIndex = p1 as Int
                val roomPrice = p2 as Int
                val type = p3 as String
                val label = p4 as String

                dialog.selectedIndex = selectedIndex
                dialog.roomPriceValue = roomPrice
                dialog.title = type
                dialog.description = label
                Unit
            }
            1 -> {
                val query = target as SupportSQLiteQuery
                val db   = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val table  = p3 as String?
                val query2 = p4 as SQLiteQuery

                // The query's arguments are bound to the framework SQLiteQuery before the cursor
                // is built from it, so the cursor runs with those values in place.
                query.bindTo(FrameworkSQLiteProgram(query2))
                SQLiteCursor(driver, table, query2)
            }
            else -> {
                val activity = target as OwnerRoomAllotmentActivity
                val id = p1 as Int
                val name = p2 as String
                val roomLevelId = p3 as Int?
                val floor = p4 as String?

                activity.isTyping = false
                // Clearing isTyping and cancelling any pending rename runnable first means only
                // the latest edit can lead to a save; when no runnable is set, removeCallbacks is
                // skipped.
                activity.handler.let { it.removeCallbacks(activity.roomNameUpdateRunnable ?: return@let) }
                try {
                    // A blank name and a name over 50 characters are both still written to the
                    // view model and adapter but report an error through the static callback, and
                    // no delayed save is posted; a 51-character name, for example, takes the
                    // second branch.
                    when {
                        name.trim().isEmpty() -> {
                            activity.viewModel.updateName(id, name.trim())
                            activity.adapter?.updateName(id, name)
                            OwnerRoomAllotmentActivity.setErrorRoomNameCallback?.setErrorRoomName(
                                id, activity.getString(R.string.msg_error_room_name_empty)
                            )
                        }
                        name.length > 50 -> {
                            activity.viewModel.updateName(id, name)
                            activity.adapter?.updateName(id, name)
                            OwnerRoomAllotmentActivity.setErrorRoomNameCallback?.setErrorRoomName(
                                id, activity.getString(R.string.msg_error_room_name_max_char)
                            )
                        }
                        else -> {
                            // Debounce the name update by one second
                            activity.roomNameUpdateRunnable = RoomNameUpdateTask(
                                activity, name, roomLevelId, floor, id
                            )
                            activity.handler.postDelayed(activity.roomNameUpdateRunnable, 1_000L)
                        }
                    }
                } catch (_: Exception) { }
                Unit
            }
        }
    }
}
