/*
 * Click listener that hands each tap to ClaimKostActivity's back handling, so the up button acts
 * like the system back key.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.ClaimKostActivity;

/**
 * The toolbar's up button goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final ClaimKostActivity activity;
    public NavigationClickListener(ClaimKostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
