// Stand-in for the Sendbird SDK's internal SQLException: a database error as the SQLCipher cache throws it (the sqlcipher-android in the build has none under this name); only what the tree's sources call.
package net.zetetic.database

open class SQLException : android.database.SQLException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
