/*
 * Abstract binding holding twenty-seven final view references for one layout: seven LinearLayouts,
 * six RecyclerViews, six SeekBars and eight TextViews. Each field is assigned exactly once in the
 * constructor, and no field has a null annotation or check. The component and root go to
 * ViewDataBinding with a count of zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the storage analysis: used/total text, the six stacked category bars, the category
 * grid and the entry rows with their sizes and previews.
 */
public abstract class ActivityInnerStorageAnalyseBinding extends ViewDataBinding {

    /**
     * Several names share a suffix across types, such as llBigFile, rvBigFile and tvBigFileSize,
     * while llRedundancy and llRubbishClear have no matching list or size field.
     */
    public final LinearLayout llAllFolder;
    public final LinearLayout llAppFolder;
    public final LinearLayout llBigFile;
    public final LinearLayout llDuplicateFile;
    public final LinearLayout llNewFile;
    public final LinearLayout llRedundancy;
    public final LinearLayout llRubbishClear;
    public final RecyclerView rvAppFolder;
    public final RecyclerView rvBigFile;
    public final RecyclerView rvDocuments;
    public final RecyclerView rvDuplicateFile;
    public final RecyclerView rvInternalStorage;
    public final RecyclerView rvNewFile;
    /**
     * The six SeekBars are plain view references; this class never sets their progress.
     */
    public final SeekBar sbApplications;
    public final SeekBar sbAudio;
    public final SeekBar sbDocument;
    public final SeekBar sbOther;
    public final SeekBar sbPic;
    public final SeekBar sbVideo;
    public final TextView tvAllFolderSize;
    public final TextView tvAppFolderSize;
    public final TextView tvBack;
    public final TextView tvBigFileSize;
    public final TextView tvDuplicateFileSize;
    public final TextView tvNewFileSize;
    public final TextView tvStorageData;
    public final TextView tvStoragePro;

    /**
     * Takes twenty-seven views after the component and root, grouped by type and alphabetical
     * within each group. A subclass must pass them in exactly this order, because the types alone
     * cannot tell, for example, sbAudio from sbVideo.
     */
    public ActivityInnerStorageAnalyseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout llAllFolder, LinearLayout llAppFolder, LinearLayout llBigFile, LinearLayout llDuplicateFile, LinearLayout llNewFile, LinearLayout llRedundancy, LinearLayout llRubbishClear, RecyclerView rvAppFolder, RecyclerView rvBigFile, RecyclerView rvDocuments, RecyclerView rvDuplicateFile, RecyclerView rvInternalStorage, RecyclerView rvNewFile, SeekBar sbApplications, SeekBar sbAudio, SeekBar sbDocument, SeekBar sbOther, SeekBar sbPic, SeekBar sbVideo, TextView tvAllFolderSize, TextView tvAppFolderSize, TextView tvBack, TextView tvBigFileSize, TextView tvDuplicateFileSize, TextView tvNewFileSize, TextView tvStorageData, TextView tvStoragePro) {
        // Zero local fields, so there is nothing for ViewDataBinding to observe.
        super((Object) _bindingComponent, _root, 0);
        this.llAllFolder = llAllFolder;
        this.llAppFolder = llAppFolder;
        this.llBigFile = llBigFile;
        this.llDuplicateFile = llDuplicateFile;
        this.llNewFile = llNewFile;
        this.llRedundancy = llRedundancy;
        this.llRubbishClear = llRubbishClear;
        this.rvAppFolder = rvAppFolder;
        this.rvBigFile = rvBigFile;
        this.rvDocuments = rvDocuments;
        this.rvDuplicateFile = rvDuplicateFile;
        this.rvInternalStorage = rvInternalStorage;
        this.rvNewFile = rvNewFile;
        this.sbApplications = sbApplications;
        this.sbAudio = sbAudio;
        this.sbDocument = sbDocument;
        this.sbOther = sbOther;
        this.sbPic = sbPic;
        this.sbVideo = sbVideo;
        this.tvAllFolderSize = tvAllFolderSize;
        this.tvAppFolderSize = tvAppFolderSize;
        this.tvBack = tvBack;
        this.tvBigFileSize = tvBigFileSize;
        this.tvDuplicateFileSize = tvDuplicateFileSize;
        this.tvNewFileSize = tvNewFileSize;
        this.tvStorageData = tvStorageData;
        this.tvStoragePro = tvStoragePro;
    }
}
