/*
 * Supplies the 360-degree viewer library with its bitmap by loading the activity's image URL
 * through Glide. When the library asks for a bitmap, the activity and the library's callback are
 * wrapped in a `BitmapTextureTarget`, which receives the decoded bitmap from Glide.
 */
package unnamed;

import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.bumptech.glide.Glide;
import com.weldelin.dabang.BitmapTextureTarget;
import com.weldelin.dabang.View360Activity;
import com.weldelin.dabang.lib.ui.component.extension.ImageHolderExtKt;

public final class Bitmap360Provider implements MDVRLibrary.IBitmapProvider {
    public final View360Activity activity;

    public Bitmap360Provider(View360Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProvideBitmap(final MD360BitmapTexture.Callback callback) {
        // The URL is read on every request, so it always reflects the activity's current value.
        String imageUrl = activity.imageUrl;
        BitmapTextureTarget target = new BitmapTextureTarget(activity, callback);
        // Using the application context ties the load to the application's lifecycle rather than
        // the activity's.
        Glide.with(activity.getApplicationContext())
                .asBitmap()
                .load(ImageHolderExtKt.toGlideUrl(imageUrl))
                .into(target);
    }
}
