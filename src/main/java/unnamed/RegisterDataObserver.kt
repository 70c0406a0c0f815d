/*
 * Handles the observed values of the MamiPay registration data form. A loading flag toggles the
 * spinner, raw API responses go back to the activity's view model, the parsed auth result either
 * logs the owner in or shows field errors, and the parsed bank list feeds the bank name picker.
 * Each instance handles one value, chosen by caseId, and casts the untyped input to that case's
 * type.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.TrackEventEnum
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.networks.responses.BankListResponse
import com.dormelor.pay.ui.activities.ListPropertyActivity
import com.dormelor.pay.ui.activities.RegisterDataActivity

class RegisterDataObserver(private val activity: RegisterDataActivity, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // caseId selects which of the activity's observed values this instance handles
        when (caseId) {
            // Null leaves the loading view unchanged; true shows it and false removes it from
            // layout with GONE.
            0 -> { val result = response as Boolean?
                        result?.let {
                            activity.binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
                        }
                    }
            1 -> { val result = response as ApiResponse?
                        result?.let {
                            activity.viewModel.handleRegisterMamiPayResponse(it)
                        }
                    }
            2 -> { val result = response as AuthResponse?
                        result?.let {
                            // On success every listed field of the global session manager is
                            // overwritten, and missing user fields are stored as an empty string
                            // or 0.
                            if (it.status) {
                                with(MamiApp.sessionManager) {
                                    isLogin = true
                                    email = it.user?.email ?: ""
                                    userId = it.user?.id?: 0
                                    phoneNumber = it.user?.phoneNumber ?: ""
                                    ownerName = it.user?.name?: ""
                                    bankId = it.user?.bankName?: ""
                                    bankAccountOwner = it.user?.bankAccountOwner?: ""

                                    MamiPayAccountStatusHelper.setStatusApproved()
                                    // The tracker map starts with the interface entry and then
                                    // copies the session values just saved, so the event reports
                                    // what was stored, including empty values for missing fields.
                                    val mapTracker = CommonHelper.singletonHashMap("interface", "mobile-android")
                                    mapTracker.put("owner_name", MamiApp.sessionManager.ownerName)
                                    mapTracker.put("owner_phone_number", MamiApp.sessionManager.phoneNumber)
                                    mapTracker.put("bank_id", MamiApp.sessionManager.bankId)
                                    mapTracker.put("account_name", MamiApp.sessionManager.bankAccountOwner)
                                    MamiPayTracker.trackEvent(activity, TrackEventEnum.OWNER_PERSONAL_IDENTITY_SUBMITTED.event, @Suppress("UNCHECKED_CAST") (mapTracker as HashMap<String, Any?>))

                                    // Navigation to the property list happens only after the
                                    // session is saved and the event tracked.
                                    activity.startActivity(ListPropertyActivity.newIntent(activity, true))
                                }
                            } else {
                                // On failure each per-field message that is present is shown on
                                // its matching input; inputs without a message are not touched.
                                it.messages?.apply {
                                    name?.let {
                                        activity.binding.nameInputLayout.setErrorInput(it)
                                    }

                                    bankAccountNumber?.let {
                                        activity.binding.bankAccountNumberInputLayout.setErrorInput(it)
                                    }

                                    bankName?.let {
                                        activity.binding.bankNameInputAutoComplete.setErrorInput(it)
                                    }

                                    bankAccountOwner?.let {
                                        activity.binding.bankAccountNameInputLayout.setErrorInput(it)
                                    }
                                }

                                // Validity is re-checked after the errors are set, so the privacy
                                // checkbox matches the form's current state.
                                activity.updatePrivacyCheckBox(activity.isFormValid())
                            }
                        }
                    }
            3 -> { val result = response as ApiResponse?
                        result?.let {
                            activity.viewModel.handleBankListResponse(it)
                        }
                    }
            else -> { val result = response as BankListResponse?
                        result?.let {
                            result.takeIf { it.data.isNotEmpty() }
                        }?.data?.let {
                            val dataAdapter = it.map { it.bankName }.toMutableList()

                            activity.binding.bankNameInputAutoComplete.setAdapterItems(dataAdapter)
                        }
                    }
        }
    }
}
