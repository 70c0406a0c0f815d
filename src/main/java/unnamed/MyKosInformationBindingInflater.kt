/*
 * Exposes ActivityMyKosInformationBinding.inflate as a reusable function value that takes a
 * LayoutInflater and returns the binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationBinding

val myKosInformationBindingInflater: (LayoutInflater) -> ActivityMyKosInformationBinding = ActivityMyKosInformationBinding::inflate
