/*
 * One-shot pre-draw listener for an expandable view and its anchor. On the next draw it
 * unregisters itself and, if the behavior's field a equals the stored state, calls the behavior's
 * onExpandedStateChange.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;

    public final View anchor;

    public final int expandedState;

    public final ExpandableWidget expandable;

    public ExpandableLayoutPreDrawListener(ExpandableBehavior behavior, View anchor, int expandedState, ExpandableWidget expandable) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.expandedState = expandedState;
        this.expandable = expandable;
    }

    @Override
    public boolean onPreDraw() {
        View anchor = this.anchor;
        // Removing itself first makes the callback run only once.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.a == expandedState) {
            ExpandableWidget expandable = this.expandable;
            // The widget is cast to View, so it must be a View or this throws ClassCastException.
            behavior.onExpandedStateChange(
                    (View) expandable,
                    anchor,
                    expandable.isExpanded(),
                    false
            );
        }
        // Returning false cancels the current draw pass, so the frame is redrawn after the state
        // change.
        return false;
    }
}
