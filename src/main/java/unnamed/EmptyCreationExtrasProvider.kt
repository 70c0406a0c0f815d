/*
 * Returns CreationExtras.Empty as a function object, for code expecting a creation extras
 * provider.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

internal object EmptyCreationExtrasProvider : () -> CreationExtras.Empty {

    override fun invoke(): CreationExtras.Empty {
        return CreationExtras.Empty
    }
}
