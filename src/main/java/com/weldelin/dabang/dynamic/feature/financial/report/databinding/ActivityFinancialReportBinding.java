/*
 * Holds typed references to the views of the layout R.layout.activity_financial_report so callers
 * can reach them as fields instead of looking each one up. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required view by id and passes all of them, with the
 * root cast to ConstraintLayout, to the constructor. If any required id is absent, bind throws
 * instead of returning a partly filled object, so every field of a returned instance is set.
 * Instances keep no state beyond these final references.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.DoughnutChartView;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

public final class ActivityFinancialReportBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout, and the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Located through R.id.dcFinancialReport; the type here must match the view class used in the
   * layout, or the implicit cast in bind fails.
   */
  @NonNull
  public final DoughnutChartView dcFinancialReport;

  @NonNull
  public final ButtonCV downloadPdfButton;

  @NonNull
  public final RelativeLayout financialReportTitleView;

  @NonNull
  public final MamiPayLoadingView frLoadingView;

  @NonNull
  public final TitleNavBarCV frToolbar;

  @NonNull
  public final BasicIconCV informationIncomeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView propertyRecyclerView;

  @NonNull
  public final AutoCompleteTextView searchAdsAutoComplete;

  @NonNull
  public final ImageView searchAdsOwnerImageView;

  @NonNull
  public final RelativeLayout searchAdsView;

  /**
   * Declared as plain View, as are viewChartSeparator and the two dot-mark views, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View separatorButtonView;

  @NonNull
  public final TextView textFilterReport;

  @NonNull
  public final TextView textFinanceSummaryTitle;

  @NonNull
  public final TextView textIncomeTitle;

  @NonNull
  public final TextView textIncomeTotalFooter;

  @NonNull
  public final TextView textIncomeTotalTitle;

  @NonNull
  public final TextView textIncomeValue;

  @NonNull
  public final TextView textMonthReport;

  @NonNull
  public final TextView textPercentageIncome;

  @NonNull
  public final TextView textTitleIncome;

  @NonNull
  public final TextView textTitleMyKos;

  @NonNull
  public final TextView textTitleOutcome;

  @NonNull
  public final TextView textValueIncome;

  @NonNull
  public final TextView textValueOutcome;

  /**
   * Shares the BasicIconCV type with informationIncomeView and tooltipIncomeValueView; the three
   * are told apart only by the id bind used to find them.
   */
  @NonNull
  public final BasicIconCV tooltipIncomeFooterView;

  @NonNull
  public final BasicIconCV tooltipIncomeValueView;

  @NonNull
  public final View viewChartSeparator;

  @NonNull
  public final View viewDotMarkIncome;

  @NonNull
  public final View viewDotMarkOutcome;

  @NonNull
  public final RelativeLayout viewDoughnutChartFinancialReport;

  /**
   * The only CardView among the bound views.
   */
  @NonNull
  public final CardView viewFinancialReport;

  @NonNull
  public final RelativeLayout viewIncome;

  public ActivityFinancialReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoughnutChartView dcFinancialReport, @NonNull ButtonCV downloadPdfButton,
      @NonNull RelativeLayout financialReportTitleView, @NonNull MamiPayLoadingView frLoadingView,
      @NonNull TitleNavBarCV frToolbar, @NonNull BasicIconCV informationIncomeView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView propertyRecyclerView,
      @NonNull AutoCompleteTextView searchAdsAutoComplete,
      @NonNull ImageView searchAdsOwnerImageView, @NonNull RelativeLayout searchAdsView,
      @NonNull View separatorButtonView, @NonNull TextView textFilterReport,
      @NonNull TextView textFinanceSummaryTitle, @NonNull TextView textIncomeTitle,
      @NonNull TextView textIncomeTotalFooter, @NonNull TextView textIncomeTotalTitle,
      @NonNull TextView textIncomeValue, @NonNull TextView textMonthReport,
      @NonNull TextView textPercentageIncome, @NonNull TextView textTitleIncome,
      @NonNull TextView textTitleMyKos, @NonNull TextView textTitleOutcome,
      @NonNull TextView textValueIncome, @NonNull TextView textValueOutcome,
      @NonNull BasicIconCV tooltipIncomeFooterView, @NonNull BasicIconCV tooltipIncomeValueView,
      @NonNull View viewChartSeparator, @NonNull View viewDotMarkIncome,
      @NonNull View viewDotMarkOutcome, @NonNull RelativeLayout viewDoughnutChartFinancialReport,
      @NonNull CardView viewFinancialReport, @NonNull RelativeLayout viewIncome) {
    this.rootView = rootView;
    this.dcFinancialReport = dcFinancialReport;
    this.downloadPdfButton = downloadPdfButton;
    this.financialReportTitleView = financialReportTitleView;
    this.frLoadingView = frLoadingView;
    this.frToolbar = frToolbar;
    this.informationIncomeView = informationIncomeView;
    this.nestedScrollView = nestedScrollView;
    this.propertyRecyclerView = propertyRecyclerView;
    this.searchAdsAutoComplete = searchAdsAutoComplete;
    this.searchAdsOwnerImageView = searchAdsOwnerImageView;
    this.searchAdsView = searchAdsView;
    this.separatorButtonView = separatorButtonView;
    this.textFilterReport = textFilterReport;
    this.textFinanceSummaryTitle = textFinanceSummaryTitle;
    this.textIncomeTitle = textIncomeTitle;
    this.textIncomeTotalFooter = textIncomeTotalFooter;
    this.textIncomeTotalTitle = textIncomeTotalTitle;
    this.textIncomeValue = textIncomeValue;
    this.textMonthReport = textMonthReport;
    this.textPercentageIncome = textPercentageIncome;
    this.textTitleIncome = textTitleIncome;
    this.textTitleMyKos = textTitleMyKos;
    this.textTitleOutcome = textTitleOutcome;
    this.textValueIncome = textValueIncome;
    this.textValueOutcome = textValueOutcome;
    this.tooltipIncomeFooterView = tooltipIncomeFooterView;
    this.tooltipIncomeValueView = tooltipIncomeValueView;
    this.viewChartSeparator = viewChartSeparator;
    this.viewDotMarkIncome = viewDotMarkIncome;
    this.viewDotMarkOutcome = viewDotMarkOutcome;
    this.viewDoughnutChartFinancialReport = viewDoughnutChartFinancialReport;
    this.viewFinancialReport = viewFinancialReport;
    this.viewIncome = viewIncome;
  }

  /**
   * Returns the stored root, narrowed from the interface's View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root view.
   */
  @NonNull
  public static ActivityFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach the view itself; any supplied parent
    // only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_financial_report, parent, false);
    if (attachToParent) {
      // Attaches before binding, so a missing view is detected only after the root is already in
      // the parent.
      parent.addView(root);
    }
    // All id checks happen in bind, so the inflate and bind paths behave identically.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, from dcFinancialReport through viewIncome. Only the
   * first absent one is reported: if both frToolbar and viewIncome are missing, the error names
   * frToolbar.
   */
  @NonNull
  public static ActivityFinancialReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break jumps past the return to the code after the block, with id still holding the id
    // that failed. The normal path returns inside the block, so the code after it runs only for a
    // missing view.
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break.
      id = R.id.dcFinancialReport;
      // The lookup searches beneath rootView. The generic result is cast to the declared type, so
      // a view whose class does not match throws ClassCastException here rather than reaching the
      // missing-view error.
      DoughnutChartView dcFinancialReport = ViewBindings.findChildViewById(rootView, id);
      if (dcFinancialReport == null) {
        break missingId;
      }

      id = R.id.downloadPdfButton;
      ButtonCV downloadPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfButton == null) {
        break missingId;
      }

      id = R.id.financialReportTitleView;
      RelativeLayout financialReportTitleView = ViewBindings.findChildViewById(rootView, id);
      if (financialReportTitleView == null) {
        break missingId;
      }

      id = R.id.frLoadingView;
      MamiPayLoadingView frLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (frLoadingView == null) {
        break missingId;
      }

      id = R.id.frToolbar;
      TitleNavBarCV frToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frToolbar == null) {
        break missingId;
      }

      id = R.id.informationIncomeView;
      BasicIconCV informationIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (informationIncomeView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.propertyRecyclerView;
      RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchAdsAutoComplete;
      AutoCompleteTextView searchAdsAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (searchAdsAutoComplete == null) {
        break missingId;
      }

      id = R.id.searchAdsOwnerImageView;
      ImageView searchAdsOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchAdsOwnerImageView == null) {
        break missingId;
      }

      id = R.id.searchAdsView;
      RelativeLayout searchAdsView = ViewBindings.findChildViewById(rootView, id);
      if (searchAdsView == null) {
        break missingId;
      }

      id = R.id.separatorButtonView;
      View separatorButtonView = ViewBindings.findChildViewById(rootView, id);
      if (separatorButtonView == null) {
        break missingId;
      }

      id = R.id.textFilterReport;
      TextView textFilterReport = ViewBindings.findChildViewById(rootView, id);
      if (textFilterReport == null) {
        break missingId;
      }

      id = R.id.textFinanceSummaryTitle;
      TextView textFinanceSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFinanceSummaryTitle == null) {
        break missingId;
      }

      id = R.id.textIncomeTitle;
      TextView textIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeTitle == null) {
        break missingId;
      }

      id = R.id.textIncomeTotalFooter;
      TextView textIncomeTotalFooter = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeTotalFooter == null) {
        break missingId;
      }

      id = R.id.textIncomeTotalTitle;
      TextView textIncomeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeTotalTitle == null) {
        break missingId;
      }

      id = R.id.textIncomeValue;
      TextView textIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeValue == null) {
        break missingId;
      }

      id = R.id.textMonthReport;
      TextView textMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (textMonthReport == null) {
        break missingId;
      }

      id = R.id.textPercentageIncome;
      TextView textPercentageIncome = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageIncome == null) {
        break missingId;
      }

      id = R.id.textTitleIncome;
      TextView textTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIncome == null) {
        break missingId;
      }

      id = R.id.textTitleMyKos;
      TextView textTitleMyKos = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMyKos == null) {
        break missingId;
      }

      id = R.id.textTitleOutcome;
      TextView textTitleOutcome = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOutcome == null) {
        break missingId;
      }

      id = R.id.textValueIncome;
      TextView textValueIncome = ViewBindings.findChildViewById(rootView, id);
      if (textValueIncome == null) {
        break missingId;
      }

      id = R.id.textValueOutcome;
      TextView textValueOutcome = ViewBindings.findChildViewById(rootView, id);
      if (textValueOutcome == null) {
        break missingId;
      }

      id = R.id.tooltipIncomeFooterView;
      BasicIconCV tooltipIncomeFooterView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIncomeFooterView == null) {
        break missingId;
      }

      id = R.id.tooltipIncomeValueView;
      BasicIconCV tooltipIncomeValueView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIncomeValueView == null) {
        break missingId;
      }

      id = R.id.viewChartSeparator;
      View viewChartSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewChartSeparator == null) {
        break missingId;
      }

      id = R.id.viewDotMarkIncome;
      View viewDotMarkIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewDotMarkIncome == null) {
        break missingId;
      }

      id = R.id.viewDotMarkOutcome;
      View viewDotMarkOutcome = ViewBindings.findChildViewById(rootView, id);
      if (viewDotMarkOutcome == null) {
        break missingId;
      }

      id = R.id.viewDoughnutChartFinancialReport;
      RelativeLayout viewDoughnutChartFinancialReport = ViewBindings.findChildViewById(rootView, id);
      if (viewDoughnutChartFinancialReport == null) {
        break missingId;
      }

      id = R.id.viewFinancialReport;
      CardView viewFinancialReport = ViewBindings.findChildViewById(rootView, id);
      if (viewFinancialReport == null) {
        break missingId;
      }

      // The last check; reaching the return below means every id resolved.
      id = R.id.viewIncome;
      RelativeLayout viewIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewIncome == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityFinancialReportBinding((ConstraintLayout) rootView, dcFinancialReport,
          downloadPdfButton, financialReportTitleView, frLoadingView, frToolbar,
          informationIncomeView, nestedScrollView, propertyRecyclerView, searchAdsAutoComplete,
          searchAdsOwnerImageView, searchAdsView, separatorButtonView, textFilterReport,
          textFinanceSummaryTitle, textIncomeTitle, textIncomeTotalFooter, textIncomeTotalTitle,
          textIncomeValue, textMonthReport, textPercentageIncome, textTitleIncome, textTitleMyKos,
          textTitleOutcome, textValueIncome, textValueOutcome, tooltipIncomeFooterView,
          tooltipIncomeValueView, viewChartSeparator, viewDotMarkIncome, viewDotMarkOutcome,
          viewDoughnutChartFinancialReport, viewFinancialReport, viewIncome);
    }
    // Converts the numeric id to its readable resource name, for example a package prefix followed
    // by ":id/frToolbar", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException even though the problem is a layout missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
