package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

/**
 * Action 0 goes back; any other action sets up the cost list adapter.
 */
class MyKosBillDetailClickHandler(
  public val activity: MyKosBillDetailActivity,
  public val action: Int,
) : () -> Any? {
    /**
     * Any action other than 0 falls through to the adapter setup.
     */
    override fun invoke(): Any? = when (action) {
        0 -> {
            activity.onBackPressed()
            // Unit is returned explicitly so both branches yield a value for Any?.
            Unit
        }
        else -> activity.binding.costRecyclerView.linearLayoutAdapter(activity)
    }
}
