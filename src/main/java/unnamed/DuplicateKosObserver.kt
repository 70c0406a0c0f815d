/*
 * Observes the duplicate-kos screen's live data, and type chooses how each value is handled.
 * Responses for room types, duplication and properties go to the view model's handlers. Their
 * results come back as room type lists, preview stages and property lists. A property list fills
 * the recycler with one item per property. Preview stages open the preview screen for a duplicated
 * kos.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.views.components.AddKostItemCV
import com.weldelin.dabang.views.createkos.SelectRoomTypeBottomView

class DuplicateKosObserver(
    private val activity: DuplicateKosListActivity,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (type) {
            0 -> activity.viewModel.handleGetRoomTypesResponse(p0 as ApiResponse<*>)
            // A null value is ignored. The create-new entry with id 0 is appended to the emitted
            // list itself, so it shows last in the bottom sheet.
            1 -> (p0 as ArrayList<RoomTypeModel>?)?.let { list ->
                list.add(RoomTypeModel(0, activity.getString(R.string.msg_create_new), "", false))
                // The selection is handled by DuplicateKosListCallback with type 1.
                SelectRoomTypeBottomView().visible(
                    activity.supportFragmentManager,
                    list,
                    DuplicateKosListCallback(activity, 1)
                )
            }

            2 -> activity.viewModel.roomTypeViewModel.handleDuplicateKostResponse(p0 as ApiResponse<*>)
            3 -> (p0 as PreviewStagesModel?)?.let {
                OwnerCreateKostTracker.trackNextInputNewNameRoomType(activity)
                // The result returns to this activity under request code 22.
                activity.startActivityForResult(
                    PreviewCreateKostActivity.newIntent(
                        activity,
                        stageKost = it,
                        isNew = true,
                        isDuplicateKost = true
                    ), 22
                )
            }

            4 -> activity.viewModel.handleGetPropertiesResponse(p0 as ApiResponse<*>)
            else -> (p0 as ArrayList<PropertyModel>?)!!.takeIf { it.isNotEmpty() }?.let {
                activity.binding.descriptionDuplicateKosListTextView.isVisible = true
                activity.binding.duplicateKosRecyclerView.isVisible = true
                // All items share one view type, taken from the hash of the AddKostItemCV class,
                // and each item's state is set when it is attached. A click passes its argument to
                // getPreviewStagesProperty.
                activity.adapter?.setNewList(it.map { property ->
                    Component(AddKostItemCV::class.java.hashCode()) { AddKostItemCV(activity) }
                        .onAttached {
                            // The safe cast gives null if the attached view isn't an
                            // AddKostItemCV, and then no state is set.
                            val view = this
                            AddKostItemCV::class.java
                                .cast(view as? View)
                                ?.state(
                                    AddKostItemCV.State(
                                        propertiesModel = property,
                                        onItemClicked = {
                                            activity.viewModel.roomTypeViewModel.getPreviewStagesProperty(it)
                                        }
                                    )
                                )
                        }
                        .onDetached { }
                })
            }
        }
    }
}
