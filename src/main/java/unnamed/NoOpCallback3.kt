/*
 * A three-argument callback that ignores its arguments and does nothing.
 */
package unnamed

object NoOpCallback3 : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ) {
  }
}
