/*
 * Integer ids for data-binding variables, 0 (_all) to 6; DataBinderMapperImpl's InnerBrLookup maps
 * them back to names.
 */
package com.example.android.filemanager;

public class BR {
  public static final int _all = 0;

  public static final int file = 1;

  public static final int idDrawable = 2;

  public static final int nameIcon = 3;

  public static final int showArrow = 4;

  public static final int showLanguage = 5;

  public static final int showSwitch = 6;
}
