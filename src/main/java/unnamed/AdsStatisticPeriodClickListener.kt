/*
 * Handles a tap on a statistics period option. It resets all period items, highlights the tapped
 * text view, and has the fragment's view model store the range and reload the summary for the
 * selected property. One class serves several callers. The type code set by the private
 * constructor chooses the branch in onClick and fixes how source, value, extra and target are
 * cast.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.dormelor.pay.R
import java.io.Serializable
import kotlin.jvm.internal.Ref

class AdsStatisticPeriodClickListener private constructor(
    private val type: Int,
    private val source: Any,
    private val value: Serializable,
    private val extra: Any?,
    private val target: View,
) : View.OnClickListener {

    constructor(
        view: View,
        activity: OwnerRoomAllotmentActivity,
        first: Ref.BooleanRef,
        second: Ref.ObjectRef<*>,
    ) : this(1, first, second, activity, view)

    /**
     * Type 0 call: filter becomes value and is passed to tracking, the text view becomes target,
     * and range, which may be null, becomes extra.
     */
    constructor(
        fragment: AdsStatisticFragment,
        filter: String,
        textView: TextView,
        range: String?,
    ) : this(0, fragment, filter, range, textView)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = source as AdsStatisticFragment
                val textView = target as TextView
                val range = extra as String?
                fragment.trackFilterSelected(value as String)
                fragment.resetBackgroundItemPeriodView()
                textView.setBackgroundResource(R.drawable.bg_white_mine_shaft_20)
                textView.setTextColor(ColorPalette.MINE_SHAFT)
                fragment.viewModel.updateRangeStatisticSelected(range)
                // A null range is sent as "1" in the request, while the view model stores the null
                // range itself. The room id is null when no property is selected.
                fragment.viewModel.adsStatistic.loadPropertyAdsStatisticSummary(
                    range ?: "1",
                    fragment.viewModel.statisticPropertySelected.value?.roomId
                )
            }

        }
    }
}
