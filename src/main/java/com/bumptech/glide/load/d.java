/*
 * Detects the image type from a file descriptor. rewindAndGet positions the descriptor before the
 * read. A FileInputStream on it is wrapped in a RecyclableBufferedInputStream that draws on pool
 * b. After parsing, the stream is released and the descriptor rewound. The catch path does the
 * same cleanup before rethrowing, so the descriptor is left rewound whatever happens.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class d implements e {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;
    public d(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }
    @Override
    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        ImageHeaderParser.ImageType type;
        try {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(
                    new FileInputStream(this.a.rewindAndGet().getFileDescriptor()),
                    b);
            type = imageHeaderParser.getType(recyclableBufferedInputStream);
        } catch (Throwable th) {
            // The stream is still null if opening the descriptor or building the wrapper threw, so
            // there is nothing to release.
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            a.rewindAndGet();
            throw th;
        }
        recyclableBufferedInputStream.release();
        a.rewindAndGet();
        return type;
    }
}
