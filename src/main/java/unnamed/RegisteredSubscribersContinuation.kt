/*
 * Returns the session subscribers, keyed by subscriber name, from the suspending
 * getRegisteredSubscribers call.
 */
package unnamed

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber

suspend fun registeredSubscribers(deps: FirebaseSessionsDependencies): Map<SessionSubscriber.Name, SessionSubscriber> {
    return deps.getRegisteredSubscribers()
}
