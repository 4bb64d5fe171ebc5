/*
 * Immutable snapshot of the coordinate-system list screen: the items, the selected authority
 * wrapped in a Loadable, a loading flag and the selection mode. Changes are made by building a new
 * instance through copy. Equality and hashing cover all four fields, so two snapshots with equal
 * contents compare equal.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class CRSListState implements State {
    public final List<CRSListItem> crsList;
    public final Loadable<NamePair> selectedAuthority;
    public final boolean isLoading;
    public final CRSListSelectionMode selectionMode;

    /**
     * Stores the list as given, through an unchecked cast; the reference is assigned directly, so
     * later changes to the caller's list show through this state.
     */
    public CRSListState(List<? extends CRSListItem> list, Loadable<NamePair> loadable, boolean flag, CRSListSelectionMode crsMode) {
        this.crsList = (List<CRSListItem>) list;
        this.selectedAuthority = loadable;
        this.isLoading = flag;
        this.selectionMode = crsMode;
    }

    // Copies the state; each field whose bit is set in the mask is taken from the given state.
    public static CRSListState copy(CRSListState state, List list, Loadable loadable, boolean flag, CRSListSelectionMode crsMode, int mask) {
        // Example: mask 1 keeps state.crsList and takes the other three values from the arguments;
        // mask 15 reproduces all of state's fields.
        if ((mask & 1) != 0) {
            list = state.crsList;
        }
        if ((mask & 2) != 0) {
            loadable = state.selectedAuthority;
        }
        if ((mask & 4) != 0) {
            flag = state.isLoading;
        }
        if ((mask & 8) != 0) {
            crsMode = state.selectionMode;
        }
        return new CRSListState(list, loadable, flag, crsMode);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same object, or another CRSListState whose four fields match, with
        // the flag compared by == and the rest compared null-safely.
        if (this != obj) {

            if (obj instanceof CRSListState) {
                CRSListState other = (CRSListState) obj;

                if (Equality2.areEqual(this.crsList, other.crsList)
                        && Equality2.areEqual(this.selectedAuthority, other.selectedAuthority)
                        && this.isLoading == other.isLoading
                        && Equality2.areEqual(this.selectionMode, other.selectionMode)) {}
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        List<CRSListItem> crsList = this.crsList;

        // A null field hashes as 0; fields are mixed as ((list*31 + authority)*31 + flag)*31 +
        // mode, with the flag counted as 1 or 0.
        int result = (crsList != null ? crsList.hashCode() : 0) * 31;
        Loadable<NamePair> selectedAuthority = this.selectedAuthority;

        result = (result + (selectedAuthority != null ? selectedAuthority.hashCode() : 0)) * 31;
        boolean isLoading = this.isLoading;
        int flag = isLoading ? 1 : 0;

        result = (result + flag) * 31;
        CRSListSelectionMode crsMode = this.selectionMode;
        return result + (crsMode != null ? crsMode.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = StringBuilders.of("CRSListState(crsList=").append(this.crsList).append(", selectedCRSAuthority=").append(this.selectedAuthority)
                                                    .append(", isLoading=").append(this.isLoading)
                                                    .append(", crsListSelectionMode=").append(this.selectionMode)
                                                    .append(")");
        return stringBuilder.toString();
    }

    /**
     * Each set bit in mask picks a default: bit 2 the CRSDefaults authority wrapped in Some, bit 4
     * isLoading true, and bit 8 the Default selection mode; crsList always starts null.
     */
    public CRSListState(List list, Loadable loadable, boolean flag, CRSListSelectionMode crsMode, int mask) {
        Some selectedCRSAuthority;

        if ((mask & 2) != 0) {
            CRSDefaults defaultCRSAuthority = CRSDefaults.INSTANCE;
            NamePair authority = CRSDefaults.DEFAULT_AUTHORITY;
            selectedCRSAuthority = new Some(authority);
        } else {
            selectedCRSAuthority = null;
        }

        CRSListSelectionMode.Default crsListSelectionMode = (mask & 8) != 0
                ? CRSListSelectionMode.Default.INSTANCE
                : null;

        flag = (mask & 4) != 0 ? true : flag;
        this.crsList = null;
        this.selectedAuthority = selectedCRSAuthority;
        this.isLoading = flag;
        this.selectionMode = crsListSelectionMode;
    }

    public CRSListState() {
        // Mask 15 sets every default: a null list, the default authority, isLoading true and the
        // Default selection mode.
        this((List) null, (Loadable) null, false, (CRSListSelectionMode) null, 15);
    }
}
