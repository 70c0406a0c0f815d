package unnamed;

import android.view.View;

/**
 * The restart button ends the process; the user opens the app again with a fresh session.
 */
public final class RestartClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        System.exit(0);
    }
}
