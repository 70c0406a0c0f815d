/*
 * Resolves a Koin view model for the given class lazily, only when invoked.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelResolver<T : ViewModel>(
    @JvmField val viewModelClass: KClass<T>,
    @JvmField val storeProvider: () -> ViewModelStore,
    @JvmField val key: String?,
    @JvmField val extrasProvider: () -> CreationExtras,
    @JvmField val qualifier: Qualifier?,
    @JvmField val scope: Scope,
    @JvmField val parameters: (() -> ParametersHolder)?
) : Lambda<T>(0), () -> T {

    override fun invoke(): T {
        // Both providers are called again on every invoke, the store first and then the extras.
        // The parameters lambda is passed to resolveViewModel without being evaluated here, and
        // null key, qualifier or parameters are passed through unchanged.
        val store = storeProvider()
        val extras = extrasProvider()
        return resolveViewModel(viewModelClass, store, key, extras, qualifier, scope, parameters)
    }
}
