/*
 * Installs DaoModule into Hilt's singleton component by including it, so its DAO bindings are
 * available app-wide.
 */
package com.melmezo.sm.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@dagger.Module(includes = {DaoModule.class})
@OriginatingElement(
    topLevelClass = DaoModule.class
)
public final class HiltWrapper_DaoModule {
}
