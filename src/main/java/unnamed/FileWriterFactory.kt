/*
 * Each call opens a new FileWriter on the logger's b value.
 */
package unnamed

import io.fotoapparat.log.FileLogger

import java.io.FileWriter

class FileWriterFactory(val logger: FileLogger): () -> FileWriter {
    override fun invoke(): FileWriter {
        return FileWriter(logger.b)
    }
}
