/*
 * Fills a card's UI state from one kos type model, choosing the state class and click handlers by
 * the host passed as target. AllKosTypeActivity gets an AllKosTypeCardItemCV.State with a margin,
 * re-mapped facility items and two KosTypeClickAction handlers; KosTypeDialog and
 * RoomDetailActivity both get a KosTypeCardItemCV.State with padding, a normal price in
 * discountPrice and three handlers. Room flags come from the availableRooms argument, while the
 * shown count comes from the model. Any other target leaves the state untouched.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.helpers.getDisplayRentType
import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.views.components.AllKosTypeCardItemCV
import com.weldelin.dabang.views.components.KosTypeCardItemCV

/**
 * Fills a kos type card state; the kind of [target] decides which card is built.
 */
class KosTypeStateInitializer(
    private val displayCurrentRoom: Boolean,
    private val model: KosTypeModel,
    private val availableRooms: Int,
    private val facilities: List<KosTypeCardItemCV.FacilityItem>,
    private val extraFacilities: List<KosTypeCardItemCV.FacilityItem>,
    private val priceFormat: PriceFormatEntity?,
    private val discountText: CharSequence?,
    private val target: Any,
) : (Any) -> Unit {
    /**
     * The state argument must match the target's card type, or the cast throws ClassCastException.
     */
    override fun invoke(state: Any) {
        when (target) {
            is AllKosTypeActivity -> {
                val it = state as AllKosTypeCardItemCV.State
                val activity = target
                it.componentMargin = Rectangle(Spacing.x4, Spacing.x0)
                it.isDisplayCurrentRoom = displayCurrentRoom
                it.imageUrl = model.photo?.medium
                it.gender = model.getGenderEnum()
                it.remainingRooms = model.availableRoom
                // With availableRooms 2 the count is shown, the card is not full and booking
                // follows isBooking; with 0 the card is full and booking is disabled; with 5 the
                // count is hidden.
                it.isDisplayRemainingRooms = availableRooms <= 3
                it.isRoomsFull = availableRooms == 0
                it.kosType = model.kosType
                it.topFacilities = model.topFacilities
                // Base and extra facilities are joined in that order and copied into this card's
                // own FacilityItem type, keeping icon drawable, icon URL and name.
                it.facilities = (facilities + extraFacilities).map { facility ->
                    AllKosTypeCardItemCV.FacilityItem(facility.iconDrawable, facility.iconUrl, facility.name)
                }
                // Rules reuse FacilityItem with only a photo URL and name; a null rule list stays
                // null.
                it.kosRules = model.kosRules?.map { facility ->
                    AllKosTypeCardItemCV.FacilityItem(
                        iconUrl = facility.photoUrl,
                        name = facility.name,
                    )
                }
                it.discountText = discountText
                // The discount view shows only for non-null text holding at least one
                // non-whitespace character.
                it.isDisplayDiscountView = !discountText.isNullOrBlank()
                it.promoText = model.promo
                it.isDisplayPromoView = model.isAvailablePromo()
                it.price = priceFormat?.displayedPriceWithoutSpace
                it.rentType = activity.getDisplayRentType(priceFormat, true)
                // The two KosTypeClickAction constructors are told apart by argument order:
                // activity first for item clicks, model first for booking.
                it.onItemClickListener = KosTypeClickAction(activity, model)
                it.bookingButtonListener = KosTypeClickAction(model, activity)
                // Booking needs isBooking to be exactly true, so null counts as false, and at
                // least one free room.
                it.isEnableBookingButton = model.isBooking == true && availableRooms > 0
            }

            is KosTypeDialog -> {
                val it = state as KosTypeCardItemCV.State
                val dialog = target
                it.componentPadding = Rectangle(
                    left = Spacing.x6,
                    right = Spacing.x6,
                    bottom = Spacing.x8,
                )
                it.isDisplayCurrentRoom = displayCurrentRoom
                it.imageUrl = model.photo?.medium
                it.gender = model.getGenderEnum()
                it.remainingRooms = model.availableRoom
                it.isDisplayRemainingRooms = availableRooms <= 3
                it.isRoomsFull = availableRooms == 0
                it.kosType = model.kosType
                it.topFacilities = model.topFacilities
                // This card type takes the facility items as given, in a mutable copy.
                it.facilities = (facilities + extraFacilities).toMutableList()
                it.kosRules = model.kosRules?.map { facility ->
                    KosTypeCardItemCV.FacilityItem(
                        iconUrl = facility.photoUrl,
                        name = facility.name,
                    )
                }?.toMutableList()
                // discountPrice gets the normal price while price below gets the displayed one.
                it.discountPrice = priceFormat?.displayedNormalPriceWithoutSpace
                it.discountText = discountText
                it.isDisplayDiscountView = !discountText.isNullOrBlank()
                it.promoText = model.promo
                it.isDisplayPromoView = model.isAvailablePromo()
                it.price = priceFormat?.displayedPriceWithoutSpace
                // If the dialog has no context, rentType is left null.
                it.rentType = dialog.context?.let { context -> context.getDisplayRentType(priceFormat, true) }
                it.isEnableBookingButton = model.isBooking == true && availableRooms > 0
                // The integers 0 and 2 select which action the shared listener class runs for
                // detail and item clicks; the model-first constructor serves booking.
                it.detailButtonListener = KosTypeClickListener(dialog, model, 0)
                it.bookingButtonListener = KosTypeClickListener(model, dialog)
                it.itemClickListener = KosTypeClickListener(dialog, model, 2)
            }

            is RoomDetailActivity -> {
                // Same fields as the dialog branch; only the rent type source and handler class
                // differ.
                val it = state as KosTypeCardItemCV.State
                val activity = target
                it.componentPadding = Rectangle(
                    left = Spacing.x6,
                    right = Spacing.x6,
                    bottom = Spacing.x8,
                )
                it.isDisplayCurrentRoom = displayCurrentRoom
                it.imageUrl = model.photo?.medium
                it.gender = model.getGenderEnum()
                it.remainingRooms = model.availableRoom
                it.isDisplayRemainingRooms = availableRooms <= 3
                it.isRoomsFull = availableRooms == 0
                it.kosType = model.kosType
                it.topFacilities = model.topFacilities
                it.facilities = (facilities + extraFacilities).toMutableList()
                it.kosRules = model.kosRules?.map { facility ->
                    KosTypeCardItemCV.FacilityItem(
                        iconUrl = facility.photoUrl,
                        name = facility.name,
                    )
                }?.toMutableList()
                it.discountPrice = priceFormat?.displayedNormalPriceWithoutSpace
                it.discountText = discountText
                it.isDisplayDiscountView = !discountText.isNullOrBlank()
                it.promoText = model.promo
                it.isDisplayPromoView = model.isAvailablePromo()
                it.price = priceFormat?.displayedPriceWithoutSpace
                it.rentType = activity.getDisplayRentType(priceFormat, true)
                it.isEnableBookingButton = model.isBooking == true && availableRooms > 0
                // Each handler is cast to () -> Unit to fit the state's listener fields; 0, 2 and
                // the model-first form mirror the dialog branch.
                it.detailButtonListener = RoomDetailActionFunction(activity, model, 0) as () -> Unit
                it.bookingButtonListener = RoomDetailActionFunction(model, activity) as () -> Unit
                it.itemClickListener = RoomDetailActionFunction(activity, model, 2) as () -> Unit
            }
        }
    }
}
