// Stand-in for Rong IMKit's ConversationFragment (io.rong.imkit.fragment), not served: an empty conversation.
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
}
