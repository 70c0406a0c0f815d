/*
 * Bundles nine unrelated actions into one function class, and caseIndex picks which one runs. Each
 * case casts target and the argument to the types it expects, so a mismatched pairing fails at the
 * cast. Case 0 renders a Kotlin type projection as text and returns a String. The other cases fill
 * UI component states (a carousel item, an empty state, an illustration, a date input) or forward
 * to listeners held by the target, returning Unit.
 */
package unnamed

import android.util.Size
import android.widget.ImageView
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.models.USPCarouselModel
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.views.UpdateRoomAllotmentValidationView
import com.weldelin.dabang.views.components.USPItemCV
import com.weldelin.dabang.views.components.WidgetGoldPlusCV
import com.dormelor.pay.ui.activities.SetSMSRetrieverListener
import com.dormelor.pay.ui.activities.VerifyPhoneActivity
import com.dormelor.pay.ui.components.UserInfoComponent
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.util.Calendar
import java.util.Locale

class ViewStateBinder(private val target: Any?, private val caseIndex: Int): (Any?) -> Any?  {


    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
        0 -> {
                // Renders a type projection as "*", "T", "in T" or "out T"
                val projection = it as KTypeProjection
                // A null variance marks the star projection, so the argument of List<*> renders as
                // "*".
                if (projection.variance == null) return "*"
                // Uses TypeReference.asString(true) when the type is a TypeReference; otherwise it
                // falls back to toString(), which also covers a null type.
                val typeString = (projection.type as? TypeReference)?.asString(true) ?: projection.type.toString()
                return when (projection.variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                    // Unreachable because null returned above; the branch only keeps the when
                    // exhaustive.
                    null -> throw NoWhenBranchMatchedException()
                }
        }
        1 -> {
                val model = target as USPCarouselModel
                val state = it as USPItemCV.State
                val size = IconSize.MEDIUM
                // The medium icon size is used for both width and height, giving a square
                // drawable.
                state.iconState.drawableSize = Size(size.value, size.value)
                state.iconState.imageDrawable = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_badge_andalan
                state.title = model.title
                state.subtitle = model.subtitle
                state.backgroundColor = ColorPalette.COSMIC_LATTE
                return Unit
        }
        2 -> {
                val fragment = target as UnpaidBalanceHistoryFragment
                val state = it as EmptyStateCV.State
                state.illustration = Illustration.NO_INVOICE
                // Only the height comes from a dimension resource; the width is passed as -1.
                state.illustrationSize = ImageSize(
                    -1,
                    fragment.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp)
                )
                state.title = fragment.getString(com.weldelin.dabang.feature.mamiads.R.string.title_empty_transaction)
                state.subtitle = fragment.getString(com.weldelin.dabang.core.R.string.msg_empty_transaction_unpaid_history)
                return Unit
        }
        3 -> {
                // A null argument skips the call, and so does a missing dialogListener.
                val fragment = target as UnpaidBillingFragment
                (it as Int?)?.let { value ->
                    fragment.dialogListener?.openDetailPage(value)
                }
                return Unit
        }
        4 -> {
                val view = target as UpdateRoomAllotmentValidationView
                val state = it as IllustrationCV.State
                state.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                // Without a context, both the width and the height fall back to 0.
                state.imageSize = ImageSize.custom(
                    view.context?.resources?.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_224dp) ?: 0,
                    view.context?.resources?.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_160dp) ?: 0
                )
                state.scaleType = ImageView.ScaleType.CENTER_CROP
                return Unit
        }
        5 -> {
                val state = target as UserInfoComponent.State
                // Passes the state's own id to its click action; the argument is ignored, and a
                // null action does nothing.
                state.actionClick?.invoke(state.id)
                return Unit
        }
        6 -> {
                val activity = target as VerifyPhoneActivity
                // Hands the SMS receiver a listener bound to this activity.
                activity.smsReceiver.injectListener(SetSMSRetrieverListener(activity))
                return Unit
        }
        7 -> {
                // The pattern d MMMM yyyy gives an unpadded day, the full month name in the
                // Indonesian locale and a four-digit year.
                val calendar = target as Calendar
                (it as InputFieldCV.State).inputText =
                    DateHelper.dateToString(calendar.time, "d MMMM yyyy", Locale("id"))
                return Unit
        }
        else -> {
                (target as WidgetGoldPlusCV.State).onActionClickListener?.invoke()
                // Any index above 7 invokes the widget state's action listener if one is set,
                // ignoring the argument.
                return Unit
        }
        }
    }
}
