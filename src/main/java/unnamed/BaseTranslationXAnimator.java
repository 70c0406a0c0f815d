/*
 * getGoneX returns the view's current translationX, so the gone position equals where the view
 * already sits.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseTranslationXAnimator implements ViewTranslationProvider {
   @Override
   public float getGoneX(ViewGroup sceneRoot, View view) {
      return view.getTranslationX();
   }
}
