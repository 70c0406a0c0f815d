/*
 * Runs one of three showcase actions on a reward list activity, chosen by the kind given at
 * construction, so one Runnable type can be posted for each action. Kind 0 opens the mamipoint
 * showcase only while the session flag is set. Kind 1 opens the bantuan showcase, and any other
 * kind opens the reward showcase.
 */
package unnamed;

import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity;
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;

public final class RewardListDelayedRefresh implements Runnable {
    public final ListRewardActivity activity;
    public final int kind;

    public RewardListDelayedRefresh(ListRewardActivity listRewardActivity, int i) {
        this.kind = i;
        this.activity = listRewardActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ListRewardActivity listRewardActivity = this.activity;
        switch (i) {
            case 0:
                ListRewardActivity.Companion companion = ListRewardActivity.Companion;
                DormeLorSession dormeLorSession = DormeLorSession.INSTANCE;
                // When the flag is false the run returns without opening anything.
                if (dormeLorSession.getTooltipMamipointReward()) {
                    listRewardActivity.openShowCaseMamipoint();
                    // The flag is cleared after the showcase opens, so a later kind-0 run does
                    // nothing and the tooltip appears once.
                    dormeLorSession.setTooltipMamipointReward(false);
                    return;
                }
                return;
            case 1:
                ListRewardActivity.Companion companion2 = ListRewardActivity.Companion;
                listRewardActivity.openShowCaseBantuan();
                return;
            default:
                ListRewardActivity.Companion companion3 = ListRewardActivity.Companion;
                listRewardActivity.openShowCaseReward();
                return;
        }
    }
}
