@file:JvmName("ImageKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

fun ImageProvider(resId: Int): ImageProvider = androidx.glance.ImageProvider(resId)

/** [contentScale]: 0 Crop, 1 Fit, 2 FillBounds, as Glance numbers them. */
@Composable
fun Image(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier? = GlanceModifier, contentScale: Int = 1, colorFilter: ColorFilter? = null) =
    androidx.glance.Image(
        provider, contentDescription, modifier ?: GlanceModifier,
        when (contentScale) { 0 -> ContentScale.Crop; 2 -> ContentScale.FillBounds; else -> ContentScale.Fit }, colorFilter
    )
