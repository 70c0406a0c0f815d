/*
 * Serves as one callback class for a screen listing an owner's room types, with the integer case
 * picking the job. Cases 0, 1, 2 and 5 style button, text and skeleton states; 3 and 4 handle
 * responses; 6 loads more; any other value confirms the chosen room. Cases create further
 * instances of this class as nested callbacks: case 0 installs case 7 as the button's click
 * handler, and case 4 binds its header rows through cases 1 and 2. All cases read and write state
 * owned by the activity and its view model.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeResponse
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.template.entities.PhotoUrlEntity

class OwnerRoomTypeActionHandler(
    private val activity: OwnerRoomTypeActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Styles the large primary choose button; its click handler is a case-7 instance,
                // which falls through to the confirm branch.
                val state = value as ButtonCV.State
                state.run {
                    buttonText = activity.getString(R.string.feature_pprs_recommendation_choose)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    componentMargin = Rectangle(Spacing.x16)
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    onClickListener = OwnerRoomTypeActionHandler(activity, 7)
                }
            }
            1 -> {
                // Body text about verified properties, bound as the second header row built in
                // case 4.
                val state = value as TextViewCV.State
                state.run {
                    text =
                        activity.getString(R.string.feature_pprs_recommendation_desc_property_verified)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    textColor = ColorPalette.TUNDORA
                    componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x8,
                        Spacing.x16
                    )
                }
            }
            2 -> {
                // Heading text, bound as the first header row built in case 4.
                val state = value as TextViewCV.State
                state.run {
                    text = activity.getString(com.weldelin.dabang.core.R.string.title_choose_your_property)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
                    textColor = ColorPalette.MINE_SHAFT
                    componentMargin = Rectangle(
                        start = Spacing.x16,
                        end = Spacing.x16,
                    )
                }
            }
            3 -> {
                // A null response is ignored; otherwise the view model decides how to handle it.
                val response = value as ApiResponse? ?: return
                activity.viewModel.handleOwnerRoomTypeResponse(response)
            }
            4 -> {
                val response = value as OwnerRoomTypeResponse?
                if (response != null) {
                    // Only on the first page does the adapter get a list of the two header rows,
                    // heading then description, and the choose button become visible.
                    if (activity.viewModel.page == 1) {
                        activity.binding.chooseButtonCV.visible()
                        activity.roomTypeAdapter.diffCalculateAdapter(
                            arrayListOf<Component<*>>().apply {
                                // Both headers share the TextViewCV class hash as view type and
                                // use their displayed text as identifier.
                                add(
                                    Component(TextViewCV::class.java.hashCode()) {
                                        TextViewCV(
                                            activity
                                        )
                                    }
                                        .onAttached { it.bind(OwnerRoomTypeActionHandler(activity, 2)) }
                                        .onDetached { }
                                        .setIdentifier(activity.getString(com.weldelin.dabang.core.R.string.title_choose_your_property))
                                )
                                add(
                                    Component(TextViewCV::class.java.hashCode()) {
                                        TextViewCV(
                                            activity
                                        )
                                    }
                                        .onAttached { it.bind(OwnerRoomTypeActionHandler(activity, 1)) }
                                        .onDetached { }
                                        .setIdentifier(activity.getString(R.string.feature_pprs_recommendation_desc_property_verified))
                                )
                            }
                        )


                        val ownerRoomTypeByIdResponse =
                            activity.viewModel
                                .ownerRoomTypeByIdResponse
                                .value

                        // A room type already fetched by id is bound first, ahead of the page's
                        // room types.
                        if (ownerRoomTypeByIdResponse != null) {
                            ownerRoomTypeByIdResponse.roomType?.let {
                                activity.bindOwnerRoomTypeView(
                                    arrayListOf(it)
                                )
                            }
                        }
                    }
                    // Every non-null response binds its room types on any page; later pages skip
                    // the header setup above.
                    activity.bindOwnerRoomTypeView(response.roomTypes)
                }
            }
            5 -> {
                (value as RectangleSkeletonCV.State).run {
                    // Skeleton placeholder row, sized from the 80dp dimension, with a small
                    // vertical margin.
                    height = activity.resources
                        .getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_80dp)
                    componentMargin = Rectangle(vertical = Spacing.x4)
                }
            }
            6 -> {
                // Fetches only when more pages remain and no load is running; a null isLoading
                // also blocks it, since null is not equal to false.
                if (activity.viewModel.hasLoadMore && activity.viewModel.isLoading.value == false) {
                    activity.viewModel.loadOwnerRoomType()
                }
            }
            else -> {
                val itemView = value as View
                // Finds the row whose OwnerRoomTypeCV carries the checked room id. When no room is
                // checked, a header row's null id can match null, which the check below rejects.
                val component = activity.roomTypeAdapter.adapterItems
                    ?.firstOrNull {
                        ((it as Component<*>).view as? OwnerRoomTypeCV)?.state?.roomId ==
                                activity.viewModel.roomIdChecked
                    }
                val roomTypeCV = component?.view as? OwnerRoomTypeCV
                if (activity.viewModel.roomIdChecked != null &&
                    roomTypeCV?.state?.roomId == activity.viewModel.roomIdChecked
                ) {
                    // Returns the checked room's id, name, unit type and image as the small photo
                    // URL under room_type_model_extra, then closes the screen with RESULT_OK.
                    val intent = Intent().apply {
                        putExtra(
                            "room_type_model_extra",
                            OwnerRoomTypeModel(
                                id = roomTypeCV?.state?.roomId,
                                name = roomTypeCV?.state?.propertyName,
                                unitType = roomTypeCV?.state?.unitType,
                                photoUrl = PhotoUrlEntity().apply {
                                    small = roomTypeCV?.state?.imageUrl
                                }
                            )
                        )
                    }

                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // With no checked room, or none found in the list, the screen stays open and
                    // shows an error.
                    activity.showErrorMessage("Properti belum dipilih")
                }
            }
        }
    }
}
