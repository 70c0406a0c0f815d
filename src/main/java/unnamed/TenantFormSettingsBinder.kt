/*
 * Binds an existing view to the add-tenant form settings fragment binding, as a factory for
 * callers that already hold the view.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentAddTenantFormSettingsBinding

object TenantFormSettingsBinder : (View) -> FragmentAddTenantFormSettingsBinding {
  override fun invoke(view: View): FragmentAddTenantFormSettingsBinding {
    return FragmentAddTenantFormSettingsBinding.bind(view)
  }
}
