/*
 * Forwards child transition events to the TransitionSet in a. The first start while L is false
 * starts the set, and each end lowers K, ending the set once K hits zero.
 */
package androidx.transition;

import androidx.annotation.NonNull;

public final class o extends TransitionListenerAdapter {
    public TransitionSet a;
    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        TransitionSet transitionSet = this.a;
        int remaining = transitionSet.K - 1;
        transitionSet.K = remaining;
        if (remaining == 0) {
            transitionSet.L = false;
            transitionSet.end();
        }
        // Detached at its end so that later events from this transition no longer reach the set.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        TransitionSet transitionSet = this.a;
        if (!transitionSet.L) {
            transitionSet.start();
            transitionSet.L = true;
        }
    }
}
