/*
 * Glide resource around a Drawable, with a byte size estimated from its intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        // Reports the wrapped drawable's runtime class, not plain Drawable.
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Assumes 4 bytes per pixel: 10 by 20 gives 800, while width -1 and height 20 gives -80,
        // clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
