/*
 * Builds a callback that records, for a row range, the indices of the named result columns into
 * the group at groupIndex.
 */
package unnamed

object ColumnRangeBuilder {

    operator fun invoke(
        columnNames: Array<String>,
        groups: List<MutableList<IndexRangeEntry>>,
        groupIndex: Int
    ): (Int, Int, List<ResultColumn>) -> Unit {
        return columnRange@{ first, last, resultColumns ->
            val indices = columnNames.map { columnName ->
                resultColumns.firstOrNull { it.name == columnName }?.index ?: return@columnRange
            }
            groups[groupIndex].add(IndexRangeEntry(first until last, indices))
        }
    }
}
