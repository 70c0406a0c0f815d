/*
 * Exposes the view binding's inflate function as a typed value that builds the binding from a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityAddSaldoOwnerBinding

typealias ActivityAddSaldoOwnerBindingInflater = (LayoutInflater) -> ActivityAddSaldoOwnerBinding

val activityAddSaldoOwnerBindingInflater: ActivityAddSaldoOwnerBindingInflater = ActivityAddSaldoOwnerBinding::inflate
