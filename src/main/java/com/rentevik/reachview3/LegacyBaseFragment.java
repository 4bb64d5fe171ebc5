package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * Deprecated, and it adds nothing to AndroidX's Fragment.
 */
@Deprecated
public class LegacyBaseFragment extends Fragment {
}
