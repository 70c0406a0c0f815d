/*
 * Creates a RadioButtonItemComponent for the given Context and returns it as a LinearContainer,
 * fitting any (Context) -> LinearContainer slot.
 */
package com.weldelin.dabang.ui.activities.billing

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.ui.components.RadioButtonItemComponent

class RadioButtonItemFactory: (Context) -> LinearContainer<*> {

    override fun invoke(context: Context): LinearContainer<*> {
        return RadioButtonItemComponent(context)
    }
}
