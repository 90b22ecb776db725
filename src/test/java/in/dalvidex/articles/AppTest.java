/*
 * Tests the App class. Calling onCreate again must set up database persistence, the ads settings
 * and four fonts. applyFont must walk nested view groups and pick each TextView's font by its tag.
 */
package in.dalvidex.articles;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static TextView text(Context context, Object tag) {
        TextView view = new TextView(context);
        view.setTag(tag);
        return view;
    }

    @Test
    public void theAppStartsAgainAndLoadsItsFonts() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric has already created the app, so this runs onCreate a second time.
        app.onCreate();
        assertTrue(FirebaseDatabase.getInstance().config.persistenceEnabled);
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        Set<Typeface> fonts = new HashSet<>(Arrays.asList(App.regularFont, App.boldFont, App.headingFont, App.specialFont));
        // The set drops duplicates and a null, so a size of 4 means four distinct fonts were
        // loaded.
        fonts.remove(null);
        assertEquals(4, fonts.size());
    }

    @Test
    public void applyFontPicksTheFontByTagThroughNestedGroups() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        FrameLayout group = new FrameLayout(context);
        TextView bold = text(context, "bold"), heading = text(context, "heading"), special = text(context, "special");
        // The tag other, no tag and a non-string tag all fall back to the regular font.
        TextView other = text(context, "other"), untagged = text(context, null), notText = text(context, 7);
        root.addView(bold);
        root.addView(group);
        // The group holds three views one level down, so applyFont must recurse into it.
        group.addView(heading);
        group.addView(special);
        group.addView(other);
        root.addView(untagged);
        root.addView(notText);
        App.applyFont(root);
        assertSame(App.boldFont, bold.getTypeface());
        assertSame(App.headingFont, heading.getTypeface());
        assertSame(App.specialFont, special.getTypeface());
        assertSame(App.regularFont, other.getTypeface());
        assertSame(App.regularFont, untagged.getTypeface());
        assertSame(App.regularFont, notText.getTypeface());
    }
}
