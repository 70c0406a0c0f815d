package unnamed

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.CvKosFacilityBinding
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.feature.booking.ui.components.ItemVoucherCV
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.KosFacilityCV

/**
 * State setup for two views, and the promoted section's city pick, by type:
 * 3 - a facility row of KosFacilitiesDialog: its name and icon;
 * 2 - validity line of ItemVoucherCV: the validity text followed by a "see details" link that
 *     runs the card's detail click;
 * 4 - icon of KosFacilityCV: the facility drawable or URL, tinted with the facility colour when
 *     that is a valid colour string;
 * 14 - a city picked in the home's promoted section loads the section again for that city;
 * 20 - a help item of MyKosHelpActivity: its name and link, which opens in the web view, and the category's
 *     bottom spacing.
 */
class FacilityIconBinder private constructor(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Unit {

    constructor(type: Int, validityText: String, seeDetails: String, card: ItemVoucherCV) :
        this(type, validityText as Any?, seeDetails as Any?, card as Any?)

    constructor(
        facilityIconDrawable: Int?,
        state: KosFacilityCV.State,
        binding: CvKosFacilityBinding,
        type: Int
    ) : this(type, facilityIconDrawable as Any?, state as Any?, binding as Any?)

    constructor(fragment: MainFragment, section: HomePageSectionModel, response: PromotedKosCityResponse?, type: Int) :
        this(type, fragment as Any?, section as Any?, response as Any?)

    constructor(bottomSpacing: Spacing, item: HelpItemModel, activity: MyKosHelpActivity, type: Int) :
        this(type, bottomSpacing as Any?, item as Any?, activity as Any?)

    constructor(type: Int, iconUrl: String?, dialog: KosFacilitiesDialog, name: String?) :
        this(type, iconUrl as Any?, dialog as Any?, name as Any?)

    override fun invoke(p1: Any?) {
        when (type) {
            2 -> {
                val state = p1 as LinkCV.State
                val card = third as ItemVoucherCV
                state.text = "${first as String} "
                state.linkText = second as String
                state.textGravity = Gravity.START
                state.onLinkClickListener = { card.state.onDetailClick?.invoke() }
            }
            20 -> {
                val state = p1 as MyKosHelpItemCV.State
                val item = second as HelpItemModel
                state.title = item.name
                state.link = item.link
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16, first as Spacing)
                state.onLinkClick = MyKosHelpBinder(third as MyKosHelpActivity, 0)
            }
            3 -> {
                val state = p1 as KosFacilityCV.State
                state.facilityName = third as String?
                state.facilityIconUrl = first as String?
            }
            14 -> {
                val section = second as HomePageSectionModel
                with((first as MainFragment).viewModel) {
                    viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
                        loadPromoOwnerSection(section.id, p1 as String, third as PromotedKosCityResponse?)
                    }
                }
            }
            else -> {
                val state = p1 as ImageHolder.State
                val facilityState = second as KosFacilityCV.State
                state.imageDrawable = first as Int?
                state.imageUrl = facilityState.facilityIconUrl
                state.imageTint = facilityState.facilityIconColor?.let {
                    try {
                        Color.parseColor(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
            }
        }
    }
}
