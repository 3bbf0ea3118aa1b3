// Stand-in for AndroidX NavController: holds the graph d, the back stack h (top last, graph root not
// included) and the destination-changed listeners l. f() follows an action, g() goes Up; each change
// is handed to the nav host (which shows the entry's fragment) and then to every listener.
package androidx.navigation;

import a.o.f_2;
import a.o.k;
import a.o.l;
import a.o.m;
import a.o.x.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class NavController {
    public final Context a_5;
    public final Activity b_4;
    public m d;
    public final Deque<f_2> h = new ArrayDeque<>();
    public final List<a_2> l = new CopyOnWriteArrayList<>();
    private final Consumer<f_2> entryShower;

    /** entryShower shows an entry's destination (the nav host's child fragment); may be null. */
    public NavController(Context context, Consumer<f_2> entryShower) {
        a_5 = context;
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity)) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
        }
        b_4 = unwrapped instanceof Activity ? (Activity) unwrapped : null;
        this.entryShower = entryShower;
    }

    /** Sets the graph and puts its start destination, with its default arguments, on the back stack. */
    public void setGraph(m graph) {
        d = graph;
        h.clear();
        k start = startOf(graph);
        h.addLast(new f_2(start, start.a(null)));
    }

    /** The current destination: the top of the back stack, or the graph when it is empty. */
    public k c() {
        f_2 top = h.peekLast();
        return top != null ? top.c : d;
    }

    /** How many destinations the back stack holds. */
    public int d() {
        return h.size();
    }

    /** Follows the directions' action from the current destination (or goes to a destination id). */
    public void f(l directions) {
        if (d == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        int actionId = directions.a();
        k current = c();
        Integer destinationId = null;
        for (k node = current; node != null && destinationId == null; node = node.d) {
            destinationId = node.actionDestinationIds.get(actionId);
        }
        k destination = find(destinationId != null ? destinationId : actionId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + k.d(a_5, actionId)
                    + " cannot be found from the current destination " + current);
        }
        destination = startOf(destination);
        f_2 entry = new f_2(destination, destination.a(directions.b()));
        h.addLast(entry);
        changedTo(entry);
    }

    /** Navigates Up: pops the top entry and shows the one below; false when nothing can be popped. */
    public boolean g() {
        if (h.size() <= 1) {
            return false;
        }
        h.removeLast();
        changedTo(h.peekLast());
        return true;
    }

    private void changedTo(f_2 entry) {
        if (entryShower != null) {
            entryShower.accept(entry);
        }
        for (a_2 listener : l) {
            listener.a(this, entry.c, entry.d);
        }
    }

    private static k startOf(k destination) {
        k node = destination;
        while (node instanceof m) {
            m graph = (m) node;
            k start = graph.h(graph.l);
            if (start == null) {
                throw new IllegalStateException("Graph " + graph + " has no start destination " + graph.l);
            }
            node = start;
        }
        return node;
    }

    private k find(int id) {
        ArrayDeque<k> pending = new ArrayDeque<>();
        pending.add(d);
        while (!pending.isEmpty()) {
            k node = pending.poll();
            if (node.e == id) {
                return node;
            }
            if (node instanceof m) {
                m.a children = new m.a((m) node);
                while (children.hasNext()) {
                    pending.add(children.next());
                }
            }
        }
        return null;
    }
}
