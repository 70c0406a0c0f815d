/*
 * Binds the home promo section to a MainViewModel and a MainFragment. It swaps each content view
 * against its loading placeholder from Boolean LiveData flags and writes the selected city and
 * area names into text views. It shows the nested draft-booking layout only when the draft
 * response holds a non-empty draft, and routes four clicks back to the fragment. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected LiveData and writes
 * views. The nested draft-booking binding receives the same fragment, view model and lifecycle
 * owner, and is invalidated and executed together with this binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.entities.draftBooking.ShortcutDraftBookingEntity;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse;
import com.weldelin.dabang.ui.fragments.MainFragment;
import com.weldelin.dabang.viewModels.MainViewModel;

/**
 * Implements the click Listener so the four OnClickListener fields can report a numeric source id
 * back to _internalCallbackOnClick, which picks the fragment action; the fragment is read at click
 * time, not when the listener is made.
 */
public class PartialHomePromoBindingImpl extends PartialHomePromoBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the draft-booking layout, nested under the root view at
     * slot 0, whose binding lands in slot 19 of the bindings array and reaches the superclass as
     * homeDraftBookingView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array so mapBindings can place views found by id;
     * it covers slots 15–18 and 20–48, while slots 0–14 are not listed and slot 19 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"partial_home_draft_booking"},
            new int[] {19},
            new int[] {com.weldelin.dabang.R.layout.partial_home_draft_booking});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a fixed slot, and the casts in the private constructor rely on
        // these slot numbers, so moving a view to another slot means changing both places.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleShimmerView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.testimonialShimmerView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosRecommendationShimmerView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promotedKosShimmerView, 18);
        sViewsWithIds.put(com.dormelor.pay.R.id.bannerViewPager, 20);
        sViewsWithIds.put(com.dormelor.pay.R.id.bannerIndicatorView, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleOwnerTextView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.signInOwnerKosTextView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashSaleTitleTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleLearnTextView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleAreaView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.willEndTitleTextView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashSaleTimerView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleDayView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleDayTextView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleHourTextView, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleMinuteTextView, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleSecondTextView, 33);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.flashSaleRunningGroup, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashSaleBarrier, 35);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.seeAllFlashSaleTextView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.testimonialTitleTextView, 37);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.testimonialRecyclerView, 38);
        sViewsWithIds.put(com.weldelin.dabang.R.id.testimonialBarrier, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.testimonialSpace, 40);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.testimonialGroup, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRecommendationTitleTextView, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRecommendationCityBarrier, 43);
        sViewsWithIds.put(com.weldelin.dabang.R.id.kosRecommendationBarrier, 44);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.seeAllKosRecommendationTextView, 45);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosRecommendationGroup, 46);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promotedKosTitleTextView, 47);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promotedKosBarrier, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Placeholder shown while promoted cities load, in place of promotedCitiesView; it has no
     * field on the superclass, so this class holds it itself, taken from slot 12.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listeners are built once in the constructor and attached to views only on a full rebind;
     * each carries the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Wraps an already inflated root: mapBindings walks the view tree and fills a 49-slot array
     * with views and the included binding, which the private constructor then casts into typed
     * fields.
     */
    public PartialHomePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 given to the superclass is the number of observable local fields, ids 0 to 10,
     * matching the cases in onFieldChange; every cast must match the view type at its slot, or
     * construction fails with ClassCastException.
     */
    private PartialHomePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (com.weldelin.dabang.databinding.PartialHomeDraftBookingBinding) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[36]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[45]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[16]
            , (android.widget.Space) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags mapBindings used to locate these views, now that each view sits in its
        // slot.
        this.flashSaleCityTextView.setTag(null);
        this.flashSaleRecyclerView.setTag(null);
        this.kosRecommendationCityShimmerView.setTag(null);
        this.kosRecommendationCityTextView.setTag(null);
        this.kosRecommendationCityView.setTag(null);
        this.kosRecommendationRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.ownerView.setTag(null);
        this.potsButtonView.setTag(null);
        this.promotedCitiesTextView.setTag(null);
        this.promotedCitiesView.setTag(null);
        this.promotedKosRecyclerView.setTag(null);
        this.registerFreeKosTextView.setTag(null);
        this.seeAllPromotedKosTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        // Marks everything dirty and schedules the first rebind, so listeners get attached and
        // every view gets its first values.
        invalidateAll();
    }

    /**
     * Sets only flag 13 (0x2000), which every write mask in executeBindings contains, so this one
     * bit makes every section recompute; the nested binding keeps its own flags and is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are covered by the
                // all-bindings bit anyway.
                mDirtyFlags = 0x2000L;
        }
        homeDraftBookingView.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the nested draft-booking binding reports pending
     * work; the lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDraftBookingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only ids 6 (fragment) and 16 (view model) and returns false for others, so callers
     * setting variables by id can tell which ones this layout takes; a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((MainFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets flag 11 and asks for a rebind; in executeBindings that flag only
     * passes the fragment on to the nested binding. Click handlers read mFragment directly, so
     * they see the new value at once, and null makes clicks no-ops.
     */
    @Override
    public void setFragment(@Nullable MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets flag 12 (0x1000), which is in every LiveData section mask, so a new view model re-reads
     * and re-registers all ten LiveData fields. With null, every registration is dropped, texts
     * become null, each Boolean reads false so content shows and placeholders hide, and the draft
     * view hides.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the nested binding, so its LiveData is observed against the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDraftBookingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives changes for observed fields by the local id they were registered under: 0 is the
     * nested draft-booking binding, 1–10 the LiveData registered in executeBindings. Returning
     * true makes the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDraftBooking((com.weldelin.dabang.databinding.PartialHomeDraftBookingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPromotedCitySelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPromotedKosLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelKosRecommendationCityNameSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowKosRecommendationCityLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFlashSaleLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPromotedCitiesLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTestimonialLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowKosRecommendationLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShortcutDraftBookingResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse>) object, fieldId);
            case 10 :
                return onChangeViewModelFlashSaleAreaSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets flag 0; changes to single properties
     * return false. No mask in executeBindings tests flag 0, so a pass started by it only ends
     * with executeBindingsOn for the nested binding.
     */
    private boolean onChangeDraftBooking(com.weldelin.dabang.databinding.PartialHomeDraftBookingBinding DraftBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData always reports fieldId 0, so any new value sets flag 1 (0x2) and the next pass
     * re-reads the promoted city name for promotedCitiesTextView.
     */
    private boolean onChangeViewModelPromotedCitySelected(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromotedCitySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) drives the promoted kos list against its placeholder.
     */
    private boolean onChangeViewModelShowPromotedKosLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPromotedKosLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) drives the recommendation city name in kosRecommendationCityTextView.
     */
    private boolean onChangeViewModelKosRecommendationCityNameSelected(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKosRecommendationCityNameSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) drives the recommendation city view against its placeholder.
     */
    private boolean onChangeViewModelShowKosRecommendationCityLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowKosRecommendationCityLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) drives the flash sale list against its placeholder.
     */
    private boolean onChangeViewModelShowFlashSaleLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFlashSaleLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) drives promotedCitiesView against mboundView12.
     */
    private boolean onChangeViewModelShowPromotedCitiesLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPromotedCitiesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) drives only the testimonial placeholder.
     */
    private boolean onChangeViewModelShowTestimonialLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTestimonialLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) drives the recommendation list against its placeholder.
     */
    private boolean onChangeViewModelShowKosRecommendationLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowKosRecommendationLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) drives whether the nested draft-booking layout is shown.
     */
    private boolean onChangeViewModelShortcutDraftBookingResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.ShortcutDraftBookingResponse> ViewModelShortcutDraftBookingResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 (0x400) drives the area name in flashSaleCityTextView.
     */
    private boolean onChangeViewModelFlashSaleAreaSelected(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlashSaleAreaSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost. The first half reads values for each
     * dirty section, the second writes views; every write block uses the same mask as its read
     * block, so a local left at its default is never written out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so both halves of the pass work on one fragment and one view model
        // even if a setter runs meanwhile.
        MainFragment fragment = mFragment;
        MainViewModel viewModel = mViewModel;
        String promotedCitySelectedValue = null;
        String kosRecommendationCityNameSelectedValue = null;
        String flashSaleAreaSelectedValue = null;
        boolean promotedKosLoading = false;
        boolean promotedKosLoaded = false;
        boolean kosRecommendationCityLoading = false;
        boolean kosRecommendationCityLoaded = false;
        boolean flashSaleLoading = false;
        boolean flashSaleLoaded = false;
        boolean promotedCitiesLoading = false;
        boolean promotedCitiesLoaded = false;
        boolean testimonialLoading = false;
        boolean kosRecommendationLoading = false;
        boolean kosRecommendationLoaded = false;
        boolean isNotEmptyDraft = false;

        // 0x37fe covers flags 1–10 plus 12 and 13, so all LiveData reads are skipped when only the
        // fragment (flag 11) or the nested binding (flag 0) changed.
        if ((dirtyFlags & 0x37feL) != 0) {
            // Each section runs when its own bit, the view model bit or the all bit is set; for
            // example with only 0x20 dirty, 0x20 & 0x3020 is non-zero and just the flash sale
            // section runs.
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<String> promotedCitySelected = null;
                if (viewModel != null) {
                    promotedCitySelected = viewModel.getPromotedCitySelected();
                }
                // Registering the current LiveData, or null, under the same id replaces the
                // observer on whatever was registered before, so a replaced view model stops
                // driving these views.
                updateLiveDataRegistration(1, promotedCitySelected);
                if (promotedCitySelected != null) {
                    promotedCitySelectedValue = promotedCitySelected.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<Boolean> showPromotedKosLoading = null;
                if (viewModel != null) {
                    showPromotedKosLoading = viewModel.getShowPromotedKosLoading();
                }
                updateLiveDataRegistration(2, showPromotedKosLoading);
                // safeUnbox maps a missing LiveData or a null value to false, so an unset flag
                // counts as loaded: the list shows and its placeholder hides.
                promotedKosLoading = ViewDataBinding.safeUnbox(showPromotedKosLoading != null
                        ? showPromotedKosLoading.getValue() : null);
                promotedKosLoaded = !promotedKosLoading;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<String> kosRecommendationCityNameSelected = null;
                if (viewModel != null) {
                    kosRecommendationCityNameSelected = viewModel.getKosRecommendationCityNameSelected();
                }
                updateLiveDataRegistration(3, kosRecommendationCityNameSelected);
                if (kosRecommendationCityNameSelected != null) {
                    kosRecommendationCityNameSelectedValue = kosRecommendationCityNameSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<Boolean> showKosRecommendationCityLoading = null;
                if (viewModel != null) {
                    showKosRecommendationCityLoading = viewModel.getShowKosRecommendationCityLoading();
                }
                updateLiveDataRegistration(4, showKosRecommendationCityLoading);
                kosRecommendationCityLoading = ViewDataBinding.safeUnbox(showKosRecommendationCityLoading != null
                        ? showKosRecommendationCityLoading.getValue() : null);
                kosRecommendationCityLoaded = !kosRecommendationCityLoading;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<Boolean> showFlashSaleLoading = null;
                if (viewModel != null) {
                    showFlashSaleLoading = viewModel.getShowFlashSaleLoading();
                }
                updateLiveDataRegistration(5, showFlashSaleLoading);
                flashSaleLoading = ViewDataBinding.safeUnbox(showFlashSaleLoading != null
                        ? showFlashSaleLoading.getValue() : null);
                flashSaleLoaded = !flashSaleLoading;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<Boolean> showPromotedCitiesLoading = null;
                if (viewModel != null) {
                    showPromotedCitiesLoading = viewModel.getShowPromotedCitiesLoading();
                }
                updateLiveDataRegistration(6, showPromotedCitiesLoading);
                promotedCitiesLoading = ViewDataBinding.safeUnbox(showPromotedCitiesLoading != null
                        ? showPromotedCitiesLoading.getValue() : null);
                promotedCitiesLoaded = !promotedCitiesLoading;
            }
            // Only the placeholder visibility is derived here; no loaded value is computed for
            // testimonials.
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<Boolean> showTestimonialLoading = null;
                if (viewModel != null) {
                    showTestimonialLoading = viewModel.getShowTestimonialLoading();
                }
                updateLiveDataRegistration(7, showTestimonialLoading);
                testimonialLoading = ViewDataBinding.safeUnbox(showTestimonialLoading != null
                        ? showTestimonialLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<Boolean> showKosRecommendationLoading = null;
                if (viewModel != null) {
                    showKosRecommendationLoading = viewModel.getShowKosRecommendationLoading();
                }
                updateLiveDataRegistration(8, showKosRecommendationLoading);
                kosRecommendationLoading = ViewDataBinding.safeUnbox(showKosRecommendationLoading != null
                        ? showKosRecommendationLoading.getValue() : null);
                kosRecommendationLoaded = !kosRecommendationLoading;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<ShortcutDraftBookingResponse> shortcutDraftBookingResponse = null;
                if (viewModel != null) {
                    shortcutDraftBookingResponse = viewModel.getShortcutDraftBookingResponse();
                }
                updateLiveDataRegistration(9, shortcutDraftBookingResponse);
                // Walks LiveData, then response, then its data; a null at any step leaves
                // isNotEmptyDraft false and the draft-booking view hidden.
                ShortcutDraftBookingResponse response = null;
                if (shortcutDraftBookingResponse != null) {
                    response = shortcutDraftBookingResponse.getValue();
                }
                ShortcutDraftBookingEntity draftBooking = null;
                if (response != null) {
                    draftBooking = response.getData();
                }
                if (draftBooking != null) {
                    isNotEmptyDraft = draftBooking.isNotEmptyDraft();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<String> flashSaleAreaSelected = null;
                if (viewModel != null) {
                    flashSaleAreaSelected = viewModel.getFlashSaleAreaSelected();
                }
                updateLiveDataRegistration(10, flashSaleAreaSelected);
                if (flashSaleAreaSelected != null) {
                    flashSaleAreaSelectedValue = flashSaleAreaSelected.getValue();
                }
            }
        }
        // Write phase: each block below repeats the mask of the read block that computed its
        // values.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.flashSaleCityTextView, flashSaleAreaSelectedValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The list and its placeholder always receive opposite values, since flashSaleLoaded
            // was computed as the negation of flashSaleLoading.
            ViewKt.setVisible(this.flashSaleRecyclerView, flashSaleLoaded);
            ViewKt.setVisible(this.flashSaleShimmerView, flashSaleLoading);
        }
        // 0x2800: the fragment reaches the nested binding on a fragment change or a full rebind,
        // not on a view model change.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.homeDraftBookingView.setFragment(fragment);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Shows the nested layout's root only for a non-empty draft.
            ViewKt.setVisible(this.homeDraftBookingView.getRoot(), isNotEmptyDraft);
        }
        // 0x3000: passes the view model on whenever the view model or all bit is set, so the
        // nested binding can register its own LiveData.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.homeDraftBookingView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ViewKt.setVisible(this.kosRecommendationCityShimmerView, kosRecommendationCityLoading);
            ViewKt.setVisible(this.kosRecommendationCityView, kosRecommendationCityLoaded);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.kosRecommendationCityTextView, kosRecommendationCityNameSelectedValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewKt.setVisible(this.kosRecommendationRecyclerView, kosRecommendationLoaded);
            ViewKt.setVisible(this.kosRecommendationShimmerView, kosRecommendationLoading);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Both calls take opposite values, so the promoted-cities placeholder and
            // promotedCitiesView never match in visibility.
            ViewKt.setVisible(this.mboundView12, promotedCitiesLoading);
            ViewKt.setVisible(this.promotedCitiesView, promotedCitiesLoaded);
        }
        // Listeners are attached only on a full rebind because they never change; the fragment
        // they call is looked up at click time instead.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ownerView.setOnClickListener(mCallback3);
            this.potsButtonView.setOnClickListener(mCallback5);
            this.registerFreeKosTextView.setOnClickListener(mCallback4);
            this.seeAllPromotedKosTextView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.promotedCitiesTextView, promotedCitySelectedValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewKt.setVisible(this.promotedKosRecyclerView, promotedKosLoaded);
            ViewKt.setVisible(this.promotedKosShimmerView, promotedKosLoading);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Only the testimonial placeholder is toggled; no other testimonial view changes
            // visibility here.
            ViewKt.setVisible(this.testimonialShimmerView, testimonialLoading);
        }
        // Runs the nested binding's pending work last, after it has received this pass's fragment,
        // view model and visibility.
        executeBindingsOn(homeDraftBookingView);
    }

    /**
     * Source ids map as: 1 potsButtonView to onScanPOTS, 2 ownerView to onClickOwnerLogin, 3
     * registerFreeKosTextView to intoRegisterOwnerActivity, 4 seeAllPromotedKosTextView to
     * actionSeeAllPromotedKos. Each case reads mFragment at click time; unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;



                // A click before setFragment, or after it was set to null, is dropped here.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onScanPOTS();
                }
                break;
            }
            case 2: {
                // fragment
                com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from ownerView, whose listener is mCallback3.
                    fragment.onClickOwnerLogin();
                }
                break;
            }
            case 3: {
                // fragment
                com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from registerFreeKosTextView, whose listener is mCallback4.
                    fragment.intoRegisterOwnerActivity();
                }
                break;
            }
            case 4: {
                // fragment
                com.weldelin.dabang.ui.fragments.MainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from seeAllPromotedKosTextView, whose listener is mCallback6.
                    fragment.actionSeeAllPromotedKos();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDraftBookingView
        flag 1 (0x2L): viewModel.promotedCitySelected
        flag 2 (0x4L): viewModel.showPromotedKosLoading
        flag 3 (0x8L): viewModel.kosRecommendationCityNameSelected
        flag 4 (0x10L): viewModel.showKosRecommendationCityLoading
        flag 5 (0x20L): viewModel.showFlashSaleLoading
        flag 6 (0x40L): viewModel.showPromotedCitiesLoading
        flag 7 (0x80L): viewModel.showTestimonialLoading
        flag 8 (0x100L): viewModel.showKosRecommendationLoading
        flag 9 (0x200L): viewModel.shortcutDraftBookingResponse
        flag 10 (0x400L): viewModel.flashSaleAreaSelected
        flag 11 (0x800L): fragment
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all bindings, including the click listeners
    flag mapping end*/
}
