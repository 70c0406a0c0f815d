/*
 * Builds a DisplayCutout from insets and four rectangles through the platform constructor, and
 * @DoNotInline keeps that call in its own method.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

import androidx.annotation.DoNotInline;

public abstract class DisplayCutoutFactory {
    @DoNotInline
    public static DisplayCutout createDisplayCutout(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4) {
        return new DisplayCutout(insets, rect, rect2, rect3, rect4);
    }
}
