package com.melmezo.sm

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The launcher's side of a widget pin request (src/test/resources/robolectric.properties names it): the launcher
 * supports pinning, and records the provider that the app asks to pin; Widgets.acceptPins places it as the user
 * accepting does.
 */
@Implements(AppWidgetManager::class)
class PinRequests : ShadowAppWidgetManager() {
    @Implementation
    public override fun isRequestPinAppWidgetSupported() = true

    @Implementation
    public override fun requestPinAppWidget(provider: ComponentName, extras: Bundle?, successCallback: PendingIntent?): Boolean {
        requested += provider
        return true
    }

    companion object {
        /** The providers asked for and not yet placed. */
        val requested = mutableListOf<ComponentName>()
    }
}
