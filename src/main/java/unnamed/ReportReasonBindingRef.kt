/*
 * Binds an existing view to ReportReasonModalBinding, as a reusable view-to-binding function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ReportReasonModalBinding

object ReportReasonBindingRef : (View) -> ReportReasonModalBinding {
    override fun invoke(view: View): ReportReasonModalBinding = ReportReasonModalBinding.bind(view)
}
