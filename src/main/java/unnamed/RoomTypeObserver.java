/*
 * Reacts to LiveData values for the room type input screen, with the type fixed at construction
 * deciding how each value is cast and used. Type 0 shows or hides the loading view, and types 1
 * and 3 pass API responses to the view model. Type 2 either calls ownerDuplicateKost or shows a
 * duplicate-name error, and other types return a preview stages result and close the screen. Each
 * instance must observe LiveData of the matching value type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.entities.createkos.DuplicateKostRequestEntity;
import com.weldelin.dabang.lib.core.network.responses.ApiResponse;
import com.weldelin.dabang.models.createkos.PreviewStagesModel;
import com.weldelin.dabang.models.createkos.RoomTypeModel;
import com.weldelin.dabang.ui.activities.createkost.InputRoomTypeActivity;

public final class RoomTypeObserver implements Observer {
    public final int type;
    public final InputRoomTypeActivity activity;

    public RoomTypeObserver(InputRoomTypeActivity inputRoomTypeActivity, int type) {
        this.type = type;
        this.activity = inputRoomTypeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        InputRoomTypeActivity inputRoomTypeActivity = this.activity;
        switch (type) {
            case 0: {
                Boolean it = (Boolean) obj;
                InputRoomTypeActivity.Companion companion = InputRoomTypeActivity.Companion;
                LoadingView loadingView = inputRoomTypeActivity.getBinding().loadingView;
                // CommonHelper unboxes the Boolean, given the view and its name as well. True
                // makes the view VISIBLE; otherwise it becomes GONE rather than INVISIBLE, so it
                // takes no space.
                boolean unboxLoadingVisible = CommonHelper.INSTANCE.unboxLoadingVisible(loadingView, "loadingView", it);
                loadingView.setVisibility(unboxLoadingVisible ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                ApiResponse response = (ApiResponse) obj;
                InputRoomTypeActivity.Companion companion = InputRoomTypeActivity.Companion;
                inputRoomTypeActivity.getViewModel().handleValidateRoomTypeNameResponse(response);
                return;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                InputRoomTypeActivity.Companion companion = InputRoomTypeActivity.Companion;
                // False shows the duplicate room type error below. True builds the duplicate
                // request from the entered text, the property id and the room id, and the room id
                // is null when no room data is loaded.
                if (it.booleanValue()) {
                    RoomTypeModel data;
                    inputRoomTypeActivity.getViewModel().ownerDuplicateKost(new DuplicateKostRequestEntity(
                            inputRoomTypeActivity.getBinding().inputRoomTypeCV.getInputText(),
                            inputRoomTypeActivity.getViewModel().getPropertyId(),
                            (data = inputRoomTypeActivity.getViewModel().getRoomData()) != null ? Integer.valueOf(data.getId()) : null));
                    return;
                }
                inputRoomTypeActivity.getBinding().inputRoomTypeCV.showError(inputRoomTypeActivity.getString(R.string.msg_error_duplicate_room_type));
                return;
            }
            case 3: {
                ApiResponse response = (ApiResponse) obj;
                InputRoomTypeActivity.Companion companion = InputRoomTypeActivity.Companion;
                inputRoomTypeActivity.getViewModel().handleDuplicateKostResponse(response);
                return;
            }
            default: {
                PreviewStagesModel previewStagesModel = (PreviewStagesModel) obj;
                InputRoomTypeActivity.Companion companion = InputRoomTypeActivity.Companion;
                // A null preview produces no result and leaves the screen open. Otherwise the
                // model is returned under key_extra_preview_stages with RESULT_OK before finish.
                if (previewStagesModel != null) {
                    inputRoomTypeActivity.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("key_extra_preview_stages", previewStagesModel);
                    inputRoomTypeActivity.setResult(Activity.RESULT_OK, intent);
                    inputRoomTypeActivity.finish();
                    return;
                }
                return;
            }
        }
    }
}
