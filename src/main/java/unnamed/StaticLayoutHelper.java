/*
 * Static wrappers for building a StaticLayout: obtaining a builder and capping its line count.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class StaticLayoutHelper {

    public static StaticLayout.Builder obtainBuilder(
            CharSequence source, int width, TextPaint paint, int size) {
        // By argument position, width is passed as the end index of the text and size as the
        // layout width.
        return StaticLayout.Builder.obtain(source, 0, width, paint, size);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
