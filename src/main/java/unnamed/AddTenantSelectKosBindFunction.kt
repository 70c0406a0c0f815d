/*
 * Function object that turns an already inflated View into its FragmentAddTenantSelectKosBinding
 * through the generated bind call.
 */
package unnamed

import android.view.View

import com.dormelor.pay.databinding.FragmentAddTenantSelectKosBinding

object AddTenantSelectKosBindFunction : (View) -> FragmentAddTenantSelectKosBinding {
    override fun invoke(p0: View): FragmentAddTenantSelectKosBinding = FragmentAddTenantSelectKosBinding.bind(p0)
}
