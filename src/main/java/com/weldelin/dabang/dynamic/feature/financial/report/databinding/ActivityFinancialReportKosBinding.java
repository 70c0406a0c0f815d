/*
 * Gives typed access to the views of the financial report layout. The three-argument inflate
 * builds the view tree, bind looks up each required child by id in a fixed order, and the
 * constructor stores the results in final fields. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming that view's resource, so it never returns a partly
 * filled binding. The fields are set once and never reassigned, so a binding stays tied to the
 * tree it was built from. Callers reach the top of that tree through getRoot.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.DoughnutChartView;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing ViewBinding lets generic code take any binding and reach its top view through
 * getRoot without knowing this class.
 */
public final class ActivityFinancialReportKosBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DoughnutChartView dcFinancialReport;

  @NonNull
  public final RelativeLayout detailKosView;

  @NonNull
  public final LinearLayout emptyExpenseView;

  @NonNull
  public final LinearLayout emptyIncomeView;

  @NonNull
  public final LinearLayout expenseKosListView;

  /**
   * Income and expense rows each get their own RecyclerView. Adapters and layout managers are not
   * set here, so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView expenseRecyclerView;

  @NonNull
  public final AppCompatImageView financialReportKosBackIcon;

  /**
   * Held like any other child, so its visibility is left entirely to the caller. This binding
   * never shows or hides it.
   */
  @NonNull
  public final MamiPayLoadingView frKosLoadingView;

  @NonNull
  public final RoundedImageView imageViewKos;

  @NonNull
  public final LinearLayout incomeKosListView;

  @NonNull
  public final RecyclerView incomeRecyclerView;

  @NonNull
  public final BasicIconCV informationIncomeView;

  /**
   * Typed only as View, so just the base View API is available on this field and the next one
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewExpense;

  /**
   * Both see-all buttons are AppCompatButton instances. Click handling is wired by the caller, not
   * here.
   */
  @NonNull
  public final AppCompatButton seeAllExpenseButton;

  @NonNull
  public final AppCompatButton seeAllIncomeButton;

  /**
   * Most fields from here on are TextViews. Because they share one type, the compiler cannot catch
   * two of them swapped in a constructor call.
   */
  @NonNull
  public final TextView textDescEmptyExpense;

  @NonNull
  public final TextView textDescEmptyTenant;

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
  public final TextView textKosAddress;

  @NonNull
  public final TextView textKosName;

  @NonNull
  public final TextView textMonthReport;

  @NonNull
  public final TextView textNewExpenseList;

  @NonNull
  public final TextView textNewIncomeList;

  @NonNull
  public final TextView textPercentageIncome;

  @NonNull
  public final TextView textTitleEmptyExpense;

  @NonNull
  public final TextView textTitleEmptyTenant;

  @NonNull
  public final TextView textTitleExpenseList;

  @NonNull
  public final TextView textTitleIncome;

  @NonNull
  public final TextView textTitleIncomeList;

  @NonNull
  public final TextView textTitleOutcome;

  @NonNull
  public final TextView textValueIncome;

  @NonNull
  public final TextView textValueOutcome;

  /**
   * FrameLayout holder for the top bar. The back icon is a separate field, looked up by its own id
   * rather than through this holder.
   */
  @NonNull
  public final FrameLayout toolbarView;

  /**
   * The two tooltip views share the BasicIconCV type with informationIncomeView. Which one a
   * caller touches depends only on the field chosen.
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

  @NonNull
  public final CardView viewFinancialReport;

  /**
   * Takes one argument per field, in declaration order. Many arguments share a type, so a
   * reordered call still compiles but wires views to the wrong fields. bind is the only caller
   * shown, and it passes arguments in this exact order.
   */
  public ActivityFinancialReportKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoughnutChartView dcFinancialReport, @NonNull RelativeLayout detailKosView,
      @NonNull LinearLayout emptyExpenseView, @NonNull LinearLayout emptyIncomeView,
      @NonNull LinearLayout expenseKosListView, @NonNull RecyclerView expenseRecyclerView,
      @NonNull AppCompatImageView financialReportKosBackIcon,
      @NonNull MamiPayLoadingView frKosLoadingView, @NonNull RoundedImageView imageViewKos,
      @NonNull LinearLayout incomeKosListView, @NonNull RecyclerView incomeRecyclerView,
      @NonNull BasicIconCV informationIncomeView, @NonNull View lineView,
      @NonNull View lineViewExpense, @NonNull AppCompatButton seeAllExpenseButton,
      @NonNull AppCompatButton seeAllIncomeButton, @NonNull TextView textDescEmptyExpense,
      @NonNull TextView textDescEmptyTenant, @NonNull TextView textFilterReport,
      @NonNull TextView textFinanceSummaryTitle, @NonNull TextView textIncomeTitle,
      @NonNull TextView textIncomeTotalFooter, @NonNull TextView textIncomeTotalTitle,
      @NonNull TextView textIncomeValue, @NonNull TextView textKosAddress,
      @NonNull TextView textKosName, @NonNull TextView textMonthReport,
      @NonNull TextView textNewExpenseList, @NonNull TextView textNewIncomeList,
      @NonNull TextView textPercentageIncome, @NonNull TextView textTitleEmptyExpense,
      @NonNull TextView textTitleEmptyTenant, @NonNull TextView textTitleExpenseList,
      @NonNull TextView textTitleIncome, @NonNull TextView textTitleIncomeList,
      @NonNull TextView textTitleOutcome, @NonNull TextView textValueIncome,
      @NonNull TextView textValueOutcome, @NonNull FrameLayout toolbarView,
      @NonNull BasicIconCV tooltipIncomeFooterView, @NonNull BasicIconCV tooltipIncomeValueView,
      @NonNull View viewChartSeparator, @NonNull View viewDotMarkIncome,
      @NonNull View viewDotMarkOutcome, @NonNull RelativeLayout viewDoughnutChartFinancialReport,
      @NonNull CardView viewFinancialReport) {
    // Stores each reference directly, with no copying or null check. The @NonNull annotations are
    // not enforced at runtime, so a direct caller must pass real views.
    this.rootView = rootView;
    this.dcFinancialReport = dcFinancialReport;
    this.detailKosView = detailKosView;
    this.emptyExpenseView = emptyExpenseView;
    this.emptyIncomeView = emptyIncomeView;
    this.expenseKosListView = expenseKosListView;
    this.expenseRecyclerView = expenseRecyclerView;
    this.financialReportKosBackIcon = financialReportKosBackIcon;
    this.frKosLoadingView = frKosLoadingView;
    this.imageViewKos = imageViewKos;
    this.incomeKosListView = incomeKosListView;
    this.incomeRecyclerView = incomeRecyclerView;
    this.informationIncomeView = informationIncomeView;
    this.lineView = lineView;
    this.lineViewExpense = lineViewExpense;
    this.seeAllExpenseButton = seeAllExpenseButton;
    this.seeAllIncomeButton = seeAllIncomeButton;
    this.textDescEmptyExpense = textDescEmptyExpense;
    this.textDescEmptyTenant = textDescEmptyTenant;
    this.textFilterReport = textFilterReport;
    this.textFinanceSummaryTitle = textFinanceSummaryTitle;
    this.textIncomeTitle = textIncomeTitle;
    this.textIncomeTotalFooter = textIncomeTotalFooter;
    this.textIncomeTotalTitle = textIncomeTotalTitle;
    this.textIncomeValue = textIncomeValue;
    this.textKosAddress = textKosAddress;
    this.textKosName = textKosName;
    this.textMonthReport = textMonthReport;
    this.textNewExpenseList = textNewExpenseList;
    this.textNewIncomeList = textNewIncomeList;
    this.textPercentageIncome = textPercentageIncome;
    this.textTitleEmptyExpense = textTitleEmptyExpense;
    this.textTitleEmptyTenant = textTitleEmptyTenant;
    this.textTitleExpenseList = textTitleExpenseList;
    this.textTitleIncome = textTitleIncome;
    this.textTitleIncomeList = textTitleIncomeList;
    this.textTitleOutcome = textTitleOutcome;
    this.textValueIncome = textValueIncome;
    this.textValueOutcome = textValueOutcome;
    this.toolbarView = toolbarView;
    this.tooltipIncomeFooterView = tooltipIncomeFooterView;
    this.tooltipIncomeValueView = tooltipIncomeValueView;
    this.viewChartSeparator = viewChartSeparator;
    this.viewDotMarkIncome = viewDotMarkIncome;
    this.viewDotMarkOutcome = viewDotMarkOutcome;
    this.viewDoughnutChartFinancialReport = viewDoughnutChartFinancialReport;
    this.viewFinancialReport = viewFinancialReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance each time, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityFinancialReportKosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_* attributes.
    // Whoever later adds the root to a container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialReportKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is used only to build layout params from the
    // root's layout_* attributes, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_financial_report_kos, parent, false);
    if (attachToParent) {
      // The tree is added as the parent's last child.
      parent.addView(root);
    }
    // bind searches the newly inflated root, not the parent, so views elsewhere in the parent
    // never satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialReportKosBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw below with id still set to the failing lookup. For example, if
    // detailKosView is absent, dcFinancialReport is found, then id becomes R.id.detailKosView, the
    // break fires, and the message names detailKosView. Later views are never looked up.
    missingId: {
      id = R.id.dcFinancialReport;
      // The generic result takes the declared local type. A view with this id but another class
      // causes a ClassCastException here, not the NullPointerException below.
      DoughnutChartView dcFinancialReport = ViewBindings.findChildViewById(rootView, id);
      if (dcFinancialReport == null) {
        break missingId;
      }

      id = R.id.detailKosView;
      RelativeLayout detailKosView = ViewBindings.findChildViewById(rootView, id);
      if (detailKosView == null) {
        break missingId;
      }

      id = R.id.emptyExpenseView;
      LinearLayout emptyExpenseView = ViewBindings.findChildViewById(rootView, id);
      if (emptyExpenseView == null) {
        break missingId;
      }

      id = R.id.emptyIncomeView;
      LinearLayout emptyIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIncomeView == null) {
        break missingId;
      }

      id = R.id.expenseKosListView;
      LinearLayout expenseKosListView = ViewBindings.findChildViewById(rootView, id);
      if (expenseKosListView == null) {
        break missingId;
      }

      id = R.id.expenseRecyclerView;
      // The two lists are looked up separately. A missing expense list fails here before the
      // income list is even checked.
      RecyclerView expenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.financialReportKosBackIcon;
      AppCompatImageView financialReportKosBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (financialReportKosBackIcon == null) {
        break missingId;
      }

      id = R.id.frKosLoadingView;
      // A custom view type like the chart above. Its id must resolve to this exact class or a
      // subclass.
      MamiPayLoadingView frKosLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (frKosLoadingView == null) {
        break missingId;
      }

      id = R.id.imageViewKos;
      RoundedImageView imageViewKos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKos == null) {
        break missingId;
      }

      id = R.id.incomeKosListView;
      LinearLayout incomeKosListView = ViewBindings.findChildViewById(rootView, id);
      if (incomeKosListView == null) {
        break missingId;
      }

      id = R.id.incomeRecyclerView;
      RecyclerView incomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.informationIncomeView;
      // First of three BasicIconCV lookups. The others come near the end, so a missing tooltip is
      // reported only after every TextView before it has been found.
      BasicIconCV informationIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (informationIncomeView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Plain View lookups accept a view of any class, so these can only fail by being absent.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewExpense;
      View lineViewExpense = ViewBindings.findChildViewById(rootView, id);
      if (lineViewExpense == null) {
        break missingId;
      }

      id = R.id.seeAllExpenseButton;
      AppCompatButton seeAllExpenseButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllExpenseButton == null) {
        break missingId;
      }

      id = R.id.seeAllIncomeButton;
      AppCompatButton seeAllIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIncomeButton == null) {
        break missingId;
      }

      id = R.id.textDescEmptyExpense;
      // A long run of TextView lookups follows, one id each. The first missing one wins the error
      // message, in this order.
      TextView textDescEmptyExpense = ViewBindings.findChildViewById(rootView, id);
      if (textDescEmptyExpense == null) {
        break missingId;
      }

      id = R.id.textDescEmptyTenant;
      TextView textDescEmptyTenant = ViewBindings.findChildViewById(rootView, id);
      if (textDescEmptyTenant == null) {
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

      id = R.id.textKosAddress;
      TextView textKosAddress = ViewBindings.findChildViewById(rootView, id);
      if (textKosAddress == null) {
        break missingId;
      }

      id = R.id.textKosName;
      TextView textKosName = ViewBindings.findChildViewById(rootView, id);
      if (textKosName == null) {
        break missingId;
      }

      id = R.id.textMonthReport;
      // Each lookup searches the whole subtree below rootView, so a view nested inside
      // detailKosView or the card is still found.
      TextView textMonthReport = ViewBindings.findChildViewById(rootView, id);
      if (textMonthReport == null) {
        break missingId;
      }

      id = R.id.textNewExpenseList;
      TextView textNewExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (textNewExpenseList == null) {
        break missingId;
      }

      id = R.id.textNewIncomeList;
      TextView textNewIncomeList = ViewBindings.findChildViewById(rootView, id);
      if (textNewIncomeList == null) {
        break missingId;
      }

      id = R.id.textPercentageIncome;
      TextView textPercentageIncome = ViewBindings.findChildViewById(rootView, id);
      if (textPercentageIncome == null) {
        break missingId;
      }

      id = R.id.textTitleEmptyExpense;
      TextView textTitleEmptyExpense = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEmptyExpense == null) {
        break missingId;
      }

      id = R.id.textTitleEmptyTenant;
      TextView textTitleEmptyTenant = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEmptyTenant == null) {
        break missingId;
      }

      id = R.id.textTitleExpenseList;
      TextView textTitleExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (textTitleExpenseList == null) {
        break missingId;
      }

      id = R.id.textTitleIncome;
      TextView textTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIncome == null) {
        break missingId;
      }

      id = R.id.textTitleIncomeList;
      TextView textTitleIncomeList = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIncomeList == null) {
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

      id = R.id.toolbarView;
      // The toolbar holder is looked up after every TextView. Its absence is reported only if all
      // earlier views exist.
      FrameLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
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
      // Last required view. Reaching the return below means all lookups returned non-null.
      CardView viewFinancialReport = ViewBindings.findChildViewById(rootView, id);
      if (viewFinancialReport == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. The argument list mirrors the
      // constructor's parameter order exactly.
      return new ActivityFinancialReportKosBinding((ConstraintLayout) rootView,
          dcFinancialReport, detailKosView, emptyExpenseView, emptyIncomeView, expenseKosListView,
          expenseRecyclerView, financialReportKosBackIcon, frKosLoadingView, imageViewKos,
          incomeKosListView, incomeRecyclerView, informationIncomeView, lineView, lineViewExpense,
          seeAllExpenseButton, seeAllIncomeButton, textDescEmptyExpense, textDescEmptyTenant,
          textFilterReport, textFinanceSummaryTitle, textIncomeTitle, textIncomeTotalFooter,
          textIncomeTotalTitle, textIncomeValue, textKosAddress, textKosName, textMonthReport,
          textNewExpenseList, textNewIncomeList, textPercentageIncome, textTitleEmptyExpense,
          textTitleEmptyTenant, textTitleExpenseList, textTitleIncome, textTitleIncomeList,
          textTitleOutcome, textValueIncome, textValueOutcome, toolbarView, tooltipIncomeFooterView,
          tooltipIncomeValueView, viewChartSeparator, viewDotMarkIncome, viewDotMarkOutcome,
          viewDoughnutChartFinancialReport, viewFinancialReport);
    }
    // Turns the failing id into its full resource name, in package:type/entry form. The name is
    // resolved against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended, so the log shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
