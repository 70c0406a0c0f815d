/*
 * A Function0 that does nothing when invoked and returns Unit.
 */
package unnamed

object NoOpFunction0 : Function0<Unit> {
  override fun invoke() { }
}
