/*
 * Holds typed references to 35 views of a ConstraintLayout-rooted layout. These are six rows of
 * container, title, RatingBar and value text, plus a back icon, a scroll view, header views, sort
 * views, a RecyclerView and two loading views. mapBindings fills a 36-slot array in one walk of
 * the tree using the id map, and the private constructor copies slots 1 to 35 into final fields
 * with casts. Slot 0, the root, has its tag cleared before the binding registers itself on root.
 * Nothing is data-bound, so invalidateAll, hasPendingBindings and executeBindings only track
 * whether a scheduled rebind has run.
 */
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

public class ActivityKosReviewDetailBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final BasicIconCV backIcon;
    @NonNull
    public final RatingBar cleanlinessRatingBar;
    @NonNull
    public final TextView cleanlinessRatingTextView;
    @NonNull
    public final RatingBar comfortRatingBar;
    @NonNull
    public final TextView comfortRatingTextView;
    @NonNull
    public final RatingBar generalFacilityRatingBar;
    @NonNull
    public final TextView generalFacilityRatingTextView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FrameLayout pageLoadingView;
    @NonNull
    public final RatingBar rateRatingBar;
    @NonNull
    public final TextView rateRatingTextView;
    @NonNull
    public final TextView ratingRoomTextView;
    @NonNull
    public final NestedScrollView reviewNestedScrollView;
    @NonNull
    public final RecyclerView reviewRecyclerView;
    @NonNull
    public final LinearLayout reviewSectionView;
    /**
     * Each of the six rl containers wraps one row. They sit at slots 7, 11, 15, 19, 23 and 27, and
     * each is followed by that row's title, RatingBar and value TextView.
     */
    @NonNull
    public final LinearLayout rlCleanlinessRatingBar;
    @NonNull
    public final LinearLayout rlComfortRatingBar;
    @NonNull
    public final LinearLayout rlGeneralFacilityRatingBar;
    @NonNull
    public final LinearLayout rlRateRatingBar;
    @NonNull
    public final LinearLayout rlRoomFacilityRatingBar;
    @NonNull
    public final LinearLayout rlSecurityRatingBar;
    @NonNull
    public final RatingBar roomFacilityRatingBar;
    @NonNull
    public final TextView roomFacilityRatingTextView;
    @NonNull
    public final RatingBar securityRatingBar;
    @NonNull
    public final TextView securityRatingTextView;
    @NonNull
    public final TextView sortingTextView;
    @NonNull
    public final LinearLayout sortingView;
    @NonNull
    public final ImageView starRatingImageView;
    @NonNull
    public final LinearLayout totalReviewView;
    /**
     * These are the title TextViews of the six rows, at slots 8, 12, 16, 20, 24 and 28. Their
     * field order here is alphabetical, not slot order.
     */
    @NonNull
    public final TextView tvReviewTitleFasilitasKamar;
    @NonNull
    public final TextView tvReviewTitleFasilitasUmum;
    @NonNull
    public final TextView tvReviewTitleHarga;
    @NonNull
    public final TextView tvReviewTitleKeamanan;
    @NonNull
    public final TextView tvReviewTitleKebersihan;
    @NonNull
    public final TextView tvReviewTitleKenyamanan;
   /**
    * Keys are view ids and values are slots 1 to 35, with slot 0 reserved for the root. Several
    * ids are snake_case (rl_..., tv_review_title_...) while the fields are camelCase, so searching
    * for a field name will not find its id.
    */
   @Nullable
   public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Rows take four consecutive slots in the same order: container, title, RatingBar, value
      // text. For example, the security row is 11 to 14 and the general facility row is 27 to 30.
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
      // The array length of 36 is the root slot plus 35 mapped ids. It must exceed the highest
      // slot in the map, 35, or mapBindings indexes past its end.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIdIndexMap));
   }

   private ActivityKosReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local observable fields are registered, matching onFieldChange always returning
      // false.
      super(bindingComponent, root, 0);
        // Assignments run in alphabetical field order, so check each index against the static map
        // rather than the neighbouring lines. For example, R.id.securityRatingBar maps to 13, so
        // bindings[13] is cast to RatingBar for securityRatingBar. A wrong type at a slot throws
        // ClassCastException.
        this.backIcon = (BasicIconCV)bindings[1];
        this.cleanlinessRatingBar = (RatingBar)bindings[9];
        this.cleanlinessRatingTextView = (TextView)bindings[10];
        this.comfortRatingBar = (RatingBar)bindings[21];
        this.comfortRatingTextView = (TextView)bindings[22];
        this.generalFacilityRatingBar = (RatingBar)bindings[29];
        this.generalFacilityRatingTextView = (TextView)bindings[30];
        this.loadingView = (LoadingView)bindings[35];
        this.pageLoadingView = (FrameLayout)bindings[34];
        this.rateRatingBar = (RatingBar)bindings[25];
        this.rateRatingTextView = (TextView)bindings[26];
        this.ratingRoomTextView = (TextView)bindings[5];
        this.reviewNestedScrollView = (NestedScrollView)bindings[2];
        this.reviewRecyclerView = (RecyclerView)bindings[33];
        this.reviewSectionView = (LinearLayout)bindings[3];
        this.rlCleanlinessRatingBar = (LinearLayout)bindings[7];
        this.rlComfortRatingBar = (LinearLayout)bindings[19];
        this.rlGeneralFacilityRatingBar = (LinearLayout)bindings[27];
        this.rlRateRatingBar = (LinearLayout)bindings[23];
        this.rlRoomFacilityRatingBar = (LinearLayout)bindings[15];
        this.rlSecurityRatingBar = (LinearLayout)bindings[11];
        this.roomFacilityRatingBar = (RatingBar)bindings[17];
        this.roomFacilityRatingTextView = (TextView)bindings[18];
        this.securityRatingBar = (RatingBar)bindings[13];
        this.securityRatingTextView = (TextView)bindings[14];
        this.sortingTextView = (TextView)bindings[32];
        this.sortingView = (LinearLayout)bindings[31];
        this.starRatingImageView = (ImageView)bindings[4];
        this.totalReviewView = (LinearLayout)bindings[6];
        this.tvReviewTitleFasilitasKamar = (TextView)bindings[16];
        this.tvReviewTitleFasilitasUmum = (TextView)bindings[28];
        this.tvReviewTitleHarga = (TextView)bindings[24];
        this.tvReviewTitleKeamanan = (TextView)bindings[12];
        this.tvReviewTitleKebersihan = (TextView)bindings[8];
        this.tvReviewTitleKenyamanan = (TextView)bindings[20];
      // The flag starts fully set, and invalidateAll below replaces it with 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on root after root's own tag was cleared on the preceding line, so
      // DataBindingUtil.getBinding(root) returns it.
      this.setRootTag(root);
      // Schedules the first rebind instead of running it inside the constructor.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // The flag is set under the same lock hasPendingBindings and executeBindings use, and
      // requestRebind then schedules executeBindings.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // Returns true from construction or invalidateAll until executeBindings has run.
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
      // With no expressions to evaluate, a rebind only clears the flag.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
