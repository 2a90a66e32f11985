/*
 * Builds one shared set of Glance colour providers that pairs a day colour with a night colour for
 * each Material role, so a provider resolves to whichever colour fits the current light or dark
 * mode. dn makes each pair, and colors is built once, when the object is first used.
 */
package com.melmezo.sm.glance.theme

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders

/**
 * The widgets' Glance colour scheme (GlanceTheme): a light and a dark value for each role. The widgets
 * read surface / onSurface and background / onBackground.
 */
object AppWidgetGlanceColorScheme {
    /**
     * Compose's Color(Long) reads each Long as packed 0xAARRGGBB bits, so the leading FF in every
     * value here means fully opaque.
     */
    private fun dn(day: Long, night: Long) = ColorProvider(Color(day), Color(night))

    /**
     * The inverse roles swap their counterparts' pairs: for example, inverseOnSurface is onSurface
     * reversed (0xFFEEEEEE by day, 0xFF212121 by night), and the same holds for inversePrimary and
     * primary.
     */
    val colors: ColorProviders = colorProviders(
        primary = dn(0xFF2196F3, 0xFF90CAF9), onPrimary = dn(0xFFFFFFFF, 0xFF0D47A1),
        primaryContainer = dn(0xFFBBDEFB, 0xFF1565C0), onPrimaryContainer = dn(0xFF0D47A1, 0xFFE3F2FD),
        secondary = dn(0xFF607D8B, 0xFFB0BEC5), onSecondary = dn(0xFFFFFFFF, 0xFF263238),
        secondaryContainer = dn(0xFFCFD8DC, 0xFF37474F), onSecondaryContainer = dn(0xFF263238, 0xFFECEFF1),
        tertiary = dn(0xFFFF9800, 0xFFFFCC80), onTertiary = dn(0xFFFFFFFF, 0xFF4E342E),
        tertiaryContainer = dn(0xFFFFE0B2, 0xFF6D4C41), onTertiaryContainer = dn(0xFF4E342E, 0xFFFFF3E0),
        error = dn(0xFFF44336, 0xFFEF9A9A), errorContainer = dn(0xFFFFCDD2, 0xFFB71C1C),
        onError = dn(0xFFFFFFFF, 0xFF5F0000), onErrorContainer = dn(0xFF5F0000, 0xFFFFEBEE),
        background = dn(0xFFFFFFFF, 0xFF121212), onBackground = dn(0xFF212121, 0xFFEEEEEE),
        surface = dn(0xFFFFFFFF, 0xFF1E1E1E), onSurface = dn(0xFF212121, 0xFFEEEEEE),
        surfaceVariant = dn(0xFFF5F5F5, 0xFF2C2C2C), onSurfaceVariant = dn(0xFF616161, 0xFFBDBDBD),
        outline = dn(0xFF9E9E9E, 0xFF757575), inverseOnSurface = dn(0xFFEEEEEE, 0xFF212121),
        inverseSurface = dn(0xFF303030, 0xFFF5F5F5), inversePrimary = dn(0xFF90CAF9, 0xFF2196F3),
    )
}
