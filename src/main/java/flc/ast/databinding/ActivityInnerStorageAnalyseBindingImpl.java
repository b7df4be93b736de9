/*
 * Concrete binding that adds only rebind bookkeeping. invalidateAll sets mDirtyFlags to 1 and
 * calls requestRebind, executeBindings sets it back to 0 without touching any of the twenty-seven
 * views, and hasPendingBindings reports whether the flag is nonzero. A static table, filled once
 * at class load, maps each view id to a binding index.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

public class ActivityInnerStorageAnalyseBindingImpl extends ActivityInnerStorageAnalyseBinding {

    // layout view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 27 follow the order of the ids below, not the constructor's grouping by
        // type: tvBack is 1, although it is the 22nd constructor view.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvStorageData, 2);
        sViewsWithIds.put(R.id.tvStoragePro, 3);
        // The SeekBars take 4 to 9 in the order Other, Applications, Document, Audio, Video, Pic,
        // which differs from their alphabetical constructor order.
        sViewsWithIds.put(R.id.sbOther, 4);
        sViewsWithIds.put(R.id.sbApplications, 5);
        sViewsWithIds.put(R.id.sbDocument, 6);
        sViewsWithIds.put(R.id.sbAudio, 7);
        sViewsWithIds.put(R.id.sbVideo, 8);
        sViewsWithIds.put(R.id.sbPic, 9);
        sViewsWithIds.put(R.id.rvInternalStorage, 10);
        sViewsWithIds.put(R.id.llRubbishClear, 11);
        // Most entries from here come in runs of three: a LinearLayout, a size TextView, then a
        // RecyclerView, as with llNewFile 15, tvNewFileSize 16, rvNewFile 17. llRedundancy at 24
        // stands alone.
        sViewsWithIds.put(R.id.llAllFolder, 12);
        sViewsWithIds.put(R.id.tvAllFolderSize, 13);
        sViewsWithIds.put(R.id.rvDocuments, 14);
        sViewsWithIds.put(R.id.llNewFile, 15);
        sViewsWithIds.put(R.id.tvNewFileSize, 16);
        sViewsWithIds.put(R.id.rvNewFile, 17);
        sViewsWithIds.put(R.id.llDuplicateFile, 18);
        sViewsWithIds.put(R.id.tvDuplicateFileSize, 19);
        sViewsWithIds.put(R.id.rvDuplicateFile, 20);
        sViewsWithIds.put(R.id.llBigFile, 21);
        sViewsWithIds.put(R.id.tvBigFileSize, 22);
        sViewsWithIds.put(R.id.rvBigFile, 23);
        sViewsWithIds.put(R.id.llRedundancy, 24);
        sViewsWithIds.put(R.id.llAppFolder, 25);
        sViewsWithIds.put(R.id.tvAppFolderSize, 26);
        sViewsWithIds.put(R.id.rvAppFolder, 27);
    }

    /**
     * The methods here write it only as 0 or 1, always inside synchronized (this).
     */
    public long mDirtyFlags;

    public ActivityInnerStorageAnalyseBindingImpl(DataBindingComponent _bindingComponent, View _root, LinearLayout llAllFolder, LinearLayout llAppFolder, LinearLayout llBigFile, LinearLayout llDuplicateFile, LinearLayout llNewFile, LinearLayout llRedundancy, LinearLayout llRubbishClear, RecyclerView rvAppFolder, RecyclerView rvBigFile, RecyclerView rvDocuments, RecyclerView rvDuplicateFile, RecyclerView rvInternalStorage, RecyclerView rvNewFile, SeekBar sbApplications, SeekBar sbAudio, SeekBar sbDocument, SeekBar sbOther, SeekBar sbPic, SeekBar sbVideo, TextView tvAllFolderSize, TextView tvAppFolderSize, TextView tvBack, TextView tvBigFileSize, TextView tvDuplicateFileSize, TextView tvNewFileSize, TextView tvStorageData, TextView tvStoragePro) {
        super(_bindingComponent, _root, llAllFolder, llAppFolder, llBigFile, llDuplicateFile, llNewFile, llRedundancy, llRubbishClear, rvAppFolder, rvBigFile, rvDocuments, rvDuplicateFile, rvInternalStorage, rvNewFile, sbApplications, sbAudio, sbDocument, sbOther, sbPic, sbVideo, tvAllFolderSize, tvAppFolderSize, tvBack, tvBigFileSize, tvDuplicateFileSize, tvNewFileSize, tvStorageData, tvStoragePro);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variable id without storing it, since this binding holds no
     * variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    /**
     * The flag is set under the lock first, then requestRebind runs outside it; the library later
     * runs executeBindings, which clears the flag again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
