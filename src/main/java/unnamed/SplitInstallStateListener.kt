/*
 * A stateless listener that ignores every split install session state update.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

object SplitInstallStateListener: (SplitInstallSessionState) -> Unit {
  override operator fun invoke(it: SplitInstallSessionState) {
    // no-op
  }
}
