package com.dormelor.pay;

/**
 * Ids of the data-binding variables of this module's layouts; 0 to 3 as the module's
 * DataBinderMapperImpl names them, the others after.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialog = 2;

  public static final int viewModel = 3;

  public static final int fragment = 4;

  public static final int model = 5;

  public static final int partial = 6;

  public static final int phoneTenantCheckViewModel = 7;
}
