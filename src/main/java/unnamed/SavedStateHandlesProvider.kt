/*
 * Supplies the SavedStateHandlesVM of a ViewModelStoreOwner through the savedStateHandlesVM
 * extension each time it is invoked.
 */
package unnamed

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM

class SavedStateHandlesProvider(
    private val owner: ViewModelStoreOwner,
) : Function0<SavedStateHandlesVM> {
    override fun invoke(): SavedStateHandlesVM = owner.savedStateHandlesVM
}
