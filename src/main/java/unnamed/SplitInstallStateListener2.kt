/*
 * Records each split install update's session id in the shared set, then offers the state to a
 * producer channel.
 */
package unnamed

import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.channels.ProducerScope

public class SplitInstallStateListener2(
  private val sessionIds: LinkedHashSet<Int>,
  private val `receiver`: ProducerScope<SplitInstallSessionState>
) : SplitInstallStateUpdatedListener {
  public override fun onStateUpdate(state: SplitInstallSessionState) {
    val integer = state.sessionId()
    // LinkedHashSet keeps first-seen order and ignores repeated ids from later updates of the same
    // session.
    sessionIds.add(integer)
    `receiver`.tryOffer(state)
  }
}
