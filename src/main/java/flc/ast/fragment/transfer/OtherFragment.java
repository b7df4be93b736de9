/*
 * Lists device documents whose MIME type is in a fixed list, so the user can pick them to send.
 * initView must run first because it creates the list, the adapter and the click wiring. initData
 * checks the manage-external-storage permission and then calls getDocData. getDocData turns the
 * loaded documents into AlbumItemBean rows of type 6, pre-marks those already in the shared
 * SendFileManager by uri, fills mFileAllList and shows them. A tap on a row toggles it in
 * SendFileManager and reports the count to the parent SendFragment. searchBeansByName filters
 * mFileAllList by name.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.FragmentOtherBinding;
import flc.ast.fragment.SendFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.AlbumItemBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import manager.SendFileManager;

import collection.CollectionUtil;

public class OtherFragment extends BaseNoModelFragment<FragmentOtherBinding> {

    /**
     * This flag only sets the adapter's editMode; row taps toggle selection whether or not it is
     * set.
     */
    public boolean hasEdit;
    private SendFileManager mSendFileManager;
    private FileAdapter mFileAdapter;

    /**
     * Full result of the last load; searches filter this list rather than the adapter's current
     * rows.
     */
    private List<AlbumItemBean> mFileAllList;

    /**
     * Requires this fragment to be hosted by SendFragment; otherwise the cast throws, or the call
     * throws NullPointerException when there is no parent.
     */
    private void changeSendCount() {
        ((SendFragment) getParentFragment()).setSendCount(mSendFileManager.selectedList.size());
    }

    /**
     * Clears only the flags on the rows now shown; the entries stay in SendFileManager's
     * selectedList.
     */
    public void clickCancelEdit() {
        if (!CollectionUtil.isEmpty(mFileAdapter.getData())) {
            mFileAdapter.editMode = false;
            mFileAdapter.notifyDataSetChanged();
            for (AlbumItemBean bean : mFileAdapter.getData()) {
                if (bean.selected) {
                    bean.selected = false;
                }
            }
            mFileAdapter.notifyDataSetChanged();
        }
        hasEdit = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unlike the audio list, selection toggles on every tap, with no hasEdit check. The flag
        // and the manager's list change together.
        if (adapter instanceof FileAdapter) {
            if (mFileAdapter.getItem(position).selected) {
                mFileAdapter.getItem(position).selected = false;
                mSendFileManager.remove(mFileAdapter.getItem(position));
            } else {
                mFileAdapter.getItem(position).selected = true;
                mSendFileManager.add(mFileAdapter.getItem(position));
            }
            mFileAdapter.notifyDataSetChanged();
            changeSendCount();
        }
    }

    /**
     * Case-sensitive substring match via String.contains; an empty key returns every loaded file
     * and a null key throws NullPointerException.
     */
    public void searchBeansByName(String searchKey) {
        List<AlbumItemBean> searchFiles = new ArrayList<>();
        for (AlbumItemBean bean : mFileAllList) {
            if (bean.name.contains(searchKey)) {
                searchFiles.add(bean);
            }
        }
        if (!CollectionUtil.isEmpty(searchFiles)) {
            // mark files that are already chosen for sending
            Set<Object> addUri = new HashSet<>();
            // The beans returned by the search are the objects held in mFileAllList, so flags are
            // only ever set here, never cleared.
            if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                for (AlbumItemBean bean : SendFileManager.getInstance().selectedList) {
                    if (bean.type == 6) {
                        addUri.add(bean.uri);
                    }
                }
                for (AlbumItemBean bean : searchFiles) {
                    if (addUri.contains(bean.uri)) {
                        bean.selected = true;
                    }
                }
            }
            mFileAdapter.setList(searchFiles);

            mDataBinding.notDataText.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.notDataText.setText(getString(R.string.not_search_about_data_tips));
            // Emptying the adapter's data makes clickEdit and clickCancelEdit treat the list as
            // empty until the next load or search.
            if (!CollectionUtil.isEmpty(mFileAdapter.getData())) {
                mFileAdapter.getData().clear();
            }
        }
    }

    private void getDocData() {
        mDataBinding.openReqText.setVisibility(View.GONE);
        showDialog(getString(R.string.loading_text));
        // The MIME strings are passed to MediaLoader.loadDoc to choose which documents are listed.
        List<String> docTypes = new ArrayList<>();
        docTypes.add("application/doc");
        docTypes.add("application/docx");
        docTypes.add("application/xls");
        docTypes.add("application/xlsx");
        docTypes.add("application/ppt");
        docTypes.add("application/pptx");
        docTypes.add("application/pdf");
        docTypes.add("application/txt");
        RxUtil.create(new RxUtil.Callback<List<AlbumItemBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AlbumItemBean>> emitter) {
                List<MediaInfo> medias = MediaLoader.loadDoc(docTypes);
                List<AlbumItemBean> beans = new ArrayList<>();
                if (!CollectionUtil.isEmpty(medias)) {
                    for (MediaInfo info : medias) {
                        // Documents get type 6 and an empty string in the slot the audio list
                        // fills with a formatted duration.
                        beans.add(new AlbumItemBean(
                                info.getUri(),
                                info.getName(),
                                "",
                                info.getPath(),
                                6,
                                info.getSize(),
                                false
                        ));
                    }
                    // mark files that are already chosen for sending
                    Set<Object> addUri = new HashSet<>();
                    // New beans are built on every load, so already-chosen files are found by uri
                    // among the selectedList entries of type 6.
                    if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                        for (AlbumItemBean bean : SendFileManager.getInstance().selectedList) {
                            if (bean.type == 6) {
                                addUri.add(bean.uri);
                            }
                        }
                        for (AlbumItemBean bean : beans) {
                            if (addUri.contains(bean.uri)) {
                                bean.selected = true;
                            }
                        }
                    }
                    emitter.onNext(beans);
                } else {
                    // The empty list is still emitted so that accept runs and closes the loading
                    // dialog.
                    emitter.onNext(beans);
                }
            }

            @Override
            public void accept(List<AlbumItemBean> albumItemBean) {
                // The dialog is closed first so that both branches below leave it dismissed.
                dismissDialog();
                if (!CollectionUtil.isEmpty(albumItemBean)) {
                    if (!CollectionUtil.isEmpty(mFileAllList)){
                        mFileAllList.clear();
                    }
                    mFileAllList.addAll(albumItemBean);
                    mDataBinding.notDataText.setVisibility(View.GONE);
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    // Carries over an edit mode that was turned on before any rows were loaded.
                    mFileAdapter.editMode = hasEdit;
                    mFileAdapter.setList(albumItemBean);
                } else {
                    // Only the views switch to the no-data message here.
                    mDataBinding.notDataText.setText(R.string.phone_not_data_tips);
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.notDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * hasEdit is set even when the list is empty, so the next load opens in edit mode.
     */
    public void clickEdit() {
        //编辑
        if (!CollectionUtil.isEmpty(mFileAdapter.getData())) {
            mFileAdapter.editMode = true;
            mFileAdapter.notifyDataSetChanged();
        }
        hasEdit = true;
    }

    @Override
    public void initData() {
        // Without the storage permission, the request prompt and an explanatory hint are shown in
        // place of the list.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            mDataBinding.openReqText.setVisibility(View.GONE);
            getDocData();
        } else {
            mDataBinding.openReqText.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setText(getString(R.string.other_req_tips));
        }
    }

    @Override
    public void initView() {
        mFileAllList = new ArrayList<>();
        mSendFileManager = SendFileManager.getInstance();
        hasEdit = false;
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileAdapter();
        mDataBinding.listView.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        mDataBinding.openReqText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvOpenReq) {
            // The permission is checked again, so a tap after it was granted elsewhere loads the
            // documents directly instead of asking again.
            if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.req_doc_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                getDocData();
                            }
                        }).request();
            } else {
                getDocData();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_other;
    }

    /**
     * Rechecks the permission and reloads, which rebuilds mFileAllList and remarks chosen files by
     * uri.
     */
    public void refreshData() {
        initData();
    }
}
