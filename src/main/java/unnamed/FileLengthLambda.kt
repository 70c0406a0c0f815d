/*
 * Gives a file's length on each call; File.length returns 0 when the file does not exist.
 */
package unnamed

import java.io.File

class FileLengthLambda(
    val file: File
) : Function0<Long> {
    override fun invoke(): Long {
        return file.length()
    }
}
