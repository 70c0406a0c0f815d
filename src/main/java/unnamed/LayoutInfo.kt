/*
 * Immutable value holding a row count, a total height and a list of ChildPosition entries.
 */
package unnamed

public data class LayoutInfo(
  public val totalRows: Int,
  public val totalHeight: Int,
  public val childPositions: List<ChildPosition>,
)
