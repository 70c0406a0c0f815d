package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.toolbox.HttpClient
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

class ResponseProgressReporter(
    private val client: HttpClient,
    private val request: Request,
    private val contentLength: Ref.ObjectRef<Long>,
    private val connection: WeakReference<HttpURLConnection>
) : Function1<Long, Unit> {

    override operator fun invoke(readBytes: Long): Unit {
        // Without a known total, the bytes read so far are reported as the total
        request.executionOptions.responseProgress.invoke(readBytes, contentLength.element ?: readBytes)
        // Runs after each progress report, with the connection or null once the weak reference is
        // cleared.
        client.ensureRequestActive(request, connection.get())
    }
}
