// Stands in for the SDK's com.stark.picselect.entity.SelectMediaEntity: an image or video picked
// from MediaStore (content uri string, path, display name, size in bytes, duration in ms).
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String uri;
    private final String path;
    private final String mediaName;
    private final long size;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String uri, String path, String mediaName, long size, long duration) {
        this.uri = uri;
        this.path = path;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
