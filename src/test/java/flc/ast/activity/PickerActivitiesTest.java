/*
 * Covers three picker screens, for apps, audio and contacts, that follow one pattern. The caller
 * puts AlbumItemBean items into the screen's static sSendResourcesList, and the screen shows
 * per-row toggles, a select-all label that flips and a confirm label that counts picks. Confirming
 * finishes with RESULT_OK. The app picker stores its result in
 * flc.ast.manager.ResourceStore.sendResourcesList, while the audio and contact pickers store
 * theirs in flc.ast.store.ResourceStore.resources. The tests also check that a picker with no
 * static list reopens from its store and that pickers do not pick up each other's stored lists.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.manager.ResourceStore;
import flc.ast.testing.Ui;

import java.util.ArrayList;
import java.util.List;

import model.AlbumItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerActivitiesTest {

    /**
     * Both stores are singletons that outlive a test, so clearing them stops one test's confirmed
     * picks from seeding the next picker.
     */
    @Before
    public void emptyStore() {
        // Two classes share the name ResourceStore, so the one in flc.ast.store is written with
        // its full name.
        flc.ast.store.ResourceStore.INSTANCE.resources = null;
        ResourceStore.INSTANCE.sendResourcesList = null;
    }

    /**
     * Builds two unselected items of the given type (5 for apps, 4 for audio, 3 for contacts
     * below). Every text field carries the index i, so item 0 and item 1 always differ.
     */
    private static List<AlbumItemBean> items(int type) {
        List<AlbumItemBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AlbumItemBean item = new AlbumItemBean("uri" + i, "item" + i, "03:2" + i, "buch.jjhey.mnge", type, 1024, false);
            item.phone = "1380000000" + i;
            list.add(item);
        }
        return list;
    }

    @Test
    public void appPickerTogglesThenSelectsAllAndConfirmsACopy() {
        AppActivity.sSendResourcesList = items(5);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Ui.click(Ui.row(activity.mDataBinding.rvList, 1));
        assertEquals("确定(1)", activity.mDataBinding.tvConfirm.getText().toString());
        // One of two rows was picked, so select-all picks both and flips its label.
        Ui.click(activity.mDataBinding.tvSelectAll);
        assertEquals("取消全选", activity.mDataBinding.tvSelectAll.getText().toString());
        assertEquals("确定(2)", activity.mDataBinding.tvConfirm.getText().toString());
        Ui.click(activity.mDataBinding.tvConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The app picker's result goes into the manager store.
        List<AlbumItemBean> picked = ResourceStore.INSTANCE.sendResourcesList;
        assertTrue(picked.get(0).selected && picked.get(1).selected);
        // The caller's items stay unselected even though both were confirmed, so the stored result
        // holds separate objects.
        assertFalse(AppActivity.sSendResourcesList.get(0).selected);
    }

    @Test
    public void audioPickerClearsAllThenKeepsOnePick() {
        // Both items start preselected, so the screen opens in the all-selected state and a tap on
        // select-all clears both.
        List<AlbumItemBean> audios = items(4);
        audios.get(0).selected = true;
        audios.get(1).selected = true;
        AudioActivity.sSendResourcesList = audios;
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        assertEquals("取消全选", activity.mDataBinding.tvSelectAll.getText().toString());
        Ui.click(activity.mDataBinding.tvSelectAll);
        assertEquals("全选", activity.mDataBinding.tvSelectAll.getText().toString());
        assertEquals("确定(0)", activity.mDataBinding.tvConfirm.getText().toString());
        // Only row 0 is picked, so confirm stores item 0 as selected and item 1 as not.
        Ui.click(Ui.row(activity.mDataBinding.listView, 0));
        Ui.click(activity.mDataBinding.tvConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<AlbumItemBean> picked = flc.ast.store.ResourceStore.INSTANCE.resources;
        assertTrue(picked.get(0).selected);
        assertFalse(picked.get(1).selected);
    }

    @Test
    public void contactPickerUnpicksOneAfterSelectAll() {
        ContactActivity.sSendResourcesList = items(3);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        Ui.click(activity.mDataBinding.selectAllText);
        assertEquals("确定(2)", activity.mDataBinding.confirmText.getText().toString());
        // Unpicking one row after select-all means not every item is picked, so the label goes
        // back to the plain select-all text.
        Ui.click(Ui.row(activity.mDataBinding.listView, 1));
        assertEquals("全选", activity.mDataBinding.selectAllText.getText().toString());
        assertEquals("确定(1)", activity.mDataBinding.confirmText.getText().toString());
        Ui.click(activity.mDataBinding.confirmText);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(flc.ast.store.ResourceStore.INSTANCE.resources.get(0).selected);
        assertFalse(flc.ast.store.ResourceStore.INSTANCE.resources.get(1).selected);
    }

    @Test
    public void eachPickerOpensWithItsOwnListAfterAnotherConfirms() {
        List<AlbumItemBean> apps = items(5);
        AppActivity.sSendResourcesList = apps;
        // Confirming with nothing chosen still stores the app list in the manager store.
        Ui.click(Robolectric.buildActivity(AppActivity.class).setup().get().mDataBinding.tvConfirm);
        List<AlbumItemBean> audios = items(4);
        AudioActivity.sSendResourcesList = audios;
        AudioActivity audioPicker = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // The audio picker shows the exact list it was handed, not the app picker's stored list.
        assertEquals(audios, ((BaseQuickAdapter<?, ?>) audioPicker.mDataBinding.listView.getAdapter()).getData());
        ContactActivity.sSendResourcesList = items(3);
        // This confirm writes to the same store the audio picker uses.
        Ui.click(Robolectric.buildActivity(ContactActivity.class).setup().get().mDataBinding.confirmText);
        AppActivity appPicker = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The app picker still shows its own list, unaffected by the contact picker's store.
        assertEquals(apps, ((BaseQuickAdapter<?, ?>) appPicker.mDataBinding.rvList.getAdapter()).getData());
    }

    @Test
    public void pickersReopenFromTheirStoreWithItsLabels() {
        AppActivity.sSendResourcesList = items(5);
        AppActivity first = Robolectric.buildActivity(AppActivity.class).setup().get();
        Ui.click(Ui.row(first.mDataBinding.rvList, 0));
        Ui.click(first.mDataBinding.tvConfirm);
        // With the static list cleared, the reopened picker can only load from its store, and the
        // one earlier pick carries into the confirm count.
        AppActivity.sSendResourcesList = null;
        AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals("确定(1)", again.mDataBinding.tvConfirm.getText().toString());

        AudioActivity.sSendResourcesList = items(4);
        AudioActivity audioPicker = Robolectric.buildActivity(AudioActivity.class).setup().get();
        Ui.click(audioPicker.mDataBinding.tvSelectAll);
        Ui.click(audioPicker.mDataBinding.tvConfirm);
        AudioActivity.sSendResourcesList = null;
        AudioActivity audioAgain = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // The audio picker also restores both picks from its store and opens in the all-selected
        // state.
        assertEquals("取消全选", audioAgain.mDataBinding.tvSelectAll.getText().toString());
        assertEquals("确定(2)", audioAgain.mDataBinding.tvConfirm.getText().toString());
    }
}
