/*
 * Lists the device's audio so the user can pick items to send and preview them in the list.
 * initView must run first: it creates the player, the full list, the adapter and the listeners
 * that every other method uses. initData checks the audio permission and then calls getAudioData.
 * getAudioData turns the loaded audio into AlbumItemBean rows, pre-marks those already in the
 * shared SendFileManager, fills mAudioAllList and shows the rows. In edit mode (hasEdit) a tap
 * toggles a row in SendFileManager and reports the new count to the parent SendFragment; otherwise
 * the play button starts or pauses playback. searchBeansByName filters mAudioAllList by name.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.SelAudioAdapter1;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.fragment.SendFragment;

import util.DateUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.AlbumItemBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import manager.SendFileManager;

import collection.CollectionUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {

    /**
     * Edit mode is kept here as well as in the adapter because the adapter only takes the flag
     * when it has rows; getAudioData copies it across, so edit mode chosen before loading still
     * applies.
     */
    public boolean hasEdit;

    private SelAudioAdapter1 mSelAudioAdapter;
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Index of the row now playing, or -1 for none; it is mirrored into the adapter's
     * selectedPosition to highlight that row.
     */
    private int playPos;
    private SendFileManager mSendFileManager;

    /**
     * Full result of the last load; searches filter this list, not the adapter's data, so each
     * search starts from every loaded item.
     */
    private List<AlbumItemBean> mAudioAllList;

    /**
     * Requires this fragment to be a child of SendFragment: otherwise the cast throws, and with no
     * parent the call throws NullPointerException.
     */
    private void changeSendCount() {
        ((SendFragment) getParentFragment()).setSendCount(mSendFileManager.selectedList.size());
    }

    /**
     * Only resets the flags on the rows now in the adapter; SendFileManager's selectedList is not
     * changed here.
     */
    public void clickCancelEdit() {
        if (!CollectionUtil.isEmpty(mSelAudioAdapter.getData())) {
            mSelAudioAdapter.editMode = false;
            mSelAudioAdapter.notifyDataSetChanged();
            // After a search the adapter holds only the matching subset, so only those rows are
            // unflagged.
            for (AlbumItemBean bean : mSelAudioAdapter.getData()) {
                if (bean.selected) {
                    bean.selected = false;
                }
            }
            mSelAudioAdapter.notifyDataSetChanged();
        }
        hasEdit = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelAudioAdapter1) {
            // In edit mode a tap anywhere on the row toggles selection and returns early, so the
            // play button does nothing. The flag and the manager's list change together, which
            // keeps the uri marking on reload consistent.
            if (hasEdit) {
                if (mSelAudioAdapter.getItem(position).selected) {
                    mSelAudioAdapter.getItem(position).selected = false;
                    mSendFileManager.remove(mSelAudioAdapter.getItem(position));
                } else {
                    mSelAudioAdapter.getItem(position).selected = true;
                    mSendFileManager.add(mSelAudioAdapter.getItem(position));
                }
                mSelAudioAdapter.notifyDataSetChanged();
                changeSendCount();
                return;
            }
            int id = view.getId();
            if (id == R.id.ivPlay) {
                // Example: with row 2 playing, tapping row 2 pauses it and sets playPos to -1;
                // tapping row 5 instead plays row 5's path and sets playPos to 5.
                if (playPos == position) {
                    mAudioPlayer.pause();
                    playPos = -1;
                } else {
                    mAudioPlayer.play(mSelAudioAdapter.getItem(position).path);
                    playPos = position;
                }
                mSelAudioAdapter.selectedPosition = playPos;
                mSelAudioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Matching uses String.contains, so it is case-sensitive (key "rec" matches "record1" but not
     * "Rec2"), an empty key matches every item, and a null key throws NullPointerException.
     */
    public void searchBeansByName(String searchKey) {
        List<AlbumItemBean> searchAudios = new ArrayList<>();
        for (AlbumItemBean bean : mAudioAllList) {
            if (bean.name.contains(searchKey)) {
                searchAudios.add(bean);
            }
        }
        if (!CollectionUtil.isEmpty(searchAudios)) {
            // mark audios that are already chosen for sending
            Set<Object> addUri = new HashSet<>();
            if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                for (AlbumItemBean bean : SendFileManager.getInstance().selectedList) {
                    if (bean.type == 4) {
                        addUri.add(bean.uri);
                    }
                }
                for (AlbumItemBean bean : searchAudios) {
                    if (addUri.contains(bean.uri)) {
                        bean.selected = true;
                    }
                }
            }
            mSelAudioAdapter.setList(searchAudios);
            mDataBinding.notDataText.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.notDataText.setText(getString(R.string.not_search_about_data_tips));
            // On no match the adapter's backing list is emptied, so clickEdit and clickCancelEdit
            // then treat the list as empty.
            if (!CollectionUtil.isEmpty(mSelAudioAdapter.getData())) {
                mSelAudioAdapter.getData().clear();
            }
        }
    }

    /**
     * Shows a loading dialog. doBackground builds the rows and passes them through the emitter to
     * accept, which updates the views and closes the dialog.
     */
    private void getAudioData() {
        mDataBinding.openReqText.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AlbumItemBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AlbumItemBean>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                List<AlbumItemBean> beans = new ArrayList<>();
                if (!CollectionUtil.isEmpty(audioBeans)) {
                    for (AudioBean a : audioBeans) {
                        // Each audio item gets type 4, a duration formatted with the "mm:ss"
                        // pattern and selected=false; the selection flags are set afterwards.
                        beans.add(new AlbumItemBean(
                            a.getUri(),
                            a.getName(),
                            DateUtils.formatMillis(a.getDuration(), "mm:ss"),
                            a.getPath(),
                            4,
                            a.getSize(),
                            false
                        ));
                    }
                    // mark audios that are already chosen for sending
                    Set<Object> addUri = new HashSet<>();
                    // The beans are new objects on every load, so already-chosen items are matched
                    // by uri instead of by identity. Only entries of type 4 in selectedList take
                    // part.
                    if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                        for (AlbumItemBean bean : SendFileManager.getInstance().selectedList) {
                            if (bean.type == 4) {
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
                    // An empty list is still emitted, so accept runs and the loading dialog is
                    // closed either way.
                    emitter.onNext(beans);
                }
            }

            @Override
            public void accept(List<AlbumItemBean> albumItemBean) {
                if (!CollectionUtil.isEmpty(albumItemBean)) {
                    if (!CollectionUtil.isEmpty(mAudioAllList)){
                        mAudioAllList.clear();
                    }
                    mAudioAllList.addAll(albumItemBean);
                    mDataBinding.notDataText.setVisibility(View.GONE);
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    // Applies an edit mode that may have been turned on while the list was empty
                    // or still loading.
                    mSelAudioAdapter.editMode = hasEdit;
                    mSelAudioAdapter.setList(albumItemBean);
                } else {
                    mDataBinding.notDataText.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.notDataText.setText(R.string.phone_not_data_tips);
                    if (!CollectionUtil.isEmpty(mSelAudioAdapter.getData())) {
                        mSelAudioAdapter.getData().clear();
                    }
                }
                dismissDialog();
            }
        });
    }

    /**
     * Sets hasEdit even when there are no rows, so a later load starts in edit mode.
     */
    public void clickEdit() {
        //编辑
        if (!CollectionUtil.isEmpty(mSelAudioAdapter.getData())) {
            mSelAudioAdapter.editMode = true;
            mSelAudioAdapter.notifyDataSetChanged();
        }
        hasEdit = true;
    }

    @Override
    public void initData() {
        // Without the permission, the tap-to-request text and a hint are shown in place of the
        // list.
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            mDataBinding.openReqText.setVisibility(View.GONE);
            getAudioData();
        } else {
            mDataBinding.openReqText.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setText(R.string.audio_req_tips);
        }
    }

    @Override
    public void initView() {
        playPos = -1;
        mAudioPlayer = new AudioPlayerImpl();
        // Listens for playback state changes so the row highlight follows the player.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int currentPosition, int duration) {
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // Whenever the player reports that it is not playing, the highlight is cleared and
                // no row counts as playing.
                if (!isPlaying) {
                    playPos = -1;
                    mSelAudioAdapter.selectedPosition = playPos;
                    mSelAudioAdapter.notifyDataSetChanged();
                }
            }
        });
        mAudioAllList = new ArrayList<>();
        hasEdit = false;
        mSendFileManager = SendFileManager.getInstance();
        mSelAudioAdapter = new SelAudioAdapter1();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mSelAudioAdapter);
        mSelAudioAdapter.setOnItemClickListener(this);
        // The fragment is both the row and the child click listener; onItemClickCallback tells the
        // play button apart by view id.
        mSelAudioAdapter.addChildClickViewIds(R.id.ivPlay, R.id.tvDuration);
        mSelAudioAdapter.setOnItemChildClickListener(this);
        mDataBinding.openReqText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvOpenReq) {
            // Once the permission is granted the audio loads at once, without another tap.
            StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.req_audio_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            getAudioData();
                        }
                    }).request();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null check guards the case where the view is destroyed before initView has created the
        // player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Rechecks the permission and reloads from the device; edit mode set by hasEdit carries into
     * the new rows.
     */
    public void refreshData() {
        initData();
    }
}
