/*
 * Turns frames into ML Kit input images and maps detected geometry through a Matrix.
 * createFromFrame reads the first image descriptor and extracts a Bitmap, ByteBuffer or media
 * Image according to its storage type. It then logs format and size through logFrameMetrics and
 * wraps the result with the frame's rotation. The other static helpers translate format and
 * rotation codes, or transform points and rectangles in place in the caller's objects.
 */
package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_common.zzmw;

import java.nio.ByteBuffer;
import java.util.List;

import frame.BitmapExtractor;
import frame.ByteBufferExtractor;
import frame.FrameData;
import frame.FrameDescriptor;
import frame.MediaImageExtractor;

import image.InputImage;

import annotation.NonNull;
import annotation.Nullable;

@KeepForSdk
public class InputImageFactory {
    /**
     * Returns null for storage types other than 1, 2 and 3, and for buffer formats other than 4
     * and 5.
     */
    @KeepForSdk
    @Nullable
    public static InputImage createFromFrame(@NonNull FrameData frameData) {
        InputImage inputImage;
        FrameDescriptor descriptor = (FrameDescriptor) frameData.getImageDescriptors().get(0);
        int storageType = descriptor.getStorageType();
        if (storageType == 1) {
            Bitmap bitmap = BitmapExtractor.extract(frameData);
            // Bitmap frames are logged as format -1, input type 1, sized by the bitmap's
            // allocation byte count.
            logFrameMetrics(-1, 1, SystemClock.elapsedRealtime(), frameData.getHeight(), frameData.getWidth(), bitmap.getAllocationByteCount(), frameData.getRotation());
            inputImage = InputImage.fromBitmap(bitmap, frameData.getRotation());
        } else {
            inputImage = null;
            if (storageType == 2) {
                ByteBuffer byteBuffer = ByteBufferExtractor.extract(frameData);
                int format = descriptor.getImageFormat();
                // Buffer formats 4 and 5 map to NV21 (17) and YV12 (842094169); others are unsupported.
                Integer imageFormat = null;
                if (format != 4) {
                    if (format == 5) {
                        imageFormat = 842094169;
                    }
                } else {
                    imageFormat = 17;
                }
                if (imageFormat != null) {
                    // Reached only for a mapped format; the buffer's limit serves as byte count,
                    // with input type 3.
                    logFrameMetrics(imageFormat.intValue(), 3, SystemClock.elapsedRealtime(), frameData.getHeight(), frameData.getWidth(), byteBuffer.limit(), frameData.getRotation());
                    inputImage = InputImage.fromByteBuffer(byteBuffer, frameData.getWidth(), frameData.getHeight(), frameData.getRotation(), imageFormat.intValue());
                }
            } else if (storageType == 3) {
                Image image = MediaImageExtractor.extract(frameData);
                // JPEG (256) images use the whole first plane; YUV images are estimated at 1.5 times it.
                int byteCount = image.getFormat() == 256 ? image.getPlanes()[0].getBuffer().limit() : (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
                // For a YUV first plane limit of 307200 the estimate is 307200*3/2 = 460800 bytes;
                // input type is 5.
                logFrameMetrics(image.getFormat(), 5, SystemClock.elapsedRealtime(), frameData.getHeight(), frameData.getWidth(), byteCount, frameData.getRotation());
                inputImage = InputImage.fromMediaImage(image, frameData.getRotation());
            }
        }
        if (inputImage != null) {
            zzmw.zza();
        }
        return inputImage;
    }

    /**
     * Passes 17, 35 and 842094169 through unchanged and returns 0 for any other code, e.g. 256
     * gives 0.
     */
    @KeepForSdk
    public static int toImageFormat(@InputImage.ImageFormat int format) {
        if (format == 17) {
            return 17;
        }
        if (format != 35) {
            return format != 842094169 ? 0 : 842094169;
        }
        return 35;
    }

    // Converts a rotation in degrees to the number of quarter turns.
    @KeepForSdk
    public static int toRotation(int degrees) {
        if (degrees == 0) {
            return 0;
        }
        if (degrees == 90) {
            return 1;
        }
        if (degrees == 180) {
            return 2;
        }
        if (degrees == 270) {
            return 3;
        }
        // Only the four exact values pass; -90 or 360 throw.
        throw new IllegalArgumentException("Invalid rotation: " + degrees);
    }

    /**
     * Interleaves x,y pairs so the matrix maps every point in one call, then writes truncated ints
     * back into the same Points, e.g. 2.7 becomes 2 and -2.7 becomes -2.
     */
    @KeepForSdk
    public static void mapPoints(@NonNull Point[] points, @NonNull Matrix matrix) {
        float[] coordinates = new float[points.length + points.length];
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            coordinates[i + i] = point.x;
            coordinates[i + i + 1] = point.y;
        }
        matrix.mapPoints(coordinates);
        for (int i = 0; i < points.length; i++) {
            points[i].set((int) coordinates[i + i], (int) coordinates[i + i + 1]);
        }
    }

    @KeepForSdk
    public static void mapPoint(@NonNull PointF pointF, @NonNull Matrix matrix) {
        float[] coordinates = {pointF.x, pointF.y};
        matrix.mapPoints(coordinates);
        pointF.set(coordinates[0], coordinates[1]);
    }

    /**
     * Same interleaving as mapPoints but keeps float precision; the list must not change size
     * between the two loops, since both read list.size().
     */
    @KeepForSdk
    public static void mapPointList(@NonNull List<PointF> list, @NonNull Matrix matrix) {
        float[] coordinates = new float[list.size() + list.size()];
        for (int i = 0; i < list.size(); i++) {
            coordinates[i + i] = list.get(i).x;
            coordinates[i + i + 1] = list.get(i).y;
        }
        matrix.mapPoints(coordinates);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).set(coordinates[i + i], coordinates[i + i + 1]);
        }
    }

    /**
     * Under rotation the result is the axis-aligned bounds of the mapped corners, with each edge
     * truncated to int.
     */
    @KeepForSdk
    public static void mapRect(@NonNull Rect rect, @NonNull Matrix matrix) {
        RectF rectF = new RectF(rect);
        matrix.mapRect(rectF);
        rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

    /**
     * createFromFrame passes input type 1, 3 or 5 for bitmap, buffer and media image frames, and
     * an elapsed-realtime start time.
     */
    public static void logFrameMetrics(int imageFormat, int inputType, long startTime, int height, int width, int byteCount, int rotation) {
        zzmu.zzb(zzms.zzb("vision-common"), imageFormat, inputType, startTime, height, width, byteCount, rotation);
    }
}
