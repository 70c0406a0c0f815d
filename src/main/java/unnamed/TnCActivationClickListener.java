/*
 * Click listener for the terms activation screen: type 0 just closes the activity, and any other
 * type first sets RESULT_OK with an empty intent and then closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormelor.pay.ui.activities.TnCActivationBookingActivity;

public final class TnCActivationClickListener implements View.OnClickListener {
   public final int type;
   public final TnCActivationBookingActivity activity;

   public TnCActivationClickListener(TnCActivationBookingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Activity activity = this.activity;
      switch(type) {
      case 0: {
         TnCActivationBookingActivity.Companion companion = TnCActivationBookingActivity.Companion;
         activity.finish();
         break;
      }
      default: {
         TnCActivationBookingActivity.Companion companion = TnCActivationBookingActivity.Companion;
         // The result has to be set before finish for the caller to receive it.
         activity.setResult(Activity.RESULT_OK, new Intent());
         activity.finish();
      }
      }

   }
}
