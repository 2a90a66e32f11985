/*
 * A qualifier annotation kept at runtime that marks the application-wide CoroutineScope binding,
 * separating it from any unqualified CoroutineScope.
 */
package com.melmezo.sm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ApplicationScope {
}
