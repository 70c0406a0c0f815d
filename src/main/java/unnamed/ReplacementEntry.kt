/*
 * Orders entries by ascending id and breaks ties by priority, so (id 2, priority 5) sorts before
 * (id 2, priority 7).
 */
package unnamed

class ReplacementEntry(
  public val id: Int,
  private val priority: Int,
  public val from: String,
  public val to: String
) : Comparable<ReplacementEntry> {
  public override operator fun compareTo(other: ReplacementEntry): Int {
    val diff: Int = id - other.id
    return if (diff == 0) priority - other.priority else diff
  }
}
