/*
 * Top-level wrappers that Kotlin compiles into one Java class, ComposeCalls, each forwarding a
 * Compose library call under a plain JVM name. None of them holds state, and none needs its calls
 * in any order. With @JvmName set, Java passes a Dp parameter as its float, and a Color or
 * TextUnit parameter as its packed long. The @Composable ones must still be called from inside a
 * composition, like the members they wrap.
 */
@file:JvmName("ComposeCalls")

package app.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Java names for the Compose members that the compiled sheet (AppListBottomSheetKt, AppItemContent) calls but Java
// can't name: Kotlin gives members with Dp, Color or TextUnit parameters a JVM name with a hash suffix
// ("size-3ABfNKs") and marks default-argument forms ("…$default", TextStyle's) synthetic. Each one passes straight
// through to the library member, with its parameters and defaults.

@JvmName("Dp") fun dpOf(value: Float): Dp = Dp(value)

/**
 * Updater wraps a Composer as a value class, so on the JVM an Updater is the Composer itself.
 * Returning the argument unchanged gives Java the same object that Updater's constructor would.
 */
@JvmName("updater") fun updaterOf(composer: Composer): Composer = composer

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * From Java the size is a plain float in dp: sizeOf(m, 48f) gives the same result as
 * m.size(48.dp).
 */
@JvmName("size") fun sizeOf(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * This shares the JVM name "padding" with the next overload, and Java picks between them by
 * argument count. One float pads all four sides.
 */
@JvmName("padding") fun paddingOf(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * Here the two floats are the horizontal padding first, then the vertical.
 */
@JvmName("padding") fun paddingOf(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal, vertical)

@JvmName("background") fun backgroundOf(modifier: Modifier, color: Color, shape: Shape): Modifier =
    modifier.background(color, shape)

/**
 * Java must pass all four arguments, because Kotlin defaults do not reach it. onClickLabel and
 * role may be null, and onClick arrives as a Function0.
 */
@JvmName("clickable") fun clickableOf(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?,
    onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Every corner gets the same radius, given in dp.
 */
@JvmName("RoundedCornerShape") fun roundedCornerShapeOf(size: Dp) = RoundedCornerShape(size)

/**
 * Only fontSize is set; every other field keeps TextStyle's own default.
 */
@JvmName("TextStyle") fun textStyleOf(fontSize: TextUnit) = TextStyle(fontSize = fontSize)

/**
 * The parameters follow material3 Text's order, so a call site can forward them by position. style
 * defaults to LocalTextStyle.current, which is read where this is composed.
 */
@Composable @JvmName("Text")
fun textOf(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * tint defaults to LocalContentColor.current, the same default Icon uses.
 */
@Composable @JvmName("Icon")
fun iconOf(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current) = Icon(painter, contentDescription, modifier, tint)

/**
 * The defaults are Image's own: centred, Fit scaling, full alpha, no colour filter, and the
 * default filter quality.
 */
@Composable @JvmName("Image")
fun imageOf(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null, filterQuality: FilterQuality = DrawScope.DefaultFilterQuality) =
    Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)
