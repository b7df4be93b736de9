// Stands in for the SDK's stark.common.basic.media.bean.AudioBean: an audio row of MediaStore,
// a MediaInfo with its duration in milliseconds.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {
    private final long duration;

    public AudioBean(String path, String name, long size, long dateModified, String uri, String mimeType, long duration) {
        super(path, name, size, dateModified, uri, mimeType);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
