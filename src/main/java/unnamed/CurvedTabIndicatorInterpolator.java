/*
 * Moves a tab indicator drawable between two tabs, easing its left and right edges differently so
 * that the indicator stretches toward the target and then catches up. Both tabs are turned into a
 * RectF by the base class's static a, and only the drawable's horizontal bounds change.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class CurvedTabIndicatorInterpolator extends com.google.android.material.tabs.a {
    // The leading edge follows a sine curve and the trailing edge a cosine curve
    @Override
    public final void b(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF fromBounds = com.google.android.material.tabs.a.a(view, tabLayout);
        RectF toBounds = com.google.android.material.tabs.a.a(view2, tabLayout);
        float leftFraction;
        float rightFraction;
        // Moving right, the right edge leads and the left edge trails; moving left, the roles
        // swap. At fraction 0.5 the angle is π/4, so the leading edge has covered about 71% of its
        // distance and the trailing edge about 29%.
        if (fromBounds.left < toBounds.left) {
            double d = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) (1.0 - Math.cos(d));
            rightFraction = (float) Math.sin(d);
        } else {
            double d = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) Math.sin(d);
            rightFraction = (float) (1.0 - Math.cos(d));
        }
        // Top and bottom are copied from the drawable's current bounds, so only the left and right
        // edges move. lerp with fraction 0 gives the start tab's edge and with fraction 1 the
        // target tab's edge.
        drawable.setBounds(AnimationUtils.lerp((int) fromBounds.left, (int) toBounds.left, leftFraction), drawable.getBounds().top,
                AnimationUtils.lerp((int) fromBounds.right, (int) toBounds.right, rightFraction), drawable.getBounds().bottom);
    }
}
