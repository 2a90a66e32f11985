/*
 * Stores date as an Int under eisenhower_matrix_date, written asynchronously via apply().
 */
package com.melmezo.sm.plugin

import android.content.SharedPreferences

suspend fun saveEisenhowerMatrixDate(preferences: SharedPreferences, date: Int) {
    preferences.edit().putInt("eisenhower_matrix_date", date).apply()
}
