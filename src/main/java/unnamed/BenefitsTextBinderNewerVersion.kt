/*
 * Fills an empty-state component for the tenant activity view when branch is 1. It takes the
 * ActivityCV as the first captured value and a title and subtitle pair as the second, then sets
 * the margin, illustration and texts on the state passed in. Any other branch leaves the state
 * untouched.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.ui.components.ItemTimerLabelCV
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.google.android.material.chip.ChipGroup
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.hideKeyboard
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.jvm.internal.Ref

// Cases of BenefitsTextBinder that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BenefitsTextBinderNewerVersion(val branch: Int, val firstCaptured: Any?, val secondCaptured: Any?) {
    fun invoke(vararg args: Any?) {
        when (branch) {
            1 -> {
                val container = firstCaptured as com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
                val _splitResult = secondCaptured as Pair<*, *>
                val state = p1 as com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV.State
                // Only the top margin is given, as Spacing.x16; the other sides take Rectangle's
                // default arguments.
                state.componentMargin = Rectangle(top = Spacing.x16)
                // Only an explicit false shows PRIVACY_PROTECTED; true or null for
                // isSharedInformation gives NO_VOUCHER.
                state.illustration = if ((container.state as ActivityCV.State).isSharedInformation == false) {
                    Illustration.PRIVACY_PROTECTED
                } else {
                    Illustration.NO_VOUCHER
                }
                // Both pair elements must be strings; a null or another type makes the cast throw.
                state.title = _splitResult.first as String
                state.subtitle = _splitResult.second as String
            }
        }
    }
}
