/*
 * Supplies a view model for a fragment through Koin. Each call reads the owner's ViewModelStore,
 * builds creation extras and resolves the class in the fragment's Koin scope.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the view model from the fragment's Koin scope, stored in the owner given by [ownerProvider].
 */
class KoinViewModelProvider2(
    val fragment: Fragment,
    val viewModelClass: KClass<out ViewModel>,
    val qualifier: Qualifier?,
    val ownerProvider: Function0<ViewModelStoreOwner>,
    val extrasProvider: Function0<Bundle?>?,
    val key: String?,
    val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // With no extras provider, or a provider that returns null, empty creation extras are
        // used; otherwise the bundle becomes extras tied to the owner.
        val defaultExtras = extrasProvider?.invoke()?.toExtras(owner) ?: CreationExtras.Empty
        val scope = fragment.getKoinScope()

        // Resolution goes through the owner's store and the optional key, so calls with the same
        // store and key get the instance already kept there.
        return resolveViewModel(
            viewModelClass,
            store,
            key,
            defaultExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
