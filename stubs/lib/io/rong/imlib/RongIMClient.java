// Stand-in for Rong IMLib's RongIMClient (io.rong.imlib), not served: the connect callback and its codes.
package io.rong.imlib;

public class RongIMClient {
    public abstract static class ConnectCallbackEx {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS;

        public int getValue() {
            return ordinal();
        }
    }

    /**
     * Only UNKNOWN exists here, while Rong's real ErrorCode lists many specific codes.
     */
    public enum ErrorCode {
        UNKNOWN;

        public int getValue() {
            return -1;
        }

        public String getMessage() {
            return "unknown";
        }
    }
}
