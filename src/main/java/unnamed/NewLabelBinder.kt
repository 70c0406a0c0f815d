package unnamed

import android.content.Context
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.text.LabelCV

/**
 * "New" pill on a new MamiPrime package card of AdsPagerAdapter.
 */
class NewLabelBinder(private val context: Context, private val type: Int) : (LabelCV.State) -> Unit {

    override fun invoke(state: LabelCV.State) {
        state.labelText = context.getString(R.string.title_new)
        state.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
    }
}
