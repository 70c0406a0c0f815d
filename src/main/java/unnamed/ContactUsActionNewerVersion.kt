package unnamed

import com.weldelin.dabang.ContactUsActivity

// Case of ContactUsAction that belongs to a newer version of its screen than this tree holds: it calls
// ContactUsActivity.openHomeBooking, which no first-commit code holds, and nothing constructs action 0.
// Moved here verbatim; this file stays out of the build.
class ContactUsActionNewerVersion(val activity: ContactUsActivity, val action: Int) {
    fun invoke(): Any {
        when (action) {
            0 -> {
                activity.openHomeBooking()
                return Unit
            }
        }
        return Unit
    }
}
