/*
 * Groups media items under one date, holding the date string, the MyImgAndVideoItemBean entries
 * and a selection flag. @Keep stops code shrinking from removing or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class MyImgAndVideoBean extends BaseBean {

    private String date;
    private List<MyImgAndVideoItemBean> list;
    private boolean isSelect;

    public MyImgAndVideoBean() {
    }

    public MyImgAndVideoBean(String date, List<MyImgAndVideoItemBean> list, boolean isSelect) {
        this.date = date;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getList.
        this.list = list;
        this.isSelect = isSelect;
    }

    public String getDate() {
        return date;
    }

    public List<MyImgAndVideoItemBean> getList() {
        return list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<MyImgAndVideoItemBean> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
