/*
 * Returns true only for a non-null map with at least one entry.
 */
package unnamed

public class NonEmptyMapCheck(
  public val map: Map<*, *>?,
) : kotlin.Function0<kotlin.Boolean> {
  override fun invoke(): kotlin.Boolean = map != null && (map.isNotEmpty())
}
