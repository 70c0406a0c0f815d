/*
 * Creates a KosGoldPlusCV bound to the given GoldPlusKosListActivity. The Context argument is
 * ignored in favour of that activity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.views.components.KosGoldPlusCV

class KosGoldPlusCvCreator(
    private val activity: GoldPlusKosListActivity
) : (Context) -> FrameContainer<*> {

    override fun invoke(context: Context): FrameContainer<*> {
        return KosGoldPlusCV(activity)
    }

}
