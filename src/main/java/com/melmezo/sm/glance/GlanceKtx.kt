/*
 * Glance widget helpers that paint backgrounds and read settings. AppWidgetBox fills its content
 * with a translucent colour. On Android 12 and later it uses Glance's background and cornerRadius
 * modifiers. On older versions it draws a rounded rectangle into a bitmap sized from LocalSize.
 * CalendarGridBackground draws grid lines into a bitmap in the same way, and the file also holds a
 * night-mode check and SharedPreferences getters that fall back to the default value.
 */
package com.melmezo.sm.glance

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.unit.ColorProvider

@Composable
fun AppWidgetBox(
    modifier: GlanceModifier = GlanceModifier,
    backgroundColor: Int,
    backgroundOpacity: Float,
    content: @Composable () -> Unit
) {
    // cornerRadius is only used from API 31 (S). Below that, the rounded shape has to be baked
    // into a bitmap instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Box(
            modifier = modifier
                .background(
                    ColorProvider(
                        Color(backgroundColor)
                            .copy(
                                alpha = backgroundOpacity
                            )
                    )
                )
                .cornerRadius(12.dp)
        ) {
            content()
        }
    } else {
        Box(
            modifier = modifier.background(
                ImageProvider(
                    canvasBackgroundColor(
                        backgroundColor,
                        backgroundOpacity
                    )
                )
            )
        ) {
            content()
        }
    }
}

@Composable
fun CalendarGridBackground(
    modifier: GlanceModifier = GlanceModifier,
    color: Int,
    rows: Int = 6,
    columns: Int = 7,
    opacity: Float = 0.2f,
    content: @Composable () -> Unit
) {
    // The size of the current widget layout sets the bitmap size, so the grid matches the box it
    // sits behind.
    val size = LocalSize.current
    Box(
        modifier = modifier.background(
            ImageProvider(
                drawGrid(
                    size = DpSize(size.width, size.height),
                    color = color,
                    rows = rows,
                    columns = columns,
                    opacity = opacity
                )
            )
        )
    ) {
        content()
    }
}

@Composable
private fun canvasBackgroundColor(color: Int, opacity: Float): Bitmap {
    val size = LocalSize.current
    // The dp value is cut down to an Int and used as a pixel count, so the bitmap has one pixel
    // per dp. coerceAtLeast(1) keeps a zero size, for example 0.6 dp, from reaching createBitmap
    // as 0.
    val width = size.width.value.toInt().coerceAtLeast(1)
    val height = size.height.value.toInt().coerceAtLeast(1)
    val bitmap = createBitmap(width, height)

    val canvas = Canvas(bitmap)

    val backgroundColor = Paint().apply {
        this.color = color
        // Set the alpha
        alpha = (opacity * 255).toInt()
        isAntiAlias = true
    }
    val path = Path()
    // Corner radii are 12 bitmap pixels, not dp.
    path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 12f, 12f, Path.Direction.CW)

    canvas.drawPath(path, backgroundColor)

    return bitmap
}

fun canvasCircular(size: DpSize, color: Int): Bitmap {
    val width = (size.width.value.toInt()).coerceAtLeast(1)
    val height = (size.height.value.toInt()).coerceAtLeast(1)
    val bitmap = createBitmap(width, height)

    val canvas = Canvas(bitmap)

    val backgroundColor = Paint().apply {
        this.color = color
        isAntiAlias = true
    }
    val path = Path()
    // The radius is half the width whatever the height is. A 40x20 size gives radius 20 at (20,
    // 10), so the top and bottom of the circle fall outside the bitmap.
    path.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW)

    canvas.drawPath(path, backgroundColor)

    return bitmap
}

fun drawGrid(size: DpSize, color: Int, rows: Int, columns: Int, opacity: Float = 0.2f): Bitmap {
    val width = size.width.value.toInt().coerceAtLeast(1)
    val height = size.height.value.toInt().coerceAtLeast(1)
    val bitmap = createBitmap(width, height)

    // Set up canvas and paint
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        this.color = color
        // Set the alpha
        alpha = (opacity * 255).toInt()
        strokeWidth = 1f
        isAntiAlias = true
    }

    // Calculate spacing for columns and rows
    val widthWithoutPadding = (width - 0).toFloat()
    val heightWithoutPadding = (height - 0).toFloat()
    // Example: width 280 with 7 columns gives 40 px per column. Vertical lines are then drawn at
    // 40, 80 and so on up to 240.
    val columnWidth = widthWithoutPadding / columns
    val rowHeight = heightWithoutPadding / rows


    // Draw vertical lines - start at x=0 and end at x=width (no padding)
    for (i in 1 until columns) {
        val x = (i * columnWidth)
        val startY = 0f
        val stopY = heightWithoutPadding
        canvas.drawLine(x, startY, x, stopY, paint)
    }

    // Draw horizontal lines - start at y=0 and end at y=height (no padding)
    for (i in 1 until rows) {
        val y = (i * rowHeight)
        val startX = 0f
        val stopX = widthWithoutPadding
        canvas.drawLine(startX, y, stopX, y, paint)
    }

    return bitmap
}

/**
 * Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES counts as dark, so "undefined"
 * returns false.
 */
fun isDarkMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES

fun android.content.SharedPreferences.safeGetBoolean(key: String, defValue: Boolean): Boolean {
    // getBoolean throws ClassCastException when the key holds another type. That case returns
    // defValue instead.
    return try {
        this.getBoolean(key, defValue)
    } catch (_: ClassCastException) {
        defValue
    }
}

fun android.content.SharedPreferences.safeGetFloat(key: String, defValue: Float): Float {
    // A value stored under the key with a type other than Float yields defValue rather than an
    // exception.
    return try {
        this.getFloat(key, defValue)
    } catch (_: ClassCastException) {
        defValue
    }
}

fun android.content.SharedPreferences.safeGetInt(key: String, defValue: Int): Int {
    // A value stored under the key with a type other than Int yields defValue rather than an
    // exception.
    return try {
        this.getInt(key, defValue)
    } catch (_: ClassCastException) {
        defValue
    }
}
