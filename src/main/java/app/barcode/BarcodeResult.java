/*
 * Exposes one decoded barcode through getters: its box and corner points, int codes for format and
 * value format, raw and display values, and typed payloads as ML Kit Barcode nested classes. Every
 * getter except the two int ones may return null.
 */
package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.Nullable;
import com.google.mlkit.vision.barcode.common.Barcode;

@KeepForSdk
public interface BarcodeResult {
    @Nullable
    @KeepForSdk
    Rect getBoundingBox();

    @Nullable
    @KeepForSdk
    Point[] getCornerPoints();

    @Nullable
    @KeepForSdk
    String getDisplayValue();

    @KeepForSdk
    int getFormat();

    @KeepForSdk
    int getValueFormat();

    @Nullable
    @KeepForSdk
    String getRawValue();

    @Nullable
    @KeepForSdk
    byte[] getRawBytes();

    @Nullable
    @KeepForSdk
    Barcode.WiFi getWifiInfo();

    @Nullable
    @KeepForSdk
    Barcode.UrlBookmark getUrl();

    @Nullable
    @KeepForSdk
    Barcode.Phone getPhoneInfo();

    @Nullable
    @KeepForSdk
    Barcode.Sms getSmsInfo();

    @Nullable
    @KeepForSdk
    Barcode.ContactInfo getStructuredData();

    @Nullable
    @KeepForSdk
    Barcode.Email getEmailInfo();

    @Nullable
    @KeepForSdk
    Barcode.GeoPoint getGeoPoint();

    @Nullable
    @KeepForSdk
    Barcode.CalendarEvent getCalendarEvent();

    /**
     * Returns Barcode.DriverLicense; contact-card data comes from getStructuredData.
     */
    @Nullable
    @KeepForSdk
    Barcode.DriverLicense getContactInfo();
}
