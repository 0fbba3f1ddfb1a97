/*
 * Integer ids for bindable variables, matched in setVariable to choose the setter.
 */
package com.dorrefen.live.f8.helper;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
