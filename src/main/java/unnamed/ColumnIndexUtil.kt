package unnamed

import android.os.Build
import androidx.room.util.columnIndexOfCommon
import androidx.sqlite.SQLiteStatement

/**
 * Finds the given column name, also trying the backtick-quoted name and, on API 25 and below,
 * names that carry a prefix before the column name.
 *
 * @receiver SQLite statement as the base
 * @param name The name to search
 * @return the column index for the given name, or -1 if not found.
 */
fun SQLiteStatement.columnIndexOf(name: String): Int {
    val columnIndex = columnIndexOfCommon(this, name)
    if (columnIndex >= 0) {
        return columnIndex
    }

    // Retries with the name in backticks, for example `id`, for columns that were returned quoted.
    val fallbackColumnIndex = columnIndexOfCommon(this, "`$name`")
    if (fallbackColumnIndex >= 0) {
        return fallbackColumnIndex
    }

    // On API 25 and below, column names may keep a table prefix, such as t.id or `t`.`id`.
    if (Build.VERSION.SDK_INT <= 25) {
        if (name.isNotEmpty()) {
            val count: Int = this.columnCount
            val suffix = ".$name"
            val quotedSuffix = StringConcat.concatWithChar(".", '`', name)
            for (i in 0 until count) {
                val columnName: String = getColumnName(i)
                // Needs at least one prefix character plus the dot before the name.
                if (columnName.length >= name.length + 2 &&
                    (columnName.endsWith(suffix) ||
                        columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                ) {
                    return i
                }
            }
        }
    }
    return -1
}
