/*
 * Creates a provision view as a constraint container, building it from the held room detail
 * activity rather than from the context passed to each call.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class KosProvisionFactory(
    private val activity: RoomDetailActivity
) : (Context) -> ConstraintContainer<*> {
  override fun invoke(context: Context): ConstraintContainer<*> {
    return KosProvisionCV(activity)
  }
}
