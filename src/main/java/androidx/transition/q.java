/*
 * Creates the translation animator for a view in a Visibility transition. A transition_position
 * tag on the start view overrides the passed start translation, and the view is moved to that
 * start translation at once. Equal start and end translations give null. Otherwise a single p
 * instance is added to the Visibility and to the animator's listeners.
 */
package androidx.transition;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public abstract class q {
    public static ObjectAnimator a(View view, TransitionValues startValues,
                                   int startX, int startY, float startTranslationX, float startTranslationY,
                                   float endTranslationX, float endTranslationY, TimeInterpolator interpolator,
                                   Visibility visibility) {
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();

        int[] startPosition = (int[]) startValues.view.getTag(R.id.transition_position);
        if (startPosition != null) {
            // Example: a stored x of 120, startX 100 and a current translationX of 5 give
            // startTranslationX = 120 - 100 + 5 = 25.
            startTranslationX = startPosition[0] - startX + terminalX;
            startTranslationY = startPosition[1] - startY + terminalY;
        }
        // Initialize the view with the start values.
        int startPositionX = startX + Math.round(startTranslationX - terminalX);
        int startPositionY = startY + Math.round(startTranslationY - terminalY);
        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);
        if (startTranslationX == endTranslationX && startTranslationY == endTranslationY) {
            return null;
        }

        // Animate the view to its end position.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startTranslationX,
                        endTranslationX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslationY,
                        endTranslationY));
        p listener = new p(view, startValues.view, startPositionX, startPositionY,
                terminalX, terminalY);
        visibility.addListener(listener);
        anim.addListener(listener);
        anim.addPauseListener(listener);
        anim.setInterpolator(interpolator);
        return anim;
    }
}
