/*
 * Supplies the fragment's host activity on demand. requireActivity throws IllegalStateException
 * when the fragment has no activity.
 */
package com.weldelin.dabang.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

	public override fun invoke(): FragmentActivity = fragment.requireActivity()
}
