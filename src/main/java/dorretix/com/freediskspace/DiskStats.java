/*
 * Static helpers that report free bytes on the device's data partition and the current time as a
 * formatted string.
 */
package dorretix.com.freediskspace;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateFormat;

import java.io.File;
import java.util.Date;

public class DiskStats {
    public static long freeMemory(){
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        // Bytes come from available blocks times block size, e.g. 1000 blocks of 4096 bytes gives
        // 4,096,000.
        return availableBlocks * blockSize;
    }
    public static String dateTimeNow(){
        return   DateFormat.format("MM/dd/yyyy HH:mm:ss", new Date()).toString();
    }
}
