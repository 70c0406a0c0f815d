/*
 * Forwards the bottom navigation bar's selection and reselection events to the callbacks held in
 * the given state, passing each menu item's order and id; if a callback is null, that event is
 * dropped.
 */
package unnamed

import android.view.MenuItem
import com.weldelin.dabang.lib.ui.component.navigation.BottomNavigationCV
import com.google.android.material.navigation.NavigationBarView

class BottomNavigationListener(private val state: BottomNavigationCV.State) :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        BottomNavigationCV.run {
            state.onMenuReselectedListener?.invoke(item.order, item.itemId)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        BottomNavigationCV.run {
            state.onMenuSelectedListener?.invoke(item.order, item.itemId)
        }
        // Returning true lets the bar show the tapped item as selected, even when no selection
        // callback is set.
        return true
    }
}
