package unnamed

import kotlin.jvm.internal.Ref

/**
 * Case 0 moved out of ComponentBinder9.kt: it serves an outside library's internals (MatchScore
 * and its Match) and no app or in-tree SDK code calls it. This file stays out of the build.
 */
internal class ComponentBinder9LibraryInternals(
  private val `$id`: Int,
  private val `$string$receiver`: Ref.ObjectRef<Any?>,
) : (Any) -> Unit {
	override fun invoke(p1: Any) {
		when (`$id`) {
			// The element must already hold a MatchScore, or the cast fails before any comparison.
			0 -> {
				val p1 = p1 as List<String>
				// Keeps the lowest score seen so far
				MatchScore.Companion.build(p1).takeIf { it < (`$string$receiver`.element as MatchScore) }?.run {
					`$string$receiver`.element = this
				}
			}
		}
	}
}
