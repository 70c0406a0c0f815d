/*
 * Function object that does not use the Context it receives and instead builds a RadioGroupCV from
 * the stored activity, returning it as a FrameContainer.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

class BssRadioGroupCreator(private val activity: BSSSelectKosActivity) : (Context) -> FrameContainer<*> {
    override fun invoke(it: Context): FrameContainer<*> {
        return RadioGroupCV(activity)
    }
}
