/*
 * Pairs a coroutine mutex with a session subscriber that can be set later; toString labels the
 * pair Dependency.
 */
package unnamed

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

internal data class SubscriberDependency(val mutex: Mutex, var subscriber: SessionSubscriber? = null) {
	override fun toString() = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
