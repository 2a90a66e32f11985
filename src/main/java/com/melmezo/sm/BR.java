package com.melmezo.sm;

/**
 * The data-binding variable ids (written by the data-binding compiler in a Gradle build); the
 * generated bindings of databinding/ use them as the literals 1 and 2.
 */
public class BR {
  public static final int _all = 0;
  public static final int isDark = 1;
  public static final int name = 2;
}
