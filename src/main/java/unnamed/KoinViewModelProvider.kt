/*
 * Builds a Koin-resolved ViewModel on demand for a ComponentActivity. When invoked, it turns the
 * optional extras bundle into CreationExtras for the owner. It then resolves the ViewModel class
 * in the given store, key and qualifier, using the activity's Koin scope and optional parameters.
 */
package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class KoinViewModelProvider(
    private val extrasProvider: (() -> Bundle?)?,
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity,
    private val kClass: KClass<ViewModel>,
    private val store: ViewModelStore,
    private val key: String?,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // If there is no extras provider or it returns null, CreationExtras.Empty is used instead.
        val bundle = extrasProvider?.invoke()
        return resolveViewModel(
            kClass,
            store,
            key,
            bundle?.toExtras(owner) ?: CreationExtras.Empty,
            qualifier,
            activity.getKoinScope(),
            parametersProvider
        )
    }
}
