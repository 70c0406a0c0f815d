/*
 * Handles a switch toggle for a switch component by asking the state's pre-change listener whether
 * to accept the new value, then either notifying the toggled listener or reverting the switch.
 * Type 0 acts only when the state is enabled and reverts through setRevertedSwitchListener. Any
 * other type skips the enabled check and reverts through handleFinalReversion.
 */
package unnamed;

import android.widget.CompoundButton;

import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SwitchesCV.State state;
    public final SwitchesCV switchesView;

    public SwitchCheckedChangeListener(SwitchesCV.State state, SwitchesCV switchesCV, int type) {
        this.type = type;
        this.state = state;
        this.switchesView = switchesCV;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        boolean allowChange = true;
        SwitchesCV switchesCV = this.switchesView;
        SwitchesCV.State state = this.state;
        switch (type) {
            case 0: {
                int defaultValue = SwitchesCV.DEFAULT_VALUE;
                if (state.isEnabled()) {
                    switchesCV.getClass();
                    Function1<Boolean, Boolean> onPreChangeListener = state.getOnPreChangeListener();
                    // A missing pre-change listener counts as approval, so with none set every
                    // toggle reaches onToggledListener. For example, if the pre-change listener
                    // returns false for true, the switch is reverted with isChecked true.
                    if (onPreChangeListener != null ? onPreChangeListener.invoke(Boolean.valueOf(isChecked)).booleanValue() : true) {
                        Function1<Boolean, Unit> onToggledListener = state.getOnToggledListener();
                        if (onToggledListener != null) {
                            onToggledListener.invoke(Boolean.valueOf(isChecked));
                            return;
                        }
                        return;
                    }
                    switchesCV.setRevertedSwitchListener(state, isChecked);
                    return;
                }
                // When the state is disabled, type 0 ignores the change entirely: no listener runs
                // and nothing is reverted.
                return;
            }
            default: {
                int defaultValue = SwitchesCV.DEFAULT_VALUE;
                Function1<Boolean, Boolean> onPreChangeListener = state.getOnPreChangeListener();
                if (onPreChangeListener != null) {
                    allowChange = onPreChangeListener.invoke(Boolean.valueOf(isChecked)).booleanValue();
                }
                // allowChange starts as true, so this branch applies the same approval rule as
                // type 0 does.
                if (allowChange) {
                    Function1<Boolean, Unit> onToggledListener = state.getOnToggledListener();
                    if (onToggledListener != null) {
                        onToggledListener.invoke(Boolean.valueOf(isChecked));
                        return;
                    }
                    return;
                }
                switchesCV.handleFinalReversion(state, isChecked);
                return;
            }
        }
    }
}
