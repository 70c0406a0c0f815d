/*
 * Binds an already inflated view to the tenant information survey dialog binding. Each call makes
 * a new binding object.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.DialogTenantInformationSurveyBinding

object DialogTenantSurveyBinder : (View) -> DialogTenantInformationSurveyBinding {
  override operator fun invoke(view: View): DialogTenantInformationSurveyBinding =
      DialogTenantInformationSurveyBinding.bind(view)
}
