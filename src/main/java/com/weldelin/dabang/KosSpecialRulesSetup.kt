/*
 * Fills the activity's special-rules list. Each rule becomes a component that binds the rule when
 * attached and unbinds when detached, and the whole list goes to the activity's adapter. Nothing
 * happens when rules are null or empty, when the activity is finishing or destroyed, or when the
 * recycler view is absent.
 */
package com.weldelin.dabang

import android.content.Context
import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.KosSpecialRulesModel
import com.weldelin.dabang.views.components.KosSpecialRulesCV
import unnamed.UiBindingLambda2

class KosSpecialRulesSetup(
    private val activity: RoomDetailActivity,
    private val rules: List<KosSpecialRulesModel>?
) {

    fun setup() {
        with(activity) {
            if (rules.isNullOrEmpty()
                || activity.isFinishing
                || activity.isDestroyed
                || roomTagBinding?.kosSpecialRulesRecyclerView == null
            ) return

            val components = mutableListOf<Component<*>>()
            components.addAll(
                rules.map { rule ->
                    Component(KosSpecialRulesCV::class.java.hashCode()) { context: Context ->
                        KosSpecialRulesCV(context)
                    }.onAttached {
                        it.bind { UiBindingLambda2(10, rule, activity).invoke(this) }
                    }.onDetached {
                        it.unbind()
                    }
                }
            )

            // Item animations are turned off, five off-screen views are cached and overscroll
            // effects are disabled before the list is set.
            roomTagBinding?.kosSpecialRulesRecyclerView?.itemAnimator = null
            roomTagBinding?.kosSpecialRulesRecyclerView?.setItemViewCacheSize(5)
            roomTagBinding?.kosSpecialRulesRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

            activity.kosSpecialRulesAdapter?.setNewList(components)
        }
    }
}
