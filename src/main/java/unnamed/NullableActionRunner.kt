/*
 * Runs the wrapped action if present; a null action makes invoke a no-op.
 */
package unnamed

class NullableActionRunner(
    val action: Function0<Unit>?,
) : Function0<Unit> {
  public override fun invoke() {
    action?.invoke()
  }
}
