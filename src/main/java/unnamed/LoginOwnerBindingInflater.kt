/*
 * Exposes ActivityLoginOwnerBinding.inflate as a function value taking a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityLoginOwnerBinding

val loginOwnerBindingInflater: (LayoutInflater) -> ActivityLoginOwnerBinding = ActivityLoginOwnerBinding::inflate
