@file:JvmName("TextKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier

@Composable
fun Text(text: String, modifier: GlanceModifier? = GlanceModifier, style: TextStyle? = null, maxLines: Int = Int.MAX_VALUE) =
    androidx.glance.text.Text(text, modifier ?: GlanceModifier, style?.glance ?: androidx.glance.text.TextStyle(), maxLines)
