/*
 * Runs one of two database steps picked by branch, using the two captured values and the database
 * passed to invoke. Branch 12 executes a SQL statement with its bind arguments. Branch 13 compiles
 * a query's SQL, binds each typed argument into the compiled program and hands it to a captured
 * callback. Each captured value is cast to the type its branch needs, so a mismatch throws
 * ClassCastException.
 */
package unnamed


/**
 * Branches 12 and 13 moved out of BenefitsTextBinder.kt: they serve Room's and androidx.sqlite's
 * internals (executing SQL with bind arguments, binding a query's arguments) and no app or
 * in-tree SDK code calls them. This file stays out of the build.
 */
class BenefitsTextBinderLibraryInternals(val branch: Int, val firstCaptured: Any?, val secondCaptured: Any?) :
    (Any?) -> Any? {
    /**
     * Returns the callback's result for branch 13; branch 12 and any other branch fall through to
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            12 -> {
                val sql = firstCaptured as String
                val bindArgs = secondCaptured as Array<Any?>
                val database = p1 as androidx.sqlite.db.SupportSQLiteDatabase
                database.execSQL(sql, bindArgs)
            }
            13 -> {
                val query = firstCaptured as SqlQueryBinding
                val callback = secondCaptured as (androidx.sqlite.db.SupportSQLiteProgram) -> Any?
                val database = p1 as androidx.sqlite.db.SupportSQLiteDatabase
                val program: androidx.sqlite.db.SupportSQLiteProgram = database.compileStatement(
                    query.sql,
                )
                val length = query.bindingTypes.size
                // Binding slots are 1-based, so index 0 of bindingTypes is skipped; for
                // bindingTypes of size 3 the loop binds slots 1 and 2.
                var i = 1
                while (i < length) {
                    val bindingType = query.bindingTypes[i]
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves the slot unbound.
                    if (bindingType != 1) {
                        if (bindingType != 2) {
                            if (bindingType != 3) {
                                if (bindingType != 4) {
                                    if (bindingType == 5) {
                                        program.bindNull(i)
                                    }
                                } else {
                                    // Blob and string slots must hold a value: a null there makes
                                    // the !! throw NullPointerException.
                                    val blob = query.blobBindings[i]!!
                                    program.bindBlob(i, blob)
                                }
                            } else {
                                val value = query.stringBindings[i]!!
                                program.bindString(i, value)
                            }
                        } else {
                            program.bindDouble(i, query.doubleBindings[i])
                        }
                    } else {
                        program.bindLong(i, query.longBindings[i])
                    }
                    i++
                }
                return callback.invoke(program)
            }
        }
        return Unit
    }
}
