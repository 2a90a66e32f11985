package app.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.annotation.KeepForSdk;

import annotation.Nullable;
import barcodemodel.BarcodeModel;

/**
 * Read-only view of one decoded barcode. Every object or array getter may return null, so check
 * each result before use. Only getFormat and getValueFormat are primitive and always yield a
 * value.
 */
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
    BarcodeModel.BarcodeWifiInfo getWifiInfo();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeUrlInfo getUrl();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodePhoneInfo getPhoneInfo();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeSmsInfo getSmsInfo();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeContactInfo getStructuredData();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeEmailInfo getEmailInfo();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeGeoPoint getGeoPoint();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeCalendarEvent getCalendarEvent();

    @Nullable
    @KeepForSdk
    BarcodeModel.BarcodeDriverLicense getContactInfo();
}
