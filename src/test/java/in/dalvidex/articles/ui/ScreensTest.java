package in.dalvidex.articles.ui;

import static in.dalvidex.articles.database.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ArticlesAdapter;

import app.async.WebViewActivity;

import in.dalvidex.articles.App;
import in.dalvidex.articles.ui.articles.ArticlesFragment;
import in.dalvidex.chittikathalu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import titles.TitlesFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /** A later launch, with an empty table and an empty cloud. */
    ActivityController<HomeActivity> start() {
        // With prefFirstLaunch false, the titles screen may close its loading dialog even though
        // the table and the cloud are empty.
        preferences.edit().putBoolean("prefFirstLaunch", false).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    static TitlesFragment titles(HomeActivity activity) throws Exception {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The fragment appears asynchronously, so wait for it first. The second wait is for its
        // adapter to be set and its loading dialog to close.
        await(() -> manager.findFragmentByTag("findThisFragment") != null);
        TitlesFragment titles = (TitlesFragment) manager.findFragmentByTag("findThisFragment");
        await(() -> titles.adapter != null && !titles.loadingDialog.isShowing());
        return titles;
    }

    @Test
    public void homeShowsTheArticlesThenTheirTitles() throws Exception {
        HomeActivity activity = start().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        assertNotNull(activity.navigationView.getMenu().findItem(R.id.navigation_coins));

        TitlesFragment titles = titles(activity);
        assertSame(titles, manager.findFragmentById(R.id.nav_host_fragment_activity_home));
        assertEquals(1, manager.getBackStackEntryCount());
        assertEquals(View.VISIBLE, titles.emptyView.getVisibility());
        assertEquals(app.getString(R.string.no_articles), titles.emptyView.getText().toString());

        // The insert reaches the adapter through the live list, and that also hides the empty
        // view.
        titles.viewModel.insert(article(1, "Story 1"));
        await(() -> titles.adapter.getItemCount() == 1);
        assertEquals(View.GONE, titles.emptyView.getVisibility());
        // Creating and binding a holder by hand checks the bound row without a layout pass.
        ArticlesAdapter.Holder holder = titles.adapter.createViewHolder(titles.recyclerView, 0);
        titles.adapter.bindViewHolder(holder, 0);
        assertEquals("Story 1", holder.title.getText().toString());
        assertEquals("Author 1", holder.author.getText().toString());
        assertSame(App.headingFont, holder.title.getTypeface());
        assertSame(App.regularFont, holder.author.getTypeface());
        // 18sp is converted to pixels with the test display's density and compared within 0.01 px.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, app.getResources().getDisplayMetrics());
        assertEquals(size, holder.title.getTextSize(), 0.01);

        holder.itemView.performClick();
        // The read count is polled because the write may not be finished when the click returns.
        await(() -> titles.viewModel.getArticle(1).getReadCount() == 1);

        // Popping the back stack shows ArticlesFragment, which opens the titles screen again, as
        // the second titles() call confirms.
        manager.popBackStackImmediate();
        assertEquals(ArticlesFragment.class, manager.findFragmentById(R.id.nav_host_fragment_activity_home).getClass());
        titles(activity);
    }

    @Test
    public void theListKeepsItsPlaceAndTheDialogWaitsForTheFirstLaunch() throws Exception {
        ActivityController<HomeActivity> controller = start();
        TitlesFragment titles = titles(controller.get());
        LinearLayoutManager layout = (LinearLayoutManager) titles.recyclerView.getLayoutManager();
        // Thirty rows, measured and laid out at 480 by 800, make the list scrollable, so position
        // 20 can be the first one visible.
        titles.showArticles(articles(30), "none");
        titles.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.scrollToPositionWithOffset(20, 0);
        titles.recyclerView.layout(0, 0, 480, 800);
        // Pausing saves the layout state into the view model's recyclerState.
        controller.pause();
        assertNotNull(titles.viewModel.recyclerState);
        // Scrolling back to the top before resuming shows that the saved state, not the current
        // position, decides where the list lands.
        layout.scrollToPositionWithOffset(0, 0);
        titles.recyclerView.layout(0, 0, 480, 800);
        controller.resume();

        preferences.edit().putBoolean("prefFirstLaunch", true).commit();
        titles.loadingDialog.show();
        // showArticles restores the saved state, so the list returns to position 20. With
        // prefFirstLaunch true, the dialog stays open even though rows arrived.
        titles.showArticles(articles(30), "none");
        titles.recyclerView.layout(0, 0, 480, 800);
        assertEquals(20, layout.findFirstVisibleItemPosition());
        assertTrue(titles.loadingDialog.isShowing());

        preferences.edit().putBoolean("prefFirstLaunch", false).commit();
        // An empty list after the first launch closes the dialog and shows the given message, here
        // "none", in the empty view.
        titles.showArticles(new ArrayList<>(), "none");
        assertFalse(titles.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, titles.emptyView.getVisibility());
        assertEquals("none", titles.emptyView.getText().toString());
    }

    AlertDialog coinsDialog(HomeActivity activity) {
        // Clicking the coins action opens the dialog, and the latest dialog shown is the one it
        // made.
        shadowOf(activity).clickMenuItem(R.id.action_coins);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theCoinsDialogTellsTheCoinsAndCanGoToThem() throws Exception {
        HomeActivity activity = start().get();
        titles(activity);
        AlertDialog dialog = coinsDialog(activity);
        // The message is earned_coins formatted with prefEarnedCoins, which is 0 when the key is
        // unset.
        assertEquals(app.getString(R.string.earned_coins, 0), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and leaves the home tab selected; the positive one
        // below switches to the coins tab.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !dialog.isShowing());
        assertEquals(R.id.navigation_home, activity.navigationView.getSelectedItemId());

        preferences.edit().putInt("prefEarnedCoins", 5).commit();
        AlertDialog second = coinsDialog(activity);
        assertEquals(app.getString(R.string.earned_coins, 5), ((TextView) second.findViewById(android.R.id.message)).getText().toString());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !second.isShowing());
        assertEquals(R.id.navigation_coins, activity.navigationView.getSelectedItemId());
    }

    @Test
    public void theWebPageKeepsLinksAndShowsProgress() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView view = activity.webView;
        // Setup loads the channel link at once.
        assertEquals("https://youtube.com/ExampleChannel?sub_confirmation=1", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returning true means the client handles the link itself by loading it into the same
        // view, as the last loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.org/next"));
        assertEquals("https://example.org/next", shadowOf(view).getLastLoadedUrl());
        // The progress bar shows when a page starts and hides when it finishes.
        client.onPageStarted(view, "https://example.org/next", null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onPageFinished(view, "https://example.org/next");
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
