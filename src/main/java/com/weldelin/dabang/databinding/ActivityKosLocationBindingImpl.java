/*
 * Binding for a ConstraintLayout-rooted layout that exposes three views found by id: closeView,
 * closeBasicIconCV and askAddressButtonCV. mapBindings places them in slots 1 to 3 of a four-slot
 * array, and the constructor casts each slot to its field type. Nothing else is bound, so the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public class ActivityKosLocationBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonCV askAddressButtonCV;
    @NonNull
    public final BasicIconCV closeBasicIconCV;
    @NonNull
    public final FrameLayout closeView;
   @Nullable
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Each slot number must match the bindings[...] index read in the private constructor; for
      // example, closeBasicIconCV is read from bindings[2].
      viewIdIndexMap.put(R.id.closeView, 1);
      viewIdIndexMap.put(R.id.closeBasicIconCV, 2);
      viewIdIndexMap.put(R.id.askAddressButtonCV, 3);
   }

   public ActivityKosLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
   }

   private ActivityKosLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No observable fields are tracked, which is why onFieldChange always returns false.
      super(bindingComponent, root, 0);
        this.askAddressButtonCV = (ButtonCV)bindings[3];
        this.closeBasicIconCV = (BasicIconCV)bindings[2];
        this.closeView = (FrameLayout)bindings[1];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
