/*
 * Function objects that a row list calls when a divider, label or facility row view attaches or
 * detaches. Each attached handler wraps a binder and runs it inside the view's bind block, where
 * this is the view's state, so the binder fills that state. Each detached handler just calls
 * unbind and holds nothing, so one instance is shared through its INSTANCE field.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.KosFacilityCV

// The facility list's rows (KosFacilitiesObserver 1): an attached row takes its binder's state, a detached one unbinds.
class DividerAttachedHandler(private val binder: (DividerCV.State) -> Any?) : (DividerCV) -> Unit {
   override fun invoke(view: DividerCV) = view.bind { binder(this) }
}

class DividerDetachedHandler : (DividerCV) -> Unit {
   override fun invoke(view: DividerCV) = view.unbind()
   companion object { @JvmField val INSTANCE = DividerDetachedHandler() }
}

class LabelAttachedHandler(private val binder: (TextViewCV.State) -> Any?) : (LinearContainer<*>) -> Unit {
   /**
    * The cast throws ClassCastException for any container that is not a TextViewCV;
    * FacilityAttachedHandler relies on the same kind of cast to KosFacilityCV.
    */
   override fun invoke(view: LinearContainer<*>) = (view as TextViewCV).bind { binder(this) }
}

class LabelDetachedHandler : (LinearContainer<*>) -> Unit {
   override fun invoke(view: LinearContainer<*>) = view.unbind()
   companion object { @JvmField val INSTANCE = LabelDetachedHandler() }
}

class FacilityAttachedHandler(private val binder: (KosFacilityCV.State) -> Any?) : (ConstraintContainer<*>) -> Unit {
   override fun invoke(view: ConstraintContainer<*>) = (view as KosFacilityCV).bind { binder(this) }
}

class FacilityDetachedHandler : (ConstraintContainer<*>) -> Unit {
   override fun invoke(view: ConstraintContainer<*>) = view.unbind()
   companion object { @JvmField val INSTANCE = FacilityDetachedHandler() }
}
