package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One item of a transfer record: a file path (an app's package name for installed apps), or a
 * contact's name and phone number.
 */
public class ChildBean extends BaseBean {
    private String path;
    private String name;
    private String tell;
    private boolean selected;

    /**
     * name is the last part of path: the file name, or the whole package name.
     */
    public ChildBean(String path) {
        this.path = path;
        this.name = path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public ChildBean(String name, String tell) {
        this.name = name;
        this.tell = tell;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getTell() {
        return tell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
