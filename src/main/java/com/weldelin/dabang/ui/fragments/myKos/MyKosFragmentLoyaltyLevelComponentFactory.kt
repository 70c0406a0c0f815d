/*
 * Creates a fresh LoyaltyLevelCV from the Context it is given, unlike the factories here that read
 * their fragment's context.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MyKosFragmentLoyaltyLevelComponentFactory : (Context) -> ConstraintContainer<*> {
    override fun invoke(p1: Context): ConstraintContainer<*> {
        return LoyaltyLevelCV(p1)
    }
}
