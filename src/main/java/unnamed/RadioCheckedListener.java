/*
 * Forwards a compound button's checked state to a Kotlin callback as a boxed Boolean. The kind
 * field picks a switch branch, but both branches invoke the callback with the same value. The
 * default branch only reads RadioButtonView.Companion before making that call.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dormelor.pay.ui.views.RadioButtonView;

import kotlin.jvm.functions.Function1;

public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 callback;
    public final int kind;

    public RadioCheckedListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(Boolean.valueOf(z));
                return;
            // Every kind other than 0 falls here, so 1 and 7 behave the same.
            default:
                RadioButtonView.Companion companion = RadioButtonView.Companion;
                function1.invoke(Boolean.valueOf(z));
                return;
        }
    }
}
