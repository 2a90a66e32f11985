/*
 * Exposes the given context as LocalContext to everything below it, then renders the themed task
 * list.
 */
package com.melmezo.sm.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

@Composable
fun TaskListRootContent(context: Context) {
    CompositionLocalProvider(LocalContext provides context) {
        TaskListThemedContent(context)
    }
}
