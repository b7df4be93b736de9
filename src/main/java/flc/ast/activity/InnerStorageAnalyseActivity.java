/*
 * Builds a storage analysis screen. It sums used storage by category and shows previews of
 * top-level files, new documents, duplicate media, big files and user apps, each in a row that
 * opens its own detail screen. initData starts six independent loaders. Most of them compute in an
 * RxUtil doBackground and update views in accept, and a row is hidden when its loader finds
 * nothing. The picture duplicate search starts the video search from its accept, so the two run
 * one after the other and both add to the shared duplicateList and similarTotalSize.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.picselect.entity.SelectMediaEntity;

import media.MediaLoader2;

import flc.ast.BaseAc;
import flc.ast.adapter.AllDocumentsAdapter;
import flc.ast.adapter.AppDocumentsAdapter;
import flc.ast.adapter.DuplicateAdapter;
import flc.ast.adapter.InnerAdapter;
import flc.ast.bean.AppBean;
import flc.ast.bean.InnerBean;
import flc.ast.databinding.ActivityInnerStorageAnalyseBinding;

import util.FileSizeFormatUtil;
import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stark.common.basic.device.StorageUtil;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

import collection.CollectionUtil;

public class InnerStorageAnalyseActivity extends BaseAc<ActivityInnerStorageAnalyseBinding> {

    /**
     * Collects similar pictures first, then similar videos, and is passed whole to
     * DuplicateFileActivity. It is created empty in initView and is only appended to, never
     * cleared.
     */
    private List<SelectMediaEntity> duplicateList;

    /**
     * Shows the six storage categories in a three-column grid, sorted largest first.
     */
    private InnerAdapter innerAdapter;

    /**
     * Shows at most two randomly chosen files of at least 10 MiB.
     */
    private AllDocumentsAdapter bigFileAdapter;

    /**
     * Shows two random top-level files, and only when at least two exist.
     */
    private AllDocumentsAdapter allDocumentsAdapter;

    private AllDocumentsAdapter newFileAdapter;

    private AppDocumentsAdapter appDocumentsAdapter;

    /**
     * Shows at most two random entries from the similar-picture results. Video results go into
     * duplicateList but never into this adapter.
     */
    private DuplicateAdapter duplicateAdapter;

    /**
     * The summed byte size of every picture and video added to duplicateList. It is reset to zero
     * in initView and only grows afterwards.
     */
    private long similarTotalSize;

    @Override
    public int onCreate() {
        return R.layout.activity_inner_storage_analyse;
    }

    @Override
    public void initView() {
        // Resetting both duplicate accumulators here keeps the picture and video callbacks adding
        // onto a known starting point.
        similarTotalSize = 0L;
        duplicateList = new ArrayList<>();
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.llRubbishClear.setOnClickListener(this);
        mDataBinding.llAllFolder.setOnClickListener(this);
        mDataBinding.llNewFile.setOnClickListener(this);
        mDataBinding.llDuplicateFile.setOnClickListener(this);
        mDataBinding.llBigFile.setOnClickListener(this);
        mDataBinding.llRedundancy.setOnClickListener(this);
        mDataBinding.llAppFolder.setOnClickListener(this);

        //所有文件
        mDataBinding.rvDocuments.setLayoutManager(new LinearLayoutManager(mContext));
        allDocumentsAdapter = new AllDocumentsAdapter();
        mDataBinding.rvDocuments.setAdapter(allDocumentsAdapter);
        allDocumentsAdapter.setOnItemClickListener(this);

        //存储空间
        mDataBinding.rvInternalStorage.setLayoutManager(new GridLayoutManager(mContext, 3));
        innerAdapter = new InnerAdapter();
        mDataBinding.rvInternalStorage.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener(this);

        //新增文件
        mDataBinding.rvNewFile.setLayoutManager(new LinearLayoutManager(mContext));
        newFileAdapter = new AllDocumentsAdapter();
        mDataBinding.rvNewFile.setAdapter(newFileAdapter);
        newFileAdapter.setOnItemClickListener(this);

        //重复文件
        mDataBinding.rvDuplicateFile.setLayoutManager(new LinearLayoutManager(mContext));
        duplicateAdapter = new DuplicateAdapter();
        mDataBinding.rvDuplicateFile.setAdapter(duplicateAdapter);
        duplicateAdapter.setOnItemClickListener(this);

        //应用文件夹
        mDataBinding.rvAppFolder.setLayoutManager(new LinearLayoutManager(mContext));
        appDocumentsAdapter = new AppDocumentsAdapter();
        mDataBinding.rvAppFolder.setAdapter(appDocumentsAdapter);
        mDataBinding.llDuplicateFile.setOnClickListener(this);

        //大文件
        mDataBinding.rvBigFile.setLayoutManager(new LinearLayoutManager(mContext));
        bigFileAdapter = new AllDocumentsAdapter();
        mDataBinding.rvBigFile.setAdapter(bigFileAdapter);
        bigFileAdapter.setOnItemClickListener(this);

        // Returning true consumes every touch, so the user cannot drag this bar, and only the code
        // can change it. The other five bars get no such listener.
        mDataBinding.sbPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Each call starts its own asynchronous work, so the rows fill in whatever order their
        // callbacks finish.
        getStorageData();
        getAllFileData();
        getNewFileData();
        getDuplicatePicData();
        getBigFileData();
        getAppFolderData();
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            // Every view other than tvBack goes to BaseAc's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        Class activityClass = null;
        // IDs not listed leave activityClass null, so nothing starts.
        switch (view.getId()) {
            case R.id.llRubbishClear:
                activityClass = ClearRubbishActivity.class;
                break;
            case R.id.llAllFolder:
                activityClass = AllFolderActivity.class;
                break;
            case R.id.llNewFile:
                activityClass = NewFileActivity.class;
                break;
            case R.id.llDuplicateFile:
                // The list is handed over as it stands at the moment of the tap. Picture and video
                // results that arrive later are added to the same list object.
                DuplicateFileActivity.start(mContext, duplicateList);
                return;
            case R.id.llBigFile:
                activityClass = BigFileActivity.class;
                break;
            case R.id.llRedundancy:
                activityClass = SurplusFileActivity.class;
                break;
            case R.id.llAppFolder:
                activityClass = AppFolderActivity.class;
                break;
        }
        if (activityClass != null) startActivity(activityClass);
    }

    private void getStorageData() {
        // With no context the media queries below cannot run, so the storage row is left as it is.
        if (mContext == null) return;

        RxUtil.Callback<List<InnerBean>> callback = new RxUtil.Callback<List<InnerBean>>() {
            @Override
            public void accept(List<InnerBean> list) {
                // An empty or null list leaves the grid, texts and bars untouched.
                if (list == null || list.isEmpty()) return;

                // The comparator orders by size from largest to smallest before the list reaches
                // the adapter.
                Collections.sort(list, (bean1, bean2) -> bean2.getSize() - bean1.getSize() >= 0 ? 1 : -1);
                innerAdapter.setList(list);

                StatFs statFs = StorageUtil.getInternalMemory();
                long dataTotalSpace = statFs.getTotalBytes();
                // Used space is the count of non-available blocks times the block size. For
                // example, 1000 blocks with 400 available at 4096 bytes each gives 600 × 4096 =
                // 2,457,600 bytes.
                long dataUsedSpace = (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong()) * statFs.getBlockSizeLong();

                mDataBinding.tvStorageData.setText(FileSizeFormatUtil.formatSize(dataUsedSpace) + "/" + FileSizeFormatUtil.formatSize(dataTotalSpace));
                // The percentage is truncated, not rounded. For example, 30 GB used of 64 GB gives
                // 46.875, which shows as 46%.
                mDataBinding.tvStoragePro.setText((int) (dataUsedSpace * 1.0f / dataTotalSpace * 100) + "%");

                // 获取所有 SeekBar
                SeekBar[] seekBars = {mDataBinding.sbPic, mDataBinding.sbVideo, mDataBinding.sbAudio,
                        mDataBinding.sbDocument, mDataBinding.sbApplications, mDataBinding.sbOther};

                // 调用设置进度的辅助方法
                setSeekBarProgress(list, dataTotalSpace, seekBars);

            }

            @Override
            public void doBackground(ObservableEmitter<List<InnerBean>> emitter) {
                try {
                    // Each query goes through getSafeMediaSize, so a failing collection counts as
                    // 0 and the other categories are still computed.
                    long imageSize = getSafeMediaSize(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    long videoSize = getSafeMediaSize(mContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    long audioSize = getSafeMediaSize(mContext, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    // The files collection lists every file, media included, so the media sizes are
                    // taken off to leave the other files.
                    long docSize = getSafeMediaSize(mContext, MediaStore.Files.getContentUri("external")) - imageSize - videoSize - audioSize;
                    long appSize = getSafeAppSize(mContext);

                    StatFs statFs = StorageUtil.getInternalMemory();
                    long dataUsedSpace = (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong()) * statFs.getBlockSizeLong();
                    // Other is whatever part of used space the five measured categories do not
                    // cover. It is computed the same way as in accept, from a fresh StatFs.
                    long otherSize = dataUsedSpace - imageSize - videoSize - audioSize - docSize - appSize;

                    List<InnerBean> list = new ArrayList<>();
                    // The six beans are added in the fixed order of storage_arr, indices 0 to 5,
                    // so the labels line up with the sizes.
                    String[] storageNames = getResources().getStringArray(R.array.storage_arr);
                    list.add(new InnerBean(storageNames[0], imageSize));
                    list.add(new InnerBean(storageNames[1], videoSize));
                    list.add(new InnerBean(storageNames[2], audioSize));
                    list.add(new InnerBean(storageNames[3], docSize));
                    list.add(new InnerBean(storageNames[4], appSize));
                    list.add(new InnerBean(storageNames[5], otherSize));
                    emitter.onNext(list);
                } catch (Exception e) {
                    // Any failure while building the list goes to the emitter's error path, and
                    // accept is not called with data.
                    emitter.onError(e);
                }
            }
        };

        RxUtil.create(callback);
    }

    /**
     * Each bar's progress is that item's share of total space as a whole percent, then adjusted so
     * no two bars are equal. For example, 5 GB of 64 GB is 7.8125, which rounds to 8.
     */
    private void setSeekBarProgress(List<InnerBean> list, long dataTotalSpace, SeekBar[] seekBars) {
        int[] progressValues = new int[list.size()];

        // 计算每个项目的进度值
        for (int i = 0; i < progressValues.length; i++) {
            float progress = list.get(i).getSize() * 1.0f / dataTotalSpace * 100;
            progressValues[i] = Math.round(progress); // 四舍五入处理
        }

        // 调用辅助方法进行数组校验和调整
        adjustProgressValues(progressValues);

        // 设置进度值
        for (int i = 0; i < progressValues.length; i++) {
            // The bars are taken in array order, so sbPic gets the smallest adjusted value and
            // sbOther the largest.
            seekBars[i].setProgress(progressValues[i]);
            Log.e("test", "SeekBar[" + i + "] progress: " + progressValues[i]);
        }
    }

    /**
     * Sorts ascending, then raises every value that is not above the one before it to that value
     * plus one, so the result strictly increases. For example, [40,40,5,0,0,0] becomes
     * [0,1,2,5,40,41]. If the top value then passes 100, the excess is taken off every entry.
     */
    private void adjustProgressValues(int[] progressValues) {
        // 校验进度值是否有重复或者不符合（后一项小于等于前一项）
        Arrays.sort(progressValues);
        for (int i = 1; i < progressValues.length; i++) {
            if (progressValues[i] <= progressValues[i - 1]) {
                progressValues[i] = progressValues[i - 1] + 1;
            }
        }

        // 校验数组最大值是否大于 100
        if (progressValues[progressValues.length - 1] > 100) {
            // For example, a top value of 103 gives an excess of 3, which is subtracted from all
            // values so the largest becomes exactly 100.
            int excess = progressValues[progressValues.length - 1] - 100;

            // 整体减小每一项的值，使最大值不超过 100
            for (int i = 0; i < progressValues.length; i++) {
                progressValues[i] -= excess;
            }
        }
    }


    /**
     * Any exception from the query, including a security or provider error, is logged and counts
     * as zero bytes.
     */
    private long getSafeMediaSize(Context context, Uri uri) {
        try {
            return getMediaSize(context, uri);
        } catch (Exception e) {
            Log.e("test", "getMediaSize 失败: " + uri, e);
            return 0; // 捕获失败时返回 0，避免崩溃
        }
    }

    /**
     * Any exception while listing packages or reading their files is logged and counts as zero
     * bytes.
     */
    private long getSafeAppSize(Context context) {
        try {
            return getAppSize(context);
        } catch (Exception e) {
            Log.e("test", "getAppSize 失败", e);
            return 0; // 返回 0 避免崩溃
        }
    }

    // 获取指定媒体类型的文件总大小
    private long getMediaSize(Context context, Uri uri) {
        long totalSize = 0;
        String[] projection = {MediaStore.MediaColumns.SIZE};
        // Try-with-resources closes the cursor even if reading a row throws. A null cursor adds
        // nothing, so the result is 0.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 0 is SIZE, the only column in the projection.
                    totalSize += cursor.getLong(0);
                }
            }
        }
        return totalSize;
    }

    // 获取已安装应用安装包的总大小
    private long getAppSize(Context context) {
        long appSize = 0;
        PackageManager packageManager = context.getPackageManager();
        // Every package the manager returns is counted, system apps included, unlike
        // getAppFolderData, which uses only non-system packages.
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo appInfo : installedApps) {
            File apkFile = new File(appInfo.sourceDir);
            // File.length() returns 0 for a path that does not exist or cannot be read, so such an
            // APK adds nothing.
            appSize += apkFile.length();
        }
        return appSize;
    }

    /**
     * Lists the top-level files on the calling thread; only the size of the whole storage is summed
     * in an RxUtil callback. With fewer than two top-level files it hides llAllFolder and leaves the
     * adapter unchanged.
     */
    private void getAllFileData() {
        // Summing the whole storage tree takes long, so it runs in the background.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The size string comes from FileUtil already formatted and goes into the view
                // text as is.
                emitter.onNext(FileUtil.getSize(Environment.getExternalStorageDirectory().getPath()));
            }

            @Override
            public void accept(String size) {
                mDataBinding.tvAllFolderSize.setText(size);
            }
        });
        List<File> files = FileUtil.listFiles(Environment.getExternalStorageDirectory().getPath());
        if (files.size() == 0) {
            mDataBinding.llAllFolder.setVisibility(View.GONE);
            return;
        }

        List<MediaInfo> mediaInfos = new ArrayList<>();
        for (File file : files) {
            // Only regular files become entries. Directories at the top level are skipped, so a
            // storage root that holds only folders hides the row.
            if (FileUtil.isFile(file)) {
                MediaInfo mediaInfo = new MediaInfo(file.getPath(), file.getName(), file.length(), FileUtil.getFileLastModified(file) / 1000, null, null);
                mediaInfos.add(mediaInfo);
            }
        }
        if (CollectionUtil.isEmpty(mediaInfos) || mediaInfos.size() < 2) {
            mDataBinding.llAllFolder.setVisibility(View.GONE);
            return;
        }

        // Exactly two entries are picked because the size check above guarantees at least two.
        List<MediaInfo> infoList = RandomUtil.randomGetItems(mediaInfos, 2);
        allDocumentsAdapter.setList(infoList);
        mDataBinding.llAllFolder.setVisibility(View.VISIBLE);
    }

    private void getNewFileData() {
        // This dialog is closed in accept. The other loaders also open their own dialogs, so
        // several may overlap.
        showDialog(getString(R.string.loading_text));
        List<String> mimeType = new ArrayList<>();
        // These are the MIME strings given to MediaLoader.loadDoc as the document filter.
        mimeType.add("application/doc");
        mimeType.add("application/docx");
        mimeType.add("application/xls");
        mimeType.add("application/xlsx");
        mimeType.add("application/ppt");
        mimeType.add("application/pptx");
        mimeType.add("application/pdf");
        mimeType.add("application/txt");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {

            @Override
            public void accept(List<MediaInfo> list) {
                dismissDialog();
                if (CollectionUtil.isEmpty(list)) {
                    mDataBinding.llNewFile.setVisibility(View.GONE);
                    return;
                }

                // The size label covers every matched document, not just the one or two shown in
                // the preview.
                long totalSize = 0L;
                for (MediaInfo mediaInfo : list) {
                    totalSize += mediaInfo.getSize();
                }
                mDataBinding.tvNewFileSize.setText(FileSizeFormatUtil.formatSize(totalSize));
                mDataBinding.llNewFile.setVisibility(View.VISIBLE);

                // With one item the list is shown as is. With more, two are picked at random.
                if (list.size() < 2) {
                    newFileAdapter.setList(list);
                } else {
                    List<MediaInfo> infoList = RandomUtil.randomGetItems(list, 2);
                    newFileAdapter.setList(infoList);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeType));
            }
        });
    }

    private void getDuplicatePicData() {
        showDialog(getString(R.string.loading_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // The results are added to the shared list before the empty check, so the later
                // video callback sees the picture results already in it.
                duplicateList.addAll(list);
                if (!CollectionUtil.isEmpty(list)) {
                    for (SelectMediaEntity selectMediaEntity : list) {
                        // Only the similar pictures add to the total. It is not shown yet, because
                        // the video callback writes the label for both kinds.
                        similarTotalSize += selectMediaEntity.getSize();
                    }
                    if (list.size() < 2) {
                        duplicateAdapter.setList(list);
                    } else {
                        List<SelectMediaEntity> infoList = RandomUtil.randomGetItems(list, 2);
                        duplicateAdapter.setList(infoList);
                    }
                }
                // Starting the video search from here makes it run strictly after the picture
                // results are stored. This order is needed because its accept decides visibility
                // from the combined duplicateList.
                getDuplicateVideoData();
                dismissDialog(500);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 1：图片
                List<SelectMediaEntity> list = MediaLoader2.loadMedia(mContext, 1);
                List<SelectMediaEntity> similarPics = findSimilarImages(list);
                emitter.onNext(similarPics);
            }
        });
    }

    /**
     * Computes a 64-bit average hash as a string of '0' and '1'. The image is scaled to 8×8, each
     * pixel's gray is the mean of R, G and B, and a pixel is '1' when its gray is at or above the
     * mean of all 64. A uniformly gray image therefore gives 64 ones.
     */
    private String calculateImageHash(String imagePath) throws IOException {
        // 解码图片为Bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            // This exception is caught in findSimilarImages, and the image is then left out of
            // every group.
            throw new IOException("无法解码图片: " + imagePath);
        }

        // 将图片缩放为8x8并转换为灰度图
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        int[][] grayValues = new int[8][8];
        int sum = 0;

        // 计算每个像素点的灰度值
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                int pixel = scaledBitmap.getPixel(x, y);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                // Integer division rounds down. For example, RGB (200,100,51) gives 351/3 = 117.
                int gray = (red + green + blue) / 3;
                grayValues[x][y] = gray;
                sum += gray;
            }
        }

        // 计算平均灰度值
        int average = sum / 64;

        // 生成哈希值
        StringBuilder hash = new StringBuilder();
        // Bits are written with x in the outer loop and y in the inner one, the same order used to
        // fill grayValues, so two hashes always compare the same pixel positions.
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                hash.append(grayValues[x][y] >= average ? "1" : "0");
            }
        }

        // 释放Bitmap资源
        scaledBitmap.recycle();
        bitmap.recycle();

        return hash.toString();
    }

    /**
     * Images with identical hashes share one group. A group of several images is added, and two
     * groups are both added when their hashes differ in fewer than 10 of the 64 bits.
     */
    private List<SelectMediaEntity> findSimilarImages(List<SelectMediaEntity> images) {
        // The LinkedHashSet keeps an image only once when several pairings add it. Insertion order
        // follows the HashMap's key iteration, not the input order.
        Set<SelectMediaEntity> similarImages = new LinkedHashSet<>();
        Map<String, List<SelectMediaEntity>> hashMap = new HashMap<>();

        // 计算每张图片的哈希值并分组
        for (SelectMediaEntity image : images) {
            try {
                // Every image is fully decoded here on the calling thread, which is the
                // doBackground of getDuplicatePicData.
                String hash = calculateImageHash(image.getPath());
                if (!hashMap.containsKey(hash)) {
                    hashMap.put(hash, new ArrayList<>());
                }
                hashMap.get(hash).add(image);
            } catch (Exception e) {
                Log.e("test", "计算图片哈希值失败: " + image.getPath(), e);
            }
        }

        // 查找相似图片
        for (String hash1 : hashMap.keySet()) {
            // Every ordered pair of hashes is checked, including each hash against itself, so k
            // distinct hashes cost k × k comparisons.
            for (String hash2 : hashMap.keySet()) {
                // For example, hash A with two images and hash B with one image differ in 3 bits.
                // The pair (A,A) adds A's two images, and (A,B) adds all three. A single image
                // whose hash is within 9 bits of no other hash is never added.
                if (hash1.equals(hash2) ? hashMap.get(hash1).size() > 1 : calculateHammingDistance(hash1, hash2) < 10) {
                    // 汉明距离小于10，认为是相似图片
                    similarImages.addAll(hashMap.get(hash1));
                    similarImages.addAll(hashMap.get(hash2));
                }
            }
        }

        // 转换为List并保持顺序
        return new ArrayList<>(similarImages);
    }

    private int calculateHammingDistance(String hash1, String hash2) {
        if (hash1.length() != hash2.length()) {
            // Strings of different lengths return the largest int, which always fails the under-10
            // test. The hashes built here are all 64 characters long.
            return Integer.MAX_VALUE;
        }

        int distance = 0;
        for (int i = 0; i < hash1.length(); i++) {
            // Counts positions whose characters differ. For example, "1010" against "1001" gives
            // 2.
            if (hash1.charAt(i) != hash2.charAt(i)) {
                distance++;
            }
        }

        return distance;
    }

    private void getDuplicateVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Null or empty video results add nothing, but the visibility check below still
                // runs on the pictures already collected.
                if (!CollectionUtil.isEmpty(list)) {
                    for (SelectMediaEntity selectMediaEntity : list) {
                        similarTotalSize += selectMediaEntity.getSize();
                    }
                    duplicateList.addAll(list);
                }
                // Visibility and the size text depend on pictures and videos together.
                if (!CollectionUtil.isEmpty(duplicateList)) {
                    // The label shows the bytes of every picture and video added so far, not of
                    // distinct files.
                    mDataBinding.tvDuplicateFileSize.setText(FileSizeFormatUtil.formatSize(similarTotalSize));
                    mDataBinding.llDuplicateFile.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.llDuplicateFile.setVisibility(View.GONE);
                }
                // This closes the dialog a second time after the picture callback's own
                // dismissDialog(500).
                dismissDialog(500);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 2：视频
                List<SelectMediaEntity> list = MediaLoader2.loadMedia(mContext, 2);
                // This runs in the video doBackground, after the picture search has finished.
                List<SelectMediaEntity> similarVideos = findSimilarVideos(list);
                emitter.onNext(similarVideos);
            }
        });
    }

    /**
     * Groups videos by an exact feature key and keeps only the groups with more than one member.
     * Unlike the pictures, there is no near-match step, so keys that differ by one second or one
     * MB are never joined.
     */
    private List<SelectMediaEntity> findSimilarVideos(List<SelectMediaEntity> videos) {
        Set<SelectMediaEntity> similarVideos = new LinkedHashSet<>();
        Map<String, List<SelectMediaEntity>> featureMap = new HashMap<>();

        // 提取特征并分组
        for (SelectMediaEntity video : videos) {
            String feature = generateVideoFeature(video);
            if (!featureMap.containsKey(feature)) {
                featureMap.put(feature, new ArrayList<>());
            }
            featureMap.get(feature).add(video);
        }

        // 查找相似视频并保持顺序
        for (List<SelectMediaEntity> group : featureMap.values()) {
            // A video alone in its group is never reported.
            if (group.size() > 1) {
                similarVideos.addAll(group);
            }
        }

        // 转换为List并保持顺序
        return new ArrayList<>(similarVideos);
    }

    private String generateVideoFeature(SelectMediaEntity video) {
        // 以时长（秒）和文件大小（MB）作为特征
        return video.getDuration() / 1000 + "_" + video.getSize() / (1024 * 1024);
    }

    private void getBigFileData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {

            @Override
            public void accept(List<MediaInfo> list) {
                // Unlike the other loaders, this one closes its dialog with hideDialog.
                hideDialog();
                if (CollectionUtil.isEmpty(list)) {
                    mDataBinding.llBigFile.setVisibility(View.GONE);
                } else {
                    long totalSize = 0L;
                    for (MediaInfo mediaInfo : list) {
                        totalSize += mediaInfo.getSize();
                    }
                    if (list.size() < 2) {
                        bigFileAdapter.setList(list);
                    } else {
                        List<MediaInfo> infoList = RandomUtil.randomGetItems(list, 2);
                        bigFileAdapter.setList(infoList);
                    }
                    mDataBinding.tvBigFileSize.setText(FileSizeFormatUtil.formatSize(totalSize));
                    mDataBinding.llBigFile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // Every item from MediaLoader.loadAll is checked against the size limit in this
                // background call.
                List<MediaInfo> allMediaInfos = MediaLoader.loadAll();
                List<MediaInfo> list = new ArrayList<>();
                if (!CollectionUtil.isEmpty(allMediaInfos)) {
                    for (MediaInfo info : allMediaInfos) {
                        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes and is inclusive, so a
                        // file of exactly that size is listed.
                        if (info.getSize() >= 10 * 1024 * 1024) {
                            list.add(info);
                        }
                    }
                }
                emitter.onNext(list);
            }
        });
    }

    private void getAppFolderData() {
        showDialog(getString(R.string.loading));
        RxUtil.Callback<List<AppBean>> callback = new RxUtil.Callback<List<AppBean>>() {
            @Override
            public void accept(List<AppBean> list) {
                dismissDialog();
                // doBackground emits an empty list when no packages are found, and this branch then
                // hides the row. The size sum reads files here in accept, not in doBackground.
                if (!CollectionUtil.isEmpty(list)) {
                    long totalSize = 0;
                    for (AppBean appBean : list) {
                        String packageName = appBean.getPackageName();
                        // Each size is the length of the file at the app's install path.
                        File file = new File(AppUtils.getAppPath(packageName));
                        totalSize += FileUtil.getLength(file);
                    }
                    mDataBinding.tvAppFolderSize.setText(FileSizeFormatUtil.formatSize(totalSize));
                    mDataBinding.llAppFolder.setVisibility(View.VISIBLE);
                    if (list.size() < 2) {
                        appDocumentsAdapter.setList(list);
                    } else {
                        List<AppBean> beanList = RandomUtil.randomGetItems(list, 2);
                        appDocumentsAdapter.setList(beanList);
                    }
                    return;
                }
                mDataBinding.llAppFolder.setVisibility(View.GONE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<AppBean>> emitter) {
                // Only non-system packages are listed. Each one becomes an AppBean built from just
                // its package name.
                List<String> packageNameList = AeUtil.getNoSystemInstalledPackageNames();
                List<AppBean> appBeanList = new ArrayList<>();
                if (!CollectionUtil.isEmpty(packageNameList)) {
                    for (String packageName : packageNameList) {
                        appBeanList.add(new AppBean(packageName));
                    }
                    emitter.onNext(appBeanList);
                } else {
                    emitter.onNext(appBeanList);
                }
            }
        };
        RxUtil.create(callback);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes FileAnalyseActivity too, so going back from here also leaves that screen.
        ActivityUtils.finishActivity(FileAnalyseActivity.class);
    }
}
