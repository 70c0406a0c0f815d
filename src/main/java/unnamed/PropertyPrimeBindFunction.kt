/*
 * Stateless singleton that binds FragmentListPropertyPrimeBinding to a view that is already
 * inflated, instead of inflating a new one.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentListPropertyPrimeBinding

object PropertyPrimeBindFunction : Function1<View, FragmentListPropertyPrimeBinding>
{
  override fun invoke(view: View): FragmentListPropertyPrimeBinding = FragmentListPropertyPrimeBinding.bind(view)
}
