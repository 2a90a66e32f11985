/*
 * Stores the show-date flag as a Boolean under eisenhower_matrix_show_date, applied
 * asynchronously.
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveEisenhowerMatrixShowDate(preferences: SharedPreferences, showDate: Boolean) {
    preferences.edit().putBoolean("eisenhower_matrix_show_date", showDate).apply()
}
