/*
 * Drives the data tab of HomeActivity through the views a user touches. openDataTab builds the
 * home screen, switches to the tab, waits for the first page and stores the activity in home.
 * refreshLayout, and so every other helper, reads that field, so openDataTab must run first in
 * each test. Paging and refreshing are triggered by real touch drags on the SmartRefreshLayout.
 * Waits advance the paused main looper. The tests cover the tag tabs, loading and refreshing
 * pages, the article detail screen with its favourite kept in CollectManager, and the favourites
 * screen.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import collect.CollectManager;
import flc.ast.HomeActivity;
import flc.ast.activity.ArticleCollectActivity;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ArticleAdapter;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DataTabTest {

    /**
     * Set by openDataTab; null until then, so any helper called earlier fails with a
     * NullPointerException.
     */
    private HomeActivity home;

    @Test
    public void tabsShowTheFeedTagsAndTheLongTagLoadsThreePagesInOrder() {
        openDataTab();
        RecyclerView tabs = refreshLayout().findViewById(R.id.rvTab);
        // The tag list holds four tabs, and its first row is already bound, since
        // findViewHolderForAdapterPosition(0) must not be null.
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertEquals("手机技巧", ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
        assertEquals(20, list().getItemCount());

        // Each upward drag at the list's end asks for one more page: 20 rows, then 40, then 47
        // once the short page of 7 arrives.
        swipe(-1);
        idleUntilListHas(40);
        swipe(-1);
        idleUntilListHas(47);
        for (int i = 0; i < 47; i++) {
            // The ids run from 512 to 558 with no gap, so the three pages were appended in request
            // order and none was added twice.
            assertEquals(512 + i, ((StkResBean) list().getItem(i)).getId());
        }
        // the short page ended the feed: another swipe loads nothing
        swipe(-1);
        // Two seconds of looper time pass with no new rows, which shows no further page was
        // requested or appended.
        idle(Duration.ofSeconds(2));
        assertEquals(47, list().getItemCount());
    }

    @Test
    public void refreshAndTabSwitchLoadPageOne() {
        openDataTab();
        swipe(-1);
        idleUntilListHas(40);

        // A downward drag at the top replaces the 40 rows with page one instead of appending to
        // them: 20 rows, starting at id 512 again.
        swipe(1);
        idleUntilListHas(20);
        assertEquals(512, ((StkResBean) list().getItem(0)).getId());

        swipe(-1);
        idleUntilListHas(40);
        // Switching tag also drops the 40 loaded rows; the second tag's first page has 6 rows,
        // starting at id 559.
        clickTab(1);
        idleUntilListHas(6);
        assertTrue(list() instanceof ArticleAdapter);
        assertEquals(559, ((StkResBean) list().getItem(0)).getId());
    }

    @Test
    public void articleOpensInDetailAndTheFavouriteToggles() {
        openDataTab();
        StkResBean bean = (StkResBean) list().getItem(0);
        ArticleDetailActivity detail = openItem(0);
        // The detail screen loads the tapped article's own URL in its WebView.
        assertEquals(bean.getUrl(), shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
        // The title comes from name_arr at the index of the tag that was selected, here the first
        // tag.
        assertEquals(home.getResources().getStringArray(R.array.name_arr)[0], ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());

        TextView collect = detail.findViewById(R.id.tvCollect);
        // The favourite label starts at the article's id minus 500, and a click adds one. For
        // example, id 512 shows 12, then 13 once collected.
        assertEquals(String.valueOf(bean.getId() - 500), collect.getText().toString());
        click(collect);
        assertTrue(collect.isSelected());
        assertEquals(String.valueOf(bean.getId() - 499), collect.getText().toString());
        // A collected article becomes the first entry of CollectManager's list; the second click
        // removes it again.
        assertEquals(bean.getId(), CollectManager.getInstance().getCollectList().get(0).getId());
        click(collect);
        assertFalse(collect.isSelected());
        assertFalse(CollectManager.getInstance().isCollect(bean));
        // a failed page is loaded once more, not again and again
        android.webkit.WebView page = detail.findViewById(R.id.wv_browser_view);
        // Two errors reported for the main page lead to exactly one reload, checked below.
        for (int i = 0; i < 2; i++) {
            shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", bean.getUrl());
        }
        assertEquals(1, shadowOf(page).getReloadInvocations());
        // recreated after the process was gone, the screen takes the article from its Intent
        ReflectionHelpers.setStaticField(ArticleDetailActivity.class, "sCurrentResBean", null);
        ArticleDetailActivity recreated = Robolectric.buildActivity(ArticleDetailActivity.class, detail.getIntent()).setup().get();
        assertEquals(String.valueOf(bean.getId() - 500), ((TextView) recreated.findViewById(R.id.tvCollect)).getText().toString());
    }

    @Test
    public void favouritesListNewestFirstAndOpenTheirDetail() {
        openDataTab();
        // Item 0 is collected first and item 1 second, so item 1 is the newest favourite.
        click(openItem(0).findViewById(R.id.tvCollect));
        click(openItem(1).findViewById(R.id.tvCollect));
        StkResBean newest = (StkResBean) list().getItem(1);

        // Built without an Intent: the favourites screen reads what CollectManager already holds.
        ArticleCollectActivity collect = Robolectric.buildActivity(ArticleCollectActivity.class).setup().get();
        RecyclerView favourites = collect.findViewById(R.id.rvList);
        ArticleAdapter adapter = (ArticleAdapter) favourites.getAdapter();
        // Both favourites are listed with the last collected first, and the empty-list text is
        // hidden.
        assertEquals(2, adapter.getItemCount());
        assertEquals(newest.getId(), adapter.getItem(0).getId());
        assertEquals(View.GONE, collect.findViewById(R.id.tvNotData).getVisibility());

        // Looper time is advanced by a second before the row click, as click() does before each
        // tap.
        idle(Duration.ofSeconds(1));
        favourites.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(collect).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(newest.getUrl(), shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
    }

    private void openDataTab() {
        // Stored in the field that every other helper goes through via refreshLayout().
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvData).performClick();
        idle(Duration.ofSeconds(1));
        // The first page of the default tag has 20 rows.
        idleUntilListHas(20);
    }

    /** Waits for the list to hold count items and the refresh or load to have ended. */
    private void idleUntilListHas(int count) {
        // Both conditions matter: the row count can be reached before the header or footer
        // animation has returned the layout to RefreshState.None.
        idleUntil(() -> list().getItemCount() == count && refreshLayout().getState() == RefreshState.None);
    }

    private BaseQuickAdapter<?, ?> list() {
        RecyclerView list = refreshLayout().findViewById(R.id.rvList);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private SmartRefreshLayout refreshLayout() {
        // the data tab's root (the transfer tab has an llBg too, the file tab an rvList)
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The fragment's root view is the SmartRefreshLayout itself. The method returns null
            // when no DataFragment is attached, and callers then fail on dereference.
            if (fragment instanceof DataFragment) return (SmartRefreshLayout) fragment.requireView();
        }
        return null;
    }

    private void clickTab(int position) {
        RecyclerView tabs = refreshLayout().findViewById(R.id.rvTab);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // tabs already on screen can be clicked this way.
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private ArticleDetailActivity openItem(int position) {
        RecyclerView list = refreshLayout().findViewById(R.id.rvList);
        // The list scrolls and the looper runs first so the row is bound before its view holder is
        // looked up.
        list.scrollToPosition(position);
        idle(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The click must start ArticleDetailActivity; that same Intent is then used to build the
        // screen that is returned.
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    private void click(View view) {
        idle(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Drags the list: up (-1) at its end loads more, down (1) at its top refreshes. */
    private void swipe(int direction) {
        RecyclerView list = refreshLayout().findViewById(R.id.rvList);
        // A drag only loads or refreshes once the list cannot scroll further that way, so the list
        // first scrolls to its last row (loading) or its first row (refreshing).
        list.scrollToPosition(direction < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        idle(Duration.ofMillis(500));
        SmartRefreshLayout layout = refreshLayout();
        // All events use the centre of the layout as their starting point.
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 16 ms apart and 40 px further each time, drag 400 px in total: upward for -1,
        // downward for 1. The ACTION_UP then releases at that same 400 px offset.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + direction * i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + direction * 400, 0));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void idleUntil(BooleanSupplier condition) {
        // The loop runs at most 500 rounds. Each round advances the main looper by 100 ms, which
        // is 50 s of looper time at most. The 10 ms real sleep gives work off the main thread time
        // to finish.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test when the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
