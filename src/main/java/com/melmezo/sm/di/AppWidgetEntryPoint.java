/*
 * A Hilt entry point on SingletonComponent: an implementation obtained from Hilt hands out the
 * component's four repository bindings to code that cannot receive them by constructor injection.
 */
package com.melmezo.sm.di;

import com.melmezo.sm.core.data.FocusRepository;
import com.melmezo.sm.core.data.LabelRepository;
import com.melmezo.sm.core.data.PlanRepository;
import com.melmezo.sm.core.data.TaskRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface AppWidgetEntryPoint {
  // Each accessor returns whatever binding the singleton component holds for that type.
  @NotNull
  TaskRepository taskRepository();

  @NotNull
  PlanRepository planRepository();

  @NotNull
  LabelRepository labelRepository();

  @NotNull
  FocusRepository focusRepository();
}
