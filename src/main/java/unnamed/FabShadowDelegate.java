/*
 * Adapts a floating action button to the shadow delegate interface by reading and writing the
 * button's own fields. This lets the shadow code size and pad the button directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;

public final class FabShadowDelegate implements ShadowViewDelegate {
    public final FloatingActionButton fab;

    public FabShadowDelegate(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }

    @Override
    public float getRadius() {
        // The radius is half the size dimension, e.g. a 56-pixel button gives 28.0.
        return ((float) this.fab.getSizeDimension()) / 2.0f;
    }

    @Override
    public void setShadowPadding(int l, int n, int n2, int n3) {
        FloatingActionButton floatingActionButton = this.fab;
        // The raw shadow insets are stored first. Each side is then padded by its inset plus the
        // button's extra padding i, so i = 4 with an inset of 2 gives 6.
        floatingActionButton.l.set(l, n, n2, n3);
        int padding = floatingActionButton.i;
        floatingActionButton.setPadding(l + padding, n + padding, n2 + padding, n3 + padding);
    }

    @Override
    public void setBackgroundDrawable(@Nullable Drawable drawable) {
        // A null drawable is ignored, so the current background stays.
        if (drawable != null) {
            FloatingActionButton.a(this.fab, drawable);
        }
    }

    @Override
    public boolean isCompatPaddingEnabled() {
        return this.fab.k;
    }
}
