/*
 * Click listener that runs one of six LoginTenantActivity actions, picked by the actionId given at
 * construction, so one class can serve several buttons.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.LoginTenantActivity;

public final class LoginTenantClickListener implements View.OnClickListener {
   // Selects which login action a click triggers
   public final int actionId;
   public final LoginTenantActivity activity;

   public final void onClick(View it) {
      // 0 to 4 map to loginGoogle, loginFacebook, loginApple, submitLoginTenant and
      // openRegisterTenant; any other value, negative ones included, calls openForgotPassword.
      switch(this.actionId) {
         case 0:
            this.activity.loginGoogle();
            return;
         case 1:
            LoginTenantActivity._access$loginFacebook(this.activity);
            return;
         case 2:
            this.activity.loginApple();
            return;
         case 3:
            this.activity.submitLoginTenant();
            return;
         case 4:
            this.activity.openRegisterTenant();
            return;
         default:
            this.activity.openForgotPassword();
      }
   }

	public LoginTenantClickListener(LoginTenantActivity activity, int actionId) {this.actionId = actionId; this.activity = activity;
	}
}
