/*
 * Runtime-retained qualifier that picks one binding out of several of the same type when it is
 * injected.
 */
package com.melmezo.sm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface DefaultDispatcher {
}
