package unnamed

import androidx.room.SharedSQLiteStatement

/**
 * Case 13 moved out of ActionRunner2.kt: it is Room's SharedSQLiteStatement internals (compiling a
 * fresh statement from the shared query) and no app or in-tree SDK code calls it. This file stays
 * out of the build.
 */
public class ActionRunner2LibraryInternals(public val target: Any?, public val action: Int) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any? {
        return when (action) {

            13 -> {
                val statement = target as SharedSQLiteStatement
                val query = statement.createQuery()
                // Compiles a fresh statement from the shared statement's query and returns it.
                statement.database.compileStatement(query)
            }
            else -> Unit
        }
    }
}
