/*
 * Lazily supplies one of two values for a history fragment: type 0 yields the fragment's
 * application cast to DabangApp, or null with no activity attached; any other type yields a new
 * HistoryVisitedAdapter over an empty list.
 */
package unnamed

import com.weldelin.dabang.adapters.HistoryVisitedAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.fragments.HistoryVisitedFragment

class HistoryVisitedProvider(private val fragment: HistoryVisitedFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? = if (type == 0) this.fragment.activity?.application as DabangApp?
    else HistoryVisitedAdapter(this.fragment.requireContext(), "HistoryVisitedFragment", ArrayList<PropertyEntity>())
}
