/*
 * Binds one row state of a list for one screen, chosen by caseId. first and second carry the row's
 * data and its host screen, or in case 8 a tag text and a callback, and p1 is the state to fill.
 * number is reused per case as a row index, a total count or an icon resource, so its meaning
 * depends on caseId. Listeners attached here are built from the host and a case number, and in
 * case 6 also from number, so they act on the same host that filled the row. A caseId with no
 * branch leaves p1 untouched.
 */
package unnamed

import android.content.ContentValues
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackageCV
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.InfoCV
import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.CalendarUtils
import com.weldelin.dabang.models.AdditionalRoomModel
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.models.OwnerQuestionModel
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.views.HistoryBookingItemCV
import com.weldelin.dabang.views.TenantAdditionalPriceComponent
import com.weldelin.dabang.views.components.BuySaldoCV
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import java.text.NumberFormat
import java.util.Locale

/**
 * Cases of [ShortcutTagClickListener] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class ShortcutTagClickListenerNewerVersion(private val number: Int, private val first: Any?, private val second: Any?, private val caseId: Int) {
    /**
     * The cast order differs by case: first is the data in cases 2, 5, 7 and 8 but the activity in
     * case 6, so a caller must pass first and second in the order its case expects, or a
     * ClassCastException is thrown.
     */
    fun invoke(p1: Any?) {
        when (caseId) {
            2 -> {
                val additionalRoomModel = first as AdditionalRoomModel
                val dialog = second as BottomAdditionalPriceTenantDialog
                val priceState = p1 as TenantAdditionalPriceComponent.State
                priceState.additionalPrice = additionalRoomModel
                // indexData records the row position, so the check-change callback can tell which
                // additional price was toggled.
                priceState.indexData = number
                // The check-change listener is built from the dialog with case 4, not from the
                // row's model.
                priceState.onCheckChanged = ActionCallbackDispatcher(dialog, 4)
                Unit
            }
            // Fills a GoldPlus package card: its label, its prices, two click handlers and a
            // choose button of its own.
            5 -> {
                val goldPlusPackageEntity = first as GoldPlusPackageEntity
                val goldPlusPackageActivity = second as GoldPlusPackageActivity
                val state = p1 as GoldPlusPackageCV.State
                state.itemIndex = number
                state.goldPlusPackageEntity = goldPlusPackageEntity
                // A recommended package gets the favorite label; an isRecommended of false or null
                // gives an empty label rather than null.
                state.labelText = if (goldPlusPackageEntity.isRecommended == true) goldPlusPackageActivity.getString(com.weldelin.dabang.lib.core.ui.R.string.favorite) else ""
                val discountPercentage = goldPlusPackageEntity.discountPercentage
                // A null discount leaves markupPrice and discount as the state already holds them.
                if (discountPercentage != null) {
                    // The discount percentage is truncated to an Int, so 0.5 becomes 0 and shows
                    // no discount. The markup price is shown only together with a positive
                    // discount.
                    val percentage = discountPercentage.toInt()
                    if (percentage > 0) {
                        // For example, a discountPercentage of 12.7 becomes 12, which is above 0,
                        // so the markup price is shown together with getDiscountText(12).
                        state.markupPrice = goldPlusPackageEntity.markupPrice
                        state.discount = goldPlusPackageActivity.getDiscountText(percentage)
                    }
                }
                // Both handlers get the same activity and package and differ only by case: 0
                // serves the learn-more link and 1 the price view.
                state.onLearnMoreClickListener = PriceClickHandler(goldPlusPackageActivity, goldPlusPackageEntity, 0)
                state.onPriceViewClickListener = PriceClickHandler(goldPlusPackageActivity, goldPlusPackageEntity, 1)
                // A fresh button state is built on each bind and assigned over any earlier one, so
                // no button setting from a reused row carries over.
                val buttonState = ButtonCV.State()
                buttonState.buttonWidth = -1
                buttonState.componentMargin = Rectangle(Spacing.x16)
                buttonState.buttonText = goldPlusPackageActivity.getString(com.weldelin.dabang.core.R.string.title_choose_package)
                // The first package (index 0) gets a secondary button and all later ones a primary
                // button.
                buttonState.buttonType = if (number == 0) ButtonCV.ButtonType.SECONDARY else ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.actionButtonState = buttonState
                Unit
            }
            6 -> {
                val kosListActivity = first as GoldPlusRegistrationKosListActivity
                val ownerDataKostEntity = second as OwnerDataKostEntity
                val kosState = p1 as KosGoldPlusCV.State
                kosState.componentPadding = Rectangle(top = Spacing.x16, bottom = Spacing.x16)
                kosState.componentMargin = Rectangle(bottom = Spacing.x20)
                kosState.cardCornerRadius = CornerRadius.LARGE
                // The stroke width is read as a pixel size from a dimension resource, so it scales
                // with the device density.
                kosState.cardStrokeWidth = kosListActivity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_1dp)
                kosState.cardStrokeDefaultColor = ColorPalette.MERCURY
                // The active stroke colour and the switch are shown only in multiple-select mode.
                // A null active colour leaves the card without an active stroke.
                kosState.cardStrokeActiveColor = if (kosListActivity.viewModel.isMultipleSelectKos()) ColorPalette.BRAND else null
                kosState.isShowSwitchView = kosListActivity.viewModel.isMultipleSelectKos()
                // An isSelected of null counts as not selected.
                kosState.isSelectedView = ownerDataKostEntity.isSelected == true
                val genderWithoutKosText = ownerDataKostEntity.genderWithoutKosText
                val label = ownerDataKostEntity.gpBadge?.label
                // The gender text is hidden whenever a GoldPlus badge label is present, so badge
                // and gender are never shown together.
                kosState.kosGender = if (!label.isNullOrBlank()) null else genderWithoutKosText
                // goldPlusStatus takes the label even when it is blank, while the gender check
                // above treats a blank label as absent, so a blank label still lets the gender
                // text show.
                kosState.goldPlusStatus = ownerDataKostEntity.gpBadge?.label
                kosState.kosName = ownerDataKostEntity.roomTitle
                kosState.kosAddress = ownerDataKostEntity.address
                // A null photoUrl gives a null photo URL instead of failing.
                kosState.kosPhotoUrl = ownerDataKostEntity.photoUrl?.medium
                kosState.roomCount = ownerDataKostEntity.roomCount
                // The switch listener captures the row index from number.
                kosState.onChangeSwitchListener = IndexedSwitchListener(kosListActivity, number, 11)
                Unit
            }
            7 -> {
                val tenantBookingEntity = first as TenantBookingEntity
                val historyFragment = second as HistoryFragment
                val historyState = p1 as HistoryBookingItemCV.State
                // number carries the total count of properties, not a row index.
                historyState.totalPropertyCount = number
                historyState.onBookingListener = ActionCallbackDispatcher(historyFragment, 21)
                historyState.bookingItemEntity = tenantBookingEntity
                Unit
            }
            // Binds a tag: first is its text and second a function with no arguments, which is
            // handed to ViewClickAction with case 11 as the click listener.
            8 -> {
                val tagText = first as String
                // Function0<*> accepts a function of any return type; a second value that is not a
                // no-argument function throws ClassCastException.
                val function0 = second as Function0<*>
                val tagState = p1 as TagCV.State
                tagState.text = tagText
                tagState.tagSize = TagCV.TagSize.MEDIUM
                tagState.tagStyle = TagCV.TagStyle.NO_BORDER
                // number is used as the tag's icon resource.
                tagState.icon = number
                tagState.onClickListener = ViewClickAction(11, function0)
                Unit
            }
        }
    }
}
