/*
 * Captures the 20 identified views of a layout with three numbered steps, plus its root
 * ConstraintLayout. sViewsWithIds places each view id at a slot in a 21-entry array that
 * mapBindings fills in one walk of the tree. The private constructor casts each slot into a public
 * final field, tags the root with this binding and schedules a first pass. With no variables and
 * no observed fields, a rebind only sets the 0x1 dirty bit and executeBindings clears it again.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityGoldPlusRegistrationStepBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Slot 2. Fields are declared in name order while slots follow sViewsWithIds, so the two
     * orders differ; endGuideline comes first here but startGuideline owns slot 1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstStepCheckImageView;
    @NonNull
    public final android.view.View firstStepLineView;
    @NonNull
    public final android.widget.TextView firstStepNumberTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstStepTitleTextView;
    /**
     * Slot 3. The cast to MamiToolbarView in the constructor requires the layout's view under this
     * id to be that class or a subclass.
     */
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView goldPlusStepToolbarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageGoldPlusStepTextView;
    /**
     * This FrameLayout at slot 11 is captured apart from secondStepButton at slot 13, because each
     * has its own id in the table.
     */
    @NonNull
    public final android.widget.FrameLayout secondStepActionView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV secondStepButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondStepCheckImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondStepDescriptionTextView;
    @NonNull
    public final android.view.View secondStepLineView;
    @NonNull
    public final android.widget.TextView secondStepNumberTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondStepTitleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV thirdStepButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdStepDescriptionTextView;
    @NonNull
    public final android.view.View thirdStepLineView;
    @NonNull
    public final android.widget.TextView thirdStepNumberTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdStepTitleTextView;

    /**
     * Holds slots 1 to 20, one per id, with slot 0 reserved for the root. Adding a view here also
     * means raising the 21 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.startGuideline, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.endGuideline, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.goldPlusStepToolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.messageGoldPlusStepTextView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.firstStepNumberTextView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.firstStepTitleTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.firstStepCheckImageView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.firstStepLineView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepNumberTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepTitleTextView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepActionView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepCheckImageView, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepButton, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepDescriptionTextView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondStepLineView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.thirdStepNumberTextView, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.thirdStepTitleTextView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.thirdStepButton, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.thirdStepDescriptionTextView, 19);
        // Slot 20 is the highest, so the array needs 21 entries to cover indices 0 through 20.
        sViewsWithIds.put(com.weldelin.dabang.R.id.thirdStepLineView, 20);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    public ActivityGoldPlusRegistrationStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns Object[21]. A listed id missing from the inflated layout leaves its
        // slot null, and casting null passes it straight into the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityGoldPlusRegistrationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a change to route.
        super(bindingComponent, root, 0);
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.firstStepCheckImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.firstStepLineView = (android.view.View) bindings[8];
        this.firstStepNumberTextView = (android.widget.TextView) bindings[5];
        this.firstStepTitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.goldPlusStepToolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[3];
        this.messageGoldPlusStepTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.secondStepActionView = (android.widget.FrameLayout) bindings[11];
        this.secondStepButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[13];
        this.secondStepCheckImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.secondStepDescriptionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.secondStepLineView = (android.view.View) bindings[15];
        this.secondStepNumberTextView = (android.widget.TextView) bindings[9];
        this.secondStepTitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.thirdStepButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[18];
        this.thirdStepDescriptionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.thirdStepLineView = (android.view.View) bindings[20];
        this.thirdStepNumberTextView = (android.widget.TextView) bindings[16];
        this.thirdStepTitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag at slot 0 has been cleared, and stores this binding on
        // the root so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass rather than running it now. hasPendingBindings stays true until
        // executeBindings clears the 0x1 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * False for every call because this binding observes no field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; there is no binding expression whose value would be
     * pushed to a view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
