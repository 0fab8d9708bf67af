/*
 * List and map helpers that return null instead of throwing for missing positions. getAt
 * bounds-checks an index, lastElement builds on it, and sameNeighbors compares the elements on
 * either side of two positions through the Pair value type. copyMap makes a shallow HashMap copy.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CollectionUtils {

    public static <K, V> Map<K, V> copyMap(Map<K, V> map) {
        if (map == null) {
            return null;
        }
        // A HashMap does not keep the source's iteration order, and keys and values are shared,
        // not cloned.
        Map<K, V> copy = new HashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    public static <T> T lastElement(List<T> list) {
        // For an empty list, max(-1, 0) is 0, and getAt returns null because 0 is not below size
        // 0.
        return getAt(list, Math.max(list.size() - 1, 0));
    }

    private static <V> Pair<V, V> neighborPair(List<V> list, int index) {
        // The first and last positions lack a neighbor on one side, so they and any list shorter
        // than 3 give null. In a size-3 list only index 1 qualifies.
        if (index <= 0 || index >= list.size() - 1) {
            return null;
        }
        return new Pair<>(list.get(index - 1), list.get(index + 1));
    }

    public static <V> boolean sameNeighbors(List<V> a, int idxA, List<V> b, int idxB) {
        final Pair<V, V> p1 = neighborPair(a, idxA);
        final Pair<V, V> p2 = neighborPair(b, idxB);
        // A null pair for a gives false, and a null pair for b also fails the equals below.
        if (p1 == null) {
            return false;
        }
        return p1.equals(p2);
    }

    static class Pair<A, B> {
        final A   first;
        final B   second;

        Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison means only Pair instances match, and null members compare
            // through Objects.equals.
            if (o == null || getClass() != o.getClass()) return false;
            Pair<?, ?> pair = (Pair<?, ?>) o;
            return Objects.equals(first, pair.first) &&
                    Objects.equals(second, pair.second);
        }

        @Override
        public int hashCode() {
            return Objects.hash(first, second);
        }
    }

    public static <T> T getAt(List<T> list, Integer index) {
        if (index == null) {
            return null;
        }
        // Only the upper bound is checked, so a negative index reaches list.get, which throws.
        if (index.intValue() < list.size()) {
            return list.get(index);
        }
        return null;
    }

}
