/*
 * Zero-argument callback bound to a success screen activity; invoking it closes the activity with
 * its result and returns Unit, whatever the case id.
 */
package unnamed;

import com.dormelor.pay.ui.activities.SuccessScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessActionCallback implements Function0 {
    public final int caseId;
    public final SuccessScreenActivity activity;

    public SuccessActionCallback(SuccessScreenActivity successScreenActivity, int i) {
        this.caseId = i;
        this.activity = successScreenActivity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        SuccessScreenActivity successScreenActivity = this.activity;
        // Cases 0 through 3 and the default branch are identical, so any caseId, known or not,
        // ends in closeWithResult.
        switch (caseId) {
            case 0: {
                SuccessScreenActivity.Companion companion = SuccessScreenActivity.Companion;
                // closeWithResult is the only side effect, and no caller input is needed because
                // Function0 takes no arguments.
                successScreenActivity.closeWithResult();
                // Returning Unit.INSTANCE meets the Kotlin Function0 contract, which expects a
                // value even from an action with no result.
                return Unit.INSTANCE;
            }
            case 1: {
                SuccessScreenActivity.Companion companion = SuccessScreenActivity.Companion;
                successScreenActivity.closeWithResult();
                return Unit.INSTANCE;
            }
            case 2: {
                SuccessScreenActivity.Companion companion = SuccessScreenActivity.Companion;
                successScreenActivity.closeWithResult();
                return Unit.INSTANCE;
            }
            case 3: {
                SuccessScreenActivity.Companion companion = SuccessScreenActivity.Companion;
                successScreenActivity.closeWithResult();
                return Unit.INSTANCE;
            }
            default: {
                SuccessScreenActivity.Companion companion = SuccessScreenActivity.Companion;
                successScreenActivity.closeWithResult();
                return Unit.INSTANCE;
            }
        }
    }
}
