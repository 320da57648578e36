/*
 * Integer ids for bindable names: _all is 0 and the other names follow in alphabetical order from
 * 1.
 */
package me.elravel.filetransfer;

/**
 * A convenience class to access generated constants in library modules.
 */
@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;

  public static final int file = 1;

  public static final int idDrawable = 2;

  public static final int nameIcon = 3;

  public static final int showArrow = 4;

  public static final int showLanguage = 5;

  public static final int showSwitch = 6;
}
