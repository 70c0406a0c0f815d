/*
 * Keeps view b in the overlay of group a while Visibility d runs. Pause removes it from the
 * overlay. Resume adds it back if it has no parent, and otherwise cancels d. End removes it,
 * clears the save_overlay_view tag on c and detaches this listener.
 */
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.OverlayWrapper;

public final class t extends TransitionListenerAdapter {
    public final Visibility d;
    public final ViewGroup a;
    public final View b;
    public final View c;

    public t(Visibility visibility, ViewGroup viewGroup, View view, View view2) {
        this.d = visibility;
        this.a = viewGroup;
        this.b = view;
        this.c = view2;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        this.c.setTag(R.id.save_overlay_view, null);
        new OverlayWrapper(this.a).remove(this.b);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        new OverlayWrapper(this.a).remove(this.b);
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        // A view that already has a parent cannot go back into the overlay, so the transition is
        // cancelled.
        if (this.b.getParent() == null) {
            new OverlayWrapper(this.a).add(this.b);
        } else {
            this.d.cancel();
        }
    }
}
