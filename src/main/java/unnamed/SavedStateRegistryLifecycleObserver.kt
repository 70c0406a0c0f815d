/*
 * Sets the registry's f flag to true when the observed lifecycle reaches ON_START and to false on
 * ON_STOP; every other event leaves it unchanged.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryLifecycleObserver(
    private val registry: SavedStateRegistry
) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_START) {
            this.registry.f = true
        } else if (event === Lifecycle.Event.ON_STOP) {
            this.registry.f = false
        }
    }
}
