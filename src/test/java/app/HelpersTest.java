/*
 * Unit tests for small helpers: the cache flush and its timestamp order, the retry reset, the
 * themed radio button's tint, version checks and ordering, and the result type. Each test builds
 * its objects directly and checks their public fields and return values. Robolectric supplies the
 * Android context and theme that the radio button needs.
 */
package app;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import app.cache.CacheEntry;
import app.cache.CacheStore;
import app.cache.FlushCallback;
import app.cache.TimestampComparator;
import app.radio.ThemedRadioButton;
import app.retry.ResetRunnable;
import app.retry.RetryPolicy;

import com.google.android.material.color.MaterialColors;

import in.dalvidex.chittikathalu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import scheduling.Sleeper;

import semver.Result;
import semver.Version;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void flushEvictsTheCleanEntriesAndKeepsTheDirtyOnes() {
        CacheStore store = new CacheStore();
        store.values.addAll(Arrays.asList("clean", "dirty"));
        Map<Object, CacheEntry> entries = new LinkedHashMap<>();
        entries.put(1, new CacheEntry("clean", false, 10));
        entries.put(2, new CacheEntry("dirty", true, 20));
        // The map goes in as the container while the MapHolder and the value are null, and the
        // call returns null.
        assertNull(new FlushCallback(store).flushEntries(null, entries, null));
        assertEquals(Set.of("dirty"), store.values);
        // The clean value leaves the store and the dirty one stays, but the map still holds both
        // entries, so the flush leaves the map it visits unchanged.
        assertEquals(2, entries.size());
    }

    @Test
    public void entriesAreOrderedOldestFirst() {
        TimestampComparator comparator = new TimestampComparator(new CacheStore());
        // Long.MIN_VALUE and Long.MAX_VALUE are used as timestamps; their difference does not fit
        // in a long, so the order must hold at these extremes.
        CacheEntry newest = new CacheEntry("c", false, Long.MAX_VALUE), oldest = new CacheEntry("a", false, Long.MIN_VALUE);
        List<CacheEntry> entries = new ArrayList<>(Arrays.asList(newest, new CacheEntry("b", false, 0), oldest));
        entries.sort(comparator);
        assertEquals(Arrays.asList(oldest, entries.get(1), newest), entries);
        // Equal timestamps compare as 0 even though one entry is dirty, so the dirty flag plays no
        // part in the order.
        assertEquals(0, comparator.compare(oldest, new CacheEntry("d", true, Long.MIN_VALUE)));
    }

    @Test
    public void resetClearsThePendingRetryBeforeRunningTheTask() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        RetryPolicy policy = new RetryPolicy(executor, new Sleeper(), 10, 100, 2, 0.1, null);
        // A future scheduled an hour away is set directly as the pending retry.
        policy.pendingFuture = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        List<Object> seen = new ArrayList<>();
        // The task records pendingFuture when it runs, so a single null shows that the reset
        // cleared it before the task ran.
        new ResetRunnable(policy, () -> seen.add(policy.pendingFuture)).run();
        assertEquals(Arrays.asList((Object) null), seen);
        // shutdownNow drops the hour-long task and stops the executor's thread.
        executor.shutdownNow();
    }

    ThemedRadioButton radio(AttributeSet attrs) {
        // The theme wrapper gives the button AppTheme, so its theme colour attributes can be
        // resolved.
        return new ThemedRadioButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);
    }

    @Test
    public void theRadioButtonTakesItsTintFromXmlOrFromTheTheme() {
        ThemedRadioButton tinted = radio(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#ff0000").addAttribute(R.attr.useMaterialThemeColors, "true").build());
        tinted.onAttachedToWindow();
        // An XML buttonTint wins over the theme on attach: #ff0000 reads back as 0xffff0000, which
        // is red with full alpha.
        assertEquals(0xffff0000, tinted.getButtonTintList().getDefaultColor());
        tinted.setUseMaterialThemeColors(false);
        // Turning the flag off removes the tint entirely.
        assertNull(tinted.getButtonTintList());

        ThemedRadioButton themed = radio(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // Without an XML tint, the button has no tint until it is attached.
        assertNull(themed.getButtonTintList());
        themed.onAttachedToWindow();
        ColorStateList tint = themed.getButtonTintList();
        int activated = MaterialColors.getColor(themed, R.attr.colorControlActivated);
        // Enabled and checked takes colorControlActivated.
        assertEquals(activated, tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        int surface = MaterialColors.getColor(themed, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(themed, R.attr.colorOnSurface);
        // Enabled but unchecked gives onSurface laid over surface at 0.54.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        // Checked but without state_enabled gives the same layering at 0.38.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[]{android.R.attr.state_checked}, 0));
    }

    @Test
    public void versionsAreCheckedOrderedAndPrinted() {
        // A value of 256 in one part and -1 in another are both refused.
        assertThrows(IllegalArgumentException.class, () -> new Version(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, -1, 0));
        List<Version> versions = new ArrayList<>(Arrays.asList(new Version(2, 0, 0), new Version(1, 5, 31), new Version(1, 6, 0), Version.DEFAULT));
        // sort(null) uses Version's natural order: major, then minor, then patch. So 1.5.31 comes
        // before 1.6.0, and 1.6.0 comes before 2.0.0.
        versions.sort(null);
        assertEquals("[1.5.30, 1.5.31, 1.6.0, 2.0.0]", versions.toString());
        // DEFAULT is 1.5.30 and equals a new instance with the same numbers, with the same hash
        // code, so it also works as a map key.
        assertEquals(Version.DEFAULT, new Version(1, 5, 30));
        assertEquals(Version.DEFAULT.hashCode(), new Version(1, 5, 30).hashCode());
        assertNotEquals(Version.DEFAULT, new Version(1, 5, 31));
    }

    @Test
    public void onlyAFailureCarriesAnException() {
        Exception failure = new Exception("x");
        // A Failure hands back the very exception it holds, and any other value gives null.
        assertSame(failure, Result.exceptionOrNull(new Result.Failure(failure)));
        assertNull(Result.exceptionOrNull("value"));
    }
}
