@file:JvmName("ColorProviderKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.glance.unit.ColorProvider

/** A colour provider of a packed Compose colour ([Color] `value`). */
fun ColorProvider(color: Long): ColorProvider = androidx.glance.unit.ColorProvider(androidx.compose.ui.graphics.Color(color.toULong()))
