/*
 * Exposes the owner verification identity binding's inflate function as a factory taking a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityOwnerVerificationIdentityBinding

val inflater: (LayoutInflater) -> ActivityOwnerVerificationIdentityBinding = ActivityOwnerVerificationIdentityBinding::inflate
