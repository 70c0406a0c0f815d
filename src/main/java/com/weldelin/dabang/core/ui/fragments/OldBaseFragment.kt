/*
 * Base fragment that inflates the layout a subclass names in layoutResource and then calls
 * viewDidLoad once the view exists. It can also swap a child fragment into a container, or run
 * code only while the fragment is attached.
 */
package com.weldelin.dabang.core.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class OldBaseFragment : Fragment() {

    abstract val layoutResource: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent means layout parameters on the layout's root are not applied.
        return inflater.inflate(layoutResource, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDidLoad()
    }

    abstract fun viewDidLoad()

    fun replaceContainerWithFragment(containerId: Int, fragment: OldBaseFragment) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    fun validateAttachedFragment(operation: (Context) -> Unit) {
        if (isAdded && context != null) {
            val ctx = requireContext()
            operation(ctx)
        }
    }

}
