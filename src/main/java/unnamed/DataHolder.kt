/*
 * Sealed base for values that carry an updatedAt timestamp, which toString reports.
 */
package unnamed

sealed class DataHolder(val updatedAt: Long) {

    override fun toString(): String {
        return CommonHelpers.appendLongAndChar(StringBuilder("DataHolder(updatedAt="), updatedAt, ')')
    }
}
