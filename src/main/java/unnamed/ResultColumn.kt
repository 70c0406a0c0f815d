/*
 * Pairs a column name with its index, with data-class equality.
 */
package unnamed

data class ResultColumn(val name: String, val index: Int)
