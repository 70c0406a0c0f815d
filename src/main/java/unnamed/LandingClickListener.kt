package unnamed

import android.view.View
import com.weldelin.dabang.items.LandingSuggestionItem
import com.weldelin.dabang.items.LandingSuggestionSelectedTask
import java.util.Timer

/**
 * A tap on a landing suggestion row hands the row to its selected task; kind only tells the call
 * sites apart.
 */
class LandingClickListener(private val item: LandingSuggestionItem, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        Thread(LandingSuggestionSelectedTask(item)).start()
    }
}
