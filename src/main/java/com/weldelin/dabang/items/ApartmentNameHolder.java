/*
 * Common base for apartment-name list rows, so name rows and the footer share one
 * bind(ApartmentNameEntity) entry point.
 */
package com.weldelin.dabang.items;

import android.content.Context;

import com.weldelin.dabang.entities.ApartmentNameEntity;
import com.weldelin.template.items.GITViewGroup;

public abstract class ApartmentNameHolder extends GITViewGroup{
    public ApartmentNameHolder(Context context) {
        super(context);
    }
    public abstract void bind(ApartmentNameEntity entity);
}
