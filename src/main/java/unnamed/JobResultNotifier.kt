/*
 * Passes the stored result and exception to the task's UI-thread callback, using the constructor
 * task and ignoring the invoke argument.
 */
package unnamed

class JobResultNotifier(
    private val task: com.sendbird.android.internal.utils.JobResultTask<Any>,
    private val resultRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val exceptionRef: kotlin.jvm.internal.Ref.ObjectRef<com.sendbird.android.exception.SendbirdException?>,
) : Function1<com.sendbird.android.internal.utils.JobResultTask<Any>, Unit> {
    override fun invoke(p1: com.sendbird.android.internal.utils.JobResultTask<Any>) {
        // Both refs are read at call time, so values written into them after construction are the
        // ones delivered.
        task.onResultForUiThread(resultRef.element, exceptionRef.element)
    }
}
