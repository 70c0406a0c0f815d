/*
 * Creates one SelectPhotoItemCV per row. The supplied context is ignored and the activity is
 * passed instead.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.SelectPhotoItemCV

class RenderPhotoListContainerFactory(private val activity: MovePhotoListActivity)
        : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> {
        return SelectPhotoItemCV(activity)
    }

}
