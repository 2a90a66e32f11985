/*
 * Declares the constants ONLY, ALL_FUTURE and ALL_UNFINISHED and exposes them through a cached
 * Kotlin EnumEntries list.
 */
package com.melmezo.sm.core.database.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RepeatEditType {
  ONLY,
  ALL_FUTURE,
  ALL_UNFINISHED;

  /**
   * Built once from values() at class load, so getEntries avoids the array copy values() makes.
   */
  private static final EnumEntries<RepeatEditType> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<RepeatEditType> getEntries() {
    return entries;
  }
}
