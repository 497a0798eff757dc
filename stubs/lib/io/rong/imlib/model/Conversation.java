// Stand-in for Rong IMLib's Conversation (io.rong.imlib.model), not served: the conversation type the app uses.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE;

        public String getName() {
            return "private";
        }
    }
}
