/*
 * Checks the search screen over three indexed files. Nothing is listed until a query is typed,
 * each text change filters the list, an empty query lists all three again, and tapping a result
 * opens it by MIME type. The screen shows a loading dialog while it reads the index, so the test
 * waits for that dialog to close before it types.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.adapter.DocAdapter;
import flc.ast.testing.MediaStoreStandIn;
import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class QueryFileActivityTest {

    @Test
    public void typingNarrowsTheListAndAnEmptyQueryShowsAll() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.install();
        for (String file : new String[]{"Documents/report.pdf", "Music/report.mp3", "DCIM/cat.png"}) {
            media.add(Ui.file(file, "data"));
        }
        QueryFileActivity.start(RuntimeEnvironment.getApplication(), null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QueryFileActivity activity = Robolectric.buildActivity(QueryFileActivity.class, intent).setup().get();
        // The loading dialog closing marks the end of the scan.
        Ui.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        DocAdapter adapter = (DocAdapter) activity.mDataBinding.recycleList.getAdapter();
        assertEquals(View.GONE, activity.mDataBinding.recycleList.getVisibility());

        activity.mDataBinding.queryEdit.setText("report");
        // This filter is checked without waiting, unlike the empty-query reload below. "report"
        // matches the pdf and the mp3 but not the png.
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.mDataBinding.recycleList.getVisibility());
        activity.mDataBinding.queryEdit.setText("dog");
        assertEquals(View.VISIBLE, activity.mDataBinding.noDataText.getVisibility());
        activity.mDataBinding.queryEdit.setText("");
        // Clearing the query reloads the full set asynchronously, so the count is polled.
        Ui.idleUntil(() -> adapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.mDataBinding.recycleList.getVisibility());

        activity.mDataBinding.queryEdit.setText("cat");
        Ui.click(Ui.row(activity.mDataBinding.recycleList, 0));
        // The view request is wrapped in a chooser, and a .png file gives the type image/png.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", view.getType());
        Ui.click(activity.mDataBinding.backView);
        assertEquals(true, activity.isFinishing());
    }
}
