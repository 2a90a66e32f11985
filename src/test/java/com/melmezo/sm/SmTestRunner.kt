package com.melmezo.sm

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric as the app's host, with the focus timer on Robolectric's clock: FocusManager and FocusPlugin are
 * instrumented (their System.currentTimeMillis reads Robolectric's clock) and their java.util.Timer is
 * [LooperTimer]. The app's code stays as it is.
 */
class SmTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedPackage("focus")
            .addInstrumentedClass("app.widget2.FocusPlugin")
            .addClassNameTranslation("java.util.Timer", LooperTimer::class.java.name)
            .build()
}
