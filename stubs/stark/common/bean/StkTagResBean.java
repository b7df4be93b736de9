// Stands in for the maker's SDK feed tag (stark.common.bean.StkTagResBean): one tag of the feed.
package stark.common.bean;

public class StkTagResBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
