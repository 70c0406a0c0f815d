package com.weldelin.dabang;

/**
 * Ids of the data-binding variables, as the app's DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialog = 2;

  public static final int fragment = 3;

  public static final int historyFavoriteFragment = 4;

  public static final int historyVisitedFragment = 5;

  public static final int viewModel = 6;
}
