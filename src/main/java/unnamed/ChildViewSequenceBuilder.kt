package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then all of its descendants when it is a ViewGroup.
internal fun ChildViewSequenceBuilder(view: View): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        // Descendants are traversed recursively, so nested groups are flattened into one sequence
        // after the root.
        yieldAll(view.descendants)
    }
}
