package model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One item picked for sending. type: 1 image, 2 video, 3 contact, 4 audio, 5 app, 6 other file.
 * For an app, uri and path hold its package name.
 * Two items are equal when type, uri and path are, whatever their selected flag, so that a list
 * holds each pick once.
 */
public class AlbumItemBean implements Serializable {
    public String uri;
    public String name;
    /** Text shown beside the item, e.g. a play time "03:25". */
    public String duration;
    public String path;
    public int type;
    public long size;
    public boolean selected;
    public String appName;
    public String packageName;
    public String phone;

    public AlbumItemBean(String uri, String name, String duration, String path, int type, long size, boolean selected) {
        this.uri = uri;
        this.name = name;
        this.duration = duration;
        this.path = path;
        this.type = type;
        this.size = size;
        this.selected = selected;
    }

    /**
     * An installed app. sizeText is the size of its apk as text; the item keeps no byte count.
     */
    public AlbumItemBean(String appName, String packageName, String sizeText, int type, boolean selected) {
        this.appName = appName;
        this.name = appName;
        this.packageName = packageName;
        this.uri = packageName;
        this.path = packageName;
        this.type = type;
        this.selected = selected;
    }

    /**
     * A file known by its path only, e.g. a received apk.
     */
    public AlbumItemBean(String path, long size, int type, boolean selected) {
        this.path = path;
        this.size = size;
        this.type = type;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlbumItemBean)) return false;
        AlbumItemBean that = (AlbumItemBean) o;
        return type == that.type && Objects.equals(uri, that.uri) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, uri, path);
    }
}
