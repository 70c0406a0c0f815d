/*
 * Drives the status purchase screen's buttons and callbacks, with caseIndex choosing the behavior
 * when the handler is built. Cases 0 and 1 set up full-width large buttons. One button loads the
 * photo guide through the view model. The other button sends its click to a new handler for case
 * 3. Case 3 opens a chat link built from the remote config entry mamihelp_wa. If that throws, it
 * falls back to loading a help feature module, whose loading callback is case 4 and therefore
 * lands in the default branch. Case 2 passes a non-null API response on to the view model.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.core.models.WhatsAppNumberModel
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.template.network.ListURLs

class StatusPurchaseActionHandler(
    private val activity: StatusPurchaseActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * invoke discards the value returned here, so branches end in Unit only to satisfy the when
     * expression.
     */
    private fun dispatchInvoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as ButtonCV.State).run {
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonText = activity.getString(R.string.title_read_guide)
            buttonType = ButtonCV.ButtonType.PRIMARY
            // The lambda captures the activity, so the view model is read when the button is
            // clicked, not when it is configured.
            onClickListener = {
                activity.viewModel.loadPhotoGuide()
            }
            Unit
        }

        1 -> (p1 as ButtonCV.State).run {
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonText = activity.getString(R.string.title_contact_us)
            buttonType = ButtonCV.ButtonType.TERTIARY
            // the click is handled by case 3 of this dispatcher
            onClickListener = StatusPurchaseActionHandler(activity, 3)
            Unit
        }

        2 -> {
            (p1 as ApiResponse?)?.let {
                activity.viewModel.handlePhotoGuideResponse(it)
            }
            Unit
        }

        3 -> {
            p1 as View
            try {
                // An exception anywhere in this try block sends control to the fallback, including
                // one from parsing the config JSON or from startActivity when no app handles the
                // intent.
                val whatsAppModel = GSONManager.fromJson(RemoteConfig.getString("mamihelp_wa"), WhatsAppModel::class.java)
                val number: WhatsAppNumberModel? = whatsAppModel.mamiHelpWaNumber
                // If the number or its owner is null, nothing opens and the fallback does not run
                // either.
                if (number != null) {
                    val wUrl: String? = number.owner
                    if (wUrl != null) {
                        var url: String? = ListURLs.API_WHATSAPP_CHAT
                        // Appends the owner value to the base chat URL, so base "B" and owner
                        // "123" give the link "B123".
                        url += wUrl
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        activity.startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                DynamicDeliveryLoader().apply {
                    setContext(activity)
                    featureName = "dynamic_feature_mamihelp"
                    className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                    // loading state is shown by the default case of this dispatcher
                    loadingCallback = StatusPurchaseActionHandler(activity, 4)
                    // Passes the session's logged-in user and owner flags to the help activity as
                    // extras.
                    extras = mapOf(
                        "is_login_user" to DormeLorSession.isLoggedInUser,
                        "is_login_owner" to DormeLorSession.isLoggedInOwner,
                    )
                }.openActivity()
            }
            Unit
        }

        else -> {
            p1 as Boolean
            // true shows the loading view, and false hides it with GONE so it takes up no layout
            // space.
            activity.binding.loadingView.visibility = if (p1) View.VISIBLE else View.GONE
            Unit
        }
    }
}
