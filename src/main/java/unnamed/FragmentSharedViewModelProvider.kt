/*
 * Holds the arguments for a Koin shared state view model lookup and performs it when invoked, so
 * the object can serve as a lazy initializer.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getSharedStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentSharedViewModelProvider<T : ViewModel>(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val ownerProducer: () -> ViewModelStoreOwner,
  val storeProducer: (() -> ViewModelStore)?,
  val viewModelClass: KClass<T>,
  val parametersProducer: (() -> ParametersHolder)?
) : Function0<T> {
  /**
   * Nothing is cached here; each call asks Koin again with the same arguments.
   */
  override fun invoke(): T = fragment.getSharedStateViewModel(qualifier, ownerProducer, storeProducer, viewModelClass, parametersProducer)
}
