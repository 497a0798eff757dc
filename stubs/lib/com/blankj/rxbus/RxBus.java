// Stand-in for RxBus (com.blankj.rxbus), not served: sticky events matched by tag and the Callback's type, delivered on the main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Sticky events only: there is no plain post or subscribe, and no Scheduler argument as RxBus
 * offers.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Object[]>> subscribers = new HashMap<>();
    private final List<Object[]> sticky = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized void postSticky(Object event, String tag) {
        sticky.removeIf(e -> e[0].getClass() == event.getClass() && Objects.equals(e[1], tag));
        sticky.add(new Object[]{event, tag});
        for (Map.Entry<Object, List<Object[]>> s : subscribers.entrySet())
            for (Object[] sub : s.getValue()) deliver(s.getKey(), sub, event, tag);
    }

    public synchronized <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        Object[] sub = {tag, callback};
        subscribers.computeIfAbsent(subscriber, k -> new ArrayList<>()).add(sub);
        for (Object[] e : sticky) deliver(subscriber, sub, e[0], (String) e[1]);
    }

    public synchronized void removeSticky(Object event, String tag) {
        sticky.removeIf(e -> e[0].equals(event) && Objects.equals(e[1], tag));
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object subscriber, Object[] sub, Object event, String tag) {
        Callback<Object> callback = (Callback<Object>) sub[1];
        Class<?> type = (Class<?>) ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (!Objects.equals(sub[0], tag) || !type.isInstance(event)) return;
        // Delivery is always deferred to the main looper, so subscribeSticky returns before any
        // callback runs, and events for subscribers unregistered meanwhile are dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                List<Object[]> subs = subscribers.get(subscriber);
                if (subs == null || !subs.contains(sub)) return;
            }
            callback.onEvent(event);
        });
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
