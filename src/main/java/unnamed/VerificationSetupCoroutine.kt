/*
 * Wires up the verification account screen: attaches a click listener to nine views, runs the
 * activity's setup steps, and finally asks the view model for the user profile.
 */
package unnamed

import com.weldelin.dabang.VerificationAccountActivity

fun VerificationSetupCoroutine(activity: VerificationAccountActivity) {
    // Each view gets its own VerificationClickListener that carries the activity and a distinct
    // number from 1 to 9, assigned in the order the views are bound.
    activity.binding.emailVerificationLinearLayout.setOnClickListener(VerificationClickListener(activity, 1))
    activity.binding.editEmailTextView.setOnClickListener(VerificationClickListener(activity, 2))
    activity.binding.phoneVerificationLinearLayout.setOnClickListener(VerificationClickListener(activity, 3))
    activity.binding.numberPhoneTextView.setOnClickListener(VerificationClickListener(activity, 4))
    activity.binding.showCameraView.setOnClickListener(VerificationClickListener(activity, 5))
    activity.binding.photoCardIdImageView.setOnClickListener(VerificationClickListener(activity, 6))
    activity.binding.showSelfieView.setOnClickListener(VerificationClickListener(activity, 7))
    activity.binding.photoSelfieCardIdImageView.setOnClickListener(VerificationClickListener(activity, 8))
    activity.binding.saveIdentityButton.setOnClickListener(VerificationClickListener(activity, 9))
    activity.setupIdVerificationView()
    activity.setupTermConditionLink()
    activity.setupRadioButtonListener()
    activity.setupEventTakePicture()
    activity.registerObserver()
    activity.setupActionBar()
    // The profile request comes last, after registerObserver() and the other setup calls have
    // already run.
    activity.viewModel.getUserProfile()
}
