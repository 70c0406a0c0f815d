// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): the focus geometry, in pixels relative
// to the showcase overlay.
package me.toptas.fancyshowcase;

import android.view.View;

/**
 * Measures the focus view once, in the constructor. The centre is the view's midpoint relative to
 * the overlay, and the radius is half the view's diagonal: a 60×80 view gives a radius of 50.
 */
public class Calculator {

    private final int mFocusWidth;
    private final int mFocusHeight;
    private final int mCircleCenterX;
    private final int mCircleCenterY;

    /** overlayLocation: the overlay's own position in the window. */
    Calculator(View focusView, int[] overlayLocation) {
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        mFocusWidth = focusView.getWidth();
        mFocusHeight = focusView.getHeight();
        mCircleCenterX = location[0] - overlayLocation[0] + mFocusWidth / 2;
        mCircleCenterY = location[1] - overlayLocation[1] + mFocusHeight / 2;
    }

    public int getFocusWidth() {
        return mFocusWidth;
    }

    public int getFocusHeight() {
        return mFocusHeight;
    }

    public int getCircleCenterX() {
        return mCircleCenterX;
    }

    public int getCircleCenterY() {
        return mCircleCenterY;
    }

    public float getCircleRadius() {
        return (float) Math.hypot(mFocusWidth, mFocusHeight) / 2f;
    }
}
