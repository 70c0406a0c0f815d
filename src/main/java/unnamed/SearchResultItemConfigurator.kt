/*
 * Fills a search result card's state for one property. Variant 0 sets up a kos grid card, and any
 * other variant sets up an apartment card. Both attach click callbacks built around the search
 * activity, so card clicks are handled by that activity.
 */
package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.items.ApartmentItemCV
import com.weldelin.dabang.views.components.KosGridItemCV

class SearchResultItemConfigurator(private val entity: PropertyEntity, private val activity: MainSearchActivity, private val variant: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when(variant){
            0 -> {
                // The bare cast smart-casts it for the apply block, so a state of any other type
                // throws ClassCastException before any field is set.
                it as KosGridItemCV.State
                it.apply {
                    this.cardStyle = KosGridItemCV.CardStyle.NO_BORDER
                    this.resourceActivity = "srp_main_page"
                    this.propertyEntity = entity
                    this.showImageBorder = true
                    this.onClickItem = CallbackDispatcher(activity, 12)
                }
            }
            else -> {
                // Non-zero variants assume an apartment card state, and the same cast rule
                // applies.
                it as ApartmentItemCV.State
                it.apply {
                    this.apartment = entity
                    this.from = MainSearchActivity.CLASS_NAME_FROM
                    this.onLoveClickListener = MainSearchCallback(activity, 2)
                    this.onApartmentClickListener = ApartmentClickListener(0, entity, activity)
                }
            }
        }
    }
}
