/*
 * Abstract base for review rows that adds nothing to GITViewGroup except requiring subclasses to
 * bind a RoomReviewEntity.
 */
package com.weldelin.dabang.items;

import android.content.Context;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.template.items.GITViewGroup;

public abstract class ReviewHolder extends GITViewGroup {
    public ReviewHolder(Context context) {
        super(context);
    }

    public abstract void bind(RoomReviewEntity entity);
}
