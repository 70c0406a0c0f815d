package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp

class ShowTestInAppLogger(
    private val showTask: ShowTestInApp
) : Function0<String> {
    /**
     * Lazily built log message, formatted only if the logger emits it.
     */
    override operator fun invoke(): String {
        // The task's tag is private; it is read through the task's synthetic accessor
        return "${ShowTestInApp.`access$getTag$p`(showTask)} show() : Completed showing test-inapp"
    }
}
