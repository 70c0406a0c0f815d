/*
 * Serves as the shared callback object for the Gold Plus kos list screen, where caseId picks one
 * behaviour and the untyped input is cast to the type that case expects, so a wrong input type
 * throws ClassCastException. Cases 0 and 2 fill large primary button states and attach a new
 * instance with case 3 or 4 as the click listener. As a result, a button from case 0 opens the
 * Gold Plus onboarding submission screen, and a button from case 2 opens the upgrade modal. Case 1
 * applies a chosen filter and reloads the list. Any caseId other than 0 to 3 runs the
 * upgrade-modal branch.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.goldplus.GPUpgradeModalModel
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity

class GoldPlusKosListActionHandler(
   val activity: GoldPlusKosListActivity,
   // Selects which of the screen's callbacks this instance runs.
   val caseId: Int,
) : (Any?) -> Unit {
   override fun invoke(input: Any?) {
      val activity = this.activity;
      when (caseId) {
         0 -> {
            val state = input as ButtonCV.State;
            state.buttonText = activity.getString(com.weldelin.dabang.R.string.title_buy_gold_plus_package);
            state.buttonType = ButtonCV.ButtonType.PRIMARY;
            state.buttonSize = ButtonCV.ButtonSize.LARGE;
            state.buttonWidth = Spacing.x0.value;
            state.onClickListener = GoldPlusKosListActionHandler(activity, 3);
         }
         1 -> {
            val model = input as FilterModel;
            val filterSelected = activity.viewModel.filterSelected;
            val key = model.key;
            // A key that is missing or not a whole number, for example "abc", leaves the filter
            // key null, while "12" becomes 12.
            filterSelected.key = if (key != null) key.toIntOrNull() else null;
            filterSelected.value = model.value;
            // The reload runs only after both filter fields are set, so the request sees the new
            // filter.
            activity.viewModel.getKosGoldPlus();
         }
         2 -> {
            val state = input as ButtonCV.State;
            state.buttonSize = ButtonCV.ButtonSize.LARGE;
            state.buttonType = ButtonCV.ButtonType.PRIMARY;
            state.buttonWidth = Spacing.x0.value;
            state.buttonDrawable = BasicIcon.LOCKED;
            state.buttonText = activity.getString(com.weldelin.dabang.R.string.action_upgrade_to_goldplus_2);
            state.onClickListener = GoldPlusKosListActionHandler(activity, 4);
         }
         3 -> {
            val view = input as View;
            activity.startActivity(OnBoardingGoldPlusSubmissionActivity.newIntent(activity));
         }
         else -> {
            val view = input as View;
            OwnerGoldPlusTracker.trackGPUpgradePopUpViewed(
               activity, RedirectionSourceEnum.KOS_LIST.source, GoldPlusStatusHelper.getGpStatusTrackerValue()
            );
            // Modal content comes from a remote config entry parsed with Gson, and the modal is
            // stored on the activity before it is shown so that later code can reach it.
            val json = RemoteConfig.getString("upgrade_gp2_modal");
            val model = GSONManager.fromJson(json, GPUpgradeModalModel::class.java);
            activity.upgradeModal = GPUpgradeModalCV.create {
               it.bind(model, activity,
                  RedirectionSourceEnum.KOS_LIST.source);
            };
            activity.upgradeModal?.showNow(activity.supportFragmentManager, "GoldPlusKosListActivity");
         }
      }
   }
}
