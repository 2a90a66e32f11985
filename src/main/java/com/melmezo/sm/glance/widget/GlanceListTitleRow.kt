/*
 * Builds one widget title row inside the caller's Row. The title text takes the width left over,
 * and an add icon at the right end, tinted like the title, opens MainActivity. The click passes
 * the create_task route and the given priority id. The font size and icon size arrive as plain
 * Ints and become sp and dp here.
 */
package com.melmezo.sm.glance.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.melmezo.sm.MainActivity
import com.melmezo.sm.R

// 标题栏行
@Composable
internal fun GlanceListTitleRow(
    rowScope: RowScope,
    textFontSize: Int,
    titleColor: ColorProvider,
    title: String,
    titleIconSize: Int,
    priorityId: Int
) {
    // defaultWeight exists only in RowScope, so this function must be called from within a Row's
    // content. Weighting the title cuts a long one to one line instead of pushing the icon out.
    // The action keys are plain strings, so whatever reads them must use the same names and types.
    with(rowScope) {
        // 标题文本
        Text(
            text = title,
            maxLines = 1,
            modifier = GlanceModifier.padding(horizontal = 12.dp, vertical = 4.dp)
                .defaultWeight(),
            style = TextStyle(
                color = titleColor,
                fontSize = textFontSize.sp
            )
        )

        // 添加按钮
        Box(
            modifier = GlanceModifier
                .padding(end = 12.dp)
        ) {
            // 添加图标
            Image(
                provider = ImageProvider(R.drawable.ic_add),
                contentDescription = null,
                modifier = GlanceModifier.size(titleIconSize.dp)
                    .clickable(
                        actionStartActivity<MainActivity>(
                            actionParametersOf(
                                ActionParameters.Key<String>("initial_route") to "create_task",
                                ActionParameters.Key<Int>("priority_id") to priorityId
                            )
                        )
                    ),
                colorFilter = ColorFilter.tint(titleColor)
            )
        }
    }
}
