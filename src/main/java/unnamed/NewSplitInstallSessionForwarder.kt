/*
 * Forwards split-install sessions from a fetched list into a flow producer, skipping any whose id
 * is already in knownSessionIds.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import kotlinx.coroutines.channels.ProducerScope

class NewSplitInstallSessionForwarder(
    private val knownSessionIds: LinkedHashSet<Int>,
    private val producer: ProducerScope<SplitInstallSessionState>
) : OnSuccessListener<List<SplitInstallSessionState>> {
    override fun onSuccess(sessionList: List<SplitInstallSessionState>) {
        // The set is only read here. tryOffer does not suspend, so a session whose offer fails is
        // dropped rather than blocking the success callback.
        sessionList.filter { !knownSessionIds.contains(it.sessionId()) }
            .forEach { session ->
                producer.tryOffer(session)
            }
    }
}
