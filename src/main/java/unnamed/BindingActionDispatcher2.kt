/*
 * Maps an argument to a result or to an in-place state change, with the branch chosen by an
 * integer selector fixed at construction. Because the selector never changes, one instance runs
 * the same branch on every call. Each branch first casts the argument to the type it expects, so a
 * wrong argument type throws ClassCastException before any work is done. Most branches set fields
 * on a UI component state (illustration, divider, icon, booking progress) and return Unit. The
 * rest convert text, create an activity, unwrap a bitmap, pick a lens position, cancel a job, log
 * a camera error, or only check the type.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.feature.booking.ui.components.BookingLoadingCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.myKos.ui.activities.SuccessClaimContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.exception.camera.CameraException
import kotlinx.coroutines.Job

class BindingActionDispatcher2(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // No branch matches 19, any negative value or anything above 28, so those selectors reach
        // the else branch and set a small CHEVRON_UP icon.
        when (selector) {
            0 -> {
                // Branches 0 and 1 behave identically: they return the text as a String.
                value as CharSequence
                return value.toString()
            }
            1 -> {
                value as CharSequence
                return value.toString()
            }
            2 -> {
                // The arguments are only type-checked and never read, so every call returns a new
                // SuccessClaimContractActivity instance, whatever the arguments hold.
                value as FeatureMyKosReflection.SuccessClaimContractActivityArgs
                return SuccessClaimContractActivity()
            }
            3 -> {
                value as IllustrationCV.State
                val receiver = value
                receiver.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                receiver.scaleType = ImageView.ScaleType.FIT_CENTER
                receiver.imageSize = ImageSize.custom(-1, -2)
                return Unit
            }
            4 -> {
                value as IllustrationCV.State
                val receiver2 = value
                receiver2.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                // Unlike branch 3, this branch leaves scaleType as the state already holds it and
                // sets a fixed size built from dp(288) and dp(214).
                receiver2.imageSize = ImageSize.custom(dp(288), dp(214))
                return Unit
            }
            5 -> {
                value as PeriodCV.State
                val receiver3 = value
                // Only isChecked is cleared; every other PeriodCV field keeps the value it came in
                // with.
                receiver3.isChecked = false
                return Unit
            }
            6 -> {
                value as DividerCV.State
                val receiver4 = value
                // Branches 6 and 7 differ only in height: Spacing.x4 here and Spacing.x2 in branch
                // 7. Both force the STRAIGHT style.
                receiver4.dividerHeight = Spacing.x4.value
                receiver4.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            7 -> {
                value as DividerCV.State
                val receiver5 = value
                receiver5.dividerHeight = Spacing.x2.value
                receiver5.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            8 -> {
                // Branch 8 only checks the type and leaves the divider state unchanged, like
                // branches 16 and 17 for their own types.
                value as DividerCV.State
                return Unit
            }
            9 -> {
                value as ImageHolder.State
                val receiver7 = value
                // Branches 9 and 10 differ only in chevron direction. Branch 11 instead sets the
                // BACK icon in WHITE at MEDIUM size.
                receiver7.imageDrawable = BasicIcon.CHEVRON_RIGHT
                receiver7.imageTint = ColorPalette.TUNDORA
                receiver7.imageSize = IconSize.SMALL
                return Unit
            }
            10 -> {
                value as ImageHolder.State
                val receiver8 = value
                receiver8.imageDrawable = BasicIcon.CHEVRON_LEFT
                receiver8.imageTint = ColorPalette.TUNDORA
                receiver8.imageSize = IconSize.SMALL
                return Unit
            }
            11 -> {
                value as ImageHolder.State
                val receiver9 = value
                receiver9.imageDrawable = BasicIcon.BACK
                receiver9.imageTint = ColorPalette.WHITE
                receiver9.imageSize = IconSize.MEDIUM
                return Unit
            }
            12 -> {
                // The cast is to a nullable type, so a null argument returns null instead of
                // throwing. Otherwise the wrapper's bitmap is returned.
                value as TakeIdentifierPhotoViewModel.CapturedFileWrapper?
                if (value == null) {
                    return null
                }
                return value.bitmap
            }
            13 -> {
                value as Iterable<*>
                // The iterable's contents are never inspected, so even an empty one yields
                // LensPosition.Front.
                return LensPosition.Front
            }
            14 -> {
                value as Job
                // Job.cancel only requests cancellation; the job stops once its own code reaches a
                // suspension point or checks for cancellation.
                value.cancel()
                return Unit
            }
            15 -> {
                value as CameraException
                // Message and cause go to two separate log lines. If either is null, the
                // concatenation writes the text "null" instead of failing.
                LogHelper.log("error Camera " + value.message)
                LogHelper.log("error Camera " + value.cause)
                return Unit
            }
            16 -> {
                value as BookingLoadingCV.State
                return Unit
            }
            17 -> {
                value as String
                return Unit
            }
            18 -> {
                value as BookingProgressCV.State
                val receiver10 = value
                // The pointer type is set to ACTIVE and the selected position is reset to 0.
                receiver10.selectedType = HorizontalPointerCV.PointerType.ACTIVE
                receiver10.selectedPosition = 0
                return Unit
            }
            20 -> {
                value as ImageHolder.State
                val receiver13 = value
                receiver13.imageTint = ColorPalette.TUNDORA
                // Branch 20 has the same TUNDORA tint and SMALL size as branch 9 but shows the
                // WHATSAPP icon.
                receiver13.imageDrawable = BasicIcon.WHATSAPP
                receiver13.imageSize = IconSize.SMALL
                return Unit
            }
            21 -> {
                // The nullable cast accepts either null or a DividerCV.State, and neither case
                // changes anything.
                value as DividerCV.State?
                return Unit
            }
            22 -> {
                value as ImageHolder.State
                val receiver15 = value
                receiver15.imageTint = ColorPalette.TUNDORA
                receiver15.imageSize = IconSize.SMALL
                receiver15.imageDrawable = BasicIcon.INFORMATION
                return Unit
            }
            23 -> {
                value as DividerCV.State
                val receiver16 = value
                // Only the style is set here; dividerHeight stays as the state already holds it,
                // unlike branches 6 and 7.
                receiver16.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            24 -> {
                value as ImageHolder.State
                val receiver17 = value
                // Branches 24, 26 and 28 set the same small CHEVRON_RIGHT icon and leave the tint
                // untouched, whereas branch 9 also sets the TUNDORA tint.
                receiver17.imageDrawable = BasicIcon.CHEVRON_RIGHT
                receiver17.imageSize = IconSize.SMALL
                return Unit
            }
            25 -> {
                value as ImageHolder.State
                val privacyPolicyCV = value
                // Branches 25 and 27 both use MEDIUM size and differ only in the drawable: EMAIL
                // here, PRIVACY_POLICY in branch 27.
                privacyPolicyCV.imageDrawable = BasicIcon.EMAIL
                privacyPolicyCV.imageSize = IconSize.MEDIUM
                return Unit
            }
            26 -> {
                value as ImageHolder.State
                val privacyPolicyCV2 = value
                privacyPolicyCV2.imageDrawable = BasicIcon.CHEVRON_RIGHT
                privacyPolicyCV2.imageSize = IconSize.SMALL
                return Unit
            }
            27 -> {
                value as ImageHolder.State
                val privacyPolicyCV3 = value
                privacyPolicyCV3.imageDrawable = BasicIcon.PRIVACY_POLICY
                privacyPolicyCV3.imageSize = IconSize.MEDIUM
                return Unit
            }
            28 -> {
                value as ImageHolder.State
                val receiver18 = value
                receiver18.imageDrawable = BasicIcon.CHEVRON_RIGHT
                receiver18.imageSize = IconSize.SMALL
                return Unit
            }
            else -> {
                // Every unmatched selector lands here, so any argument that is not an
                // ImageHolder.State throws ClassCastException.
                value as ImageHolder.State
                val receiver19 = value
                receiver19.imageDrawable = BasicIcon.CHEVRON_UP
                receiver19.imageSize = IconSize.SMALL
                return Unit
            }
        }
    }
}
