package com.weldelin.dabang.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Plain dialog without a view model: it shows layoutResource (or the view of inflateView) and
 * runs viewDidLoad once the view exists.
 */
abstract class BaseDialog : DialogFragment() {

    abstract val layoutResource: Int

    abstract fun viewDidLoad()

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutResource, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDidLoad()
    }
}
