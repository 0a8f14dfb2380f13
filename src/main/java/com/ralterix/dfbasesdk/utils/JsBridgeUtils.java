package com.ralterix.dfbasesdk.utils;

/** Hands page replies and events to the page container that registered last (null: none, they are dropped). */
public class JsBridgeUtils {

    public interface Container {
        void receive(Object message);
    }

    private static volatile Container container;

    public static void register(Container container) {
        JsBridgeUtils.container = container;
    }

    public static void send(Object message) {
        Container target = container;
        if (target != null) {
            target.receive(message);
        } else {
            LogUtils.log("no page container for " + message);
        }
    }
}
