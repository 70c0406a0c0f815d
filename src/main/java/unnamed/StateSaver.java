/*
 * Saved-state provider that chooses its saveState call by which: 0 passes owner as a
 * ComponentActivity to ComponentActivity.b, and any other value passes it as a SavedStateHandle to
 * SavedStateHandle.a.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
  public final int which;
  public final Object owner;

  // which: 0 for a ComponentActivity owner, otherwise a SavedStateHandle
  public StateSaver(Object owner, int which) {
    this.which = which;
    this.owner = owner;
  }

  @Override
  public final Bundle saveState() {
    switch (which) {
      case 0:
        // An owner whose type does not match which throws a ClassCastException.
        return ComponentActivity.b((ComponentActivity) owner);
      default:
        return SavedStateHandle.a((SavedStateHandle) owner);
    }
  }
}
