/*
 * Binding that exposes six views of a ConstraintLayout-rooted layout: a RelativeLayout, a back
 * icon, a title TextView, a rounded image and two RecyclerViews. mapBindings fills a seven-slot
 * array in one tree walk, and the constructor casts slots 1 to 6 into final fields. With no
 * data-bound expressions, invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityKosRuleDetailBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final BasicIconCV backIcon;
    @NonNull
    public final RecyclerView kosFacilityImageRecyclerView;
    @NonNull
    public final RoundedImageView kosFacilityMainImageView;
    @NonNull
    public final RecyclerView kosFacilityRecyclerView;
    @NonNull
    public final TextView kosFacilityTitleTextView;
    @NonNull
    public final RelativeLayout ruleToolbar;
   @Nullable
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slots follow layout order. The two RecyclerViews sit at 5 and 6, so the bindings[5] and
      // bindings[6] reads in the constructor decide which field gets which list, and swapping them
      // would still compile.
      viewIdIndexMap.put(R.id.ruleToolbar, 1);
      viewIdIndexMap.put(R.id.backIcon, 2);
      viewIdIndexMap.put(R.id.kosFacilityTitleTextView, 3);
      viewIdIndexMap.put(R.id.kosFacilityMainImageView, 4);
      viewIdIndexMap.put(R.id.kosFacilityImageRecyclerView, 5);
      viewIdIndexMap.put(R.id.kosFacilityRecyclerView, 6);
   }

   public ActivityKosRuleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The seven slots are the root at index 0 plus the six mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
   }

   private ActivityKosRuleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
        // Each index here must equal the slot given to that id in the static map above.
        this.backIcon = (BasicIconCV)bindings[2];
        this.kosFacilityImageRecyclerView = (RecyclerView)bindings[5];
        this.kosFacilityMainImageView = (RoundedImageView)bindings[4];
        this.kosFacilityRecyclerView = (RecyclerView)bindings[6];
        this.kosFacilityTitleTextView = (TextView)bindings[3];
        this.ruleToolbar = (RelativeLayout)bindings[1];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Starts the first rebind, and hasPendingBindings reports true until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the single flag under lock, then schedules executeBindings to clear it.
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
      // No observable fields are registered, so nothing marks the binding dirty.
      return false;
   }

   @Override
   public void executeBindings() {
      // Clearing under the lock that hasPendingBindings takes ends the pending state; there is
      // nothing else to apply.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
