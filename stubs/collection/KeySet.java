package collection;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stand-in for androidx.collection.ArrayMap's KeySet (not public): the live set of an ArrayMap's keys. */
public final class KeySet extends AbstractSet {
    final ArrayMap map;

    public KeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(map, 0);
    }

    @Override
    public int size() {
        return map.size();
    }
}
