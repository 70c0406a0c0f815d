/*
 * Handles both halves of the forgot-password contact call to action, and the order of the
 * constructor arguments picks which one. Built with the contact first, it fills a LinkCV state
 * whose text and link show the contact's CTA message. Built with the activity first, it is the
 * click handler that opens a WhatsApp chat with the contact's number and pretext.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.entities.CustomerContactEntity
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity

class ForgotPasswordCtaBinder : Function1<Any?, Unit> {
    /**
     * 0 styles the link state and 1 handles the click; only the constructors set it.
     */
    private val action: Int
    private val contact: CustomerContactEntity
    private val activity: RequestForgotPasswordActivity

    // Binds the CTA link
    constructor(contact: CustomerContactEntity, activity: RequestForgotPasswordActivity) {
        action = 0
        this.contact = contact
        this.activity = activity
    }

    // Opens the WhatsApp chat when the link is clicked
    constructor(activity: RequestForgotPasswordActivity, contact: CustomerContactEntity) {
        action = 1
        this.activity = activity
        this.contact = contact
    }

    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                (it as LinkCV.State).apply {
                    // A null ctaMessage falls back to an empty string for both text and linkText.
                    text = contact.ctaMessage ?: ""
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                    linkText = contact.ctaMessage ?: ""
                    linkStyle = LinkCV.LinkStyle.BASIC
                    linkColor = LinkCV.LinkColor.GREEN
                    // The swapped argument order selects the second constructor, so the click runs
                    // action 1 with the same contact and activity.
                    onLinkClickListener = ForgotPasswordCtaBinder(activity, contact)
                }
            }
            else -> {
                it as View
                activity.openWhatsAppChat(contact.whatsAppNumber, contact.pretext)
            }
        }
    }
}
