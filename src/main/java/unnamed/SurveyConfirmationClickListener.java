/*
 * Builds and wires the survey data confirmation modal through one Kotlin one-argument function
 * whose type picks the job. Type 0 fills the title text state. Type 1 fills the button group state
 * and creates types 2 and 3 as its primary and secondary click handlers. Those handlers dismiss
 * the modal and then run the callback that the modal's own state holds for that button, and every
 * path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.weldelin.dabang.dialogs.SurveyDataConfirmationModalCV;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurveyConfirmationClickListener implements Function1 {
    public final int type;
    public final SurveyDataConfirmationModalCV modal;

    public SurveyConfirmationClickListener(SurveyDataConfirmationModalCV surveyDataConfirmationModalCV, int type) {
        this.type = type;
        this.modal = surveyDataConfirmationModalCV;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        SurveyDataConfirmationModalCV surveyDataConfirmationModalCV = this.modal;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                TextViewCV.State buildState = (TextViewCV.State) obj;
                Context context = surveyDataConfirmationModalCV.getContext();
                // A null context leaves the title text null instead of throwing. The style and
                // color are set either way.
                buildState.setText(context != null ? context.getString(com.weldelin.dabang.lib.core.ui.R.string.make_sure_your_data_is_correct) : null);
                buildState.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Heading5);
                buildState.setTextColor(ColorPalette.MINE_SHAFT);
                return unit;
            }
            case 1: {
                ButtonGroupCV.State buildState = (ButtonGroupCV.State) obj;
                Context context = surveyDataConfirmationModalCV.getContext();
                buildState.setPrimaryButtonText(context != null ? context.getString(com.weldelin.dabang.lib.core.ui.R.string.understand_send) : null);
                // The context is fetched again for the secondary label, so each label becomes null
                // on its own whenever no context is present.
                Context secondaryContext = surveyDataConfirmationModalCV.getContext();
                buildState.setSecondaryButtonText(secondaryContext != null ? secondaryContext.getString(com.weldelin.dabang.lib.core.ui.R.string.back) : null);
                // The button group gets new instances of this class, types 2 and 3, as its
                // listeners. These wrap the callbacks stored in the modal's state rather than
                // exposing them directly.
                buildState.setPrimaryButtonOnClickListener(new SurveyConfirmationClickListener(surveyDataConfirmationModalCV, 2));
                buildState.setSecondaryButtonOnClickListener(new SurveyConfirmationClickListener(surveyDataConfirmationModalCV, 3));
                return unit;
            }
            case 2: {
                View it = (View) obj;
                // The modal is asked to close before the callback runs. If the state holds no
                // callback, the click just closes the modal.
                surveyDataConfirmationModalCV.dismissAllowingStateLoss();
                Function0 primaryButtonOnClickListener = surveyDataConfirmationModalCV.state.getPrimaryButtonOnClickListener();
                if (primaryButtonOnClickListener != null) {
                    primaryButtonOnClickListener.invoke();
                }
                return unit;
            }
            default: {
                View it = (View) obj;
                surveyDataConfirmationModalCV.dismissAllowingStateLoss();
                Function0 secondaryButtonOnClickListener = surveyDataConfirmationModalCV.state.getSecondaryButtonOnClickListener();
                if (secondaryButtonOnClickListener != null) {
                    secondaryButtonOnClickListener.invoke();
                }
                return unit;
            }
        }
    }
}
