/*
 * Creates the empty-state view as an EmptyStateCV built from the stored activity; the Context
 * passed to invoke is not used.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class EmptyStateViewFactory(private val activity: OwnerChangeRoomNumberActivity) : Function1<Context, LinearContainer<*>> {
  override fun invoke(context: Context): LinearContainer<*> = EmptyStateCV(activity)
}
