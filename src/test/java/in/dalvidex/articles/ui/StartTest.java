/*
 * Runs the launcher HomeActivity as a normal start and waits until the titles fragment has a
 * non-empty adapter and its loading dialog has closed. It then prints the visible view tree, one
 * line per view, with each text view followed by its text. It leaves prefFirstLaunch as stored and
 * waits for at least one row.
 */
package in.dalvidex.articles.ui;

import static in.dalvidex.articles.database.TestSupport.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.dalvidex.articles.database.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import titles.TitlesFragment;

/**
 * The start (README): runs HomeActivity, the launcher, and prints its screen once the titles are
 * listed. The build's own test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("findThisFragment") instanceof TitlesFragment titles
                && titles.adapter != null && titles.adapter.getItemCount() > 0 && !titles.loadingDialog.isShowing());
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree. Children are
        // indented two more spaces per level.
        if (view.getVisibility() != View.VISIBLE) return;
        System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView text ? " '" + text.getText() + "'" : ""));
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
