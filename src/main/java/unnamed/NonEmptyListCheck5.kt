/*
 * Reports whether the captured list has any elements.
 */
package unnamed

private class NonEmptyListCheck5(
  private val list: List<*>,
) : () -> Boolean {
  override fun invoke(): Boolean {
    return list.isNotEmpty()
  }
}
