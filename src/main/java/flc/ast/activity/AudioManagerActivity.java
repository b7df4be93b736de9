/*
 * Lists the device's audio files and lets the user play, rename, inspect, share and delete them,
 * one at a time or as a multi-selection. getAudioData fills the AudioAdapter. Row taps either
 * toggle playback, open a per-item popup, or, in edit mode, change the selection. The chosen paths
 * are kept in mPathList, alongside the selected flag on each AudioBean, and batch actions read
 * them from there. The select-all, range-select, info and rename buttons are enabled or
 * highlighted to match that shared selection state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivityAudioManagerBinding;
import flc.ast.popup.AudioEditPopup;
import flc.ast.popup.CreateFolderPopup;
import flc.ast.popup.InfoPopup;

import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class AudioManagerActivity extends BaseAc<ActivityAudioManagerBinding> {

    /**
     * One player is reused for every row; it is created in initView, paused in onPause and stopped
     * in onDestroy.
     */
    private AudioPlayerImpl mAudioPlayer;
    private AudioAdapter audioAdapter;
    /**
     * Adapter index of the row currently playing, or -1 when nothing plays; it is copied into
     * audioAdapter.playingPos so rows can be redrawn.
     */
    private int playPos;
    /**
     * Paths of the selected files in edit mode; batch delete, share, info and rename act on these,
     * and the last three need exactly one entry.
     */
    private List<String> mPathList;
    /**
     * Whether range selection is switched on; it is kept in step with audioAdapter.intervalSelect.
     */
    private boolean mClickInterval;
    /**
     * True means the next select-all tap selects every row; false means it clears them.
     */
    private boolean mClickAll;
    /**
     * Start index of the range being picked, or -1 before the first range tap.
     */
    private int firstSelected = -1;
    /**
     * End index of the range, or -1 while only the start has been tapped.
     */
    private int secondSelected = -1;


    @Override
    public int onCreate() {
        return R.layout.activity_audio_manager;
    }

    @Override
    public void initView() {
        playPos = -1;
        mAudioPlayer = new AudioPlayerImpl();
        // When playback stops for any reason, the playing highlight is cleared, so a finished
        // track no longer shows as playing.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int position, int duration) {

            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                if (!isPlaying) {
                    playPos = -1;
                    audioAdapter.playingPos = playPos;
                    audioAdapter.notifyDataSetChanged();
                }
            }
        });

        mPathList = new ArrayList<>();

        mClickInterval = false;
        mClickAll = true;
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        // Info and rename start disabled because nothing is selected yet; they are enabled only
        // when exactly one file is picked.
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);
        mDataBinding.tvInterval.setOnClickListener(this);
        mDataBinding.tvTitle.setOnClickListener(this);

        audioAdapter = new AudioAdapter();
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudioList.setAdapter(audioAdapter);
        audioAdapter.playingPos = -1;
        audioAdapter.setOnItemClickListener(this);
        // Registering ivPlay as a child click view lets a tap on the play icon be told apart from
        // a tap on the rest of the row.
        audioAdapter.addChildClickViewIds(R.id.ivPlay);
        audioAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after a previous one are dropped, which keeps popups and file
        // actions from firing twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvTitle) {
            onBackPressed();
        } else {
            // Any view other than the title is handed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivEdit) {
            // Edit mode is only entered when the list has rows, since there is nothing to select
            // otherwise.
            if (!CollectionUtil.isEmpty(audioAdapter.getData())) {
                clickEdit();
            } else {
                ToastUtils.showShort(R.string.not_data_modify_tips);
            }
        } else if (id == R.id.tvCancel) {
            cancelEdit();
        } else if (id == R.id.tvDelete) {
            if (hasSelFile()) {
                showDeleteDialog();
            } else {
                ToastUtils.showShort(R.string.please_first_choose_hint);
            }
        } else if (id == R.id.tvInfo) {
            // Ignored unless exactly one file is selected, because the info popup reads only the
            // first path.
            if (mPathList.size() == 1) {
                showInfoPopup();
            }
        } else if (id == R.id.tvInterval) {
            if (!mClickInterval) {
                mClickInterval = true;
                mDataBinding.tvInterval.setSelected(true);
                audioAdapter.intervalSelect = true;
            } else {
                mClickInterval = false;
                mDataBinding.tvInterval.setSelected(false);
                audioAdapter.intervalSelect = false;
            }
        } else if (id == R.id.tvRename) {
            if (mPathList.size() == 1) {
                showRenamePopup();
            }
        } else if (id == R.id.tvSelectAll) {
            if (!CollectionUtil.isEmpty(audioAdapter.getData())) {
                // mClickAll decides the direction, so repeated taps alternate between selecting
                // and clearing everything.
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                audioAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }
        } else if (id == R.id.tvShare) {
            if (hasSelFile()) {
                // Sharing takes a single path; with several files selected, only a hint is shown.
                if (mPathList.size() == 1) {
                    IntentUtil.shareAudio(mContext, mPathList.get(0));
                } else {
                    ToastUtils.showShort(R.string.max_share_one_audio_tips);
                }
            } else {
                ToastUtils.showShort(R.string.please_first_choose_hint);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground; playPos is then reset by the
        // player listener.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Shows the edit header and the bottom action bar, and redraws the rows in their edit-mode
     * look.
     */
    private void clickEdit() {
        mDataBinding.llTitle.setVisibility(View.GONE);
        mDataBinding.llEdit.setVisibility(View.VISIBLE);
        audioAdapter.editMode = true;
        audioAdapter.notifyDataSetChanged();
        mDataBinding.llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves edit mode and resets every piece of selection state: paths, range ends, range mode,
     * button states and each bean's flag.
     */
    private void cancelEdit() {
        mPathList.clear();
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);

        mDataBinding.llTitle.setVisibility(View.VISIBLE);
        mDataBinding.llEdit.setVisibility(View.GONE);
        audioAdapter.editMode = false;
        audioAdapter.notifyDataSetChanged();
        mDataBinding.llBottom.setVisibility(View.GONE);
        mClickInterval = false;
        mDataBinding.tvInterval.setSelected(false);
        audioAdapter.intervalSelect = false;
        firstSelected = -1;
        secondSelected = -1;
        unSelectAllFile();
    }

    /**
     * Rebuilds mPathList from scratch so it holds each row's path once. Info and rename stay
     * disabled, because select-all picks every file rather than one.
     */
    private void selectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);

        mClickAll = false;
        mPathList.clear();
        mDataBinding.tvSelectAll.setSelected(true);
        for (AudioBean audioBean : audioAdapter.getData()) {
            mPathList.add(audioBean.getPath());
            audioBean.setSelected(true);
        }
    }

    /**
     * Clears both the bean flags and mPathList so the two never disagree; it does not redraw the
     * list itself.
     */
    private void unSelectAllFile() {
        mDataBinding.tvInfo.setSelected(false);
        mDataBinding.tvInfo.setEnabled(false);
        mDataBinding.tvRename.setSelected(false);
        mDataBinding.tvRename.setEnabled(false);

        mPathList.clear();
        mClickAll = true;
        mDataBinding.tvSelectAll.setSelected(false);
        for (AudioBean audioBean : audioAdapter.getData()) {
            audioBean.setSelected(false);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the play icon toggles playback of that row. Tapping the playing row pauses it;
        // tapping another row starts that file and moves the highlight.
        if (adapter instanceof AudioAdapter) {
            if (view.getId() == R.id.ivPlay) {
                if (playPos == position) {
                    mAudioPlayer.pause();
                    playPos = -1;
                } else {
                    mAudioPlayer.play(audioAdapter.getItem(position).getPath());
                    playPos = position;
                }
                audioAdapter.playingPos = playPos;
                audioAdapter.notifyDataSetChanged();
            } else {
                // In edit mode a tap changes the selection: as a range when range mode is on,
                // otherwise as a toggle that keeps mPathList in step with the bean's flag.
                if (audioAdapter.editMode) {
                    if (audioAdapter.intervalSelect) {
                        handleIntervalSelection(position);
                    } else {
                        if (audioAdapter.getItem(position).isSelected()) {
                            audioAdapter.getItem(position).setSelected(false);
                            mPathList.remove(audioAdapter.getItem(position).getPath());
                        } else {
                            audioAdapter.getItem(position).setSelected(true);
                            mPathList.add(audioAdapter.getItem(position).getPath());
                        }
                        // info and rename only apply to a single selected file
                        if (mPathList.size() == 1) {
                            mDataBinding.tvInfo.setSelected(true);
                            mDataBinding.tvInfo.setEnabled(true);

                            mDataBinding.tvRename.setSelected(true);
                            mDataBinding.tvRename.setEnabled(true);
                        } else {
                            mDataBinding.tvInfo.setSelected(false);
                            mDataBinding.tvInfo.setEnabled(false);
                            mDataBinding.tvRename.setSelected(false);
                            mDataBinding.tvRename.setEnabled(false);
                        }
                    }
                    audioAdapter.notifyDataSetChanged();
                    // Brings the select-all button and mClickAll in line with the new selection,
                    // e.g. after the last unselected row is tapped.
                    hasSelectAll();
                } else {
                    // Outside edit mode a tap opens a popup anchored to the row, offering actions
                    // on that one item.
                    showAudioEditPopup(view, position);
                }
            }
        }
    }

    private void showAudioEditPopup(View view, int position) {
        AudioEditPopup audioEditPopup = new AudioEditPopup(mContext);
        audioEditPopup.setListener(new AudioEditPopup.Listener() {
            @Override
            public void onRename() {
                showRenamePopup(position);
            }

            @Override
            public void onInfo() {
                showInfoPopup(position);
            }

            @Override
            public void onDelete() {
                deleteAudioPopup(position);
            }

            @Override
            public void onShare() {
                IntentUtil.shareAudio(mContext, audioAdapter.getItem(position).getPath());
            }
        });
        // The popup is dropped on dismiss, so a new one with fresh callbacks is built for every
        // tap.
        new XPopup.Builder(mContext)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .atView(view).asCustom(audioEditPopup).show();
    }

    /**
     * Each tap rebuilds the selection from nothing. The first tap marks a start, the second fills
     * the range, and a third starts over. Example: tapping 5 selects only row 5. Tapping 2 next
     * swaps the ends to 2 and 5 and selects rows 2 through 5, four paths. Tapping 7 then begins a
     * new range at 7.
     */
    private void handleIntervalSelection(int position) {//区间选择方法
        unSelectAllFile();
        if (firstSelected == -1) {
            firstSelected = position;
            // firstSelected was just set to position, so this loop runs once and selects only the
            // tapped row.
            for (int i = position; i <= firstSelected; i++) {
                audioAdapter.getItem(i).setSelected(true);
                mPathList.add(audioAdapter.getItem(position).getPath());
            }
        } else if (secondSelected == -1) {
            secondSelected = position;
            int start = firstSelected;
            int end = secondSelected;
            // The range is normalised so start is not greater than end, and the fields are stored
            // in that order too.
            if (firstSelected > position) {
                start = position;
                end = firstSelected;
                firstSelected = start;
                secondSelected = end;
            }
            for (int i = start; i <= end; i++) {
                audioAdapter.getItem(i).setSelected(true);
                mPathList.add(audioAdapter.getItem(i).getPath());
            }
        } else {
            // A tap after a complete range starts a new one at the tapped row, and the end is
            // cleared.
            firstSelected = position;
            secondSelected = -1;
            for (int i = position; i <= firstSelected; i++) {
                audioAdapter.getItem(i).setSelected(true);
                mPathList.add(audioAdapter.getItem(position).getPath());
            }
        }
    }

    /**
     * Renames the file at an adapter position, as chosen from the per-item popup, and then reloads
     * the whole list.
     */
    private void showRenamePopup(int position) {
        CreateFolderPopup createFolderPopup = new CreateFolderPopup(mContext);
        createFolderPopup.title = getString(R.string.rename_title);
        createFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String oldPath = audioAdapter.getItem(position).getPath();
                String oldSuffix = FileUtil.getFileExtension(oldPath);
                // The old extension is kept when the current name has a dot. For song.mp3 and the
                // input track, the result is track followed by a dot and what getFileExtension
                // returns, such as track.mp3.
                String newName = FileUtil.getFileName(oldPath).contains(".") ?
                    name + "." + oldSuffix : name;
                FileUtil.rename(oldPath, newName);
                getAudioData();
            }
        });
        new XPopup.Builder(mContext)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(createFolderPopup).show();
    }

    /**
     * After confirmation, this deletes the file and removes only that row from the adapter rather
     * than reloading the list.
     */
    private void deleteAudioPopup(int position) {
        new XPopup.Builder(mContext).asConfirm(
            getString(R.string.promp_tips), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    FileUtil.delete(audioAdapter.getItem(position).getPath());
                    ToastUtils.showShort(R.string.delete_success_tips);
                    audioAdapter.removeAt(position);
                }
            }).show();
    }

    /**
     * Reads the beans' selected flags rather than mPathList, returning at the first selected row.
     */
    private boolean hasSelFile() {
        for (AudioBean audio : audioAdapter.getData()) {
            if (audio.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The button shows as all-selected only when no row is unselected, so an empty list also
     * counts as all-selected.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (AudioBean audio : audioAdapter.getData()) {
            if (!audio.isSelected()) {
                hasUnselected = true;
                break;
            }
        }
        if (hasUnselected) {
            mClickAll = true;
            mDataBinding.tvSelectAll.setSelected(false);
        } else {
            mClickAll = false;
            mDataBinding.tvSelectAll.setSelected(true);
        }
    }

    /**
     * Renames the one selected file in edit mode, using the same extension rule as the
     * per-position version, and reports success or failure.
     */
    private void showRenamePopup() {
        CreateFolderPopup createFolderPopup = new CreateFolderPopup(mContext);
        createFolderPopup.title = getString(R.string.rename_title);
        createFolderPopup.setListener(new CreateFolderPopup.NameListener() {
            @Override
            public void onNameEntered(String name) {
                String oldPath = mPathList.get(0);
                String oldSuffix = FileUtil.getFileExtension(oldPath);
                String newName = FileUtil.getFileName(oldPath).contains(".") ?
                    name + "." + oldSuffix : name;
                ToastUtils.showShort(FileUtil.rename(oldPath, newName) ? R.string.rename_success_tips : R.string.rename_fail_tips);
                // The selection held the old path, so it is cleared with the reload.
                unSelectAllFile();
                getAudioData();
            }
        });
        new XPopup.Builder(mContext)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(createFolderPopup).show();
    }

    /**
     * Shows details for the single path in mPathList; the caller checks that the size is one.
     */
    private void showInfoPopup() {
        InfoPopup infoPopup = new InfoPopup(mContext);
        infoPopup.path = mPathList.get(0);
        new XPopup.Builder(mContext)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(infoPopup).show();
    }

    /**
     * Shows details for the file at an adapter position, as chosen from the per-item popup.
     */
    private void showInfoPopup(int position) {
        InfoPopup infoPopup = new InfoPopup(mContext);
        infoPopup.path = audioAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(infoPopup).show();
    }

    /**
     * After confirmation, deletes every selected path, pauses playback, leaves edit mode and
     * reloads the list from storage.
     */
    private void showDeleteDialog() {
        DialogUtil.asConfirm(mContext,
            getString(R.string.prompt_tip),
            getString(R.string.delete_tips),
            new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    for (int i = 0; i < mPathList.size(); i++) {
                        FileUtil.delete(mPathList.get(i));
                    }
                    mAudioPlayer.pause();
                    ToastUtils.showShort(R.string.delete_success_tips);
                    // cancelEdit runs before the reload so the cleared selection state does not
                    // refer to deleted files.
                    cancelEdit();
                    getAudioData();
                    dismissDialog();
                }
            }
        ).show();
    }

    /**
     * Loads all audio through MediaLoader in doBackground and hands the list to accept. A
     * non-empty result replaces the adapter's data. An empty one only shows the no-data view and
     * leaves the adapter's old list in place.
     */
    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> list) {
                if (!CollectionUtil.isEmpty(list)) {
                    audioAdapter.setList(list);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvAudioList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> allAudios = MediaLoader.loadAudio();
                emitter.onNext(allAudios);
            }
        });
    }
}
