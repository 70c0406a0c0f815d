/*
 * Gives an ImageFilterButton a rounded-rectangle outline spanning its full current width and
 * height, passing the button's f field as the radius argument of setRoundRect.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageButtonOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterButton button;

    public ImageButtonOutlineProvider(ImageFilterButton button) {
        this.button = button;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        ImageFilterButton imageFilterButton = this.button;
        // The sizes come from the stored button, not from the view argument.
        outline.setRoundRect(0, 0, imageFilterButton.getWidth(), this.button.getHeight(), imageFilterButton.f);
    }
}
