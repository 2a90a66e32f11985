package com.melmezo.sm;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/** Activity that shows the task list settings screen. */
public final class TaskListSettingsActivity extends ComponentActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before content is set, so the activity is initialized first.
        super.onCreate(savedInstanceState);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, screens.TaskListComposables.INSTANCE.getContent());
    }

    public static final class Companion {
        public Companion() {}

        /** Constructor variant that takes only a marker argument. */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // The marker is ignored; this only delegates to the no-argument constructor.
            this();
        }
    }
}
