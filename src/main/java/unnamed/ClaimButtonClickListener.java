/*
 * Forwards each click, whichever view it came from, to claimKost on the activity given at
 * construction; the view argument is unused.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.ClaimKostActivity;

/**
 * The claim button sends the claim.
 */
public final class ClaimButtonClickListener implements View.OnClickListener {

    public final ClaimKostActivity activity;
    public ClaimButtonClickListener(ClaimKostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.claimKost();
    }
}
