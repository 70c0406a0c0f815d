/*
 * Click handler for one gender option of a stage input view; the option is chosen at construction.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.views.createkos.StageInputGenderCV;

public final class GenderClickListener implements View.OnClickListener {

    public final StageInputGenderCV genderView;
    public final int option;

    public GenderClickListener(StageInputGenderCV genderView, int option) {
        this.option = option;
        this.genderView = genderView;
    }

    @Override
    public final void onClick(View v) {
        // Maps option 0 to gender 1, option 1 to gender 2 and any other value to gender 0; nothing
        // happens while the view's enable flag is false.
        switch (option){
            case 0:
                if (genderView.enable){
                    genderView.setGender(1);
                    // After a change, onActiveStepView, when set, is invoked with true.
                    if (genderView.onActiveStepView != null){
                        genderView.onActiveStepView.invoke(true);
                    }
                }
                break;
            case 1:
                if (genderView.enable){
                    genderView.setGender(2);
                    if (genderView.onActiveStepView != null){
                        genderView.onActiveStepView.invoke(true);
                    }
                }
                break;
            default:
                if (genderView.enable){
                    genderView.setGender(0);
                    if (genderView.onActiveStepView != null){
                        genderView.onActiveStepView.invoke(true);
                    }
                }
                break;
        }
    }
}
