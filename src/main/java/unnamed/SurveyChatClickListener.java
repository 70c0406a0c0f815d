package unnamed;

import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.items.HistoryOwnerSurveyItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the chat with the surveying tenant, as the chat history rows do.
 */
public final class SurveyChatClickListener implements View.OnClickListener {

    public final HistoryOwnerSurveyItem item;
    public SurveyChatClickListener(HistoryOwnerSurveyItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("owner_history_room_chat", item.roomEntity);
        EventBus.getDefault().post(bundle);
    }
}
