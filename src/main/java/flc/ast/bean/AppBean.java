package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

/**
 * An installed app, known by its package name; name, icon and size are looked up from it.
 */
public class AppBean extends BaseBean {
    private String packageName;

    public AppBean(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
