/*
 * Function that binds FragmentNotificationBinding to a view that is already inflated, using the
 * generated bind method.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.databinding.FragmentNotificationBinding


class NotificationBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, FragmentNotificationBinding> {

    override fun invoke(p1: View): FragmentNotificationBinding {
        return FragmentNotificationBinding.bind(p1)
    }

    /**
     * A single shared instance is used because invoke depends only on its argument.
     */
    companion object {
        @JvmField
        val INSTANCE = NotificationBindingFunction(
            1, FragmentNotificationBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentNotificationBinding;", 0
        )
    }
}
