/*
 * Defers Koin view-model resolution into a no-argument function. Each call builds CreationExtras
 * from the optional Bundle supplier tied to owner, then passes viewModelClass, store, key,
 * qualifier, scope and parameters to resolveViewModel.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class ViewModelResolver2<T : ViewModel>(
    private val extrasProvider: (() -> Bundle?)?,
    private val owner: ViewModelStoreOwner,
    private val viewModelClass: KClass<T>,
    private val store: ViewModelStore,
    private val key: String?,
    private val qualifier: Qualifier?,
    private val scope: Scope,
    private val parameters: (() -> ParametersHolder)?
) : () -> T {

    override fun invoke(): T {
        return resolveViewModel(
            viewModelClass, store, key, extrasProvider?.invoke()?.toExtras(owner)
                ?: CreationExtras.Empty, qualifier, scope, parameters
        )
    }
}
