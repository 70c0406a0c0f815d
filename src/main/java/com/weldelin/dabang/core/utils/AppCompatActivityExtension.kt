/*
 * Gives an activity a lazy view binding, made by the given inflater from the activity's
 * layoutInflater and requested with LazyThreadSafetyMode.NONE.
 */
package com.weldelin.dabang.core.utils

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import unnamed.LazyFactory

fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
): Lazy<T> = LazyFactory.lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }
