/*
 * Fills one component's State object from three captured values, with the case chosen by an
 * integer kind. Kind 4 builds a label and value row for a fee preview, kind 19 builds a countdown
 * USP carousel item, and kind 5 builds a property dropdown whose selections go to a
 * PropertyKostClickListener. Each case reads only the first argument and casts it to the State
 * type of its own component, so a caller must pair the kind with the matching component. The
 * meaning of each capture slot differs from case to case. A kind with no case leaves the state
 * untouched.
 */
package unnamed

import android.widget.CompoundButton
import android.util.Size
import android.view.KeyEvent
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.ui.components.HeaderProfileCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.entities.PhotoGalleryEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostFeeActivity
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomSelectedCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.feature.pprs.adapter.RecommendationSwiperAdapter
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.models.PeriodModel
import com.weldelin.dabang.feature.pprs.models.RecommendationModel
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.models.USPCarouselModel
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.views.components.PhotoGalleryCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import com.weldelin.dabang.views.components.USPCarouselCV
import com.weldelin.dabang.views.components.USPItemCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.concurrent.CancellationException
import com.weldelin.dabang.feature.booking.R as BookingRes
import com.weldelin.dabang.feature.myKos.R as ContractRes
import com.weldelin.dabang.lib.core.ui.R as BaseRes

// Cases of ComponentBindingLambda2 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBindingLambda2NewerVersion(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int
) {
    /**
     * Only args[0] is read. A wrong State type for the kind throws ClassCastException at the cast
     * inside the case.
     */
    fun invoke(vararg args: Any?) {
        when (kind) {
            // Builds a two-part row with the label in Body2 Tundora and the value in Title5 Mine
            // Shaft.
            4 -> {
                val activity = firstCapture as PreviewKostFeeActivity
                // The capture order is crossed here: the label comes from thirdCapture and the
                // value from secondCapture.
                val label = thirdCapture as String?
                val value = secondCapture as String?
                val state = args[0] as ItemLabelCV.State

                // Only the top margin is set, to Spacing.x16. The other sides keep the defaults of
                // Rectangle.
                state.componentMargin = Rectangle(top = Spacing.x16)
                state.labelStyle = BaseRes.style.Body2
                state.labelColor = ColorPalette.TUNDORA
                // The captured label is substituted into the localized template through
                // String.format.
                state.labelText = activity.getString(BookingRes.string.feature_booking_msg_point_item_label).format(label)

                state.valueStyle = BaseRes.style.Title5
                state.valueColor = ColorPalette.MINE_SHAFT
                // The value is assigned as captured. A null value goes to the state unchanged and
                // is not replaced with a placeholder.
                state.valueText = value
            }
            // Builds one item of the USP carousel from its model. The carousel capture supplies
            // the countdown timing that is shared across items.
            19 -> {
                val uspItem = firstCapture as USPItemCV
                val data = secondCapture as USPCarouselModel
                val carousel = thirdCapture as USPCarouselCV
                val uspItemState = args[0] as USPItemCV.State

                // The icon is sized 15 by 24 dp, converted to pixels with the item's context.
                uspItemState.iconState.drawableSize = Size(15.dpToPxInt(uspItem.context),24.dpToPxInt(uspItem.context))
                // The flash sale icon is the same for every item. Only the title and subtitle vary
                // with the model.
                uspItemState.iconState.imageDrawable = com.weldelin.dabang.R.drawable.ic_flash_sale_red
                uspItemState.title = data.title
                uspItemState.subtitle = data.subtitle
                // The item copies the carousel's end time and finish callback so all items count
                // down to the same moment.
                uspItemState.endTimeInMillis = carousel.state.endTimeInMillis
                uspItemState.onFinishTick = carousel.state.onFinishTick
                // The background color is fixed to Chardon for every item, whatever the model
                // holds.
                uspItemState.backgroundColor = ColorPalette.CHARDON
            }
            // Builds the property picker, with the selected item shown as the hint and the full
            // list as the options.
            5 -> {
                // The selected item and the list are both nullable, and the lines below replace
                // each null with an empty value.
                val selectedProperty = firstCapture as DropdownItem?
                val listProperty = secondCapture as List<DropdownItem>?
                val kost = thirdCapture as PropertyKostItem
                val state = args[0] as InputSelectCV.State

                // With no selected item the hint becomes an empty string. A null list below
                // becomes an empty list, so the dropdown shows no options and does not fail.
                state.inputHint = selectedProperty?.text.orEmpty()
                // The large input size is fixed for this picker.
                state.inputSize = InputSize.LARGE
                state.inputSelectionList = listProperty.orEmpty()
                // Kind 4 of PropertyKostClickListener handles the dropdown selection for this
                // kost.
                state.onSelectionChangedListener = PropertyKostClickListener(kost, 4)
            }
        }
    }
}
