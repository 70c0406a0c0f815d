/*
 * Builds an AddKostItemCV for a list row. The Context argument is ignored, and each card is
 * created with the stored activity instead.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.AddKostItemCV

class AddKostItemFactory(private val activity: DuplicateKosListActivity): (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> = AddKostItemCV(activity)

}
