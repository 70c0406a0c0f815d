/*
 * Common contract: detect the image type, then leave the source rewound.
 */
package com.bumptech.glide.load;

import java.io.IOException;

public interface e {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
}
