package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding

/**
 * Function value for ActivityMyKosHelpBinding.inflate, handed to the activity as its binding
 * inflater.
 */
public object MyKosHelpBindingInflater : Function1<LayoutInflater, ActivityMyKosHelpBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityMyKosHelpBinding = ActivityMyKosHelpBinding.inflate(inflater)
}
