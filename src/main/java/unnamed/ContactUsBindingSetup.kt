package unnamed

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.databinding.ActivityContactUsBinding

class ContactUsBindingSetup(private val activity: ContactUsActivity) {
    suspend operator fun invoke() {
        (activity.binding as ActivityContactUsBinding).bottomLineView.bind { ComponentBinderLambda2(17)(this) }
        activity.afterViews()
    }
}
