/*
 * Holds typed references to the views of the partial_price_room_detail layout and to the two
 * variables the layout binds against: a PhotoKosFacilityActivity and a KosDetailViewModel. The
 * static inflate and bind methods create or attach a concrete binding through ViewDataBinding.
 * They pass the layout id and, unless a component is given, the default binding component from
 * DataBindingUtil. The subclass constructor finds each view and hands it to this constructor,
 * which stores it in a final field. Setting the view model afterwards makes the subclass refresh
 * the price texts and row visibility from it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.PhotoKosFacilityActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.KosDetailViewModel;

public abstract class PartialPriceRoomDetailBinding extends ViewDataBinding {
    /**
     * Each price period has a normal-price and a sale-price text view. The subclass writes the
     * normal price into the first and the displayed price into the second, and it shows the normal
     * price only when that period has a discount.
     */
    @NonNull
    public final TextView dailyNormalPriceTextView;
    @NonNull
    public final TextView dailySalePriceTextView;
    @NonNull
    public final TextView electricPaymentTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoDailyPriceImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideLine;
    @NonNull
    public final View lineOneView;
    @NonNull
    public final TextView minimumDetailPaymentTextView;
    @NonNull
    public final TextView monthlyNormalPriceTextView;
    @NonNull
    public final TextView monthlyPriceTextView;
    /**
     * The RelativeLayout fields are the per-period rows: daily, weekly, monthly, three-month,
     * six-month and yearly. The subclass toggles each row through the matching isAvailablePrice
     * flag of the price formats.
     */
    @NonNull
    public final RelativeLayout monthlyPriceView;
    @NonNull
    public final TextView monthlySalePriceTextView;
    @NonNull
    public final RelativeLayout priceDailyView;
    @NonNull
    public final TextView priceDetailTextView;
    @NonNull
    public final View priceDraggableView;
    @NonNull
    public final RelativeLayout priceSixMonthView;
    @NonNull
    public final RelativeLayout priceThreeMonthView;
    @NonNull
    public final FrameLayout priceTitleView;
    /**
     * This is the layout's root view. The subclass fills it from binding slot 0, the first slot of
     * the view array built for the layout.
     */
    @NonNull
    public final ConstraintLayout priceView;
    @NonNull
    public final RelativeLayout priceWeeklyView;
    @NonNull
    public final RelativeLayout priceYearlyView;
    @NonNull
    public final TextView quarterlyPriceTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideLine;
    @NonNull
    public final TextView semiannuallyPriceTextView;
    @NonNull
    public final TextView sixMonthNormalPriceTextView;
    @NonNull
    public final TextView sixMonthSalePriceTextView;
    @NonNull
    public final TextView threeMonthNormalPriceTextView;
    @NonNull
    public final TextView threeMonthSalePriceTextView;
    @NonNull
    public final TextView titleDailyPriceTextView;
    @NonNull
    public final TextView valueElectricPaymentTextView;
    @NonNull
    public final TextView valueMinimumPaymentTextView;
    @NonNull
    public final TextView weeklyNormalPriceTextView;
    @NonNull
    public final TextView weeklyPriceTextView;
    @NonNull
    public final TextView weeklySalePriceTextView;
    @NonNull
    public final TextView yearlyNormalPriceTextView;
    @NonNull
    public final TextView yearlySalePriceTextView;
    /**
     * Written only by the subclass's setActivity.
     */
    @Bindable
    protected PhotoKosFacilityActivity mActivity;
    /**
     * Written only by setViewModel. It is the starting point of every value the subclass reads
     * when it rebinds.
     */
    @Bindable
    protected KosDetailViewModel mViewModel;

    /**
     * The view parameters must stay in this exact order, because the subclass passes its bindings
     * array entries positionally. Reordering a parameter here without reordering the matching cast
     * there would fail with a ClassCastException or put a view in the wrong field.
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1.
     */
    protected PartialPriceRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dailyNormalPriceTextView, TextView dailySalePriceTextView, TextView electricPaymentTextView, androidx.appcompat.widget.AppCompatImageView infoDailyPriceImageView, androidx.constraintlayout.widget.Guideline leftGuideLine, View lineOneView, TextView minimumDetailPaymentTextView, TextView monthlyNormalPriceTextView, TextView monthlyPriceTextView, RelativeLayout monthlyPriceView, TextView monthlySalePriceTextView, RelativeLayout priceDailyView, TextView priceDetailTextView, View priceDraggableView, RelativeLayout priceSixMonthView, RelativeLayout priceThreeMonthView, FrameLayout priceTitleView, ConstraintLayout priceView, RelativeLayout priceWeeklyView, RelativeLayout priceYearlyView, TextView quarterlyPriceTextView, androidx.constraintlayout.widget.Guideline rightGuideLine, TextView semiannuallyPriceTextView, TextView sixMonthNormalPriceTextView, TextView sixMonthSalePriceTextView, TextView threeMonthNormalPriceTextView, TextView threeMonthSalePriceTextView, TextView titleDailyPriceTextView, TextView valueElectricPaymentTextView, TextView valueMinimumPaymentTextView, TextView weeklyNormalPriceTextView, TextView weeklyPriceTextView, TextView weeklySalePriceTextView, TextView yearlyNormalPriceTextView, TextView yearlySalePriceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyNormalPriceTextView = dailyNormalPriceTextView;
        this.dailySalePriceTextView = dailySalePriceTextView;
        this.electricPaymentTextView = electricPaymentTextView;
        this.infoDailyPriceImageView = infoDailyPriceImageView;
        this.leftGuideLine = leftGuideLine;
        this.lineOneView = lineOneView;
        this.minimumDetailPaymentTextView = minimumDetailPaymentTextView;
        this.monthlyNormalPriceTextView = monthlyNormalPriceTextView;
        this.monthlyPriceTextView = monthlyPriceTextView;
        this.monthlyPriceView = monthlyPriceView;
        this.monthlySalePriceTextView = monthlySalePriceTextView;
        this.priceDailyView = priceDailyView;
        this.priceDetailTextView = priceDetailTextView;
        this.priceDraggableView = priceDraggableView;
        this.priceSixMonthView = priceSixMonthView;
        this.priceThreeMonthView = priceThreeMonthView;
        this.priceTitleView = priceTitleView;
        this.priceView = priceView;
        this.priceWeeklyView = priceWeeklyView;
        this.priceYearlyView = priceYearlyView;
        this.quarterlyPriceTextView = quarterlyPriceTextView;
        this.rightGuideLine = rightGuideLine;
        this.semiannuallyPriceTextView = semiannuallyPriceTextView;
        this.sixMonthNormalPriceTextView = sixMonthNormalPriceTextView;
        this.sixMonthSalePriceTextView = sixMonthSalePriceTextView;
        this.threeMonthNormalPriceTextView = threeMonthNormalPriceTextView;
        this.threeMonthSalePriceTextView = threeMonthSalePriceTextView;
        this.titleDailyPriceTextView = titleDailyPriceTextView;
        this.valueElectricPaymentTextView = valueElectricPaymentTextView;
        this.valueMinimumPaymentTextView = valueMinimumPaymentTextView;
        this.weeklyNormalPriceTextView = weeklyNormalPriceTextView;
        this.weeklyPriceTextView = weeklyPriceTextView;
        this.weeklySalePriceTextView = weeklySalePriceTextView;
        this.yearlyNormalPriceTextView = yearlyNormalPriceTextView;
        this.yearlySalePriceTextView = yearlySalePriceTextView;
    }

    /**
     * The subclass implementation only stores the reference. It sets no dirty bit and requests no
     * rebind.
     */
    public abstract void setActivity(@Nullable PhotoKosFacilityActivity activity);

    @Nullable
    public PhotoKosFacilityActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass implementation stores the model, marks the bindings dirty and schedules a
     * rebind. The views therefore change on the next binding pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable KosDetailViewModel viewModel);

    @Nullable
    public KosDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. If attachToRoot is true, root must be
     * non-null and the inflated root view is added to it.
     */
    @NonNull
    public static PartialPriceRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded unchanged to ViewDataBinding.inflateInternal together
     * with the fixed layout id. The cast succeeds only because that id maps to this binding class.
     */
    @NonNull
    @Deprecated
    public static PartialPriceRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartialPriceRoomDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_price_room_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so layout parameters from a parent are not
     * applied. The caller must add the root view to a hierarchy itself.
     */
    @NonNull
    public static PartialPriceRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialPriceRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PartialPriceRoomDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_price_room_detail, null, false, component);
    }

    /**
     * Attaches to a view that has already been inflated from partial_price_room_detail. The view
     * must come from that layout for the cast in the overload below to succeed.
     */
    public static PartialPriceRoomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base class's bind with the layout id. The result is cast to this type, so a
     * view from a different layout is not accepted here.
     */
    @Deprecated
    public static PartialPriceRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartialPriceRoomDetailBinding)bind(component, view, R.layout.partial_price_room_detail);
    }
}
