/*
 * Detects the image type from a ByteBuffer. ByteBufferUtil.rewind runs in finally, so the buffer
 * is restored for later readers whether parsing succeeds or throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class c implements e {
    public final ByteBuffer a;
    public c(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }
    @Override
    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(a);
        } finally {
            ByteBufferUtil.rewind(a);
        }
    }
}
