/*
 * Adds four files to MediaStoreStandIn, of which only the PDF and the text file may be listed,
 * then drives the document screen. A row tap outside edit mode opens a viewer chooser, a range is
 * started and cancelled, and edit mode deletes the text file and renames the PDF. A last range
 * delete empties the list, after which edit mode refuses with a toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.adapter.DocAdapter;
import flc.ast.testing.MediaStoreStandIn;
import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class DocManagerActivityTest {

    @Test
    public void listsDocumentsOpensOneDeletesOneAndRenamesOne() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.install();
        File pdf = Ui.file("Documents/report.pdf", "pdf");
        File txt = Ui.file("Download/notes.txt", "text");
        // The MP3 and PNG are added too, but the wait below requires exactly two rows, so only
        // documents may be listed.
        for (File file : new File[]{pdf, txt, Ui.file("Music/song.mp3", "mp3"), Ui.file("DCIM/a.png", null)}) {
            media.add(file);
        }
        DocManagerActivity activity = Robolectric.buildActivity(DocManagerActivity.class).setup().get();
        DocAdapter adapter = (DocAdapter) activity.mDataBinding.rvDoc.getAdapter();
        Ui.idleUntil(() -> adapter.getItemCount() == 2);
        // txtRow is the text file's index, so 1 - txtRow is the PDF's.
        int txtRow = adapter.getItem(0).getPath().equals(txt.getPath()) ? 0 : 1;

        Ui.click(Ui.row(activity.mDataBinding.rvDoc, 1 - txtRow));
        // Outside edit mode, a row tap starts a chooser wrapping ACTION_VIEW with the PDF's MIME
        // type.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // a range begun and cancelled leaves no anchor behind
        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(activity.mDataBinding.tvInterval);
        Ui.click(Ui.row(activity.mDataBinding.rvDoc, 1));
        Ui.click(activity.mDataBinding.tvCancel);

        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(Ui.row(activity.mDataBinding.rvDoc, txtRow));
        Ui.click(activity.mDataBinding.tvDelete);
        // Confirming must delete the text file from disk, and the list must then drop to one row.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(txt.exists());
        Ui.idleUntil(() -> adapter.getItemCount() == 1);

        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(Ui.row(activity.mDataBinding.rvDoc, 0));
        Ui.click(activity.mDataBinding.tvRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("summary");
        rename.findViewById(R.id.tvConfirm).performClick();
        assertFalse(pdf.exists());
        // The rename keeps the PDF in the same folder and adds back its ".pdf" extension to the
        // typed name.
        assertTrue(new File(pdf.getParent(), "summary.pdf").exists());
        Ui.idleUntil(() -> ((TextView) Ui.row(activity.mDataBinding.rvDoc, 0).findViewById(R.id.tvName)).getText().toString().equals("summary.pdf"));
        // the old path is no longer picked, so info has nothing to show
        assertFalse(activity.mDataBinding.tvInfo.isEnabled());

        // the last document deleted, there is nothing to edit
        Ui.click(activity.mDataBinding.tvCancel);
        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(activity.mDataBinding.tvInterval);
        // With range selection on, a single tap picks only row 0, the last remaining document.
        Ui.click(Ui.row(activity.mDataBinding.rvDoc, 0));
        Ui.click(activity.mDataBinding.tvDelete);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // tvNoData appears once the list is empty, which is the state the edit-mode toast below
        // depends on.
        Ui.idleUntil(() -> activity.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        Ui.click(activity.mDataBinding.ivEdit);
        assertEquals("暂无可编辑的文件", Ui.toast());
    }
}
