/*
 * True only if target is the same instance as expected and expected is neither a PendingState nor
 * a FinalException.
 */
package unnamed

class SameInstanceCheck(
  val expected: SettingsBase?,
) {
  suspend operator fun invoke(target: SettingsBase): Boolean {
    return this.expected is PendingState == false &&
        this.expected is FinalException == false &&
        target === this.expected
  }
}
