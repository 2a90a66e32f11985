/*
 * Entry point that lets the singleton component inject a SmApplication. The application casts its
 * component to this type and calls it once.
 */
package com.melmezo.sm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SmApplication_GeneratedInjector {
  void injectSmApplication(SmApplication application);
}
