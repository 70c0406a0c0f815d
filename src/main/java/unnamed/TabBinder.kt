/*
 * Fills one list item's state from data captured at construction, in one of two modes. Mode 0 sets
 * a manage-kos menu item's title, description, icon, click callback and margin, taking each from
 * parallel lists at index. Any other mode sets a tab item's style, selection, key, text and
 * selection callback. The primary constructor is private, so each public constructor sets the mode
 * and stores its arguments in the slots that invoke reads for that mode.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.views.components.OwnerDashboardManageKosSectionCV
import com.weldelin.dabang.views.components.OwnerManageKosMenuCV
import java.io.Serializable

/**
 * Binds either a manage-kos menu item (mode 0) or a tab item (mode 1) at [index].
 */
class TabBinder private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
    val fifth: Any?,
    val index: Int
) : (Any?) -> Unit {

    constructor(
        style: TabItemCV.TabStyle,
        state: TabItemCV.State,
        selectedKey: String,
        onSelected: Function1<*, *>,
        section: TabSectionCV,
        index: Int
    ) : this(1, style, state, selectedKey, onSelected, section, index)

    constructor(
        titles: List<*>,
        index: Int,
        descriptions: List<*>,
        icons: ArrayList<*>,
        sectionState: OwnerDashboardManageKosSectionCV.State,
        callbacks: ArrayList<*>
    ) : this(0, titles, descriptions, icons, callbacks, sectionState, index)

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val titles = first as List<*>
                val descriptions = second as List<*>
                val icons = third as ArrayList<*>
                val sectionState = fifth as OwnerDashboardManageKosSectionCV.State
                // callbacks come from fourth and sectionState from fifth, matching how the mode 0
                // constructor stores them.
                val callbacks = fourth as ArrayList<*>
                val menuState = receiver as OwnerManageKosMenuCV.State
                // getOrNull leaves the title, description or icon null when index is past the end
                // of that list.
                menuState.menuTitle = titles.getOrNull(index) as String?
                menuState.menuDescription = descriptions.getOrNull(index) as String?
                menuState.menuIcon = icons.getOrNull(index) as Int?
                menuState.onClickCallback = MultiActionLambda(sectionState, callbacks, index, 3) as () -> Unit
                val x16 = Spacing.x16
                // The first item gets Spacing.x0 as the middle margin value and later items get
                // Spacing.x8. For example, index 0 gives (x16, x0, x16) and index 2 gives (x16,
                // x8, x16).
                val spacing = if (index == 0) Spacing.x0 else Spacing.x8
                menuState.componentMargin = Rectangle(x16, spacing, x16)
            }
            else -> {
                val style = first as TabItemCV.TabStyle
                val state = second as TabItemCV.State
                val selectedKey = third as String
                val onSelected = fourth as Function1<*, *>
                val section = fifth as TabSectionCV
                val itemState = receiver as TabItemCV.State
                itemState.tabStyle = style
                // Only the tab whose key equals selectedKey is marked selected.
                itemState.isSelected = state.key == selectedKey
                itemState.key = state.key
                itemState.text = state.text
                itemState.onItemSelected = ComponentBinderLambda(index, 4, onSelected, state, section) as (String) -> Unit
            }
        }
    }
}
