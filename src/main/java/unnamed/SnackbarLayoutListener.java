/*
 * On each global layout pass, does nothing unless the bar's g flag is true; otherwise it stores
 * the result of a() in o and then calls e().
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseTransientBottomBar bar;

    public SnackbarLayoutListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onGlobalLayout() {
        if (!this.bar.g) {
            return;
        }
        this.bar.o = this.bar.a();
        this.bar.e();
    }
}
