/*
 * Holds integer repeat codes as constants on a singleton that cannot be instantiated from outside.
 */
package com.melmezo.sm.core.database.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RepeatType {
  public static final int stable = 0;

  /**
   * The codes are not contiguous (0, 1, 7, 8, 30, 360, 999), so they cannot serve as array indexes
   * or ordinals.
   */
  public static final int NOT_REPEAT = 0;

  public static final int DAY = 1;

  public static final int WEEK = 7;

  public static final int WORK_DAY = 8;

  public static final int MONTH = 30;

  public static final int YEAR = 360;

  public static final int CUSTOM = 999;

  @NotNull
  public static final RepeatType INSTANCE = new RepeatType();

  /**
   * Private, so INSTANCE is the only object of this type.
   */
  private RepeatType() {
  }
}
