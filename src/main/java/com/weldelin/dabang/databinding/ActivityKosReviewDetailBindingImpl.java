package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Binding for the kos review detail layout: the overall rating, six category rating rows, sorting,
 * and the review list. There are no variables.
 */
public class ActivityKosReviewDetailBindingImpl extends ActivityKosReviewDetailBinding {
   @Nullable
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIdIndexMap.put(R.id.backIcon, 1);
      viewIdIndexMap.put(R.id.reviewNestedScrollView, 2);
      viewIdIndexMap.put(R.id.reviewSectionView, 3);
      viewIdIndexMap.put(R.id.starRatingImageView, 4);
      viewIdIndexMap.put(R.id.ratingRoomTextView, 5);
      viewIdIndexMap.put(R.id.totalReviewView, 6);
      viewIdIndexMap.put(R.id.rl_cleanlinessRatingBar, 7);
      viewIdIndexMap.put(R.id.tv_review_title_kebersihan, 8);
      viewIdIndexMap.put(R.id.cleanlinessRatingBar, 9);
      viewIdIndexMap.put(R.id.cleanlinessRatingTextView, 10);
      viewIdIndexMap.put(R.id.rl_securityRatingBar, 11);
      viewIdIndexMap.put(R.id.tv_review_title_keamanan, 12);
      viewIdIndexMap.put(R.id.securityRatingBar, 13);
      viewIdIndexMap.put(R.id.securityRatingTextView, 14);
      viewIdIndexMap.put(R.id.rl_roomFacilityRatingBar, 15);
      viewIdIndexMap.put(R.id.tv_review_title_fasilitas_kamar, 16);
      viewIdIndexMap.put(R.id.roomFacilityRatingBar, 17);
      viewIdIndexMap.put(R.id.roomFacilityRatingTextView, 18);
      viewIdIndexMap.put(R.id.rl_comfortRatingBar, 19);
      viewIdIndexMap.put(R.id.tv_review_title_kenyamanan, 20);
      viewIdIndexMap.put(R.id.comfortRatingBar, 21);
      viewIdIndexMap.put(R.id.comfortRatingTextView, 22);
      viewIdIndexMap.put(R.id.rl_rateRatingBar, 23);
      viewIdIndexMap.put(R.id.tv_review_title_harga, 24);
      viewIdIndexMap.put(R.id.rateRatingBar, 25);
      viewIdIndexMap.put(R.id.rateRatingTextView, 26);
      viewIdIndexMap.put(R.id.rl_generalFacilityRatingBar, 27);
      viewIdIndexMap.put(R.id.tv_review_title_fasilitas_umum, 28);
      viewIdIndexMap.put(R.id.generalFacilityRatingBar, 29);
      viewIdIndexMap.put(R.id.generalFacilityRatingTextView, 30);
      viewIdIndexMap.put(R.id.sortingView, 31);
      viewIdIndexMap.put(R.id.sortingTextView, 32);
      viewIdIndexMap.put(R.id.reviewRecyclerView, 33);
      viewIdIndexMap.put(R.id.pageLoadingView, 34);
      viewIdIndexMap.put(R.id.loadingView, 35);
   }

   public ActivityKosReviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 36 is 35 mapped ids plus the root in slot 0. It must stay one more than the highest index
      // in the map.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIdIndexMap));
   }

   private ActivityKosReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the parent's alphabetical field order. For example,
      // cleanlinessRatingBar is slot 9 but the second argument. Each slot must match its map entry
      // and cast type.
      super(bindingComponent, root, 0, (BasicIconCV)bindings[1], (RatingBar)bindings[9], (TextView)bindings[10], (RatingBar)bindings[21], (TextView)bindings[22], (RatingBar)bindings[29], (TextView)bindings[30], (LoadingView)bindings[35], (FrameLayout)bindings[34], (RatingBar)bindings[25], (TextView)bindings[26], (TextView)bindings[5], (NestedScrollView)bindings[2], (RecyclerView)bindings[33], (LinearLayout)bindings[3], (LinearLayout)bindings[7], (LinearLayout)bindings[19], (LinearLayout)bindings[27], (LinearLayout)bindings[23], (LinearLayout)bindings[15], (LinearLayout)bindings[11], (RatingBar)bindings[17], (TextView)bindings[18], (RatingBar)bindings[13], (TextView)bindings[14], (TextView)bindings[32], (LinearLayout)bindings[31], (ImageView)bindings[4], (LinearLayout)bindings[6], (TextView)bindings[16], (TextView)bindings[28], (TextView)bindings[24], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[20]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets the single used bit, then schedules a rebind that only clears it.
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
      // Always true, so an unknown variable id is never rejected.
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
         // Clears the pending state. No views are updated here.
         this.mDirtyFlags = 0L;
      }
   }
}
