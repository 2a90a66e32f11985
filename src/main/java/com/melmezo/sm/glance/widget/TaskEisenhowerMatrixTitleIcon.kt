/*
 * Draws the app icon at the end of the widget's title row, sized in dp from titleIconSize and
 * tinted with the title text colour.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.RowScope
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.R

class TaskEisenhowerMatrixTitleIcon(
    private val titleIconSize: Int,
    private val fontTextColor: Int
): @Composable
(RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The context comes from the Glance composition rather than the constructor, and it both
        // builds the icon provider and loads the accessibility label.
        val context = LocalContext.current
        Icon(
            modifier = GlanceModifier,
            provider = AppIconProvider(context),
            contentDescription = context.getString(R.string.label_app_widget_icon),
            contentColor = ColorProvider(Color(fontTextColor)),
            tintColor = ColorProvider(Color(fontTextColor)),
            size = titleIconSize.dp
        )
    }
}
