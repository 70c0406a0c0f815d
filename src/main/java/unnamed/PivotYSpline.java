/*
 * ViewSpline that applies the spline value at the given position as the view's pivotY.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class PivotYSpline extends ViewSpline {
    @Override
    public void setProperty(View view, float value) {
        value = get(value);

        view.setPivotY(value);
    }
}
