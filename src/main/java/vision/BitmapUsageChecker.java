/*
 * Detects callers that stream Bitmap frames and logs a rate-limited warning about it. Each frame
 * in Bitmap format adds its arrival time to a sliding window of the last five. A warning is logged
 * when that window spans under five seconds. The window and the last-warning time are per-instance
 * fields, so only frames passed to the same instance are counted together.
 */
package vision;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import com.google.mlkit.vision.common.InputImage;

import androidx.annotation.NonNull;

@KeepForSdk
public class BitmapUsageChecker {
    public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Elapsed-realtime stamps, oldest first, never more than five after each call.
     */
    public final LinkedList frameTimestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet, so the first qualifying burst warns at once.
     */
    public long lastWarningTime = -1;

    // Warns when five Bitmap frames arrive within five seconds, at most once every five seconds.
    @KeepForSdk
    public void checkFrame(@NonNull InputImage inputImage) {
        if (inputImage.getFormat() == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.frameTimestamps.add(Long.valueOf(elapsedRealtime));
            if (this.frameTimestamps.size() > 5) {
                this.frameTimestamps.removeFirst();
            }
            // Stamps 1000, 2000, 3000, 4000 and 5500 qualify, since 5500-1000=4500<5000; a sixth
            // at 7000 drops 1000 and gives 7000-2000=5000, which does not.
            if (this.frameTimestamps.size() == 5 && elapsedRealtime - ((Long) Preconditions.checkNotNull((Long) this.frameTimestamps.peekFirst())).longValue() < 5000) {
                long lastWarning = this.lastWarningTime;
                // With a last warning at 6000, a burst at 10000 is silent (4000 < 5000) and one at
                // 11000 warns.
                if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5)) {
                    this.lastWarningTime = elapsedRealtime;
                    logger.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }
}
