/*
 * On click, wraps the adapter's tag at the stored position in a Bundle and posts it to the default
 * EventBus; every arity takes this same branch.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.adapters.TopLocationAdapter
import org.greenrobot.eventbus.EventBus

class IndexedClickListener(
    val target: Any,
    val position: Int,
    val arity: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (arity) {
            else -> (target as TopLocationAdapter).apply {
                val bundle = Bundle()
                bundle.putParcelable(
                    "extra_top_suggestion_result",
                    tags!![position]
                )
                EventBus.getDefault().post(bundle)
            }
        }
    }
}
