/*
 * Animates a custom constraint attribute on a view with an oscillator; setCustom must store the
 * attribute before any setProperty call, which samples the wave and applies it.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomOscillator extends ViewOscillator {
    public ConstraintAttribute attribute;
    /**
     * Reused one-slot buffer, because the attribute setter takes an array.
     */
    public final float[] values = new float[1];

    @Override
    public void setCustom(Object obj) {
        this.attribute = (ConstraintAttribute) obj;
    }

    @Override
    public void setProperty(View view, float f) {
        this.values[0] = get(f);
        CustomSupport.setInterpolatedValue(this.attribute, view, this.values);
    }
}
