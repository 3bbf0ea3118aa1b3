// Stand-in for AndroidX NavGraph (obfuscated a.o.m): a destination holding child destinations.
// l is the start destination id, h(id) finds a direct child, nested a iterates the children.
// (This class has a nested class named a, so it uses simple names only.)
package a.o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class m extends k {
    public int l;
    private final List<k> children = new ArrayList<>();

    /** Adds a child destination and makes this graph its parent. */
    public void addDestination(k child) {
        child.d = this;
        children.add(child);
    }

    public k h(int id) {
        for (k child : children) {
            if (child.e == id) {
                return child;
            }
        }
        return null;
    }

    public static class a implements Iterator<k> {
        private final Iterator<k> childIterator;

        public a(m graph) {
            childIterator = graph.children.iterator();
        }

        @Override
        public boolean hasNext() {
            return childIterator.hasNext();
        }

        @Override
        public k next() {
            return childIterator.next();
        }
    }
}
