/*
 * IOException subclass carrying only a message, used for stream failures.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {

    public StreamException(String message) {
        super(message);
    }
}
