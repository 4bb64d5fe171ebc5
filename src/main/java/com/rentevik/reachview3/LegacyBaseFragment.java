package com.rentevik.reachview3;

/**
 * Deprecated, and it adds nothing to LegacyFragmentBase.
 */
@Deprecated
public class LegacyBaseFragment extends LegacyFragmentBase {
}
