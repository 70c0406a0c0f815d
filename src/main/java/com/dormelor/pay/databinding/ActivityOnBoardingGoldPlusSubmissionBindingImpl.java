/*
 * Binds a submission onboarding screen. It looks up a toolbar, a scroll view, title and
 * description texts, a title image, a swiper, a divider, a note text, a package-choice button and
 * a set of skeleton placeholders, and exposes them as public fields. loadingView is a
 * ConstraintLayout Group, so its visibility is applied to every view it references at once. The
 * screen code can therefore swap the skeletons and the real content with a single call. The layout
 * declares no variables and the binding writes to no view. Only the dirty-flag word changes, and
 * it changes under the instance lock.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnBoardingGoldPlusSubmissionBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV chooseGpPackageButtonCV;
    @NonNull
    public final android.widget.TextView descriptionOnBoardingTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV descriptionSkeletonCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV dividerCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV imageSkeletonCV;
    /**
     * As a Group this holds no children of its own. It only lists ids of sibling views, and
     * changes to its visibility or elevation reach all of them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group loadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView onBoardingScrollView;
    @NonNull
    public final android.widget.TextView onlyGpUsersTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.swiper.SwiperCV swiperCV;
    @NonNull
    public final android.widget.ImageView titleImageView;
    @NonNull
    public final android.widget.TextView titleOnBoardingTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV titleSkeletonCV;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids 1 to 13 cover every named view in the layout. Slot 0, the ConstraintLayout root, comes
     * from its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.toolbarView, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.onBoardingScrollView, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleOnBoardingTextView, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleImageView, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.descriptionOnBoardingTextView, 5);
        sViewsWithIds.put(com.dormelor.pay.R.id.swiperCV, 6);
        sViewsWithIds.put(com.dormelor.pay.R.id.loadingView, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleSkeletonCV, 8);
        sViewsWithIds.put(com.dormelor.pay.R.id.descriptionSkeletonCV, 9);
        sViewsWithIds.put(com.dormelor.pay.R.id.imageSkeletonCV, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.dividerCV, 11);
        sViewsWithIds.put(com.dormelor.pay.R.id.onlyGpUsersTextView, 12);
        sViewsWithIds.put(com.dormelor.pay.R.id.chooseGpPackageButtonCV, 13);
    }

    /**
     * All bits start set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityOnBoardingGoldPlusSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingGoldPlusSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot numbers used here must match the id table above. If they are swapped, a view is
        // cast to the wrong class and construction throws.
        this.chooseGpPackageButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[13];
        this.descriptionOnBoardingTextView = (android.widget.TextView) bindings[5];
        this.descriptionSkeletonCV = (com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV) bindings[9];
        this.dividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[11];
        this.imageSkeletonCV = (com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV) bindings[10];
        this.loadingView = (androidx.constraintlayout.widget.Group) bindings[7];
        this.onBoardingScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.onlyGpUsersTextView = (android.widget.TextView) bindings[12];
        this.swiperCV = (com.weldelin.dabang.lib.ui.component.swiper.SwiperCV) bindings[6];
        this.titleImageView = (android.widget.ImageView) bindings[4];
        this.titleOnBoardingTextView = (android.widget.TextView) bindings[3];
        this.titleSkeletonCV = (com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV) bindings[8];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[1];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is held in mboundView0 from now on, so its binding tag is reset to null.
        this.mboundView0.setTag(null);
        // The binding is stored as the root's tag, which lets callers find it from the view.
        setRootTag(root);
        // Ends construction with every flag set again and a rebind pass requested, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses. It is written under the lock before the
                // rebind request.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, and every id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is nothing to dispatch and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing happen together under the lock, so a setter racing with the pass
        // cannot lose its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
