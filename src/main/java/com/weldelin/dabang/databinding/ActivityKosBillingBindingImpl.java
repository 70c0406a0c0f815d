/*
 * Concrete binding for activity_kos_billing that finds each named view once, passes the views to
 * the parent constructor and afterwards keeps only a dirty flag. The static id map tells
 * mapBindings which array slot each view id lands in. The private constructor reads those slots
 * back by index and casts them to the parent's field types, with slot 0 holding the layout root.
 * No variables or observable fields are bound, so the rebind cycle started by invalidateAll ends
 * with executeBindings clearing mDirtyFlags.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.BillItemCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormelor.pay.ui.components.InvoiceStatusComponent;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public class ActivityKosBillingBindingImpl extends ActivityKosBillingBinding {
   @Nullable
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
   /**
    * A nonzero value means a rebind is pending. invalidateAll and executeBindings write it inside
    * synchronized(this), and hasPendingBindings reads it under the same lock.
    */
   public long mDirtyFlags;

   static {
      // Slots 1 to 26 follow layout order, and a view whose id is absent here gets no slot.
      // Changing a number here needs the same change to the matching bindings[...] index in the
      // private constructor.
      viewIdIndexMap.put(R.id.billingToolbar, 1);
      viewIdIndexMap.put(R.id.billingAppBar, 2);
      viewIdIndexMap.put(R.id.billingCollapseToolbar, 3);
      viewIdIndexMap.put(R.id.titlePageTextView, 4);
      viewIdIndexMap.put(R.id.swipeRefreshLayout, 5);
      viewIdIndexMap.put(R.id.successNestedView, 6);
      viewIdIndexMap.put(R.id.statusCV, 7);
      viewIdIndexMap.put(R.id.invoiceView, 8);
      viewIdIndexMap.put(R.id.titleInvoiceTextView, 9);
      viewIdIndexMap.put(R.id.invoiceNumberTextView, 10);
      viewIdIndexMap.put(R.id.copyInvoiceTextView, 11);
      viewIdIndexMap.put(R.id.dueDateView, 12);
      viewIdIndexMap.put(R.id.dueDateTextView, 13);
      viewIdIndexMap.put(R.id.headerDividerCV, 14);
      viewIdIndexMap.put(R.id.detailView, 15);
      viewIdIndexMap.put(R.id.costRecyclerView, 16);
      viewIdIndexMap.put(R.id.totalCV, 17);
      viewIdIndexMap.put(R.id.showButton, 18);
      viewIdIndexMap.put(R.id.hideButton, 19);
      viewIdIndexMap.put(R.id.paidDividerCV, 20);
      viewIdIndexMap.put(R.id.infoAlertCV, 21);
      viewIdIndexMap.put(R.id.downloadButton, 22);
      viewIdIndexMap.put(R.id.payButton, 23);
      viewIdIndexMap.put(R.id.terminateButton, 24);
      viewIdIndexMap.put(R.id.emptyComponentView, 25);
      viewIdIndexMap.put(R.id.loadingView, 26);
   }

   public ActivityKosBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 27 slots cover the root at index 0 plus the 26 mapped ids. The array must be longer than
      // the highest slot in the map, or mapBindings indexes past its end.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdIndexMap));
   }

   private ActivityKosBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // For example, R.id.payButton maps to 23 above, so bindings[23] is cast to ButtonCV and
      // passed in the payButton position. A view of another class at that id throws
      // ClassCastException here.
      super(bindingComponent, root, 0, (AppBarLayout)bindings[2], (CollapsingToolbarLayout)bindings[3], (MamiToolbarView)bindings[1], (TextView)bindings[11], (RecyclerView)bindings[16], (LinearLayout)bindings[15], (ButtonCV)bindings[22], (TextView)bindings[13], (LinearLayout)bindings[12], (SimpleEmptyStateComponent)bindings[25], (DividerCV)bindings[14], (TextView)bindings[19], (AlertCV)bindings[21], (TextView)bindings[10], (ConstraintLayout)bindings[8], (MamiPayLoadingView)bindings[26], (DividerCV)bindings[20], (ButtonCV)bindings[23], (TextView)bindings[18], (InvoiceStatusComponent)bindings[7], (NestedScrollView)bindings[6], (SwipeRefreshLayout)bindings[5], (ButtonCV)bindings[24], (TextView)bindings[9], (TextView)bindings[4], (BillItemCV)bindings[17]);
      // The flag starts fully set, and invalidateAll below narrows it to 1, the single flag this
      // binding uses.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // The root's own tag has just been cleared, which requires slot 0 to be a ConstraintLayout
      // for that cast. Storing this binding on root lets DataBindingUtil.getBinding(root) return
      // it.
      this.setRootTag(root);
      // This schedules the first executeBindings rather than running it inline.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // The flag is set under the lock that hasPendingBindings and executeBindings also take.
      // requestRebind then schedules the executeBindings call that clears it.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // Returns true from construction or any invalidateAll until the next executeBindings.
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
      // With zero local fields registered, nothing is observed, so a change never marks the
      // binding dirty.
      return false;
   }

   @Override
   public void executeBindings() {
      // The layout has no binding expressions, so a rebind consists only of clearing the flag,
      // which makes hasPendingBindings false again.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
