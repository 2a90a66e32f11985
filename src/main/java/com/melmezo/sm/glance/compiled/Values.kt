// Java-callable forms of library value classes that the compiled Java task-list body
// (glance/widget/TaskListAppWidgetKt*.java) calls: javac sees neither their box/unbox members (mangled names)
// nor Kotlin's default-argument constructors (synthetic).
package com.melmezo.sm.glance.compiled

import androidx.compose.ui.unit.sp
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.unit.ColorProvider

internal fun horizontal(value: Int) = when (value) {
    1 -> GlanceAlignment.CenterHorizontally; 2 -> GlanceAlignment.End; else -> GlanceAlignment.Start
}

internal fun vertical(value: Int) = when (value) {
    1 -> GlanceAlignment.CenterVertically; 2 -> GlanceAlignment.Bottom; else -> GlanceAlignment.Top
}

/** Glance's alignments: Box takes an [GlanceAlignment]; Row and Column take the Int of a horizontal or vertical one. */
class Alignment {
    companion object {
        val center: GlanceAlignment @JvmName("getCenter") get() = GlanceAlignment.Center
        val start: Int @JvmName("getStart") get() = 0
        val centerHorizontally: Int @JvmName("getCenterHorizontally") get() = 1
        val end: Int @JvmName("getEnd") get() = 2
        val centerVertically: Int @JvmName("getCenterVertically") get() = 1
    }
}

object Dp {
    @JvmStatic
    fun constructorImpl(value: Float): Float = value
}

/** A packed Compose TextUnit. */
class TextUnit(val packed: Long) {
    companion object {
        @JvmStatic
        fun box(packed: Long) = TextUnit(packed)
    }
}

class FontWeight(val value: Int) {
    companion object {
        val medium: Int @JvmName("getMedium") get() = 500
        @JvmStatic
        fun box(value: Int) = FontWeight(value)
    }
}

class TextDecoration(val value: Int) {
    companion object {
        val none: Int @JvmName("getNone") get() = 0
        val lineThrough: Int @JvmName("getLineThrough") get() = 2
        @JvmStatic
        fun box(value: Int) = TextDecoration(value)
    }
}

/** Glance's TextStyle, built with Kotlin's default-argument constructor form: bit n of [defaults] = argument n left out. */
@Suppress("UNUSED_PARAMETER")
class TextStyle(
    color: ColorProvider?, fontSize: TextUnit?, fontWeight: FontWeight?, fontStyle: Any?, textAlign: Any?,
    textDecoration: TextDecoration?, fontFamily: Any?, defaults: Int, marker: Any?
) {
    val glance = androidx.glance.text.TextStyle(
        color = color ?: androidx.glance.text.TextDefaults.defaultTextColor,
        fontSize = fontSize?.let { Float.fromBits(it.packed.toInt()).sp },
        fontWeight = when (fontWeight?.value) {
            null -> null
            500 -> androidx.glance.text.FontWeight.Medium
            700 -> androidx.glance.text.FontWeight.Bold
            else -> androidx.glance.text.FontWeight.Normal
        },
        textDecoration = when (textDecoration?.value) {
            null -> null
            2 -> androidx.glance.text.TextDecoration.LineThrough
            1 -> androidx.glance.text.TextDecoration.Underline
            else -> androidx.glance.text.TextDecoration.None
        }
    )
}

/** Compose colours as packed Longs. */
object Color {
    @JvmField
    val Companion = Color

    val white: Long @JvmName("getWhite") get() = androidx.compose.ui.graphics.Color.White.value.toLong()

    @JvmStatic
    fun unbox(color: Any): Long = (color as androidx.compose.ui.graphics.Color).value.toLong()

    /** Bits of [defaults]: 1 alpha, 2 red, 4 green, 8 blue keep the colour's own. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun `copy$default`(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Long {
        val c = androidx.compose.ui.graphics.Color(color.toULong())
        return c.copy(
            if (defaults and 1 != 0) c.alpha else alpha, if (defaults and 2 != 0) c.red else red,
            if (defaults and 4 != 0) c.green else green, if (defaults and 8 != 0) c.blue else blue
        ).value.toLong()
    }
}
