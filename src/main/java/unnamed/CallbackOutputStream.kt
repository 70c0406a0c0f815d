/*
 * Wraps an output stream, forwarding each write and flush to it unchanged, and notifies a callback
 * when the stream is closed.
 */
package unnamed

import java.io.OutputStream

class CallbackOutputStream(private val innerStream: OutputStream, private val callback: CloseCallback) : OutputStream() {
    public override fun close() {
        try {
            innerStream.close()
        } finally {
            // This runs in finally, so the callback fires even when closing the inner stream
            // throws.
            callback.onClose()
        }
    }
    public override fun flush() {
        innerStream.flush()
    }
    public override fun write(buffer: ByteArray, off: Int, len: Int) {
        innerStream.write(buffer, off, len)
    }
    public override fun write(buffer: ByteArray) {
        innerStream.write(buffer)
    }
    public override fun write(b: Int) {
        innerStream.write(b)
    }
}
