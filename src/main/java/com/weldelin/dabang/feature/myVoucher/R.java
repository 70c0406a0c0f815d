package com.weldelin.dabang.feature.myVoucher;

public final class R {
  public static final class drawable {
    public static int bg_filter_alto_rounded=0x7f080353;
    public static int bg_filter_black_rounded=0x7f080354;
    public static int bg_grey_disable=0x7f08036b;
    public static int bg_white_round_border_jade=0x7f080431;
    public static int ic_copy_green=0x7f0805af;
    public static int ic_copy_grey=0x7f0805b0;
  }

  public static final class id {
    public static int appBarLayout=0x7f0a016b;
    public static int codeVoucherTextView=0x7f0a0435;
    public static int collapsingToolbarLayout=0x7f0a043f;
    public static int coordinatorLayout=0x7f0a04da;
    public static int copyButtonCV=0x7f0a04dc;
    public static int copyCardView=0x7f0a04dd;
    public static int copyVoucherCardView=0x7f0a04e0;
    public static int copyVoucherImageView=0x7f0a04e1;
    public static int copyVoucherTextView=0x7f0a04e2;
    public static int detailVoucherContainerView=0x7f0a061e;
    public static int detailVoucherCoordinatorView=0x7f0a061f;
    public static int detailVoucherImageView=0x7f0a0620;
    public static int detailVoucherNestedScroll=0x7f0a0621;
    public static int detailVoucherToolbarView=0x7f0a0622;
    public static int detailVoucherView=0x7f0a0623;
    public static int dueDateVoucherCardView=0x7f0a06b1;
    public static int dueDateVoucherTextView=0x7f0a06b2;
    public static int emptyAvailableVoucherView=0x7f0a06fe;
    public static int emptyVoucherTextView=0x7f0a072c;
    public static int emptyVoucherView=0x7f0a072d;
    public static int filterVoucherView=0x7f0a081f;
    public static int footerDividerCV=0x7f0a088a;
    public static int loadingView=0x7f0a0ce0;
    public static int myAvailableVoucherRecyclerView=0x7f0a0ed5;
    public static int myVoucherAppBar=0x7f0a0ee0;
    public static int myVoucherNestedScrollView=0x7f0a0ee2;
    public static int myVoucherPartnerRecyclerView=0x7f0a0ee3;
    public static int myVoucherPartnerView=0x7f0a0ee4;
    public static int myVoucherTextView=0x7f0a0ee5;
    public static int myVoucherToolbarView=0x7f0a0ee6;
    public static int myVoucherView=0x7f0a0ee7;
    public static int overlayView=0x7f0a0fe8;
    public static int statusLabelCV=0x7f0a163f;
    public static int tenantViewPager=0x7f0a1734;
    public static int titleCodeVoucherTextView=0x7f0a17f2;
    public static int titleDetailVoucherTextView=0x7f0a1807;
    public static int tncTextView=0x7f0a18db;
    public static int tncTitleTextView=0x7f0a18dc;
    public static int tncVoucherTextView=0x7f0a18de;
    public static int tncVoucherWebView=0x7f0a18df;
    public static int toastVoucherComponent=0x7f0a18ec;
    public static int toolbarLineView=0x7f0a1903;
    public static int voucherBannerImageView=0x7f0a1b34;
    public static int voucherTabLayout=0x7f0a1b3e;
  }

  public static final class layout {
    public static int activity_detail_voucher=0x7f0d005a;
    public static int activity_my_voucher=0x7f0d00b4;
    public static int fragment_my_voucher=0x7f0d0325;
    public static int fragment_my_voucher_partner=0x7f0d0326;
    public static int item_my_voucher=0x7f0d039c;
  }

  public static final class string {
    public static int action_copy=0x7f12007d;
    public static int app_name=0x7f1201ae;
    public static int msg_no_voucher=0x7f120a7e;
    public static int msg_no_voucher_partner=0x7f120a7f;
    public static int title_available=0x7f120dfd;
    public static int title_date_voucher=0x7f120ee3;
    public static int title_empty_available_voucher=0x7f120f2e;
    public static int title_empty_expired_voucher=0x7f120f35;
    public static int title_empty_used_voucher=0x7f120f4a;
    public static int title_expired=0x7f120f6e;
    public static int title_my_voucher=0x7f1210b4;
    public static int title_other_promo=0x7f121103;
    public static int title_partner=0x7f12111e;
    public static int title_term_condition=0x7f121294;
    public static int title_tnc_voucher=0x7f1212a4;
    public static int title_used=0x7f1212e3;
  }

  public static final class style {
    public static int CustomBoldTabText=0x7f130111;
  }
}
