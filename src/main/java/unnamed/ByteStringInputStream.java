/*
 * Reads a byte string as an InputStream by walking the pieces yielded by ByteStringPieceIterator,
 * tracking the current piece, the offset inside it and the bytes in earlier pieces.
 * advanceToNextPieceIfNeeded moves to the next piece once the current one is used up. readPieces
 * does the copying or skipping for read, skip and reset. Marking stores only an absolute position,
 * so reset starts again at the first piece and skips forward to it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.n;
import androidx.datastore.preferences.protobuf.w1;

import java.io.IOException;
import java.io.InputStream;

public final class ByteStringInputStream extends InputStream {
    public int bytesBeforeCurrentPiece;
    public int currentPieceOffset;
    public int currentPieceSize;
    public ByteStringPieceIterator pieceIterator;
    public final w1 byteString;
    public n currentPiece;
    public int markPosition;

    public ByteStringInputStream(w1 byteString) {
        super();
        this.byteString = byteString;
        this.pieceIterator = new ByteStringPieceIterator(byteString);
        this.currentPiece = this.pieceIterator.next();
        this.currentPieceSize = this.currentPiece.size();
        this.currentPieceOffset = 0;
        this.bytesBeforeCurrentPiece = 0;
    }

    /**
     * Acts only when the current piece is fully consumed; past the last piece it leaves
     * currentPiece null, which read and readPieces treat as end of stream.
     */
    public final void advanceToNextPieceIfNeeded() {
        if (this.currentPiece != null && this.currentPieceOffset == this.currentPieceSize) {
            this.bytesBeforeCurrentPiece += this.currentPieceSize;
            this.currentPieceOffset = 0;
            if (this.pieceIterator.hasNext()) {
                this.currentPiece = this.pieceIterator.next();
                this.currentPieceSize = this.currentPiece.size();
                return;
            }
            this.currentPiece = null;
            this.currentPieceSize = 0;
        }
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // Bytes left equal the total size minus the bytes consumed; e.g. size 100, with 40 bytes
        // in earlier pieces and an offset of 5, gives 55.
        return this.byteString.size() - (this.bytesBeforeCurrentPiece + this.currentPieceOffset);
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public void mark(int readLimit) {
        // readLimit is ignored because reset rebuilds the position from the start instead of
        // buffering bytes.
        this.markPosition = this.bytesBeforeCurrentPiece + this.currentPieceOffset;
    }

    @Override // java.io.InputStream
    public synchronized void reset() {
        this.pieceIterator = new ByteStringPieceIterator(this.byteString);
        this.currentPiece = this.pieceIterator.next();
        this.currentPieceSize = this.currentPiece.size();
        this.currentPieceOffset = 0;
        this.bytesBeforeCurrentPiece = 0;
        // Skips forward markPosition bytes; with no earlier mark the position is 0, so reset
        // returns to the beginning.
        readPieces(0, this.markPosition, null);
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        advanceToNextPieceIfNeeded();
        ByteString piece = this.currentPiece;
        if (piece == null) {
            return -1;
        }
        // Masking with 255 turns the signed byte into a value from 0 to 255, so it can't be
        // confused with the -1 end marker.
        return piece.byteAt(this.currentPieceOffset++) & 255;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        } else if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        } else {
            return readPieces(offset, length, buffer);
        }
    }

    @Override // java.io.InputStream
    public long skip(long count) {
        if (count < 0) {
            throw new IndexOutOfBoundsException();
        }
        // The count is clamped so the cast to int can't overflow; Math.max turns readPieces' -1 at
        // end of stream into 0 bytes skipped.
        if (count > 2147483647L) {
            count = 2147483647L;
        }
        return (long) Math.max(0, readPieces(0, (int) count, null));
    }

    // Copies up to length bytes into buffer (or just skips them when buffer is null); -1 at end of stream.
    public final int readPieces(int offset, int length, byte[] buffer) {
        // Loops across piece boundaries; e.g. asking for 10 bytes when 4 remain returns 4, asking
        // again returns -1, and a length of 0 returns 0 without moving.
        int remaining = length;
        while (remaining > 0) {
            advanceToNextPieceIfNeeded();
            if (this.currentPiece != null) {
                int min = Math.min(this.currentPieceSize - this.currentPieceOffset, remaining);
                if (buffer != null) {
                    this.currentPiece.copyTo(buffer, this.currentPieceOffset, offset, min);
                    offset += min;
                }
                this.currentPieceOffset += min;
                remaining -= min;
            } else if (remaining == length) {
                return -1;
            } else {
                return length - remaining;
            }
        }
        return length - remaining;
    }
}
