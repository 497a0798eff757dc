// Stand-in for Rong IMKit's RongContext (io.rong.imkit), not served: always present, so the chat lists open.
package io.rong.imkit;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();

    public static RongContext getInstance() {
        return INSTANCE;
    }
}
