package flc.ast.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The storage the storage screens' tests and the start command look at: 1 GiB of internal storage
 * with half of it used, and files of known sizes listed in the MediaStore stand-in: two identical
 * pictures and a different one, two identical 2 MiB videos, a 10 MiB video, a 12 MiB archive, a
 * song, two documents, two text files at the top of the storage and an old file in the app's cache.
 */
public class StorageFiles {
    public static final long MIB = 1024 * 1024;
    public static final long USED = 512 * MIB;

    public final MediaStoreStandIn media;
    public final File bigVideo;
    public final File archive;
    public final File cacheFile;

    public StorageFiles() throws IOException {
        Utils.init(RuntimeEnvironment.getApplication()); // UtilCode keeps the first test's Application
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 131072, 131072);
        media = MediaStoreStandIn.install();
        picture("Pictures/a.png", true);
        picture("Pictures/b.png", true);
        picture("Pictures/c.png", false);
        sized("Movies/v1.mp4", 2 * MIB);
        sized("Movies/v2.mp4", 2 * MIB);
        bigVideo = sized("Movies/big.mp4", 10 * MIB);
        archive = sized("Download/big.zip", 12 * MIB);
        sized("Music/song.mp3", MIB);
        sized("Documents/report.pdf", 3000);
        sized("Documents/plan.docx", 2000);
        sized("notes.txt", 1000);
        sized("readme.txt", 500);
        cacheFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/old.tmp");
        cacheFile.getParentFile().mkdirs();
        new FileOutputStream(cacheFile).close();
        cacheFile.setLastModified(System.currentTimeMillis() - 600_000);
    }

    /** Bytes of a file on the external storage. */
    public static long size(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).length();
    }

    private void picture(String path, boolean leftHalfDark) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint dark = new Paint();
        dark.setColor(Color.BLACK);
        new Canvas(bitmap).drawRect(0, 0, leftHalfDark ? 32 : 64, leftHalfDark ? 64 : 32, dark);
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.add(file);
    }

    private File sized(String path, long bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        media.add(file);
        return file;
    }
}
