/*
 * Posts the row's room entity in a Bundle on the default EventBus when tapped; subscribers to
 * Bundle events receive it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.items.HistoryOwnerSurveyFreeItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the detail of the row's survey.
 */
public final class SurveyFreeDetailClickListener implements View.OnClickListener {

    public final HistoryOwnerSurveyFreeItem item;
    public SurveyFreeDetailClickListener(HistoryOwnerSurveyFreeItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The key tells this request apart from other Bundle posts, such as
        // owner_history_room_chat.
        bundle.putParcelable("owner_history_room_survey", item.roomEntity);
        EventBus.getDefault().post(bundle);
    }
}
