/*
 * Creates a new ApartmentItemCV from the given Context on every call and returns it typed as
 * LinearContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.items.ApartmentItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ApartmentItemFactory : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return ApartmentItemCV(context)
    }
}
