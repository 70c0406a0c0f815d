package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to ActivityMyKosHelpBinding.inflate; the arity 1 and signature string must
 * match the static inflate method.
 */
public object MyKosHelpBindingInflater : FunctionReferenceImpl(
  1,
  ActivityMyKosHelpBinding::class.java,
  "inflate",
  "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/myKos/databinding/ActivityMyKosHelpBinding;",
  0,
), Function1<LayoutInflater, ActivityMyKosHelpBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityMyKosHelpBinding = ActivityMyKosHelpBinding.inflate(inflater)
}
