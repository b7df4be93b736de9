// Stands in for the maker's SDK feed item (stark.common.bean.StkResBean): one article of the feed.
package stark.common.bean;

public class StkResBean {

    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;
    private String createAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateAt() {
        return createAt;
    }
}
