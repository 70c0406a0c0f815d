/*
 * Builds the product category section view. The Context argument is ignored and the fragment's is
 * used instead, so requireContext throws IllegalStateException when the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.HomeProductCategoryCV

internal class ProductSectionFactory(private val fragment: MainFragment) : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> {
        return HomeProductCategoryCV(fragment.requireContext())
    }

}
