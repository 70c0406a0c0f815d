/*
 * Wraps the apartment detail binding's inflate call as a reusable function from LayoutInflater to
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityApartmentDetailBinding

object ApartmentDetailInflater : (LayoutInflater) -> ActivityApartmentDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater) = ActivityApartmentDetailBinding.inflate(layoutInflater)
}
