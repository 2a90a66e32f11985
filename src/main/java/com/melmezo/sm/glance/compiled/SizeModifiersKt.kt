@file:JvmName("SizeModifiersKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize as glanceFillMaxSize
import androidx.glance.layout.fillMaxWidth as glanceFillMaxWidth
import androidx.glance.layout.size as glanceSize
import androidx.glance.layout.width as glanceWidth
import androidx.glance.layout.wrapContentWidth as glanceWrapContentWidth

fun fillMaxSize(modifier: GlanceModifier) = modifier.glanceFillMaxSize()
fun fillMaxWidth(modifier: GlanceModifier) = modifier.glanceFillMaxWidth()
fun wrapContentWidth(modifier: GlanceModifier) = modifier.glanceWrapContentWidth()
fun size(modifier: GlanceModifier, dp: Float) = modifier.glanceSize(dp.dp)
fun width(modifier: GlanceModifier, dp: Float) = modifier.glanceWidth(dp.dp)
