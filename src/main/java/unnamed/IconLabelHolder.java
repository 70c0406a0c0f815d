/*
 * Mutable holder that keeps an icon ImageView and a label TextView together.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class IconLabelHolder {
    public ImageView icon;

    public TextView label;

}
