/*
 * Binds the bottom line view with ComponentBinderLambda2 of kind 17, then runs the activity's
 * afterViews.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity

class ContactUsBindingSetup(private val activity: ContactUsActivity) {
    suspend operator fun invoke() {
        activity.binding.bottomLineView.bind { ComponentBinderLambda2(17)(this) }
        activity.afterViews()
    }
}
