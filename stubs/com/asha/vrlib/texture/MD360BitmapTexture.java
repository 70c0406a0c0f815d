// Stand-in for MD360Player4Android (com.asha.vrlib): the bitmap texture; callers hand their
// bitmap to its Callback.
package com.asha.vrlib.texture;

import android.graphics.Bitmap;

public final class MD360BitmapTexture {

    private MD360BitmapTexture() {
    }

    public interface Callback {
        void texture(Bitmap bitmap);
    }
}
