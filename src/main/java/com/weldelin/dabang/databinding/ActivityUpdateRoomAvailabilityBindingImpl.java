/*
 * Binds the room availability screen's views to its activity and view model. The constructor casts
 * 34 view slots into fields, builds four click listeners with source ids 1 to 4 and sets the
 * full-rebind bit. Setters and three watched LiveData values (loading, the input-data-kos flag and
 * the room list) only set bits in mDirtyFlags. executeBindings later takes those bits, re-reads
 * just the affected values, derives visibility, enabled and text states, and applies each only
 * when its input bits changed. Clicks come back through _internalCallbackOnClick, which calls one
 * activity method per source id when an activity is set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so each of the four listener objects forwards its clicks
 * to _internalCallbackOnClick with its own source id.
 */
public class ActivityUpdateRoomAvailabilityBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Each public view field is assigned once in the constructor from its bindings slot and is not
     * reassigned afterwards.
     */
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView addKostButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView arrowDownImageView;
    @NonNull
    public final android.widget.ImageView emptyKostImageView;
    @NonNull
    public final android.widget.TextView emptyRoomTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    @NonNull
    public final android.widget.TextView filterAllTextView;
    @NonNull
    public final android.widget.LinearLayout filterAllView;
    @NonNull
    public final android.widget.TextView filterAvailableRoomTextView;
    @NonNull
    public final android.widget.LinearLayout filterAvailableView;
    @NonNull
    public final android.widget.TextView filterFilledRoomTextView;
    @NonNull
    public final android.widget.LinearLayout filterFilledView;
    @NonNull
    public final android.widget.HorizontalScrollView filterScrollView;
    @NonNull
    public final android.widget.FrameLayout frameFtueLayout;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView fullViewSaveRoomButton;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView keyboardDoneButton;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout mainPartBotomView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.dormelor.pay.ui.views.PaginationView paginationView;
    @NonNull
    public final android.widget.LinearLayout partialEmptyView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView roomAllotmentToolbarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roomRecylcerView;
    @NonNull
    public final androidx.cardview.widget.CardView searchCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final android.widget.ImageView searchImageView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarParent;
    @NonNull
    public final android.widget.TextView totalRoomTextView;
    @NonNull
    public final android.widget.RelativeLayout totalRoomView;
    @NonNull
    public final android.widget.LinearLayout updateRoomViewButton;
    /**
     * Read when a click happens, so replacing the activity changes which object handles clicks
     * without any view update.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity mActivity;
    /**
     * Supplies the three LiveData values that executeBindings reads and registers for observation;
     * replacing it makes all of them be read and registered again.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 13 to 33; slots 0 to 12 are absent because those views are
     * found through layout tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.appBar, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.totalRoomTextView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.arrowDownImageView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarParent, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.roomAllotmentToolbarView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mainPartBotomView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchImageView, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.searchEditText, 20);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterAllView, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterAllTextView, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterFilledView, 23);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterFilledRoomTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterAvailableView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterAvailableRoomTextView, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.roomRecylcerView, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.paginationView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.updateRoomViewButton, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.frameFtueLayout, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.emptyKostImageView, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.emptyRoomTextView, 33);
    }
    /**
     * Starts at -1 so every bit is pending until invalidateAll replaces it with 0x20. Bits: 0x1
     * loading changed, 0x2 input-data-kos flag changed, 0x4 room list changed, 0x8 new activity,
     * 0x10 new view model, 0x20 full rebind; higher bits are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;

    public ActivityUpdateRoomAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots, indexes 0 to 33, reaching the highest slot used, 33 for the empty room text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateRoomAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, that updateLiveDataRegistration fills and
        // onFieldChange handles.
        super(bindingComponent, root, 3);
        this.addKostButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[12];
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[13];
        this.arrowDownImageView = (android.widget.ImageView) bindings[15];
        this.emptyKostImageView = (android.widget.ImageView) bindings[32];
        this.emptyRoomTextView = (android.widget.TextView) bindings[33];
        this.emptyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.filterAllTextView = (android.widget.TextView) bindings[22];
        this.filterAllView = (android.widget.LinearLayout) bindings[21];
        this.filterAvailableRoomTextView = (android.widget.TextView) bindings[26];
        this.filterAvailableView = (android.widget.LinearLayout) bindings[25];
        this.filterFilledRoomTextView = (android.widget.TextView) bindings[24];
        this.filterFilledView = (android.widget.LinearLayout) bindings[23];
        this.filterScrollView = (android.widget.HorizontalScrollView) bindings[6];
        this.frameFtueLayout = (android.widget.FrameLayout) bindings[30];
        this.fullViewSaveRoomButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[9];
        this.keyboardDoneButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[10];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[11];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mainPartBotomView = (android.widget.RelativeLayout) bindings[18];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.paginationView = (com.dormelor.pay.ui.views.PaginationView) bindings[28];
        this.partialEmptyView = (android.widget.LinearLayout) bindings[8];
        this.roomAllotmentToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[17];
        this.roomRecylcerView = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.searchCardView = (androidx.cardview.widget.CardView) bindings[5];
        this.searchEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[20];
        this.searchImageView = (android.widget.ImageView) bindings[19];
        this.toolbarParent = (androidx.appcompat.widget.Toolbar) bindings[16];
        this.totalRoomTextView = (android.widget.TextView) bindings[14];
        this.totalRoomView = (android.widget.RelativeLayout) bindings[4];
        this.updateRoomViewButton = (android.widget.LinearLayout) bindings[29];
        // Clears the layout tags that mapBindings used to find the views in slots 0 to 12.
        this.addKostButton.setTag(null);
        this.filterScrollView.setTag(null);
        this.fullViewSaveRoomButton.setTag(null);
        this.keyboardDoneButton.setTag(null);
        this.loadingView.setTag(null);
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        this.partialEmptyView.setTag(null);
        this.searchCardView.setTag(null);
        this.totalRoomView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // The digit in a listener field name is not its source id: mCallback2 carries 1,
        // mCallback3 2, mCallback4 3 and mCallback5 4, and the source id is what
        // _internalCallbackOnClick switches on.
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Called last, after all views and listeners exist, so the first executeBindings runs
        // every branch gated by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit; 0x20 is inside the
                // masks 0x37, 0x31, 0x32, 0x36 and 0x34, so every value is recomputed and applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 from setActivity, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 16 the view model; other ids return false, and an
        // object of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is outside every mask executeBindings tests, so this rebind updates no view;
            // the only effect is that clicks now reach the new activity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x31, 0x32 and 0x36, so the next pass re-reads loading, the
            // input-data-kos flag and the room list from the new view model and moves all three
            // LiveData registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 input-data-kos flag, 2 room list; the numbers here and there must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFromInputDataKosChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRoomListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.weldelin.dabang.entities.RoomAllotmentEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData value change arrives with fieldId 0; the method then marks bit 0x1 and
        // returns true so the base class schedules a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFromInputDataKosChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFromInputDataKos, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.weldelin.dabang.entities.RoomAllotmentEntity>> ViewModelMRoomList, int fieldId) {
        // Same rule for slot 2, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes made during this pass set fresh bits
            // and get their own later pass; bits ORed in below go into the local copy only, never
            // into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity activity = mActivity;
        com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingNot;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFromInputDataKos;
        java.lang.Boolean viewModelIsFromInputDataKosGetValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue;
        boolean viewModelRoomListSizeGt0;

        // 0x37 covers the full rebind, a new view model and the three LiveData bits; when none is
        // set, no view-model value is read and the locals take the defaults in the else branch.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when the view
                // model is null, so later loading changes reach onLoadingChanged.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // A null LiveData or null value unboxes to false, so viewModelIsLoadingNot is true
                // and the save button stays enabled; a true loading value gives false and disables
                // it.
                viewModelIsLoadingNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null
                        ? viewModelIsLoading.getValue() : null)));
            } else {
                viewModelIsLoadingNot = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelIsFromInputDataKos = viewModel.isFromInputDataKos();
                } else {
                    viewModelIsFromInputDataKos = null;
                }
                updateLiveDataRegistration(1, viewModelIsFromInputDataKos);
                if (viewModelIsFromInputDataKos != null) {
                    viewModelIsFromInputDataKosGetValue = viewModelIsFromInputDataKos.getValue();
                } else {
                    viewModelIsFromInputDataKosGetValue = null;
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromInputDataKosGetValue);
                // With 0x32 already matched this test always passes; a true flag marks 0x800 so
                // the edit-kos check runs below, false marks 0x400.
                if ((dirtyFlags & 0x8032L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelIsFromInputDataKos = null;
                viewModelIsFromInputDataKosGetValue = null;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue = false;
            }
            // Mask 0x36 includes the input-data-kos bit 0x2 as well as the list bit 0x4, because
            // search card visibility depends on both values.
            long roomListFlags = dirtyFlags & 0x36L;
            if (roomListFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.weldelin.dabang.entities.RoomAllotmentEntity>> viewModelMRoomList;
                if (viewModel != null) {
                    viewModelMRoomList = viewModel.getMRoomList();
                } else {
                    viewModelMRoomList = null;
                }
                updateLiveDataRegistration(2, viewModelMRoomList);
                java.util.List<com.weldelin.dabang.entities.RoomAllotmentEntity> viewModelRoomList;
                if (viewModelMRoomList != null) {
                    viewModelRoomList = viewModelMRoomList.getValue();
                } else {
                    viewModelRoomList = null;
                }
                // A null LiveData or null list counts as size 0, so both mean empty and hide the
                // scroll views and search card. Example: a list of 3 sets viewModelRoomListSizeGt0
                // true and marks 0x8000; an empty list marks 0x4000.
                if ((viewModelRoomList != null ? viewModelRoomList.size() : 0) > 0) {
                    viewModelRoomListSizeGt0 = true;
                } else {
                    viewModelRoomListSizeGt0 = false;
                }
                if (roomListFlags != 0) {
                    if (viewModelRoomListSizeGt0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelRoomListSizeGt0 = false;
            }
        } else {
            viewModelIsLoadingNot = false;
            viewModelIsFromInputDataKos = null;
            viewModelRoomListSizeGt0 = false;
            viewModelIsFromInputDataKosGetValue = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue = false;
        }
        // For a non-empty list the input-data-kos flag is read and registered again, so search
        // card visibility can be derived even when only the list changed; with a null LiveData the
        // value read above is reused, and a false result marks 0x400 while 0x800 may already be
        // set.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelIsFromInputDataKos = viewModel.isFromInputDataKos();
            }
            updateLiveDataRegistration(1, viewModelIsFromInputDataKos);
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromInputDataKos != null
                    ? viewModelIsFromInputDataKos.getValue() : viewModelIsFromInputDataKosGetValue);
            if ((dirtyFlags & 0x8032L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // true when the screen comes from kos creation and no existing kos is being edited
        boolean androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue;
        // Runs only when 0x800 is set; a null view model counts as not editing, so the value
        // becomes true.
        if ((dirtyFlags & 0x800L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue = !(viewModel != null ? viewModel.isEditKos() : false);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue = false;
        }
        boolean notFromCreateKos;
        java.lang.String commonTextArrowedAddRoomTypeOrOrTitleVariantTwoValue;
        java.lang.String commonTextAddRoomActionValue;
        java.lang.String messageViewAndroidStringMsgUpdateAvailabilityRoomCommonMessageRoomAllotmentFromCreateKos;
        if ((dirtyFlags & 0x8032L) != 0) {
            // Forces false when the flag is false; this matters when a true first read and a false
            // re-read left both 0x800 and 0x400 set and the check above produced true.
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue) {
                androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                long flags;
                long extraFlag;
                if (androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue) {
                    flags = dirtyFlags | 0x80L | 0x200L;
                    extraFlag = 0x2000L;
                } else {
                    flags = dirtyFlags | 0x40L | 0x100L;
                    extraFlag = 0x1000L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // Example: flag true and isEditKos false give true, selecting the create-kos title and
            // message and the save action text; every other case selects the update-availability
            // title and message and the room update action text.
            if ((dirtyFlags & 0x32L) != 0) {
                commonTextArrowedAddRoomTypeOrOrTitleVariantTwoValue = mboundView1.getResources()
                        .getString(androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue ? com.weldelin.dabang.R.string.title_room_allotment_from_create_kos
                        : com.weldelin.dabang.R.string.title_update_availability_room);
                messageViewAndroidStringMsgUpdateAvailabilityRoomCommonMessageRoomAllotmentFromCreateKos = mboundView2.getResources()
                        .getString(androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue ? com.weldelin.dabang.R.string.msg_room_allotment_from_create_kos
                        : com.weldelin.dabang.R.string.msg_update_availability_room);
                commonTextAddRoomActionValue = fullViewSaveRoomButton.getResources()
                        .getString(androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue ? com.weldelin.dabang.R.string.action_save : com.weldelin.dabang.R.string.action_room_update);
            } else {
                commonTextAddRoomActionValue = null;
                commonTextArrowedAddRoomTypeOrOrTitleVariantTwoValue = null;
                messageViewAndroidStringMsgUpdateAvailabilityRoomCommonMessageRoomAllotmentFromCreateKos = null;
            }
            // Continuing the example, notFromCreateKos is false, so mboundView3 is hidden and
            // partialEmptyView is shown.
            notFromCreateKos = !androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue = false;
            notFromCreateKos = false;
            commonTextArrowedAddRoomTypeOrOrTitleVariantTwoValue = null;
            messageViewAndroidStringMsgUpdateAvailabilityRoomCommonMessageRoomAllotmentFromCreateKos = null;
            commonTextAddRoomActionValue = null;
        }
        long searchCardFlags = 0x36L & dirtyFlags;
        // The search card is visible only when the list is non-empty and notFromCreateKos is true:
        // with 3 rooms and isEditKos true it shows, and with an empty list it hides whatever the
        // flags say.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue0 = searchCardFlags != 0 ? viewModelRoomListSizeGt0 ? notFromCreateKos : false : false;
        // Runs only on a full rebind: attaches the four listeners and paints the loading view with
        // the transparent white color resource.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addKostButton.setOnClickListener(mCallback5);
            this.fullViewSaveRoomButton.setOnClickListener(mCallback3);
            this.keyboardDoneButton.setOnClickListener(mCallback4);
            com.weldelin.dabang.helper.extensions.ViewKt.putBackgroundColor(this.loadingView,
                    getColorFromResource(loadingView, com.weldelin.dabang.R.color.transparent_white_2));
            this.totalRoomView.setOnClickListener(mCallback2);
        }
        // Mask 0x34 leaves out 0x2, so a change of only the input-data-kos flag does not touch the
        // scroll views; both show exactly when the list is non-empty.
        if ((dirtyFlags & 0x34L) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.filterScrollView, viewModelRoomListSizeGt0);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.nestedScrollView, viewModelRoomListSizeGt0);
        }
        // Texts and these two visibilities change only on a full rebind, a new view model or a
        // change of the input-data-kos flag; a list change alone leaves them as they were.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullViewSaveRoomButton, commonTextAddRoomActionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonTextArrowedAddRoomTypeOrOrTitleVariantTwoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageViewAndroidStringMsgUpdateAvailabilityRoomCommonMessageRoomAllotmentFromCreateKos);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView3, notFromCreateKos);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.partialEmptyView, androidxDatabindingViewDataBindingSafeUnboxImplIsEditKosViewModelIsFromInputDataKosGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Enabled exactly when loading is not true, which includes a null or unset loading
            // value.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setIsEnable(this.fullViewSaveRoomButton, viewModelIsLoadingNot);
        }
        // Applied whenever any bit in 0x36 was set, using the combined list and notFromCreateKos
        // value worked out above.
        if (searchCardFlags != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.searchCardView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFromInputDataKosGetValue0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is copied to a local once per click; without one each case skips its call.
        // Source 1 from the total room view calls showRoomTotalPicker, 2 from the full-view save
        // button doUpdateRoomData, 3 from the keyboard done button doDissmisKeyboard, and 4 from
        // the add-kost button addNewRoomFromEmptyButton.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.doUpdateRoomData();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.doDissmisKeyboard();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.addNewRoomFromEmptyButton();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showRoomTotalPicker();
                }
                break;
            }
        }
    }
}
