// Stand-in for the Koin 2.x function org.koin.ext.isInt (not in the served Koin 3.5.6).
package org.koin.ext

/** True when the whole string is an Int. */
fun String.isInt(): Boolean = toIntOrNull() != null
