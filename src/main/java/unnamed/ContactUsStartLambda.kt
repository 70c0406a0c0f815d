/*
 * Suspend block that only asks the given ContactUsActivity to show its failed dialog; the scope is
 * unused.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity

import kotlinx.coroutines.CoroutineScope

class ContactUsStartLambda(val contactUsActivity: ContactUsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        contactUsActivity.showFailedDialog()
    }
}
