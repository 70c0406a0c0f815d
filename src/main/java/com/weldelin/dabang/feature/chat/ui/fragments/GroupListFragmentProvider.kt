/*
 * Returns the same fragment instance, supplied at construction, on every call.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import androidx.fragment.app.Fragment

class GroupListFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
