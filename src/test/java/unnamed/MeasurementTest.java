/*
 * Exercises FirebaseUtil instances chosen by an int selector: selectors 23 to 29 read measurement
 * upload flags, 0 and 13 supply a scheduler config and a shared default, and THREE and ONE act as
 * component factories or wrap a registrar's definitions. Flag values are looked up in the shared
 * UploadFlags.STORE map, so clearFlags empties it after every test to keep stored overrides from
 * leaking into the next. The other tests check that DeferredCall writes a user property into a
 * MeasurementService and that wrapComponents replaces only named definitions.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentRegistrar;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    @After
    public void clearFlags() {
        UploadFlags.STORE.clear();
    }

    @Test
    public void flagValuesComeFromTheStoreElseTheirDefaults() {
        // With an empty store, each selector returns its own default value.
        assertEquals(false, new FirebaseUtil(23).getFlagValue());
        assertEquals("", new FirebaseUtil(24).getFlagValue());
        assertEquals(10, new FirebaseUtil(25).getFlagValue());
        assertEquals("404,429,503,504", new FirebaseUtil(26).getFlagValue());
        assertEquals(21600000L, new FirebaseUtil(27).getFlagValue());
        assertEquals(1000L, new FirebaseUtil(28).getFlagValue());
        assertEquals(3600000L, new FirebaseUtil(29).getFlagValue());
        // 0x1_0000_0005 does not fit an int, and selector 25 then yields 5, its low 32 bits, so
        // the stored long is narrowed by truncation.
        UploadFlags.STORE.put("measurement.upload.max_realtime_events_per_day", 0x1_0000_0005L);
        UploadFlags.STORE.put("measurement.sgtm.upload.backoff_http_codes", "500");
        // The boolean flag is keyed by BooleanFlagHolder.FLAG.name, which is the key selector 23
        // reads.
        UploadFlags.STORE.put(BooleanFlagHolder.FLAG.name, true);
        assertEquals(5, new FirebaseUtil(25).getFlagValue());
        assertEquals("500", new FirebaseUtil(26).getFlagValue());
        assertEquals(true, new FirebaseUtil(23).getFlagValue());
    }

    @Test
    public void deferredCallAppliesTheUserProperty() {
        MeasurementService service = new MeasurementService();
        // run applies the property at once: value, origin and timestamp land in the service's maps
        // under the property name.
        new DeferredCall(service, "app", "color", "blue", 42L).run();
        assertEquals("blue", service.values.get("color"));
        assertEquals("app", service.origins.get("color"));
        assertEquals(Long.valueOf(42L), service.timestamps.get("color"));
    }

    @Test
    public void schedulerConfigHasEveryPriority() {
        // Selector 13 returns the one shared DefaultInstanceHolder.INSTANCE, not a new object.
        assertSame(DefaultInstanceHolder.INSTANCE, new FirebaseUtil(13).get());
        SchedulerConfig config = (SchedulerConfig) new FirebaseUtil(0).get();
        long before = System.currentTimeMillis();
        // The config's clock reads wall time, which the test checks by bracketing it between two
        // System.currentTimeMillis calls.
        long now = config.clock.now();
        assertTrue(now >= before && now <= System.currentTimeMillis());
        // The three priorities differ in delta but share the same max delay, and only VERY_LOW
        // carries a scheduler flag.
        PriorityConfig standard = config.configs.get(Priority.DEFAULT);
        PriorityConfig highest = config.configs.get(Priority.HIGHEST);
        PriorityConfig veryLow = config.configs.get(Priority.VERY_LOW);
        assertEquals(30000L, standard.delta);
        assertEquals(86400000L, standard.maxAllowedDelay);
        assertEquals(1000L, highest.delta);
        assertEquals(86400000L, highest.maxAllowedDelay);
        assertEquals(86400000L, veryLow.delta);
        assertEquals(86400000L, veryLow.maxAllowedDelay);
        assertTrue(standard.flags.isEmpty() && highest.flags.isEmpty());
        assertEquals(Set.of(SchedulerFlag.DEVICE_IDLE), veryLow.flags);
    }

    @Test
    public void componentsAreCreatedAndNamedOnesWrapped() {
        List<Runnable> ran = new ArrayList<>();
        Executor background = ran::add;
        // The lookup answers only the Executor qualified by BackgroundQualifier and gives null for
        // any other key. The component made by THREE must therefore use that executor, which
        // records the task without running it.
        ComponentLookup lookup = key -> key.equals(new QualifiedKey(BackgroundQualifier.class, Executor.class)) ? background : null;
        Runnable task = () -> { };
        ((Executor) FirebaseUtil.THREE.createComponent(lookup)).execute(task);
        assertEquals(List.of(task), ran);
        // ONE's component is an AnalyticsConnector that holds the very lookup it was created from.
        assertSame(lookup, ((AnalyticsConnector) FirebaseUtil.ONE.createComponent(lookup)).container);

        ComponentDef named = new ComponentDef("fire-analytics", Set.of(), Set.of(), 1, 0, container -> "made", Set.of());
        ComponentDef unnamed = new ComponentDef(null, Set.of(), Set.of(), 0, 0, container -> "plain", Set.of());
        ComponentRegistrar registrar = () -> List.of(named, unnamed);
        // Order is kept. The named definition becomes a new ComponentDef with the same name and
        // instantiation, whose NamedFactory still produces the original result. The unnamed one
        // comes back as the same object.
        List<?> wrapped = FirebaseUtil.ONE.wrapComponents(registrar);
        assertEquals(2, wrapped.size());
        ComponentDef first = (ComponentDef) wrapped.get(0);
        assertTrue(first.factory instanceof NamedFactory);
        assertEquals("fire-analytics", first.name);
        assertEquals(1, first.instantiation);
        assertEquals("made", first.factory.createComponent(lookup));
        assertSame(unnamed, wrapped.get(1));
    }
}
