/*
 * Singleton function object that inflates ActivityMyKosContractBinding from a given
 * LayoutInflater, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosContractBinding

object MyKosContractInflater : Function1<LayoutInflater, ActivityMyKosContractBinding> {
    override fun invoke(p0: LayoutInflater): ActivityMyKosContractBinding = ActivityMyKosContractBinding.inflate(p0)
}
