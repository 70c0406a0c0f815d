package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityAdditionalDataMamipointBinding

/**
 * kelas untuk membantu inflate binding untuk tampilan halaman masukkan data tambahan
 */
object AdditionalDataBindingInflater: (LayoutInflater) -> ActivityAdditionalDataMamipointBinding {

	/**
	 * Inflates without a parent, so the binding root is unattached and ready for setContentView.
	 */
	override fun invoke(inflater: LayoutInflater): ActivityAdditionalDataMamipointBinding {
		return ActivityAdditionalDataMamipointBinding.inflate(inflater)
	}
}
