/*
 * Click listener for the Gold Plus entry point whose type selects a branch. Both branches do the
 * same thing: they fetch the optional click function from the state and, if one is set, call it
 * with the entry point view rather than the clicked view.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoldPlusEntryPointClickListener implements View.OnClickListener {
   public final int type;
   public final GoldPlusEntryPointCV.State state;
   public final GoldPlusEntryPointCV entryPoint;

   public GoldPlusEntryPointClickListener(GoldPlusEntryPointCV.State state, GoldPlusEntryPointCV entryPoint, int type) {
      this.type = type;
      this.state = state;
      this.entryPoint = entryPoint;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      GoldPlusEntryPointCV.State state = this.state;
      GoldPlusEntryPointCV entryPoint = this.entryPoint;
      Function1<View, Unit> onClickListener;
      switch(type) {
      case 0:
         onClickListener = state.getOnClickListener();
         // With no function set in the state, the click is ignored.
         if (onClickListener != null) {
            onClickListener.invoke(entryPoint);
         }
         break;
      default:
         onClickListener = state.getOnClickListener();
         if (onClickListener != null) {
            onClickListener.invoke(entryPoint);
         }
      }

   }
}
