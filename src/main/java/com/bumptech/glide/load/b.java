/*
 * Detects the image type from an InputStream. The finally block resets the stream even when
 * parsing throws, so a mark must already be set on it.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public final class b implements e {
    public final InputStream a;
    public b(InputStream stream) {
        this.a = stream;
    }
    @Override
    public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(a);
        } finally {
            a.reset();
        }
    }
}
