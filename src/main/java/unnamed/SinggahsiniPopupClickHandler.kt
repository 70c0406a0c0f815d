/*
 * Handles the two buttons of a pop-up on the owner ads screen. Kind 0 opens a web page, and any
 * other kind skips it. Both paths track a named event first and then dismiss the modal.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.weldelin.dabang.core.utils.addQueryParams
import com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment

class SinggahsiniPopupClickHandler(private val fragment: OwnerAdsFragment, private val modal: SinggahsiniModalCV, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        when (kind) {
            0 -> {
                fragment.trackSinggahsiniEvent("[Owner] OD Kos Saya - Pop Up Singgahsini Pelajari Lanjut Clicked")
                // Adds the redirection source as a query parameter to the fixed page address
                // before opening it in the web view.
                fragment.openWebViewActivity(Uri.parse("https://partner-site.example/?interface=mobile-android").addQueryParams(setOf("redirection_source" to "kos saya pop up singgahsini")).toString())
                // The modal is dismissed only after the event is tracked and the page is opened.
                modal.dismiss()
            }
            else -> {
                fragment.trackSinggahsiniEvent("[Owner] OD Kos Saya - Pop Up Singgahsini Lewati Dulu Clicked")
                modal.dismiss()
            }
        }

    }
}
