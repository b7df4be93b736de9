/*
 * Holds one media path and a changeable selection flag. AlbumAdapter flips the flag on taps in
 * edit mode and redraws the cell from it, so the flag is the item's only record of being selected.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * One picture or video of a MyImgAndVideoBean date group.
 */
@Keep
public class MyImgAndVideoItemBean extends BaseBean {

    private String path;
    private boolean isSelect;

    public MyImgAndVideoItemBean(String path, boolean isSelect) {
        this.path = path;
        this.isSelect = isSelect;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
