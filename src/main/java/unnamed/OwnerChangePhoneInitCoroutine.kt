/*
 * Initializes the owner change-phone screen: the view model reads the launch intent before the
 * view is set up and observers are registered.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity

suspend fun initOwnerChangePhoneUniqueCode(activity: OwnerChangePhoneUniqueCodeActivity) {
   activity.viewModel.processIntentChangePhoneNumber(activity.getIntent());
   activity.setInitView();
   activity.registerObserver();
}
