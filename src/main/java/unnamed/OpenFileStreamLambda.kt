/*
 * Each call opens a new FileInputStream on the file, and the caller must close it.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class OpenFileStreamLambda(val file: File): () -> InputStream {
  override fun invoke(): InputStream = FileInputStream(file)

}
