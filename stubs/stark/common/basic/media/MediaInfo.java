// Stands in for the SDK's stark.common.basic.media.MediaInfo: one file as MediaStore lists it
// (path, display name, size in bytes, date modified in seconds, content uri string).
package stark.common.basic.media;

public class MediaInfo {
    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;
    private final String uri;
    private final String mimeType;
    private boolean selected;

    public MediaInfo(String path, String name, long size, long dateModified, String uri, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** Seconds since the epoch, as MediaStore's date_modified. */
    public long getDateModified() {
        return dateModified;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
