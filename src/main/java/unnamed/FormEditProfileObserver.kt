/*
 * Routes each value from one Observer onto the edit-profile activity. The kind fixed at
 * construction picks a single branch of the when, and that branch casts the untyped value to the
 * type it expects. Branches that carry an ApiResponse pass it straight to a viewModel handler. The
 * others change views on the binding, restart the owner check, reset the phone number or finish
 * the activity. Every branch runs inside with(activity), so viewModel, binding and helper calls
 * resolve on that activity. A value whose type does not match its kind throws ClassCastException.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.setTextColorResource
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.VerificationDataModel
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.ui.activities.FormEditProfileActivity

// Shared observer of the edit profile screen; kind selects which observed value is handled.
class FormEditProfileObserver(val activity: FormEditProfileActivity, val kind: Int) : Observer<Any?> { override fun onChanged(t: Any?) {
 // Because kind never changes, an instance only ever runs one branch. Any kind other than 0 to 16
 // falls through to the final else branch.
 when (kind) { 
        0 -> with(activity){
		(t as ApiResponse?)?.let {
                    viewModel.handleUploadImageResponse(it)
                }
}
        1 -> with(activity){ (t as Boolean?)?.let {
                    // Setting both flags from the same value lets the phone field take focus by
                    // touch when true and refuse it when false.
                    binding.phoneNumberEditText.isFocusable = it
                    binding.phoneNumberEditText.isFocusableInTouchMode = it
                }
}
        // Only an explicit true starts the check; false and null do nothing.
        2 -> with(activity){if (t as Boolean? == true) {
                    viewModel.isProcessPhone.value = false
                    // The profile's current phone number is copied into the check model and its
                    // email is cleared before checkUpdateOwner runs, so the request carries the
                    // phone without an email.
                    viewModel.checkUpdateOwnerModel.apply {
                        phoneNumber = viewModel.ownerProfileModel.value?.phoneNumber
                        email = null
                    }
                    viewModel.checkUpdateOwner()
                }
}
        3 -> with(activity){binding.phoneInputLayout.error = t as String?}
        4 -> with(activity){binding.emailInputLayout.error = t as String?}
        5 -> with(activity){(t as ApiResponse?)?.let {
                    viewModel.handleOwnerUpdateResponse(it)
                }
}
        // Any non-null Boolean, false included, finishes the activity; only null is ignored.
        6 -> with(activity){(t as Boolean?)?.let {
                    finish()
                }
}
        7 -> with(activity){(t as AuthResponse?)?.let {
                    // The phone is reset only when the auth status is false and the field being
                    // edited is the phone. A failed status during any other edit does nothing
                    // here.
                    if (!it.status && viewModel.currentEditField == "edit_phone") {
                        resetPhoneNumber()
                    }
                }
}
        8 -> with(activity){ (t as ApiResponse?)?.let {
                    viewModel.handleResponseOwnerProfile(it)
                }
}
        9 -> with(activity){ (t as MediaEntity?)?.let {
                    // The medium image URL is used; if either url or medium is null,
                    // showProfileImage receives null.
                    showProfileImage(it.url?.medium)
                }
}
        10 -> with(activity){ (t as OwnerProfileModel?)?.let {
                    showProfileImage(it.photoProfile?.medium)
                    binding.nameEditText.setText(it.name)
                    binding.phoneNumberEditText.setText(it.phoneNumber)
                    // An email already set on checkUpdateOwnerModel takes priority over the
                    // profile's email, so a newly delivered profile does not overwrite it in the
                    // field.
                    binding.emailEditText.setText(viewModel.checkUpdateOwnerModel.email ?: it.email)
                }
}
        11 -> with(activity){ (t as VerificationDataModel?)?.let { model ->
                    with(model) {
                        // Any non-null status, whatever its text, shows the alert and sets the
                        // identity card title.
                        identityCardStatus?.let {
                            binding.verificationStatusAlertLabelView.isVisible =
                                true
                            binding.titleIdentityCard.text =
                                getString(R.string.msg_identity_card)
                        }
                        binding.verificationStatusAlertLabelView.setTitleText(
                            notification?.title
                        )
                        binding.verificationStatusAlertLabelView.setMessageText(
                            notification?.body
                        )

                        binding.statusIdentityCard.text =
                            model.identityCardLabel

                        // An earlier close by the user overrides the visibility set above.
                        if (MamiApp.sessionManager.closeVerificationStatusClicked) {
                            binding.verificationStatusAlertLabelView.isVisible =
                                false
                        }

                        // A null body compares as an empty string. For example, if the stored
                        // message is A and the body is B while a status exists, B is stored, the
                        // close flag is cleared and the alert reappears. If the body is A again,
                        // the earlier close stands.
                        if (MamiApp.sessionManager.verificationStatusMessageOwner != notification?.body.orEmpty()) {
                            if (identityCardStatus != null) {
                                MamiApp.sessionManager.verificationStatusMessageOwner =
                                    model.notification?.body.orEmpty()
                                MamiApp.sessionManager.closeVerificationStatusClicked =
                                    false
                                binding.verificationStatusAlertLabelView.isVisible =
                                    true
                            }
                        }

                        when {
                            // The nullable String equals returns false for a null status, so a
                            // null status matches no case and leaves the button and alert style
                            // unchanged.
                            identityCardStatus.equals("verified") -> {
                                binding.identityCardVerificationButton.setText(
                                    R.string.action_change
                                )
                                binding.identityCardVerificationButton.setTextColorResource(
                                    com.weldelin.dabang.lib.core.ui.R.color.dustyGray
                                )
                                // The verify icon is only ever made visible here; no branch hides
                                // it.
                                binding.verifyImageView.isVisible =
                                    true
                                binding.verificationStatusAlertLabelView.setAlertSuccess()
                            }
                            identityCardStatus.equals("waiting") -> {
                                binding.identityCardVerificationButton.setText(
                                    R.string.action_change
                                )
                                binding.identityCardVerificationButton.setTextColorResource(
                                    com.weldelin.dabang.lib.core.ui.R.color.dustyGray
                                )
                                binding.verificationStatusAlertLabelView.setAlertInfo()
                            }
                            // Rejected or cancelled only switches the alert to error style; the
                            // button text and colour are left as they were.
                            identityCardStatus.equals("rejected") || identityCardStatus.equals(
                                "cancelled"
                            ) -> {

                                binding.verificationStatusAlertLabelView.setAlertError()
                            }
                        }

                        // The alert is medium-sized without a title and large with one.
                        if(model.notification?.title == null){
                            binding.verificationStatusAlertLabelView.setAlertSizeMedium()
                        }else {
                            binding.verificationStatusAlertLabelView.setAlertSizeLarge()
                        }

                        binding.verificationStatusAlertLabelView.setOnClosePressed{
                            MamiApp.sessionManager.closeVerificationStatusClicked = true
                        }
                    }
                }
}
        12 -> with(activity){ (t as ApiResponse?)?.let {
                    viewModel.handleCheckUpdateOwnerResponse(it)
                }
}
        13 -> with(activity){ (t as Boolean?)?.let {
                    binding.loadingView.isVisible = it
                }
}
        // This cast is non-null, unlike the nullable casts in other branches; true opens the
        // verification method with 101.
        14 -> with(activity){if (t as Boolean) {
                    openVerificationMethod(101)
                }
}
        // There is no safe call, so null reaches the block: it hides actionNameView but skips the
        // lock-down below, which runs only for false.
        15 -> with(activity){(t as Boolean?).let {
                    binding.actionNameView.isVisible = it == true
                    if (it == false) {
                        // For false, the name field loses focus and focusability, its error is
                        // cleared and the keyboard is hidden.
                        binding.nameEditText.apply {
                            isFocusable = false
                            isFocusableInTouchMode = false
                            clearFocus()
                        }
                        binding.nameInputLayout.error = null
                        hideKeyboard()
                    }
                }
}
        16 -> with(activity){binding.nameInputLayout.error = t as String?}
        else -> with(activity){ (t as Boolean?).let {
			// Only false leaves phone edit mode; true and null do not call setPhoneEditMode.
			if(it == false){
				setPhoneEditMode(false, true)
			}
			// Both null and false hide the phone action view.
			binding.actionPhoneView.isVisible = it == true
		}
	} 
 }
}
}
