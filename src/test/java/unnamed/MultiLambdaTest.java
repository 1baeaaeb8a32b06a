/*
 * Tests four behaviours of MultiLambda, picked by its first constructor argument. Case 0 folds
 * coroutine context elements against a SafeCollector's collecting context, 1 is an expand listener
 * shared by ExpandablePreferenceCategory objects, 2 searches for any of a set of chars, and 3
 * searches for the first of a list of delimiters. fold drives case 0 like a context fold, passing
 * the running result back in with each element. The search cases take a text and a start index and
 * return a Pair of found index and match length, or null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.spotifuck.music.ExpandablePreferenceCategory;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiLambdaTest {

    private static Object fold(SafeCollector collector, ContextElement... elements) {
        MultiLambda check = new MultiLambda(0, collector);
        // The result of each step becomes the input of the next; a mismatched element turns it
        // into Integer.MIN_VALUE or throws.
        Object count = 0;
        for (ContextElement element : elements) {
            count = check.invoke(count, element);
        }
        return count;
    }

    @Test
    public void emissionsMustComeFromTheCollectingCoroutine() {
        ContextKey nameKey = new ContextKey() { };
        ContextElement name = () -> nameKey;
        CoroutineJob job = new CoroutineJob();
        SafeCollector collector = new SafeCollector();
        collector.collectContext.put(nameKey, name);
        collector.collectContext.put(JobKey.INSTANCE, job);
        // Both elements are the collector's own entries for their keys, so the count is 2.
        assertEquals(2, fold(collector, name, job));
        // A scope whose chain of ChildHandle parents leads to the collector's job is accepted as
        // that job, so this also counts 2.
        ScopeCoroutine scope = new ScopeCoroutine(new ChildHandle(new ScopeCoroutine(new ChildHandle(job))));
        assertEquals(2, fold(collector, scope, name));
        // A new element under the same key is not the stored one, so the fold gives
        // Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, fold(collector, (ContextElement) () -> nameKey));
        // A different job throws, and so does a scope whose parent chain ends without reaching the
        // job.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> fold(collector, new CoroutineJob()));
        assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
        assertThrows(IllegalStateException.class, () -> fold(collector, new ScopeCoroutine(null)));
        // A collector without a job counts no job, and accepts a scope whose parents run out.
        collector.collectContext.remove(JobKey.INSTANCE);
        assertEquals(1, fold(collector, name, new ScopeCoroutine(null)));
    }

    @Test
    public void onlyOneSettingsCategoryStaysOpen() {
        // init sets the shared preferences the listener writes to, so it must run before any
        // category is expanded.
        PrefsHelper.init(RuntimeEnvironment.getApplication());
        SharedPreferences preferences = PrefsHelper.preferences;
        ArrayList<ExpandablePreferenceCategory> categories = new ArrayList<>();
        for (String key : new String[] {"audio", "display", "storage"}) {
            categories.add(new ExpandablePreferenceCategory(key));
        }
        for (ExpandablePreferenceCategory category : categories) {
            // Every category shares one listener over the same list, which is what lets expanding
            // one collapse the others.
            category.listener = new MultiLambda(1, categories);
        }
        // Opening display closes audio and stores display's key under ActiveSettingsCategory;
        // closing it removes the entry rather than leaving a value.
        categories.get(0).setExpanded(true);
        categories.get(1).setExpanded(true);
        assertFalse(categories.get(0).expanded);
        assertTrue(categories.get(1).expanded);
        assertEquals("display", preferences.getString("ActiveSettingsCategory", null));
        categories.get(1).setExpanded(false);
        assertFalse(preferences.contains("ActiveSettingsCategory"));
    }

    @Test
    public void charSearchGivesIndexAndLengthOne() {
        MultiLambda search = new MultiLambda(2, new char[] {'x', 'y'});
        // From index 2 in axbyc, the first of x or y is y at 3. The search is case-sensitive, so
        // aXbYc has no match.
        assertEquals(new Pair<>(3, 1), search.invoke("axbyc", 2));
        assertNull(search.invoke("aXbYc", 0));
    }

    @Test
    public void delimiterSearchFindsTheFirstDelimiterInListOrder() {
        for (CharSequence source : new CharSequence[] {"x-abc", new StringBuilder("x-abc")}) {
            // Each case runs on both a String and a StringBuilder. In x-abc, ab and a both match
            // at 2, and list order picks the winner. A start of -1 still finds the match. The
            // match is case-sensitive, a delimiter lying before the start is not found, and an
            // empty list finds nothing.
            assertEquals(new Pair<>(2, 2), new MultiLambda(3, List.of("ab", "a")).invoke(source, -1));
            assertEquals(new Pair<>(2, 1), new MultiLambda(3, List.of("a", "ab")).invoke(source, 0));
            assertEquals(new Pair<>(3, 2), new MultiLambda(3, List.of("bc")).invoke(source, 1));
            assertNull(new MultiLambda(3, List.of("x")).invoke(source, 1));
            assertNull(new MultiLambda(3, List.of("A")).invoke(source, 0));
            assertNull(new MultiLambda(3, List.of("x", "-")).invoke(source, 2));
            assertNull(new MultiLambda(3, List.of()).invoke(source, 0));
        }
    }
}
