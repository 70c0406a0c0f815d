/*
 * Exposes the generated verify-account binding's inflate call as a function that takes a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityVerifyAccountBinding

object VerifyAccountBindingInflater : (LayoutInflater) -> ActivityVerifyAccountBinding {
	public override operator fun invoke(p1: LayoutInflater): ActivityVerifyAccountBinding = ActivityVerifyAccountBinding.inflate(p1)
}
