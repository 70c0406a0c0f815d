/*
 * Bundles nine callbacks for DetailBookingMamiPayActivity into one class, and caseIndex picks
 * which one invoke runs. The callbacks toggle the loading view, fill the renter note titles,
 * configure a modal or alert state, dismiss the modal, or go back. The argument is cast without a
 * check to what the case expects: a flag, a nullable String, a DefaultModalCV.State or an
 * AlertCV.State. Cases 3 and 6 ignore the argument. A caller must pair each index with a matching
 * value, or the cast fails.
 */
package unnamed

import android.text.TextUtils
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity

class DetailBookingBindLambda(private val activity: DetailBookingMamiPayActivity, private val caseIndex: Int): (Any?) -> Unit  {


    override fun invoke(it: Any?) {
        dispatchInvoke(it)
    }

    /**
     * Typed as Any? so that one when can return each branch's run result, which is Unit in every
     * case; invoke discards it.
     */
    private fun dispatchInvoke(it: Any?): Any? {
        when (caseIndex) {
        0 -> return (activity).run {
                // Only a value equal to true shows the view; false, null or any non-Boolean value
                // hides it.
                binding.loadingView.isVisible = it == true
        }
        1 -> return (activity).run {
                                    // A null reason leaves both text views untouched; only a
                                    // non-null reason changes the titles.
                                    val reason = it as String?
                                    if (reason != null) {
                                        with(binding) {
                                            titleStatusRenterTextView.text = when {
                                                // The reason counts as empty only when its length is
                                                // zero: "" picks the about-tenant title, while " "
                                                // picks the reject-reason title and is shown as the
                                                // note.
                                                TextUtils.isEmpty(reason) -> {
                                                    getString(R.string.title_about_tenant_colon)
                                                }
                                                else -> {
                                                    getString(R.string.title_reject_reason)
                                                }
                                            }
                                            // With an empty reason aboutRenter is shown, which may
                                            // be null; otherwise the reason itself is shown.
                                            titleNoteRenterTextView.text = when {
                                                TextUtils.isEmpty(reason) -> viewModel.bookingModel.value?.aboutRenter
                                                else -> reason
                                            }
                                        }
                                    }
                }
        // Mutates the modal state it is given rather than building a new one.
        2 -> return (activity).run {
                                    (it as DefaultModalCV.State).apply {
                                        illustration = Illustration.SORRY_BOOKING_EXPIRED
                                        subtitle = getString(R.string.msg_expired_bottom)
                                        rightButtonText = getString(R.string.msg_continue_understood)
                                        // The right button gets case 1 of ModalButtonClickListener.
                                        rightButtonOnClickListener = ModalButtonClickListener(1)
                                    }
                                    Unit
                }
        3 -> return (activity).run {
                            // The ?. call makes this a no-op when no modal is held.
                            modalWithoutEllipsis?.dismiss()
                            Unit
        }
        // Cases 4, 5 and 7 and the fallback all configure a medium info alert and differ only in
        // the description string.
        4 -> return (activity).run {
                                    (it as AlertCV.State).apply {
                                        alertType = AlertType.INFO_ALERT
                                        alertTypeSize = AlertTypeSize.MEDIUM
                                        alertDescription = getString(R.string.msg_detail_booking_tooltip)
                                    }
                                    Unit
                }
        5 -> return (activity).run {
                                    (it as AlertCV.State).apply {
                                        alertType = AlertType.INFO_ALERT
                                        alertTypeSize = AlertTypeSize.MEDIUM
                                        alertDescription = getString(R.string.title_renter_photo_disclaimer)
                                    }
                                    Unit
                }
        6 -> return (activity).run {
                            // Runs the activity's back handling; the argument is not used.
                            onBackPressed()
                            Unit
        }
        7 -> return (activity).run {
                                    (it as AlertCV.State).apply {
                                        alertType = AlertType.INFO_ALERT
                                        alertTypeSize = AlertTypeSize.MEDIUM
                                        alertDescription = getString(R.string.msg_disclaimer_owner_price_flash_sale)
                                    }
                                    Unit
                }
        else -> return (activity).run {
                                    (it as AlertCV.State).apply {
                                        // Any index outside 0 to 7 lands here and sets the same
                                        // description as case 4.
                                        alertType = AlertType.INFO_ALERT
                                        alertTypeSize = AlertTypeSize.MEDIUM
                                        alertDescription = getString(R.string.msg_detail_booking_tooltip)
                                    }
                                    Unit
                }
        }
    }
}
