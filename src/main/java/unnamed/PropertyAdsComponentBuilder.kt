/*
 * Configures one of two UI component states, chosen by which public constructor built the object:
 * a property ads card for the ads list fragment, or a button for the contract detail activity.
 * Each constructor stores its arguments untyped together with a caller code, and invoke casts the
 * state and arguments back according to that code. The card branch copies entity fields into the
 * state, hides parts of the card for rooms marked full by the owner and wires three listeners back
 * to the fragment. The button branch makes a large button whose text comes from a string resource
 * id.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.views.components.PropertyMamiAdsCV

class PropertyAdsComponentBuilder private constructor(
    private val caller: Int,
    private val propIndex: Int,
    private val isRecreate: Boolean,
    private val arg: Any,
    private val callback: Any
) : (Any?) -> Unit {

    /**
     * Ads card setup with caller 0: p_tempat becomes isRecreate, and prop_index is the list
     * position handed to the switch listener.
     */
    constructor(
        arg: PropertyMamiAdsEntity,
        callback: MyAdsFragment,
        p_tempat: Boolean,
        prop_index: Int,
    ) : this(
        caller = 0,
        arg = arg,
        callback = callback,
        propIndex = prop_index,
        isRecreate = p_tempat
    )

    /**
     * Button setup with caller 1: arg2 is a string resource id used as the button text, and
     * p_tempat is passed on to the click listener.
     */
    constructor(
        arg: OwnerContractDetailActivity,
        arg2: Int,
        callback: ButtonCV.ButtonType,
        p_tempat: Boolean,
    ) : this(
        caller = 1,
        arg = arg,
        callback = callback,
        propIndex = arg2,
        isRecreate = p_tempat
    )

    override fun invoke(api: Any?) {
        // api must match the caller code: 0 expects a PropertyMamiAdsCV.State, any other value a
        // ButtonCV.State, or the cast throws.
        when(caller) {
            0 -> (api as PropertyMamiAdsCV.State).run {
                val data = arg as PropertyMamiAdsEntity
                val con = callback as MyAdsFragment

                val pr = MyAdsFragment.Companion

                componentPadding = Rectangle(Spacing.x0, Spacing.x16)

                propertyName = data.roomName
                propertyType = data.unitType
                promoted = data.isPromoted
                togglePromoted = data.isTogglePromoted
                propertyPhotoUrl = data.photoUrl?.medium
                messageSaldoBudget = data.allocationMessage
                // A room marked full by the system replaces the ad position message with a fixed
                // string resource.
                if(data.isFullRoomBySystem) {
                    messageAdsPosition = con.getString(R.string.msg_full_room_not_activated)
                } else {
                    messageAdsPosition = data.adPositionMessage
                }
                messageAdsPositionTextColor = data.adPositionMessageColor
                // Owner-marked full rooms hide the position message here and the position text,
                // status label and switch below; these flags are only ever cleared, so for other
                // rooms they keep whatever the state already held.
                if(data.isFullRoomByOwner) {
                    messageAdsPositionTextView = false
                }
                fullRoomLabelCV = data.isFullRoomByOwner

                if(data.isFullRoomByOwner) {
                    adsPositionTextView = false
                    adsStatusLabelCV = false
                    propertySwitchView = false
                }

                // The budget helper, budget title, change button and budget message show exactly
                // when the room is not full.
                helperView = data.isNotFullRoom
                titleSaldoBudgetTextView = data.isNotFullRoom
                changeButton = data.isNotFullRoom
                messageSaldoBudgetTextView = data.isNotFullRoom
                areaView = con.viewModel.isListRemoving()
                // The click report's new label shows only when this is not a recreation.
                clickReportNewLabelVisible = !isRecreate
                clickReportText = data.statisticMessage
                totalClickWeekly = data.totalClickWeekly

                // All three listeners capture the fragment and the entity; the switch listener
                // also gets the list position, and the report listener the recreation flag.
                onChangeSwitchListener = AdsSwitchChangeListener(propIndex, data, con)
                onClickButtonChangeListener = ChangeAdsButtonClickListener(con, data)
                onClickReportClick = ClickReportListener(con, isRecreate, data, 2)
            }
            else -> (api as ButtonCV.State).run {
                propIndex.let { title ->
                    val sourceThis = arg as OwnerContractDetailActivity
                    val btnType = callback as ButtonCV.ButtonType

                    val activityCompanion = OwnerContractDetailActivity.Companion

                    buttonWidth = -1
                    // Here the title is propIndex, used as a string resource id and resolved
                    // through the activity.
                    buttonText = sourceThis.getString(title)
                    buttonType = btnType
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    onClickListener = ContractButtonClickListener(sourceThis, isRecreate, 1)
                }
            }
        }
    }
}
