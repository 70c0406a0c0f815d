package unnamed

import android.view.View

/**
 * Click listener that runs a view-receiver action on the clicked view (type 10: the right icon of
 * TenantProductLinkCV).
 */
class ViewClickAdapter(private val type: Int, private val action: View.() -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        view.action()
    }
}
