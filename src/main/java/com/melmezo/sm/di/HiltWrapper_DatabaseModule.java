/*
 * Installs DatabaseModule into Hilt's singleton component by including it, making the SmDatabase
 * binding available app-wide.
 */
package com.melmezo.sm.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@dagger.Module(includes = {DatabaseModule.class})
@OriginatingElement(
    topLevelClass = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
