/*
 * Function object that, when invoked, runs auto-close callback handling on the captured
 * invalidation tracker.
 */
package unnamed

import androidx.room.InvalidationTracker

internal class AutoCloseCallbackReference(
  @JvmField
  public val receiver: InvalidationTracker,
) : Function0<Unit> {
  public override operator fun invoke() {
    InvalidationTracker.`_access$onAutoCloseCallback`(receiver)
  }
}
