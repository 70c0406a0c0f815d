package unnamed;

import android.os.Bundle;

import com.weldelin.dabang.views.ClearableAutoCompleteTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

/**
 * Runs when the typing pause is over and posts the text to look up as a location.
 */
public final class AutocompleteLocationPostTask extends TimerTask {

    private final ClearableAutoCompleteTextView view;
    private final String text;

    public AutocompleteLocationPostTask(ClearableAutoCompleteTextView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(ClearableAutoCompleteTextView.KEY_TEXT_AUTOCOMPLETE_LOCATION, text);
        EventBus.getDefault().post(bundle);
    }
}
