package unnamed

import android.database.SQLException
import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.throwSQLiteException

/**
 * Case 0 moved out of ConditionalActionTask.kt: it is Room's connection-pool timeout internals
 * (dumping the writer and reader pools into the SQLite exception) and no app or in-tree SDK code
 * calls it. This file stays out of the build.
 */
class ConditionalActionTaskLibraryInternals(
    @JvmField val receiver: Any,
    @JvmField val value: Boolean,
    @JvmField val type: Int
) : Function0<Unit> {
    override fun invoke() {
        val type = this.type
        val receiver = this.receiver
        val value = this.value
        when (type) {
            0 -> {
                // The receiver is cast to the type the branch expects; a mismatched receiver and
                // type throws ClassCastException.
                val connectionPool = receiver as ConnectionPoolImpl
                // True means a reader connection timed out, false a writer connection.
                val mode = if (value) "reader" else "writer"
                val builder = StringBuilder()
                builder.append("Timed out attempting to acquire a $mode connection.")
                builder.append("\n\nWriter pool:\n")
                // The writer pool dump goes before the reader pool dump, matching the headings
                // appended around them.
                connectionPool.c.dump(builder)
                builder.append("Reader pool:")
                builder.append('\n')
                connectionPool.b.dump(builder)
                val message = builder.toString()
                try {
                    // Error code 5 is passed with the dumped pools so the exception message shows
                    // what held each connection.
                    throwSQLiteException(5, message)
                } catch (e: SQLException) {
                    // Only when this flag is set does the timeout reach the caller; otherwise the
                    // stack trace is printed and invoke returns normally.
                    if (connectionPool.g) {
                        throw e
                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
