package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * One transfer record: the items of one type (1 image, 2 video, 3 contact, 4 audio, 5 app,
 * 6 other) sent or received at createTime ("yyyy/MM/dd HH:mm"), with a count and size line.
 */
public class SendBean extends BaseBean {
    private int type;
    private String createTime;
    private String desc;
    private List<ChildBean> beans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ChildBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ChildBean> beans) {
        this.beans = beans;
    }
}
