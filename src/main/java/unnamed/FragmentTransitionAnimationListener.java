/*
 * Animation listener for a fragment transition that holds the container, the fragment, a
 * controller and a cancellation signal. It ignores start and repeat, and when the animation ends
 * it posts an AnimationEndRunnable built from itself to the container.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;

public final class FragmentTransitionAnimationListener implements Animation.AnimationListener {
    public final androidx.fragment.app.s controller;
    public final ViewGroup container;
    public final Fragment fragment;
    public final CancellationSignal signal;

    public FragmentTransitionAnimationListener(ViewGroup viewGroup, Fragment fragment, androidx.fragment.app.s controller, CancellationSignal cancellationSignal) {
        this.container = viewGroup;
        this.fragment = fragment;
        this.controller = controller;
        this.signal = cancellationSignal;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting defers the end work to a later pass of the UI thread's queue instead of running
        // it inside the animation callback.
        this.container.post(new AnimationEndRunnable(this));
    }
}
