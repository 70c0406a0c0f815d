/*
 * Holds the mutable fields each list row reads on render; null text, icon or callback means the
 * view is hidden or nothing is called, and the toggle starts unchecked but enabled.
 */
package com.weldelin.dabang.lib.ui.component.list.controls

import android.view.View
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class ListItemBaseState : ComponentState() {

    var title: String? = null

    var subtitle: String? = null

    var description: String? = null

    var icon: ImageHolder.State? = null

    var onClickListener: ((View) -> Unit)? = null

    var isToggled: Boolean = false

    var onToggleChangedListener: ((View, Boolean) -> Unit)? = null

    var isToggleEnabled: Boolean = true
}
