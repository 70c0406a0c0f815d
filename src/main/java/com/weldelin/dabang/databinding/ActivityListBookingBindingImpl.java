/*
 * Keeps the booking list screen's views in step with ListBookingViewModel. Four
 * MutableLiveData<Boolean> values are observed: active filter, booking empty, filtered-empty and
 * loading. A change to any of them, or a new fragment or view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, re-reads only the
 * LiveData the bits call for, derives visibility and text, and writes only the views affected.
 * Clicks on the filter, sort and search texts go through numbered callback listeners into
 * _internalCallbackOnClick, which forwards them to the current HistoryFragment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityListBookingBindingImpl extends ActivityListBookingBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are placed at these slots of the bindings
        // array. Slots 9, 10, 11 and 12 feed the toolbar, recycler, center-line and loading-view
        // arguments of the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.bookingToolbarView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.listBookingRecyclerView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.centerLineView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayoutView;
    /**
     * This view and loadingCardView have binding expressions but no public field. They come from
     * slots 7 and 5 of the bindings array.
     */
    @Nullable
    private final android.widget.ImageView filterActiveImageView;
    @NonNull
    private final androidx.cardview.widget.CardView loadingCardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener filterClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener sortClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 13 slots from the root's tagged views and the id table above.
     * The private constructor then casts each slot to its view type.
     */
    public ActivityListBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityListBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots watched, and onFieldChange handles local field ids 0
        // to 3. Slot 0 is the root FrameLayout, 1 and 2 the empty-state image and text, 3 the
        // search text, 4 the swipe refresh, 6 the filter text and 8 the sort text.
        super(bindingComponent, root, 4
            , (com.weldelin.dabang.helper.ToolbarView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.weldelin.dabang.helper.LoadingView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The tags used to locate bound views are cleared once the views have been mapped.
        this.emptyBookingImageView.setTag(null);
        this.emptyBookingTextView.setTag(null);
        this.filterBookingTextView.setTag(null);
        this.frameLayoutView = (android.widget.FrameLayout) bindings[0];
        this.frameLayoutView.setTag(null);
        this.loadingCardView = (androidx.cardview.widget.CardView) bindings[5];
        this.loadingCardView.setTag(null);
        this.filterActiveImageView = (android.widget.ImageView) bindings[7];
        this.filterActiveImageView.setTag(null);
        this.searchOtherKostTextView.setTag(null);
        this.sortBookingTextView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.filterClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        this.sortClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        this.searchClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mDirtyFlags with 0x40 and schedules the first
        // executeBindings. That pass is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough here, because every mask tested in executeBindings includes
                // it, so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 routes to setActivity and id 16 to setViewModel. Any other id is ignored
        // and reported back as false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.fragments.tenantBooking.HistoryFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ListBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.fragments.tenantBooking.HistoryFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x10. The fragment is read from mActivity when a
            // click arrives, not at bind time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ListBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so each LiveData branch runs again and re-registers against
            // the new view model instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // active filter, 1 filtered-empty, 2 booking empty and 3 loading.
        switch (localFieldId) {
            case 0 :
                return onActiveFilterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBookingFilteredEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBookingEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onActiveFilterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActiveFilter, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true makes the base class schedule a
        // rebind, while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookingFilteredEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBookingFilteredEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookingEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBookingEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls inside the text, empty-state and loading masks, because
                    // booking-empty drives all three.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 also makes booking-empty be re-read, because the loading card is gated
                    // by that value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.fragments.tenantBooking.HistoryFragment activity = mActivity;
        com.weldelin.dabang.viewModels.ListBookingViewModel viewModel = mViewModel;
        boolean activeFilterValue = false;
        boolean bookingEmptyValue = false;
        boolean bookingFilteredEmptyValue = false;
        boolean notBookingEmpty = false;
        boolean notLoading = false;
        boolean emptyStateVisible = true;
        boolean swipeRefreshVisible = false;
        java.lang.String emptyBookingText = null;

        // 0x6f covers every source bit except the fragment's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActiveFilter = null;
                if (viewModel != null) {
                    viewModelIsActiveFilter = viewModel.isActiveFilter();
                }
                // Observes the current LiveData under slot 0, replacing any earlier one. With a
                // null view model nothing is observed, and safeUnbox turns the missing value into
                // false.
                updateLiveDataRegistration(0, viewModelIsActiveFilter);
                activeFilterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveFilter != null ? viewModelIsActiveFilter.getValue() : null);
            }
            // Booking-empty is re-read for its own change and also for filtered-empty and loading
            // changes. The derived bits below, which gate those branches, depend on its current
            // value.
            if ((dirtyFlags & 0x6eL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBookingEmpty = null;
                if (viewModel != null) {
                    viewModelIsBookingEmpty = viewModel.isBookingEmpty();
                }
                updateLiveDataRegistration(2, viewModelIsBookingEmpty);
                bookingEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBookingEmpty != null ? viewModelIsBookingEmpty.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    // Derived bits are added only to the local copy. 0x100/0x80 record
                    // booking-empty true/false for the text, 0x1000/0x800 and 0x400/0x200 record
                    // it for the empty state, and 0x4000/0x2000 record it for the loading card.
                    dirtyFlags |= bookingEmptyValue ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    dirtyFlags |= bookingEmptyValue ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // Example: isBookingEmpty true gives title_empty_booking. isBookingEmpty false
                    // gives msg_empty_booking_filtered, which shows only when the filtered list is
                    // empty.
                    emptyBookingText = bookingEmptyValue
                            ? emptyBookingTextView.getResources().getString(com.weldelin.dabang.R.string.title_empty_booking)
                            : emptyBookingTextView.getResources().getString(com.weldelin.dabang.R.string.msg_empty_booking_filtered);
                }
                notBookingEmpty = !bookingEmptyValue;
                if ((dirtyFlags & 0x66L) != 0) {
                    dirtyFlags |= notBookingEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6cL) != 0) {
                    dirtyFlags |= notBookingEmpty ? 0x4000L : 0x2000L;
                }
            }
        }

        // 0x800 and 0x400 are set only when bookings exist, so filtered-empty is read and observed
        // only then. swipeRefreshVisible becomes true when the filtered list has items.
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBookingFilteredEmpty = null;
            if (viewModel != null) {
                viewModelIsBookingFilteredEmpty = viewModel.isBookingFilteredEmpty();
            }
            updateLiveDataRegistration(1, viewModelIsBookingFilteredEmpty);
            bookingFilteredEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBookingFilteredEmpty != null ? viewModelIsBookingFilteredEmpty.getValue() : null);
            swipeRefreshVisible = (dirtyFlags & 0x400L) != 0 ? !bookingFilteredEmptyValue : false;
        }

        // 0x4000 means bookings exist and a loading-related bit was dirty. Without it, isLoading
        // is neither read nor re-registered.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(3, viewModelIsLoading);
            notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }

        // Example: isBookingEmpty false with isBookingFilteredEmpty true gives emptyStateVisible
        // true and swipeRefreshVisible false. isBookingEmpty true keeps the default true and
        // forces swipe refresh off.
        long emptyStateFlags = dirtyFlags & 0x66L;
        if (emptyStateFlags != 0) {
            if (!notBookingEmpty) {
                swipeRefreshVisible = false;
            }
            // with bookings present, the empty state only shows when the filtered list is empty
            if (!bookingEmptyValue) {
                emptyStateVisible = bookingFilteredEmptyValue;
            }
        }
        else {
            swipeRefreshVisible = false;
            emptyStateVisible = false;
        }
        long loadingFlags = dirtyFlags & 0x6cL;
        // Card visibility follows notLoading only when bookings exist. For example, isBookingEmpty
        // false with isLoading false shows loadingCardView, while a booking-empty state hides it.
        if (loadingFlags == 0 || !notBookingEmpty) {
            notLoading = false;
        }

        if (emptyStateFlags != 0) {
            // The image, text and swipe refresh are written together because all three are
            // computed from the same inputs.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyBookingImageView, emptyStateVisible);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyBookingTextView, emptyStateVisible);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.swipeRefresh, swipeRefreshVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The text changes only on a booking-empty change, a new view model or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyBookingTextView, emptyBookingText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners read mActivity at click time, so a later setActivity needs no rebind.
            this.filterBookingTextView.setOnClickListener(this.filterClickListener);
            this.searchOtherKostTextView.setOnClickListener(this.searchClickListener);
            this.sortBookingTextView.setOnClickListener(this.sortClickListener);
        }
        if (loadingFlags != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingCardView, notLoading);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shown when isActiveFilter holds true. A null LiveData or a null value hides it.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.filterActiveImageView, activeFilterValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldelin.dabang.fragments.tenantBooking.HistoryFragment activity = mActivity;
        // The cases match the ids given in the constructor. With a null fragment, a click does
        // nothing.
        switch (sourceId) {
            case 1:
                if (activity != null) {
                    activity.openMainSearch();
                }
                break;
            case 2:
                if (activity != null) {
                    activity.openFilterListBooking();
                }
                break;
            case 3:
                if (activity != null) {
                    activity.openSortingListBooking();
                }
                break;
        }
    }
}
