/*
 * Wraps the generated binding's inflate call as a function, so a caller can create the photo
 * transaction binding from any LayoutInflater it supplies.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoTransactionBinding

class PhotoTransactionBindingInflater :
    Function1<LayoutInflater, ActivityPhotoTransactionBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityPhotoTransactionBinding {
        return ActivityPhotoTransactionBinding.inflate(inflater)
    }
}
