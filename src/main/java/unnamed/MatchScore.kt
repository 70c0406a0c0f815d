/*
 * Orders scores by rank and then by position, lower first.
 */
package unnamed

class MatchScore(
    val matches: List<Match>,
    val position: Int,
    val rank: Int,
) : Comparable<MatchScore> {
    override fun compareTo(other: MatchScore): Int {
        val rankCompare = rank.compareTo(other.rank)
        return if (rankCompare != 0) {
            rankCompare
        } else {
            position.compareTo(other.position)
        }
    }

    companion object {
        /**
         * Both fields are Int.MAX_VALUE, so EMPTY sorts at or after every other score and ties
         * only with one that is also at the maximum.
         */
        val EMPTY = MatchScore(
            matches = emptyList(),
            position = Int.MAX_VALUE,
            rank = Int.MAX_VALUE,
        )
    }
}
