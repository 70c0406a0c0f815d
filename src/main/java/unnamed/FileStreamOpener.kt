/*
 * Each call opens a new input stream on the same file.
 */
package unnamed

import java.io.File
import java.io.FileInputStream

class FileStreamOpener(private val file: File) : (() -> FileInputStream) {

    override fun invoke(): FileInputStream = FileInputStream(file)
}
