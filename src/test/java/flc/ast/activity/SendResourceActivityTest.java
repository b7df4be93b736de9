/*
 * Checks the resource picker in video mode. It reads its type and list from static fields and
 * opens with every item selected. Select-all clears them and a tap re-picks one, and all edits go
 * to the working list mSendResourcesList, so the caller's sSendResourcesList is untouched until
 * confirm. With no static list, the picker takes its items from ListHolder.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import model.ResourceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendResourceActivityTest {

    @Test
    public void selectAllTurnsEveryVideoOffAndOneBackOn() throws InterruptedException {
        // Type 2 sets the video title and matches the type passed to each item.
        SendResourceActivity.sendResourcesType = 2;
        // The items start selected, as the opening count of two shows, and the list is a mutable
        // ArrayList.
        SendResourceActivity.sSendResourcesList = new ArrayList<>(Arrays.asList(
                new ResourceItem("content://media/external/video/media/1", "a.mp4", "00:05", "", 2, 10),
                new ResourceItem("content://media/external/video/media/2", "b.mp4", "01:00", "", 2, 20)));
        SendResourceActivity activity = Robolectric.buildActivity(SendResourceActivity.class).setup().get();
        assertEquals("选择视频", activity.mDataBinding.titleText.getText().toString());
        assertEquals("取消全选", activity.mDataBinding.selectAllText.getText().toString());
        assertEquals("确定（已选2项）", activity.mDataBinding.confirmButton.getText().toString());

        activity.mDataBinding.selectAllText.performClick();
        assertEquals("全选", activity.mDataBinding.selectAllText.getText().toString());
        assertEquals("确定（已选0项）", activity.mDataBinding.confirmButton.getText().toString());
        assertFalse(SendResourceActivity.mSendResourcesList.get(1).selected);

        // Rows are laid out after a frame, so the view holder may not exist right after the
        // toggle.
        SendFileActivityTest.idleUntil(() -> activity.mDataBinding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        activity.mDataBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("确定（已选1项）", activity.mDataBinding.confirmButton.getText().toString());
        assertTrue(SendResourceActivity.mSendResourcesList.get(1).selected);
        // the caller's items are untouched until the pick is confirmed
        assertTrue(SendResourceActivity.sSendResourcesList.get(0).selected);

        // a list waiting in the holder opens with its own count
        ResourceItem waiting = new ResourceItem("content://media/external/video/media/3", "c.mp4", "00:09", "", 2, 30);
        // The items built above start selected, so clearing this one lets a count of zero show
        // that the held list was used.
        waiting.selected = false;
        ListHolder.INSTANCE.entries = new ArrayList<>(Arrays.asList(waiting));
        // With the static list cleared, the holder is the only source left.
        SendResourceActivity.sSendResourcesList = null;
        SendResourceActivity held = Robolectric.buildActivity(SendResourceActivity.class).setup().get();
        assertEquals("确定（已选0项）", held.mDataBinding.confirmButton.getText().toString());
        assertEquals(1, held.mDataBinding.recyclerView.getAdapter().getItemCount());
    }
}
