// Stand-in for Rong IMKit's SubConversationListFragment (io.rong.imkit.fragment), not served: an empty conversation list.
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class SubConversationListFragment extends Fragment {
}
