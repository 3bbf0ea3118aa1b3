package app.ads.mediation.tracking;

import app.ads.logging.EventMessage;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps every logged message, in the order logged, as the queue an events sender sends from.
 * Reporters of any thread log to the same instance.
 */
public abstract class BaseEventsManager {

    public final Queue<EventMessage> queue = new ConcurrentLinkedQueue<>();

    public void log(EventMessage message) {
        queue.add(message);
    }
}
