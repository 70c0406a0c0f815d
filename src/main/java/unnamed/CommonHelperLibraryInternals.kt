package unnamed

import androidx.sqlite.SQLite
import kotlin.KotlinNothingValueException

// Members moved out of CommonHelper.kt: they call the internals of androidx.sqlite (Room's
// SQLite.throwSQLiteException) and no app or in-tree SDK code calls them. This file stays out of
// the build.
object CommonHelperLibraryInternals {

/**
 * throwSQLiteException is expected to throw, so the return serves only to satisfy the
 * Nothing-style call site.
 */
fun throwSqliteException(code: Int, msg: String): KotlinNothingValueException {
    SQLite.throwSQLiteException(code, msg)
    return KotlinNothingValueException()
}
}
