/*
 * Handles radio selections on the rating survey; the type picks which rating changes. Type 0
 * stores the selected id as the second rating and copies it into the submit model's interest in
 * booking. Any other type stores it as the first rating and copies it into listing accuracy. Both
 * paths then refresh survey visibility and return Unit.
 */
package unnamed;

import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState;
import com.weldelin.dabang.ui.activities.RatingSurveyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingSurveyRadioHandler implements Function2 {
   public final int type;
   public final RatingSurveyActivity activity;

   public RatingSurveyRadioHandler(RatingSurveyActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object position, Object selection) {
      int type = this.type;
      RatingSurveyActivity activity = this.activity;
      ((Integer) position).intValue();
      RadioCVState state = (RadioCVState) selection;
      switch(type) {
      case 0:
         // A null selection is recorded as 0.
         activity.getViewModel().setSecondRatingValue(state != null ? state.getId() : 0);
         activity.getViewModel().getSubmitRatingModel().setInterestInBooking(activity.getViewModel().getSecondRatingValue());
         activity.updateSurveyVisibility();
         return Unit.INSTANCE;
      default:
         activity.getViewModel().setFirstRatingValue(state != null ? state.getId() : 0);
         activity.getViewModel().getSubmitRatingModel().setListingAccuracy(activity.getViewModel().getFirstRatingValue());
         activity.updateSurveyVisibility();
         return Unit.INSTANCE;
      }
   }
}
