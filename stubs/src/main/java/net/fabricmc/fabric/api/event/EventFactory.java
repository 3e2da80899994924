// Stand-in for Fabric API's EventFactory: array-backed events.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    private static final List<ArrayBacked<?>> EVENTS = new ArrayList<>();

    private EventFactory() {}

    /**
     * Every event made here is also kept in EVENTS so clearListeners can empty them all between
     * starts; Fabric's factory has no such public reset.
     */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        ArrayBacked<T> event = new ArrayBacked<>(type, invokerFactory);
        EVENTS.add(event);
        return event;
    }

    /** A new start of the stand-in game begins with no listeners, as a new game process does. */
    public static void clearListeners() {
        EVENTS.forEach(ArrayBacked::clear);
    }

    private static final class ArrayBacked<T> extends Event<T> {
        private final Class<? super T> type;
        private final Function<T[], T> invokerFactory;
        private final List<T> listeners = new ArrayList<>();

        ArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
            this.type = type;
            this.invokerFactory = invokerFactory;
            clear();
        }

        @SuppressWarnings("unchecked")
        private void update() {
            invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
        }

        void clear() {
            listeners.clear();
            update();
        }

        @Override
        public synchronized void register(T listener) {
            listeners.add(listener);
            update();
        }
    }
}
