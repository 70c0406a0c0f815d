/*
 * Builds, on demand, a log message prefixed with the task's tag saying a test in-app could not be
 * shown because view creation failed.
 */
package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp

class InAppDisplayFailureLog(val testApp: ShowTestInApp)
        : Function0<String> {
    override fun invoke(): String {
        return testApp.tag + " displayTestInAppIfPossible() : Cannot show in-app. View creation failed."
    }
}
