/*
 * Listens for window insets on an AppBarLayout. It keeps the insets only when the layout fits
 * system windows and uses null otherwise. When that value differs from the layout's field g, it
 * stores the value, updates whether the layout draws, and requests a new layout. The insets are
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {

    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = this.appBarLayout;

        final WindowInsetsCompat topInset =
                ViewCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
        if (!ObjectsCompat.equals(appBarLayout.g, topInset)) {
            appBarLayout.g = topInset;
            // Drawing is switched on only when field q is set and getTopInset() is positive;
            // otherwise setWillNotDraw(true) lets the view skip onDraw.
            final boolean willNotDraw = !(appBarLayout.q != null && appBarLayout.getTopInset() > 0);
            appBarLayout.setWillNotDraw(willNotDraw);
            appBarLayout.requestLayout();
        }

        // Insets are returned unconsumed, so the rest of the hierarchy still receives them.
        return insets;
    }
}
