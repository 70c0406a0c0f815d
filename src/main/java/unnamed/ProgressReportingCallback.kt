package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.toolbox.HttpClient
import java.net.HttpURLConnection

/**
 * Reports the request progress and checks that the request is still active
 */
class ProgressReportingCallback(
    private val client: HttpClient, private val request: Request, private val contentLength: Long?, private val connection: HttpURLConnection
) : Function1<Long, Unit> {
    override fun invoke(readData: Long) {
        // With an unknown content length, the bytes read so far are reported as the total.
        request.executionOptions.requestProgress(readData, contentLength ?: readData)

        // Checked after every progress report so a cancelled request stops reading.
        client.ensureRequestActive(request, connection)
    }
}
