/*
 * Runs one of many small callbacks, chosen by the integer given at construction. Each call goes
 * from invoke to dispatchInvoke, where the id picks a branch that casts both the stored receiver
 * and the argument to the types that branch expects. Most branches fill in a UI component's State
 * from the receiver. Others forward a click or a value to a listener held by the receiver, or
 * update a model, a database or view visibility. A receiver or argument of the wrong type for the
 * id fails at the cast with an exception.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSUploadPhotoCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.CostItemCV
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.InfoCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.badge.BadgeIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.navbar.AvatarNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.views.billing.BillingFilterComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.AddKostItemCV
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.dormelor.pay.models.DeviceDetailModel
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import java.util.Locale

/**
 * `$receiver` is typed Any because each branch reads it as a different type; `$id` is fixed for
 * the object's lifetime, so one instance always runs the same branch.
 */
class ComponentBinder8(
    private val `$receiver`: Any,
    private val `$id`: Int,
) : Function1<Any?, Unit> {

    /**
     * Any value dispatchInvoke returns is discarded here, so the Function1 result is always Unit.
     */
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * Returns a String for ids 0 and 1 and Unit for all other ids.
     */
    private fun dispatchInvoke(p1: Any?): Any? {
        when (`$id`) {

            // collection element as string, guarding against the collection itself
            0 -> {
                val item = p1
                // Identity (===), not equals, detects the self-reference; a null element prints as
                // "null", since toString is called on a nullable value.
                return if (item === `$receiver` as AbstractCollection<*>) "(this Collection)" else item.toString()
            }

            // map entry as "key=value", guarding against the map itself
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val k = entry.key
                val v = entry.value
                // Key and value are checked separately, so an entry whose value is the map itself
                // renders as, for example, "k=(this Map)".
                return (if (k === `$receiver` as AbstractMap<*, *>) "(this Map)" else k.toString()) + '=' + if (v === `$receiver` as AbstractMap<*, *>) "(this Map)" else v.toString()
            }

            2 -> {
                val s = p1 as ImageHolder.State
                with(s) {
                    // Copies only the drawable and size of the accordion's right icon; other
                    // ImageHolder fields keep the values the state already had.
                    imageDrawable = (`$receiver` as AccordionCV).state.rightIcon.imageDrawable
                    imageSize = `$receiver`.state.rightIcon.imageSize
                }
            }

            3 -> {
                val s = p1 as InfoCV.State
                with(s) {
                    title = (`$receiver` as GeneralInfoModel).title
                    subtitle = `$receiver`.subtitle
                    icon = `$receiver`.icon
                }
            }

            4 -> {
                val s = p1 as ToastCV.State
                with(s) {
                    // Anchors the toast to the activity's content root, android.R.id.content;
                    // branch 5 does the same for a FragmentActivity with a different fixed
                    // message.
                    toastAnchor = (`$receiver` as Activity).findViewById(android.R.id.content)
                    toastMessage = "Mohon maaf, sepertinya terdapat eror pada tautan Anda."
                }
            }

            5 -> {
                val s = p1 as ToastCV.State
                with(s) {
                    toastAnchor = (`$receiver` as FragmentActivity).findViewById(android.R.id.content)
                    toastMessage = "Tidak bisa edit NAMA Project apartemen"
                }
            }



            8 -> {
                val s = p1 as CostItemCV.State
                with(s) {
                    // A null name becomes an empty label, and a null amount is formatted as 0.
                    label = (`$receiver` as OwnerAdditionalCostModel).name ?: ""
                    amount = (`$receiver`.amount ?: 0).toStringRupiahWithoutSpace()
                }
            }

            9 -> {
                // Click branches 9, 11, 17, 19 and 20 ignore the clicked View and call the
                // receiver's optional listener; a null listener makes the click do nothing.
                val v = p1 as View
                `$receiver` as AlertCV.State

                (`$receiver`).onAlertButtonClickListener?.invoke()
            }

            10 -> {
                // Stores the incoming string as the model's device UUID, replacing any earlier
                // value.
                val s = p1 as String
                val mutableDeviceUuid = s

                (`$receiver` as DeviceDetailModel).deviceUuid = mutableDeviceUuid
            }

            11 -> {
                val x = p1 as View
                `$receiver` as AutoActivateBookingCV.State

                (`$receiver`).onClickListener?.invoke()
            }

            12 -> {
                val database = p1 as SupportSQLiteDatabase
                // The Locale held as receiver is applied to whichever database is passed in.
                database.setLocale(`$receiver` as Locale)
            }

            13 -> {
                val s = p1 as AvatarCV.State
                with(s) {
                    // Avatar size is fixed at small; only the URL comes from the nav bar state.
                    avatarSize = AvatarSize.SMALL
                    avatarUrl = (`$receiver` as AvatarNavBarCV.State).avatarUrlImage
                }
            }

            14 -> {
                val s = p1 as TextViewCV.State
                with(s) {
                    // Title text comes from the accordion state; style and color are fixed.
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title3
                    text = (`$receiver` as BSSAccordionCV.State).title
                    textColor = ColorPalette.MINE_SHAFT
                }
            }

            15 -> {
                val s = p1 as ImageHolder.State
                with(s) {
                    // The drawable comes from the upload state and is tinted with a fixed palette
                    // color.
                    imageDrawable = (`$receiver` as BSSUploadPhotoCV.State).imageDrawable
                    imageTint = ColorPalette.TUNDORA
                }
            }

            16 -> {
                val s = p1 as ImageHolder.State
                with(s) {
                    // The badge's icon resource becomes the image drawable at a fixed small size.
                    imageDrawable = (`$receiver` as BadgeIconCV.State).iconResource
                    imageSize = IconSize.SMALL
                }
            }

            17 -> {
                val view = p1 as View
                `$receiver` as BalanceHistoryCV.State

                (`$receiver`).eventClickListener?.invoke()
            }

            18 -> {
                val s = p1 as LabelCV.State
                with(s) {
                    // context is read with a safe call, so when the component has no context the
                    // label text becomes null while the pill style is still set.
                    labelText = (`$receiver` as BalanceMamiAdsCV).context?.getString(com.weldelin.dabang.lib.core.ui.R.string.favorite)
                    labelStyle = LabelCV.LabelStyle.PILL_RED
                }
            }

            19 -> {
                val v = p1 as View
                `$receiver` as BillingFilterComponent.State

                (`$receiver`).onClick?.invoke()
            }

            20 -> {
                val v = p1 as View
                `$receiver` as BillingFilterKosCV.State

                (`$receiver`).actionClick?.invoke()
            }

            21 -> {
                // A null value leaves both views untouched; for true the empty view is shown and
                // the list hidden, for false the reverse, so exactly one of the two is visible.
                val it = p1 as Boolean?
                if (it != null) {
                    with(`$receiver` as BillingFilterKostActivity) {
                        binding.billingRecyclerView.visibility = if (!it) View.VISIBLE else View.GONE
                        binding.emptyComponentView.visibility = if (!it) View.GONE else View.VISIBLE
                    }
                }
            }

            22 -> {
                val s = p1 as LabelCV.State
                with(s) {
                    // Copies only text and style from one LabelCV.State into another.
                    labelText = (`$receiver` as LabelCV.State).labelText
                    labelStyle = `$receiver`.labelStyle
                }
            }

            23 -> {
                // Passes the receiver's own id to onItemClick, so the listener learns which item
                // was tapped without using the View.
                val v = p1 as View
                `$receiver` as BillingItemComponent.State

                (`$receiver`).onItemClick?.invoke((`$receiver`).id)
            }

            24 -> {
                // Forwards the selected dropdown item's text, not the item itself, to
                // onYearSelected.
                val it = p1 as DropdownItem
                `$receiver` as BillingListSectionCV.State

                (`$receiver`).onYearSelected?.invoke(it.text)
            }

            25 -> {
                val s = p1 as BillingItemCV.State
                with(s) {
                    // Field-by-field copy of a BillingItemCV.State, including both click
                    // callbacks, so the new state reacts to clicks the same way as the source.
                    billingId = (`$receiver` as BillingItemCV.State).billingId
                    billingTitle = `$receiver`.billingTitle
                    billingLabel = `$receiver`.billingLabel
                    billingInfo = `$receiver`.billingInfo
                    billingAmount = `$receiver`.billingAmount
                    billingDeadline = `$receiver`.billingDeadline
                    billingRentCount = `$receiver`.billingRentCount
                    onItemButtonClicked = (`$receiver`).onItemButtonClicked
                    onActionBrowseDetailClicked = (`$receiver`).onActionBrowseDetailClicked
                }
            }

            26 -> {
                val it = p1 as View
                with(`$receiver` as BookingActivateActivity) {
                    // The session flag is set before startActivity, so it is already true when the
                    // onboarding intent is dispatched.
                    MamiPaySession.isGoldPlusEntryPoint = true
                    startActivity(OnBoardingGoldPlusSubmissionActivity.newIntent(this))
                }
            }

            27 -> {
                val s = p1 as ItemLabelCV.State
                with(s) {
                    // Title and value come from the price model; all colors and text styles are
                    // fixed.
                    labelText = (`$receiver` as BookingPriceModel).title
                    labelColor = ColorPalette.TUNDORA
                    labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    valueText = `$receiver`.value
                    valueColor = ColorPalette.MINE_SHAFT
                    valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                }
            }

            28 -> {
                val s = p1 as TextViewCV.State
                with(s) {
                    // Title text is loaded from the component's string resources; style and color
                    // are fixed.
                    text = (`$receiver` as BookingDurationSectionCV).context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_duration_booking_form)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                    textColor = ColorPalette.MINE_SHAFT
                }
            }

            else -> {
                // Every id not matched above, including 6, 7 and any id above 28 or below 0, runs
                // this branch and expects an Int, which goes to the duration listener if one is
                // set.
                val selectedDuration = p1 as Int

                (`$receiver` as BookingDurationSectionCV.State).onChangedListener?.invoke(selectedDuration)
            }
        }
        // Reached by every branch except 0 and 1, which return earlier.
        return Unit
    }
}
