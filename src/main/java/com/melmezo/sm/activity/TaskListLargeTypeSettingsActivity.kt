/*
 * Shows a settings screen where the user picks which task view the large task-list home widget
 * displays, and saves that choice. The activity reads the preferences returned by
 * HomeWidgetPlugin.getData and turns the stored "task_list_large_key" value into a label, which it
 * shows on a button that opens a dropdown. Each menu item writes its own key back to the same
 * preferences and asks the imported Constants helper to refresh widgets of
 * TaskListLargeAppWidgetReceiver. It then closes the menu and replaces the label. In every item
 * the preference write comes before the refresh call.
 */
package com.melmezo.sm.activity

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit

import com.melmezo.sm.R
import com.melmezo.sm.glance.receiver.TaskListLargeAppWidgetReceiver

import es.antonborri.home_widget.HomeWidgetPlugin

import com.melmezo.sm.Constants as AppWidgetHelper

/**
 * Holds the selection under a single preference key rather than one key per widget instance, so
 * every large task-list widget reading that key shows the same view.
 */
class TaskListLargeTypeSettingsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once per onCreate, outside setContent, so the initial read and all four click
        // handlers share this one preferences object.
        val editor = HomeWidgetPlugin.getData(this)
        setContent {
            val context = LocalContext.current
            // Set to true by the TextButton. It returns to false on dismiss or after any item is
            // chosen, so the menu never stays open after a pick.
            var menuExpanded by remember {
                mutableStateOf(false)
            }
            // Defaults to "task_list" when the key is absent, so a first launch shows the All
            // tasks label. The value matters only inside remember's initializer below, so
            // re-reading it on recomposition does not change the label.
            val type = editor.getString("task_list_large_key", "task_list")
            // Maps the stored key to its label; for example, "today_task_list" yields the
            // R.string.today text. Any unrecognised value falls to else and shows
            // R.string.task_list, which is not the all_tasks label used for "task_list". Plain
            // remember keeps the label across recompositions but not across activity recreation.
            // In that case the label is rebuilt from the preferences, which already hold the last
            // choice.
            var name by remember {
                mutableStateOf(
                    when (type) {
                        "inbox_task_list" -> context.getString(R.string.inbox)
                        "today_task_list" -> context.getString(R.string.today)
                        "next_7_days_task_list" -> context.getString(R.string.next_7_days)
                        "task_list" -> context.getString(R.string.all_tasks)
                        else -> context.getString(R.string.task_list)
                    }
                )
            }
            // aspectRatio(1f) makes the height equal the full width, giving a square panel with
            // rounded 12dp corners on the theme background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(12.dp)),
            ) {
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                ) {
                    // A null contentDescription marks the launcher icon as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(R.mipmap.ic_launcher),
                        contentDescription = null,
                    )
                    Column {
                        Text(
                            stringResource(R.string.widget),
                            style = TextStyle(
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Text(
                            stringResource(R.string.app_name),
                            style = TextStyle(
                                fontSize = 10.sp,
                            )
                        )
                    }
                }
                // Separates the header row from the settings card.
                Spacer(modifier = Modifier.height(24.dp))
                // Contains the only setting on this screen, the view selector row.
                Card(
                    modifier = Modifier
                        .padding(12.dp),
                    shape = RoundedCornerShape(8.dp),
                ) {
                    Column {
                        // SpaceBetween places the "view" caption at the left edge and the selector
                        // button at the right edge of the padded row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                stringResource(R.string.view),
                                style = TextStyle(
                                    fontSize = 14.sp
                                )
                            )
                            // Wrapping the button and menu in one Box anchors the DropdownMenu to
                            // the button's position.
                            Box {
                                TextButton(
                                    onClick = { menuExpanded = true },
                                ) {
                                    Text(
                                        text = name,
                                        style = TextStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 14.sp
                                        )
                                    )
                                }
                                // Visibility follows menuExpanded only; tapping outside calls
                                // onDismissRequest, which clears it without changing the
                                // selection.
                                DropdownMenu(
                                    expanded = menuExpanded,
                                    onDismissRequest = { menuExpanded = false }
                                ) {
                                    // Each item's key string must equal one of the branches in the
                                    // label mapping above. If it does not, reopening the screen
                                    // would show the fallback label instead of the chosen view.
                                    DropdownMenuItem(
                                        text = {
                                            Text(stringResource(R.string.all_tasks))
                                        },
                                        onClick = {
                                            editor.edit {
                                                // The androidx.core edit extension applies by
                                                // default, updating the in-memory preferences at
                                                // once and writing to disk asynchronously. Because
                                                // of this, the refresh request that follows is
                                                // issued after the new value is already visible to
                                                // readers of these preferences.
                                                putString("task_list_large_key", "task_list")
                                            }
                                            AppWidgetHelper.updateWidget(
                                                this@TaskListLargeTypeSettingsActivity.applicationContext,
                                                TaskListLargeAppWidgetReceiver::class.java
                                            )
                                            menuExpanded = false
                                            name = context.getString(R.string.all_tasks)
                                        },
                                    )
                                    // Same sequence as the All tasks item (store key, refresh
                                    // widget, close menu, set label), differing only in the key
                                    // and label.
                                    DropdownMenuItem(
                                        text = {
                                            Text(stringResource(R.string.inbox))
                                        },
                                        onClick = {
                                            editor.edit {
                                                // Matches the "inbox_task_list" branch that yields
                                                // the R.string.inbox label on the next launch.
                                                putString("task_list_large_key", "inbox_task_list")
                                            }
                                            AppWidgetHelper.updateWidget(
                                                this@TaskListLargeTypeSettingsActivity.applicationContext,
                                                TaskListLargeAppWidgetReceiver::class.java
                                            )
                                            menuExpanded = false
                                            name = context.getString(R.string.inbox)
                                        },
                                    )
                                    // Same four-step sequence, with the today key and label.
                                    DropdownMenuItem(
                                        text = {
                                            Text(stringResource(R.string.today))
                                        },
                                        onClick = {
                                            editor.edit {
                                                // Matches the "today_task_list" branch of the label
                                                // mapping.
                                                putString("task_list_large_key", "today_task_list")
                                            }
                                            AppWidgetHelper.updateWidget(
                                                this@TaskListLargeTypeSettingsActivity.applicationContext,
                                                TaskListLargeAppWidgetReceiver::class.java
                                            )
                                            menuExpanded = false
                                            name = context.getString(R.string.today)
                                        },
                                    )
                                    // Last option; same four-step sequence, with the
                                    // next-seven-days key and label.
                                    DropdownMenuItem(
                                        text = {
                                            Text(stringResource(R.string.next_7_days))
                                        },
                                        onClick = {
                                            editor.edit {
                                                // Matches the "next_7_days_task_list" branch, so the
                                                // label shown now and the one rebuilt from
                                                // preferences later agree.
                                                putString("task_list_large_key", "next_7_days_task_list")
                                            }
                                            AppWidgetHelper.updateWidget(
                                                this@TaskListLargeTypeSettingsActivity.applicationContext,
                                                TaskListLargeAppWidgetReceiver::class.java
                                            )
                                            menuExpanded = false
                                            name = context.getString(R.string.next_7_days)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
