package flc.ast.testing;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreStandInTest {
    @Test
    public void mediaLoaderListsRegisteredFiles() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.install();
        File doc = new File(Environment.getExternalStorageDirectory(), "Documents/plan.pdf");
        doc.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[123]);
        }
        String uri = media.add(doc).toString();
        File song = new File(Environment.getExternalStorageDirectory(), "song.mp3");
        song.createNewFile();
        media.add(song);

        List<MediaInfo> docs = MediaLoader.loadDoc(Collections.singletonList("application/pdf"));
        assertEquals(1, docs.size());
        assertEquals(doc.getPath(), docs.get(0).getPath());
        assertEquals("plan.pdf", docs.get(0).getName());
        assertEquals(123, docs.get(0).getSize());
        assertEquals(uri, docs.get(0).getUri());
        assertEquals(2, MediaLoader.loadAll().size());
        assertEquals("content://media/external/audio/media/2", MediaLoader.loadAudio().get(0).getUri());
    }
}
