/*
 * Runs one of several deferred actions chosen by an integer id, on three untyped arguments that
 * each branch casts to the types it expects. The actions are: opening a Room database connection,
 * a broadcast-chat tracking check, resetting input-price state, toggling a Gold Plus selection, a
 * photo-adapter callback, and several navigations, most of which first record a list-view tracking
 * event. The caller must pass the arguments in the order and with the types the chosen branch
 * casts to. Otherwise the cast throws ClassCastException only when invoke runs, not at
 * construction. Only branches 0 and 3 return their own value; the rest return Unit.
 */
package unnamed

import android.content.Intent
import androidx.room.BaseRoomConnectionManager
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityInputPriceBinding
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.weldelin.dabang.views.components.KosListSectionCV
import kotlin.jvm.internal.Ref

/**
 * The arguments stay untyped until invoke, and actionId picks the branch. Any id other than 0
 * through 7 falls to the photo-adapter branch.
 */
class DeferredActionRunner(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val actionId: Int
) : () -> Any? {

    /**
     * Convenience constructor for action 7. It stores properties as secondArg and source as
     * thirdArg, matching the casts in branch 7 rather than this parameter order.
     */
    constructor(fragment: MainFragment, source: String, properties: List<PropertyEntity>) : this(
        firstArg = fragment, secondArg = properties, thirdArg = source, actionId = 7
    )

    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val manager = firstArg as BaseRoomConnectionManager
                val wrapper = secondArg as BaseRoomConnectionManager.DriverWrapper
                val fileName = thirdArg as String

                // Re-entry guard: manager.b is set true around the configure call below, so
                // opening a connection from inside that configuration throws instead of recursing.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // The connection is opened through the wrapper first; the manager's a flag then
                // decides which of the two configuring calls runs on it.
                val connection: SQLiteConnection = wrapper.a.open(fileName)
                if (!manager.a) {
                    try {
                        // b is raised before configuring and cleared in finally, so a failing
                        // configuration still resets it and later opens are not rejected as
                        // recursive.
                        manager.b = true
                        BaseRoomConnectionManager.`_access$configureDatabase`(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    BaseRoomConnectionManager.`_access$configurationConnection`(manager, connection)
                }
                return connection
            }
            1 -> {
                val first = firstArg as Ref.BooleanRef
                val second = secondArg as BroadcastChatActivity
                val third = thirdArg as Ref.IntRef

                with(BroadcastChatActivity.Companion) {
                    // The first run only sets the shared flag. Each later run sends an intercept
                    // event with requestID one above the shared counter, e.g. counter 4 gives
                    // requestID 5. The counter itself is not incremented here.
                    if (!first.element) {
                        first.element = true
                    } else BroadcastChatTracker.trackOwnerBCInformationIntercept(
                        activity = second,
                        gpStatus = BroadcastChatHelper.getGpStatusTrackerValue(),
                        actionName = BroadcastChatTrackerValue.NULL.value,
                        requestID = third.element + 1
                    )
                }
            }
            2 -> {
                val first = firstArg as ActivityInputPriceBinding
                val second = secondArg as Ref.BooleanRef
                val third = thirdArg as Ref.BooleanRef

                with(InputPriceKostActivity.Companion) {
                    // Refreshes the additional-price list, then sets the two shared flags to false
                    // and true for the caller to read afterwards.
                    first.inputAdditionalPriceView.refreshAdapter()

                    second.element = false
                    third.element = true
                }
            }
            // Delegates to KosGoldPlusCV.toggleSelectedView and returns whatever it returns
            // instead of Unit.
            3 -> return KosGoldPlusCV.toggleSelectedView(
                firstArg as KosGoldPlusCV.State,
                secondArg as KosGoldPlusCV,
                thirdArg as KosGoldPlusCV.State
            )
            4 -> {
                val param = firstArg as KosTypeDialog
                val arg2 = secondArg as KosTypeDialog.State
                val arg3 = thirdArg as List<Nothing>

                with(KosTypeDialog.Companion){
                    // Navigation happens only while the dialog still has a context; otherwise this
                    // action does nothing.
                    param.context?.let {
                        param.startActivity(
                            AllKosTypeActivity.newIntent(
                                context = it,
                                roomMetaEntity = arg2.roomMetaEntity,
                                cardViewList = arg3,
                                propertyId = arg2.propertyId,
                                kosName = arg2.kosName,
                                landingType = arg2.levelInfoName,
                                bookingModel = arg2.dataBookingModel,
                                propertyEntity = arg2.propertyEntity,
                            )
                        )
                    }
                }
            }
            5 -> {
                val param = firstArg as MainFragment
                val arg2 = secondArg as AreasEntity?
                val arg3 = thirdArg as List<PropertyEntity>

                with(MainFragment.Companion){
                    // Location falls back to an empty string when the area is null. The list id is
                    // the joined ids with nulls as empty, e.g. ids 12, null, 40 give "[12, , 40]".
                    param.trackViewItemList(
                        listLocation = arg2?.name ?: "",
                        listId = arg3.map { entity -> entity.id.orEmpty() }.toString()
                    )
                    param.startActivity(
                        FlashSaleLandingPage.newIntentToArea(
                            context = param.requireContext(),
                            areaName = arg2?.name.orEmpty(),
                            sourceTracker = RedirectionSourceEnum.HOME_DISCOUNT
                        )
                    )
                }
            }
            6 -> {
                val param = firstArg as KosListSectionCV.State
                val arg2 = secondArg as MainFragment
                val arg3 = thirdArg as List<PropertyEntity>

                with(MainFragment.Companion){
                    // Nothing is tracked or opened unless the section has filter params that carry
                    // a location.
                    param.sectionData?.filterParams?.let { homeKosPostEntity ->
                        homeKosPostEntity.location?.let { location ->
                            var locationName: String? = "${param.selectedArea}"

                            arg2.trackViewItemList(
                                listLocation = location.toString(),
                                listId = arg3.map { entity -> entity.id.orEmpty() }.toString()
                            )

                            // The search intent takes its filter entity from
                            // ListHomeKosPostEntity.getFilterEntity applied to the section's
                            // filter params.
                            val intent = MainSearchActivity.newIntent(
                                context = arg2.requireContext(),
                                mGoogleTag = 51,
                                location = location,
                                filterEntity = ListHomeKosPostEntity.getFilterEntity(homeKosPostEntity),
                                sourceTracker = RedirectionSourceEnum.VIEW_ALL_HOME_RECOMMENDATION
                            ).apply {
                                // The selected area's string form becomes the landing keyword,
                                // except the literal "Lokasi Saya", which clears it so no keyword
                                // extra is added.
                                if (locationName == "Lokasi Saya") {
                                    locationName = null
                                }
                                locationName?.let {
                                    putExtra("extra_keyword_landing", it)
                                }
                                // With FLAG_ACTIVITY_CLEAR_TOP, an existing search activity in the
                                // task has the activities above it closed instead of a new one
                                // being stacked on top.
                                addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                            }

                            arg2.startActivity(intent)
                        }
                    }
                }
            }
            7 -> {
                val param = firstArg as MainFragment
                val arg2 = secondArg as List<PropertyEntity>
                val arg3 = thirdArg as String

                with(MainFragment.Companion){
                    param.trackViewItemList(
                        listLocation = arg3,
                        listId = arg2.map { entity -> entity.id.orEmpty() }.toString()
                    )
                    // When trackingHelper is null the promo click event is skipped, but the list
                    // tracking before it and the navigation after it still run.
                    param.app.trackingHelper?.trackHomepageSeeAllPromoClick(
                        isLogin = param.app.isLoggedIn,
                        isOwner = param.app.isLoggedInOwner
                    )
                    param.startActivity(
                        PromotedKosActivity.newIntent(
                            context = param.requireContext(),
                            source = arg3
                        )
                    )
                }
            }
            else -> {
                // Fallback for every unmatched id: hands the photo model to the adapter's item
                // callback, if one is set.
                val param = firstArg as StepInputPhotoItemAdapter
                val arg2 = secondArg as StepInputPhotoItemAdapter.StepInputPhotoViewHolder
                val arg3 = thirdArg as PhotoKosModel

                // adapterPosition is read when the action runs, not when it was created, so it
                // reflects the holder's position at click time.
                param.itemCallback?.invoke(arg2.adapterPosition, arg3)
            }
        }
        // Every branch except 0 and 3 ends here and yields Unit.
        return Unit
    }
}
