/*
 * Reacts to values emitted to the owner profile fragment, with eventType choosing how to read each
 * value. Type 0 reads it as a profile response: it shows the user, toggles the payment, top-line,
 * entry-point and badge views, and stores the user token in the session. Any other type reads it
 * as a Boolean and, when that is true, opens the profile edit form with request code 10.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.dormelor.pay.ui.activities.FormEditProfileActivity

class OwnerProfileObserver(val fragment : OwnerProfileFragment, val eventType : Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (eventType) {
            0 -> {
                val response = (response as OwnerProfileResponse?)
                if (response != null){
                    fragment.showOwnerProfile(response.user)

                    fragment.binding.paymentView.visibility = if (response.membership?.isMamipayUser == true) View.VISIBLE else View.GONE
                    // The top line follows payOnTheSpotView's current visibility rather than this
                    // response, so it depends on how that view was last set.
                    fragment.binding.topLineView.visibility = if (fragment.binding.payOnTheSpotView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    fragment.binding.entryPointSinggahSiniView.visibility = if (response.isSSOwner == true) View.VISIBLE else View.GONE

                    response.badgeCounter?.let {
                        // A null count is treated as 0 and hidden, but the text below is still set
                        // from the raw value, so it becomes "null".
                        fragment.binding.userBadgeCounterTextView.visibility = if ((it.user ?: 0) > 0) View.VISIBLE else View.GONE
                        fragment.binding.paymentBadgeCounterTextView.visibility = if ((it.payment ?: 0) > 0) View.VISIBLE else View.GONE

                        fragment.binding.userBadgeCounterTextView.text = it.user.toString()
                        fragment.binding.paymentBadgeCounterTextView.text = it.payment.toString()
                    }

                    // A missing token is stored as an empty string.
                    DormeLorSession.userLoggedInToken = response.userToken ?: ""
                }
            }
            else -> {
                if (response as Boolean? == true) {
                    fragment.startActivityForResult(
                        Intent(
                            fragment.activity,
                            FormEditProfileActivity::class.java
                        ), 10
                    )
                }
            }
        }
    }
}
