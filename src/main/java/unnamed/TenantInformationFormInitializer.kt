/*
 * Runs the tenant information form's setup as a suspend block on a coroutine scope. In order, it
 * registers observers, configures the input, option, toolbar and app bar views, sets the starting
 * work type, readies the picture flow and processes the launching intent. Finally it attaches
 * click listeners to both ID photo views.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import kotlinx.coroutines.CoroutineScope

class TenantInformationFormInitializer(val activity: TenantInformationFormActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.setupBackgroundUploadIdentity()
        activity.setupAlertView()
        activity.setupInputFullNameView()
        activity.setupInputPhoneNumView()
        activity.setupInputCorpNameView(true)
        activity.setupJobOptionClicked()
        // The default work type is applied before processIntent runs.
        activity.applyWorkType("mahasiswa")
        activity.setupGenderOptionClicked()
        activity.setupToolbarView()
        activity.updateSaveButton()
        activity.setupAppBarListener()
        activity.setupEventTakePicture()
        activity.processIntent()
        // The action codes 2 and 3 tell the two photo listeners apart.
        activity.binding.uploadPhotoKtpView.setOnClickListener(Listener(activity, 2))
        activity.binding.photoCardIdImageView.setOnClickListener(Listener(activity, 3))
    }
}
