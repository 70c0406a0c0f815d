/*
 * Runs one of several screen callbacks, chosen by index. Index 0 returns the selected room type as
 * the result and goes back, 1 loads another page, 2 configures the choose button, and 3 hands an
 * API response to the view model. Index 4 binds loaded room types, and any other index toggles the
 * loading view. The argument's type depends on the index, so passing the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ListRoomTypeHandler(
    val activity: ListRoomTypeActivity,
    val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {

        if (index == 0) {
            val param = any as View
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                // The selection travels under the extra key room_type_model_extra; when nothing is
                // selected, a null Parcelable is put.
                putExtra("room_type_model_extra", activity.viewModel.roomSelectedModel.value as Parcelable?)
            })
            activity.onBackPressedDispatcher.onBackPressed()
        } else if (index == 1) {
            val currentPage = any as Int
            // Loading starts only when more pages exist and the loading flag is exactly false. A
            // running request or a null flag blocks it.
            if (activity.viewModel.hasLoadMore && activity.viewModel.isLoading.value == false) {
                activity.viewModel.loadRoomType()
            }
        } else if (index == 2) {
            return (any as ButtonCV.State).run {
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, this)
                buttonText = activity.getString(R.string.feature_mamiprime_title_choose_property)
                isEnabled = false
                buttonType = ButtonCV.ButtonType.PRIMARY
                componentMargin = Rectangle(Spacing.x16)
                buttonSize = ButtonCV.ButtonSize.LARGE
                // The click reuses this handler with index 0, so tapping the button returns the
                // selection and closes the screen.
                onClickListener = { ListRoomTypeHandler(activity, 0)(it) }
            }
        } else if (index == 3) {
            val it = any as ApiResponse?
            if (it != null) {
                activity.viewModel.handleRoomTypeResponse(it)
            }
        } else if (index == 4) {
            val it = any as RoomTypeResponse?
            if (it != null) {
                val viewModel = activity.viewModel
                // On the first page, the already selected room is bound ahead of the fetched list,
                // and the choose button is reconfigured and shown. Later pages skip this and bind
                // only the response's room types.
                if (activity.viewModel.page == 1) {
                    val selectedRoom = viewModel.roomSelectedModel.value
                    if (selectedRoom != null) {
                        activity.binding.chooseButtonCV.bind { CustomSectionUpdate(9)(this) }
                        activity.bindOwnerRoomTypeView(arrayListOf(selectedRoom))
                    }

                    activity.binding.chooseButtonCV.visible()
                }
                activity.bindOwnerRoomTypeView(it.roomTypes)
            }
        } else {
            val it = any as Boolean?
            if (it != null) {
                // False hides the loading view and true shows it; a null value leaves it
                // unchanged.
                activity.binding.loadingView.visibility = if (it == false)  View.GONE else View.VISIBLE
            }
        }

        return Unit
    }
}
