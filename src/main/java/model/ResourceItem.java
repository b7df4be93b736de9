package model;

import java.io.Serializable;

/**
 * One item of the phone-clone send list. type: 1 image, 2 video, 3 contact. The loaders fill it
 * as (uri, display name, ...) for media and ("", contact name, "", phone, 3, ...) for contacts,
 * and the send step reads them back as name (the uri) and path (the display or contact name).
 */
public class ResourceItem implements Serializable {
    public String name;
    public String path;
    /** Play time as text, e.g. "02:05"; "" for pictures and contacts. */
    public String duration;
    public String phone;
    public int type;
    public long size;
    public boolean selected;

    public ResourceItem(String name, String path, String duration, String phone, int type, long size) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.phone = phone;
        this.type = type;
        this.size = size;
        // the loaders put every item they make in the send list, so it starts selected
        this.selected = true;
    }
}
