/*
 * Sends clicks to one of two account verification handlers on the activity, picked by the id fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.dormelor.pay.ui.activities.VerifyAccountActivity;

public final class VerifyAccountClickListener implements View.OnClickListener {
    public final int actionId;
    public final VerifyAccountActivity activity;

    public VerifyAccountClickListener(VerifyAccountActivity verifyAccountActivity, int i) {
        this.actionId = i;
        this.activity = verifyAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        VerifyAccountActivity verifyAccountActivity = this.activity;
        // Only 0 calls actionWAButtonClicked; any other id, such as 1 or -1, calls
        // okButtonClicked.
        switch (i) {
            case 0:
                verifyAccountActivity.actionWAButtonClicked();
                return;
            default:
                verifyAccountActivity.okButtonClicked();
                return;
        }
    }
}
