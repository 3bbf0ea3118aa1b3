/*
 * Event reporter for init events that adds nothing to the base report path.
 */
package app.events;

public class InitReporter extends EventReporter {

    public InitReporter(EventManager eventManager) {
        super(eventManager);
    }
}
