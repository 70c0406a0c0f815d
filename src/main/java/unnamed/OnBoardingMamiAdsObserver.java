/*
 * One Observer class serves several streams of an onboarding activity and picks its behaviour from
 * kind, which is fixed at construction. Kinds 0 and 2 drive the loading indicator and view setup.
 * Kinds 1 and 3 hand API responses to the view model. Any other kind handles a premium profile
 * response by hiding loading and sending a tracking event. Each branch casts the value to the type
 * its stream carries, so pairing a kind with the wrong stream throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.weldelin.dabang.feature.mamiads.models.OnBoardingMamiAdsModel;
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse;
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker;
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity;
import com.weldelin.dabang.lib.core.network.responses.ApiResponse;

public final class OnBoardingMamiAdsObserver implements Observer {
    // Selects which of the activity's LiveData values this observer handles.
    public final int kind;
    public final OnBoardingMamiAdsActivity activity;

    public OnBoardingMamiAdsObserver(OnBoardingMamiAdsActivity onBoardingMamiAdsActivity, int i) {
        this.kind = i;
        this.activity = onBoardingMamiAdsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is passed on as it is, including null.
                Boolean bool = (Boolean) obj;
                OnBoardingMamiAdsActivity.Companion companion = OnBoardingMamiAdsActivity.Companion;
                this.activity.showLoading(bool);
                return;
            case 1:
                ApiResponse apiResponse = (ApiResponse) obj;
                OnBoardingMamiAdsActivity.Companion companion2 = OnBoardingMamiAdsActivity.Companion;
                // A null response is skipped without calling the view model.
                if (apiResponse != null) {
                    this.activity.getViewModel().handleOnBoardingMamiAdsResponse(apiResponse);
                    return;
                }
                return;
            case 2:
                OnBoardingMamiAdsModel onBoardingMamiAdsModel = (OnBoardingMamiAdsModel) obj;
                OnBoardingMamiAdsActivity.Companion companion3 = OnBoardingMamiAdsActivity.Companion;
                // A null model leaves the current view as it is.
                if (onBoardingMamiAdsModel != null) {
                    this.activity.setupView(onBoardingMamiAdsModel);
                }
                // Loading is switched off whether or not a model arrived, so every emission on
                // this stream ends the loading state.
                this.activity.showLoading(Boolean.FALSE);
                return;
            case 3:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                OnBoardingMamiAdsActivity.Companion companion4 = OnBoardingMamiAdsActivity.Companion;
                if (apiResponse2 != null) {
                    // Owner profile responses go to a separate view-model handler from the
                    // onboarding responses in kind 1.
                    this.activity.getViewModel().handleOwnerProfileResponse(apiResponse2);
                    return;
                }
                return;
            default:
                PremiumProfileResponse premiumProfileResponse = (PremiumProfileResponse) obj;
                OnBoardingMamiAdsActivity.Companion companion5 = OnBoardingMamiAdsActivity.Companion;
                // Loading is hidden before the null check, so a null profile response still ends
                // the loading state.
                this.activity.showLoading(Boolean.FALSE);
                if (premiumProfileResponse != null) {
                    // The tracker receives the activity, the response's profile and a redirection
                    // source that the view model derives from the activity's launch intent.
                    MamiAdsTracker.INSTANCE.trackMamiAdsOnboarding(this.activity, premiumProfileResponse.getProfile(), this.activity.getViewModel().getRedirectionSource(this.activity.getIntent()));
                    return;
                }
                return;
        }
    }
}
