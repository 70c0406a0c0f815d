/*
 * Creates a new, empty SavedStateHandlesVM on each call, ignoring the creation extras it is given.
 */
package unnamed

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras

object SavedStateViewModelInitializer : (CreationExtras) -> SavedStateHandlesVM {
    override fun invoke(extras: CreationExtras): SavedStateHandlesVM {
        return SavedStateHandlesVM()
    }
}
