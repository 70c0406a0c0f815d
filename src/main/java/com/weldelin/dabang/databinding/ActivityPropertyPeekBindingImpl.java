/*
 * Binds the property peek screen's layout to a PropertyPeekActivity and a PropertyPeekViewModel.
 * The constructor maps 36 views and one included layout into fields. After that, setters and
 * LiveData changes set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears
 * those bits, then recomputes only the view values whose inputs changed: the loading indicator
 * from isLoading, and the nearby-property button's text, its visibility and a bottom spacer from
 * the compare response. Four click listeners route through _internalCallbackOnClick to activity
 * methods, and they read mActivity only when the click happens.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.models.PropertyCompareModel;
import com.weldelin.dabang.networks.responses.PropertyCompareResponse;
import com.weldelin.dabang.ui.activities.PropertyPeekActivity;
import com.weldelin.dabang.viewModels.PropertyPeekViewModel;

import java.util.ArrayList;

import unnamed.BindingsKt;

/**
 * Implements the click Listener so that one callback method serves all four OnClickListener
 * objects created in the constructor; each listener is told apart by the source id it was built
 * with.
 */
public class ActivityPropertyPeekBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    @NonNull
    public final android.widget.TextView chartDescTextView;
    @NonNull
    public final com.weldelin.dabang.views.ChartView chartItemView;
    @NonNull
    public final android.view.View chartLineView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chartView;
    @NonNull
    public final android.widget.TextView countSearchTextView;
    @NonNull
    public final android.widget.TextView descSearchTextView;
    @NonNull
    public final android.view.View ftueEmptyPropertyView;
    @NonNull
    public final android.view.View ftueLargeDeviceChartView;
    @NonNull
    public final android.view.View ftuePropertyAroundView;
    @NonNull
    public final android.view.View ftueSmallDeviceChartView;
    @NonNull
    public final android.view.View lineHorizontalView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView locationTextView;
    @NonNull
    public final android.view.View locationView;
    @NonNull
    public final android.widget.TextView maxPriceTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final android.widget.TextView minPriceTextView;
    @NonNull
    public final android.widget.TextView priceRentFilterTextView;
    @NonNull
    public final android.widget.TextView priceRentTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceRentView;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final com.weldelin.dabang.databinding.ViewPropertyAroundBindingImpl propertyAroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView propertyEmptyImageView;
    @NonNull
    public final android.widget.TextView propertyEmptyTextView;
    @NonNull
    public final android.view.View propertyLineView;
    @NonNull
    public final android.widget.TextView propertyNearbyTextView;
    @NonNull
    public final android.widget.LinearLayout propertyNearbyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout propertyPeekConstraintLayout;
    @NonNull
    public final android.widget.LinearLayout propertyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rentPriceFilterView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View spaceBottomView;
    @NonNull
    public final android.widget.TextView titleTextView;
    /**
     * Supplies the title string for the nearby button and receives every click callback. When it
     * is null, the title lookup passes null on and clicks are dropped.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.PropertyPeekActivity mActivity;
    /**
     * Supplies the isLoading and getPropertyCompareResponse LiveData. When it is null, both
     * registrations are updated with null, and the bound values fall back to false and zero.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.PropertyPeekViewModel mViewModel;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 36 binding slots. It records that the view in slot 2
        // (propertyPeekConstraintLayout) includes the view_property_around layout, whose binding
        // is stored in slot 8 and read back as propertyAroundView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(2, 
            new String[] {"view_property_around"},
            new int[] {8},
            new int[] {com.weldelin.dabang.R.layout.view_property_around});
        // Views found by resource id take slots 9 to 35. Slots 0 to 8 hold the root, the views
        // found by tag and the include, matching the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.scrollView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.locationTextView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rentPriceFilterView, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceRentTextView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceRentView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceTextView, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.maxPriceTextView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.minPriceTextView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineHorizontalView, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.chartLineView, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.chartView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ftueLargeDeviceChartView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ftueSmallDeviceChartView, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.countSearchTextView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descSearchTextView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.chartDescTextView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.chartItemView, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyLineView, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ftueEmptyPropertyView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyNearbyView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ftuePropertyAroundView, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyEmptyImageView, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyEmptyTextView, 35);
    }
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    /**
     * Each listener carries a source id (back 1, location 2, price filter 3, nearby 4), and
     * _internalCallbackOnClick switches on it, so the ids here and the cases there must stay in
     * step.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener backClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener propertyNearbyClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener locationClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener priceFilterClickListener;

    /**
     * mapBindings walks the root once and fills a 36-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its field, so a slot index that disagrees
     * with the layout fails with ClassCastException.
     */
    public ActivityPropertyPeekBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyPeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids (0 to 2) that onFieldChange can be told about.
        super(bindingComponent, root, 3);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.chartDescTextView = (android.widget.TextView) bindings[27];
        this.chartItemView = (com.weldelin.dabang.views.ChartView) bindings[28];
        this.chartLineView = (android.view.View) bindings[21];
        this.chartView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.countSearchTextView = (android.widget.TextView) bindings[25];
        this.descSearchTextView = (android.widget.TextView) bindings[26];
        this.ftueEmptyPropertyView = (android.view.View) bindings[30];
        this.ftueLargeDeviceChartView = (android.view.View) bindings[23];
        this.ftuePropertyAroundView = (android.view.View) bindings[32];
        this.ftueSmallDeviceChartView = (android.view.View) bindings[24];
        this.lineHorizontalView = (android.view.View) bindings[20];
        this.lineView = (android.view.View) bindings[17];
        this.locationTextView = (android.widget.TextView) bindings[11];
        this.locationView = (android.view.View) bindings[3];
        this.maxPriceTextView = (android.widget.TextView) bindings[18];
        this.middleGuideline = (androidx.constraintlayout.widget.Guideline) bindings[15];
        this.minPriceTextView = (android.widget.TextView) bindings[19];
        this.priceRentFilterTextView = (android.widget.TextView) bindings[4];
        this.priceRentTextView = (android.widget.TextView) bindings[13];
        this.priceRentView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.priceTextView = (android.widget.TextView) bindings[16];
        this.propertyAroundView = (com.weldelin.dabang.databinding.ViewPropertyAroundBindingImpl) bindings[8];
        this.propertyEmptyImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.propertyEmptyTextView = (android.widget.TextView) bindings[35];
        this.propertyLineView = (android.view.View) bindings[29];
        this.propertyNearbyTextView = (android.widget.TextView) bindings[5];
        this.propertyNearbyView = (android.widget.LinearLayout) bindings[31];
        this.propertyPeekConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.propertyView = (android.widget.LinearLayout) bindings[33];
        this.rentPriceFilterView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[10];
        this.spaceBottomView = (android.view.View) bindings[6];
        this.titleTextView = (android.widget.TextView) bindings[9];
        // Views located by tag rather than by id have their tag reset to null once mapped, so each
        // of them no longer carries the binding marker.
        this.backImageView.setTag(null);
        this.locationView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[7];
        this.loadingView.setTag(null);
        this.priceRentFilterTextView.setTag(null);
        // Marks the included binding as contained in this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings then forward to it explicitly.
        setContainedBinding(this.propertyAroundView);
        this.propertyNearbyTextView.setTag(null);
        this.propertyPeekConstraintLayout.setTag(null);
        this.spaceBottomView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        propertyNearbyClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        locationClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        priceFilterClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x20, which every mask in executeBindings contains, so the first pass computes
        // every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x20 alone stands for a full rebind, because
                // each mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes
        // propertyAroundView.
        propertyAroundView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit of its own is set, or while the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyAroundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 6 the view model. Any other id returns false and
        // leaves state untouched, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PropertyPeekActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PropertyPeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PropertyPeekActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in mask 0x3c only, so a new activity recomputes the nearby title and text
            // but not the button visibility or the spacer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PropertyPeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the listener mask, so a new view model makes both
            // LiveData sources be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed with the same owner.
        // LiveData bindings only react to later changes once an owner is set.
        propertyAroundView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id. Id 0 is the isLoading LiveData (bit 0x1), id 1 is the
        // property-around field (bit 0x2) and id 2 is the compare-response LiveData (bit 0x4). A
        // change id of 0 is the only one recorded. Returning true tells the base class to request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangePropertyAround(fieldId);
            case 2 :
                return onChangeViewModelPropertyCompareResponse(fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyAround(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPropertyCompareResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread cannot
        // swap them halfway through the pass.
        PropertyPeekActivity activity = mActivity;
        PropertyPeekViewModel viewModel = mViewModel;
        // "<title> (" prefix of the nearby property button text
        String propertyNearbyTitlePrefix = null;
        // Mask 0x3c covers the compare response (0x4), the activity (0x8), the view model (0x10)
        // and a full rebind (0x20). The title string is fetched only when an activity is set;
        // otherwise null is handed to concatTwoString.
        if ((dirtyFlags & 0x3cL) != 0) {
            propertyNearbyTitlePrefix = BindingsKt.concatTwoString(activity != null ? activity.getString(R.string.title_see_property_nearby) : null, " (");
        }
        boolean viewModelIsLoading = false;
        boolean nearbyPropertySizeIsOne = false;
        String propertyNearbyText = null;
        boolean propertyNearbyVisible = false;

        // 0x3d is the union of the two masks checked below, so the view model is not touched when
        // only bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Covers an isLoading emission (0x1), a new view model (0x10) and a full rebind
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelIsLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelIsLoadingLiveData = viewModel.isLoading();
                }
                // Registers this LiveData under local field 0, replacing any earlier one, so its
                // later emissions reach onFieldChange. safeUnbox turns a null value or a missing
                // LiveData into false.
                updateLiveDataRegistration(0, viewModelIsLoadingLiveData);
                viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<PropertyCompareResponse> viewModelPropertyCompareResponse = null;
                if (viewModel != null) {
                    viewModelPropertyCompareResponse = viewModel.getPropertyCompareResponse();
                }
                // Local field 2 tracks the compare response. A null view model, LiveData, response
                // or result leaves propertyCompareResult null.
                updateLiveDataRegistration(2, viewModelPropertyCompareResponse);
                PropertyCompareResponse propertyCompareResponse = null;
                if (viewModelPropertyCompareResponse != null) {
                    propertyCompareResponse = viewModelPropertyCompareResponse.getValue();
                }
                PropertyCompareModel propertyCompareResult = null;
                if (propertyCompareResponse != null) {
                    propertyCompareResult = propertyCompareResponse.getResult();
                }
                // Mask 0x34 leaves out the activity bit, because the list size does not depend on
                // the activity.
                if ((dirtyFlags & 0x34L) != 0) {
                    ArrayList<PropertyEntity> nearbyProperty = null;
                    if (propertyCompareResult != null) {
                        nearbyProperty = propertyCompareResult.getNearbyProperty();
                    }
                    // A null list counts as size 0. The flag is true only when there is exactly
                    // one nearby property, and it then shows spaceBottomView.
                    nearbyPropertySizeIsOne = (nearbyProperty != null ? nearbyProperty.size() : 0) == 1;
                }
                // A null result or a null count unboxes to 0.
                long propertyNearbyCount = ViewDataBinding.safeUnbox(propertyCompareResult != null ? propertyCompareResult.getPropertyNearbyCount() : null);
                // The number shown is the count minus three. For example, with 10 nearby
                // properties the text is the prefix, then 7, then ")".
                propertyNearbyText = BindingsKt.concatTwoString(propertyNearbyTitlePrefix + (propertyNearbyCount - 3L), ")");
                // The button is visible only when a non-activity bit is set and more than three
                // nearby properties exist. A count of 3, or the 0 that results from a missing
                // result, hides it.
                propertyNearbyVisible = (dirtyFlags & 0x34L) != 0 && propertyNearbyCount > 3L;
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImageView.setOnClickListener(backClickListener);
            this.locationView.setOnClickListener(locationClickListener);
            this.priceRentFilterTextView.setOnClickListener(priceFilterClickListener);
            this.propertyNearbyTextView.setOnClickListener(propertyNearbyClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs under the same mask that computed viewModelIsLoading, so the value is never a
            // stale default.
            ViewKt.setVisible(this.loadingView, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The text follows mask 0x3c, but visibility follows the narrower 0x34. An activity
            // change alone therefore updates the text but leaves visibility as it was.
            TextViewBindingAdapter.setText(this.propertyNearbyTextView, propertyNearbyText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.setVisible(this.propertyNearbyTextView, propertyNearbyVisible);
            ViewKt.setVisible(this.spaceBottomView, nearbyPropertySizeIsOne);
        }
        // The included binding runs its own pending work after this binding's updates, on every
        // pass whatever the bits are.
        executeBindingsOn(propertyAroundView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PropertyPeekActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from backImageView.
                    activity.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PropertyPeekActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from propertyNearbyTextView, which is only visible when more than
                    // three nearby properties exist.
                    activity.openPropertyNearby();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PropertyPeekActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from locationView.
                    activity.onLocationFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PropertyPeekActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from priceRentFilterTextView.
                    activity.onPriceFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
