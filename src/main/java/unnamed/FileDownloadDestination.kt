/*
 * Builds the destination for a Fuel download: the supplied factory picks a file from the response
 * and request, that file is opened for writing, which truncates any existing content, and is
 * paired with a FileStreamOpener for the same file.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class FileDownloadDestination(
    val fileFactory: (Response, Request) -> File
) : (Response, Request) -> Pair<OutputStream, () -> InputStream> {

    override fun invoke(response: Response, request: Request): Pair<OutputStream, () -> InputStream> {
        val file = fileFactory(response, request)

        return FileOutputStream(file) to FileStreamOpener(file)
    }
}
