/*
 * Shows a horizontal row of tags fetched from a resource API and, under it, a paged list with
 * pull-to-refresh and load more of the resources for the selected tag, plus a side popup of
 * account and settings actions. initData fetches the tags, and a non-empty result fills the tab
 * row and loads the first tag. getChildData arms the refresh layout for one tag and triggers it,
 * and its listeners call getDataDetail, which reads and updates the shared mPage counter. Taps on
 * tabs and on list rows all arrive in onItemClickCallback, which routes them by adapter type.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.CsContact;

import flc.ast.Constants;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.adapter.DataListAdapter;
import flc.ast.adapter.DataTabAdapter;
import flc.ast.databinding.FragmentDataBinding;
import flc.ast.popup.MinePopup;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.StatusBarUtils;

import collection.CollectionUtil;

public class DataFragment extends BaseNoModelFragment<FragmentDataBinding> {

    private DataTabAdapter dataTabAdapter;
    private ArticleAdapter articleAdapter;
    private DataListAdapter dataListAdapter;
    /**
     * Page number sent with the next resource request, starting at 1; refresh resets it to 1 and
     * each load more increments it before the request is sent.
     */
    public int mPage;

    @Override
    public int getPageType() {
        return 4;
    }

    /**
     * Called again on every tab switch, so the listeners are replaced each time and always capture
     * the latest id and type; type decides which adapter shows the results.
     */
    final void getChildData(String id, boolean isRefresh, int type) {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Refresh (also a tab switch) loads page 1, load more the next page
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getDataDetail(id, true, type);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getDataDetail(id, false, type);
        });
        // Nothing starts while another refresh or load is running, so such a trigger is dropped.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.autoLoadMore();
        }
    }

    /**
     * Requests page 1 with 20 tags; a successful but empty result changes nothing, and a failure
     * shows the message as a toast.
     */
    private void getTabData() {
        StkResApi.getChildTagList(this, "http://resapi.example/api/tag/getChildTagList/ovXLi54Jct9", StkResApi.createParamMap(1, 20), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List list = (List) result;
                if (success) {
                    if (!CollectionUtil.isEmpty(list)) {
                        dataTabAdapter.setList(list);
                        // The result is posted to the UI thread before starting the refresh, and
                        // the first tag is always loaded with type 0, so it uses the generic data
                        // list.
                        getActivity().runOnUiThread(() -> getChildData(dataTabAdapter.getItem(0).getHashid(), true, 0));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * mPage is read when the request is built, so callers must set or increment it first, as the
     * refresh listeners do.
     */
    public final void getDataDetail(String id, boolean isRefresh, int type) {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + id, StkResApi.createParamMap(mPage, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List list = (List) result;
                if (success) {
                    if (!CollectionUtil.isEmpty(list)) {
                        // Page 1 swaps the RecyclerView's adapter and replaces its rows; type 1
                        // picks the article list and any other value the data list.
                        if (mPage == 1) {
                            if (type == 1) {
                                mDataBinding.listView.setAdapter(articleAdapter);
                                articleAdapter.setList(list);
                            } else {
                                mDataBinding.listView.setAdapter(dataListAdapter);
                                dataListAdapter.setList(list);
                            }
                            mDataBinding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages append to the adapter already chosen by the same type,
                            // so the type must not change between a refresh and its load-more
                            // calls.
                            if (type == 1) {
                                articleAdapter.addData(list);
                            } else {
                                dataListAdapter.addData(list);
                            }
                            // A full page of 20 means more may follow; for example, 7 rows on page
                            // 3 mark the end so load more stops.
                            if (list.size() >= 20) {
                                mDataBinding.refreshLayout.finishLoadMore();
                            } else {
                                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // An empty page ends a refresh with the old rows still shown, while an
                        // empty load-more page marks that there is no more data.
                        if (isRefresh) {
                            mDataBinding.refreshLayout.finishRefresh();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // On failure the running refresh or load is still finished so the spinner
                    // stops, then the message is shown.
                    if (isRefresh) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    /**
     * Builds a space-separated list of only the non-empty contact fields, each labelled and
     * followed by a full-width colon; trim removes the last trailing space. If all three are
     * empty, an empty string is put into the format.
     */
    private String getContactUsContent(@NonNull CsContact csc) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(csc.qq)) {
            sb.append("QQ\uff1a").append(csc.qq).append(" ");
        }
        if (!TextUtils.isEmpty(csc.wechat)) {
            sb.append(getString(R.string.usu_wechat)).append("\uff1a").append(csc.wechat).append(" ");
        }
        if (!TextUtils.isEmpty(csc.email)) {
            sb.append(getString(R.string.usu_email)).append("\uff1a").append(csc.email).append(" ");
        }
        return getString(R.string.usu_contact_us_content_fmt, sb.toString().trim());
    }
    
    /**
     * Shows the customer service contact info
     * */
    public void handleClickContactUsContainer() {
        // The loading dialog stays up until the callback dismisses it, whether the request
        // succeeds or not.
        showDialog(getString(R.string.loading));
        UserModule.userApi().getCsContact(this, new INewReqRetCallback<CsContact>() {

            @Override
            public void onResult(int resultCode, String msg, @Nullable CsContact contact) {
                dismissDialog();
                // A null contact is treated as failure and the returned message is shown instead
                // of the dialog.
                if (contact == null) {
                    ToastUtils.showShort(msg);
                    return;
                }

                // Single-button dialog: the left button is hidden and the right one only closes
                // it.
                new GeneralEvtDialog.Builder(getActivity())
                        .title(getString(R.string.usu_contact_us))
                        .content(getContactUsContent(contact))
                        .noLeftBtn(true)
                        .rightBtnText(getString(R.string.i_known))
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only the view with id ivMine opens the popup; other clicks are ignored here.
        if (v.getId() == R.id.ivMine) {
            showMinePopup();
        }
    }

    /**
     * Mine (settings) popup
     */
    private void showMinePopup() {
        // A new popup is built on every open because it is destroyed on dismiss.
        MinePopup minePopup = new MinePopup(mContext);
        minePopup.setListener(new MinePopup.Listener() {
            @Override
            public void onUserDeal() {
                BaseWebviewActivity.openAssetTerms(mContext);
            }

            @Override
            public void onFeedback() {
                BaseWebviewActivity.openFeedback(mContext);
            }

            @Override
            public void onPolicy() {
                BaseWebviewActivity.openAssetPrivacy(mContext);
            }

            @Override
            public void onContactUs() {
                handleClickContactUsContainer();
            }

            @Override
            public void onUserCenter() {
                UserSysEventProxy.getInstance().goUserCenter(getActivity());
            }

            @Override
            public void onSetting() {
                startActivity(SettingActivity.class);
            }
        });
        // Slides in from the right over a shadowed background and closes when the user touches
        // outside it.
        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnTouchOutside(true).popupPosition(PopupPosition.Right).isDestroyOnDismiss(true)
                .asCustom(minePopup).show();
    }

    @Override
    public void initData() {
        getTabData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event5Layout);
        // Keep the content below the status bar
        mDataBinding.bgLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        // Must be 1 before the first load, because the tag fetch triggers a refresh that relies on
        // the refresh listener.
        mPage = 1;
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        dataTabAdapter = new DataTabAdapter();
        mDataBinding.tabList.setAdapter(dataTabAdapter);
        // The fragment is the click listener for all three adapters; onItemClickCallback tells
        // them apart by type.
        dataTabAdapter.setOnItemClickListener(this);

        // Not attached to the list yet; getDataDetail attaches it when a type 1 page 1 result
        // arrives.
        articleAdapter = new ArticleAdapter();
        articleAdapter.setOnItemClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        dataListAdapter = new DataListAdapter();
        mDataBinding.listView.setAdapter(dataListAdapter);
        dataListAdapter.setOnItemClickListener(this);

        mDataBinding.mineImage.setOnClickListener(this);
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_data;
    }



    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position doubles as the type, so only the second tab (position 1) shows
        // articles; the cover image shows only for the first tab.
        if (adapter instanceof DataTabAdapter) {
            dataTabAdapter.selectedPosition = position;
            // A full rebind redraws both the old and the new selected tab.
            dataTabAdapter.notifyDataSetChanged();
            getChildData(dataTabAdapter.getItem(position).getHashid(), true, position);
            mDataBinding.coverImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else if (adapter instanceof DataListAdapter) {
            // Detail text and name are chosen cyclically from fixed arrays, so for example
            // position 45 uses detail index 15 and name index 21.
            String[] nameArr = getContext().getResources().getStringArray(R.array.name_arr);
            ArticleDetailActivity.start(mContext, dataListAdapter.getItem(position), Constants.detailArr[position % 30], nameArr[position % 24]);
        } else if (adapter instanceof ArticleAdapter) {
          // Article rows open the detail screen with only the item, without the extra detail text
          // and name.
          ArticleDetailActivity.start(mContext,articleAdapter.getItem(position));

        }



    }



}
