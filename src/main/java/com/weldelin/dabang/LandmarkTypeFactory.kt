/*
 * Creates a tag view from a given context, returned as a linear container for a list to host.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.tag.TagCV

internal class LandmarkTypeFactory : (Context) -> LinearContainer<*> {
  override fun invoke(context: Context): LinearContainer<*> {
    return TagCV(context)
  }
}
