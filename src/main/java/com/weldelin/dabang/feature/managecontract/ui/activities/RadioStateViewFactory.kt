/*
 * Creates the radio-group view as a RadioGroupCV built from the stored activity; the Context
 * passed to invoke is not used.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

class RadioStateViewFactory(private val activity: OwnerChangeRoomNumberActivity) : Function1<Context, FrameContainer<*>> {
  override fun invoke(context: Context): FrameContainer<*> = RadioGroupCV(activity)
}
