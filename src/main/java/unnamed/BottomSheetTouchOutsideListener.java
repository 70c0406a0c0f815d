/*
 * Cancels a bottom sheet dialog when the view it is attached to is clicked. This happens only if
 * the dialog's flag h is set, the dialog is showing, and the theme's windowCloseOnTouchOutside
 * attribute allows it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetTouchOutsideListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public BottomSheetTouchOutsideListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog.h) {
            if (bottomSheetDialog.isShowing()) {
                // The theme attribute is read only on the first qualifying click. Its value is
                // cached in i and j records that it was read, so later clicks skip the style
                // lookup. When the attribute is absent the value defaults to true.
                if (!bottomSheetDialog.j) {
                    TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    bottomSheetDialog.i = obtainStyledAttributes.getBoolean(0, true);
                    obtainStyledAttributes.recycle();
                    bottomSheetDialog.j = true;
                }
                if (bottomSheetDialog.i) {
                    bottomSheetDialog.cancel();
                }
            }
        }
    }
}
