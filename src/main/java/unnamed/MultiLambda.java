package unnamed;

import android.content.SharedPreferences;

import com.spotifuck.music.ExpandablePreferenceCategory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * kind selects the branch of invoke and fixes the payload and argument types: 0 takes a
 * SafeCollector, 1 a category list, 2 a char array, and any other value a delimiter list.
 */
public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public MultiLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Counts context elements and checks that emissions come from the collecting coroutine.
                SafeCollector collector = (SafeCollector) payload;
                int index = ((Integer) p1).intValue();
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement context = collector.collectContext.get(key);
                // Elements other than the Job must be the very same instances as in the
                // collector's context.
                if (key != JobKey.INSTANCE) {
                    // A mismatch returns Integer.MIN_VALUE. Later elements add at most one each,
                    // so the count stays negative and cannot match a real element count.
                    if (element != context) return Integer.MIN_VALUE;
                    return index + 1;
                }
                CoroutineJob job = (CoroutineJob) context;
                CoroutineJob expectedChild = (CoroutineJob) element;
                CoroutineJob res = null;
                // Climbs from the emitting job through ScopeCoroutine parents. It stops at the
                // collector's job or at the first job that is not a scope. If the parent chain
                // runs out, res stays null, which passes only when the collector has no job.
                for (CoroutineJob currentJob = expectedChild; currentJob != null; ) {
                    if (currentJob == job || !(currentJob instanceof ScopeCoroutine)) {
                        res = currentJob;
                        break;
                    }
                    ChildHandle parentHandle = ((ScopeCoroutine) currentJob).getParentHandle();
                    currentJob = (parentHandle != null) ? parentHandle.getParent() : null;
                }
                if (res != job) {
                    throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + res + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                }
                // The Job is counted only when the collector's context has one.
                if (job != null) index++;
                return Integer.valueOf(index);
            }
            case 1: {
                // Keeps at most one settings category expanded and remembers which one it is.
                ArrayList<ExpandablePreferenceCategory> categoriesList = (ArrayList<ExpandablePreferenceCategory>) payload;
                ExpandablePreferenceCategory currentPref = (ExpandablePreferenceCategory) p1;
                boolean intendedState = ((Boolean) p2).booleanValue();
                // Opening a category stores its key and collapses every other one, so at most one
                // stays open.
                if (intendedState) {
                    SharedPreferences.Editor editor = PrefsHelper.editor();
                    // A category whose title is null stores null under the key.
                    editor.putString("ActiveSettingsCategory", (currentPref.title != null) ? currentPref.title.toString() : null).apply();
                    for (ExpandablePreferenceCategory otherPref : categoriesList) {
                        if (!Intrinsics.areEqual(otherPref, currentPref)) otherPref.setExpanded(false);
                    }
                } else {
                    // When a category collapses, the key is cleared only if nothing is still open.
                    // Collapse events for other categories, fired while one stays open, keep the
                    // stored key.
                    boolean allClosed = true;
                    for (ExpandablePreferenceCategory otherPref : categoriesList) {
                        if (otherPref.expanded) {
                            allClosed = false;
                            break;
                        }
                    }
                    if (allClosed) {
                        SharedPreferences.Editor editor = PrefsHelper.editor();
                        editor.remove("ActiveSettingsCategory").apply();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Finds the next occurrence of any listed char at or after startIndex,
                // case-sensitively. Each match has length 1, and the result is null when there is
                // none.
                char[] chars = (char[]) payload;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = ((Integer) p2).intValue();
                int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                return (index >= 0) ? new Pair(Integer.valueOf(index), Integer.valueOf(1)) : null;
            }
            default: {
                // Finds the first delimiter occurrence at or after startIndex as (index, length).
                List<String> delimitersList = (List<String>) payload;
                CharSequence source = (CharSequence) p1;
                int startIndex = ((Integer) p2).intValue();
                boolean ignoreCase = false;
                String delim = null;
                int delimIndex = 0;
                // Any list size other than one, including an empty list, scans position by
                // position. An empty list therefore yields null.
                if (delimitersList.size() != 1) {
                    // Negative start indices are clamped to 0.
                    int fromIndex = startIndex < 0 ? 0 : startIndex;
                    Progression indices = new IntSpan(fromIndex, source.length(), 1);
                    int step = indices.step;
                    int last = indices.last;
                    if (source instanceof String) {
                        // Skips the scan when the range is empty, for example when fromIndex lies
                        // past the end.
                        if ((step > 0 && fromIndex <= last) || (step < 0 && last <= fromIndex)) {
                            int currentIndex = fromIndex;
                            while (true) {
                                // At each position, the first delimiter in list order wins. With
                                // ["ab", "a"] on "abc", the result is (0, 2); with ["a", "ab"] it
                                // is (0, 1).
                                Iterator<String> it = delimitersList.iterator();
                                while (it.hasNext()) {
                                    String candidate = it.next();
                                    // Plain Strings compare with String.regionMatches. Other
                                    // CharSequences go through regionMatchesImpl with ignoreCase false.
                                    if (candidate.regionMatches(0, (String) source, currentIndex, candidate.length())) {
                                        delim = candidate;
                                        break;
                                    }
                                }
                                if (delim != null) {
                                    delimIndex = currentIndex;
                                    break;
                                }
                                if (currentIndex != last) {
                                    currentIndex += step;
                                    continue;
                                } else {
                                    break;
                                }
                            }
                        }
                    } else if ((step > 0 && fromIndex <= last) || (step < 0 && last <= fromIndex)) {
                        int currentIndex = fromIndex;
                        while (true) {
                            Iterator<String> it = delimitersList.iterator();
                            while (it.hasNext()) {
                                String candidate = it.next();
                                if (StringsKt.regionMatchesImpl(candidate, 0, source, currentIndex, candidate.length(), ignoreCase)) {
                                    delim = candidate;
                                    break;
                                }
                            }
                            if (delim != null) {
                                delimIndex = currentIndex;
                                break;
                            }
                            if (currentIndex != last) {
                                currentIndex += step;
                                continue;
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    int size = delimitersList.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        Failures.illegalArgument("List has more than one element.");
                        return null;
                    }
                    String delimiter = delimitersList.get(0);
                    int index = StringsKt.indexOf(source, delimiter, startIndex, ignoreCase);
                    if (index >= 0) {
                        delim = delimiter;
                        delimIndex = index;
                    }
                }
                // Returns (index, delimiter length), or null when nothing matched.
                return (delim != null) ? new Pair(Integer.valueOf(delimIndex), Integer.valueOf(delim.length())) : null;
            }
        }
    }
}
