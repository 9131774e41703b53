package com.bn.mitemp2;

/**
 * Ids of the data binding variables. 0 stands for all properties.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewPagerAdapter = 2;
}
