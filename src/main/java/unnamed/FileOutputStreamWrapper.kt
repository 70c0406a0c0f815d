/*
 * Exposes a FileOutputStream as an OutputStream but ignores close. Code that closes this wrapper,
 * for example via use, therefore leaves the file stream open for whoever owns it.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class FileOutputStreamWrapper(private val fileOutputStream: FileOutputStream) : OutputStream()  {


    override fun close() { // leaves the underlying stream open
    }

    @Throws(IOException::class)
    override fun flush() {
        fileOutputStream.flush()
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        fileOutputStream.write(b)
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        fileOutputStream.write(b)
    }

    /**
     * Without this override, OutputStream's default would push each byte through write(Int)
     * separately.
     */
    @Throws(IOException::class)
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        fileOutputStream.write(bytes, off, len)
    }
}
