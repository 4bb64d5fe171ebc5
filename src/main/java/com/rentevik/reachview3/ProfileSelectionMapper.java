/*
 * Combines an optional current NTRIP profile with a profile list. The list is copied with each
 * profile's selected flag set, and the result pairs the copy with the current profile only when no
 * entry matched it.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileSelectionMapper<T1, T2, R> implements TwoArgFunction<T1, T2, R> {

    public final NtripConfigDescriber owner;

    public ProfileSelectionMapper(NtripConfigDescriber ntripConfigDescriber) {
        this.owner = ntripConfigDescriber;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Iterable<NTRIPProfile> iterable = (List<NTRIPProfile>) t2;
        Optional2 optional = (Optional2) t1;
        NTRIPProfile profile = (NTRIPProfile) optional.orNull();
        List<NTRIPProfile> list = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        boolean matched = false;
        // Only the first profile equal to the current one is marked as selected
        for (NTRIPProfile item : iterable) {
            boolean selected = !matched && CollectionUtils.areEqual(item, profile);
            // setSelected changes the input profiles themselves; the new list holds the same
            // objects.
            item.setSelected(selected);
            if (selected) {
                matched = true;
            }
            list.add(item);
        }
        boolean anySelected = false;
        // The second scan checks whether the first loop marked any entry, which happens only when
        // some item equaled the current profile.
        if (!list.isEmpty()) {
            Iterator<NTRIPProfile> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().isSelected()) {
                    anySelected = true;
                    break;
                }
            }
        }

        // The profile is passed on only when none of the list entries is selected
        return (R) new PortUsersPair<>(!anySelected ? profile : null, list);
    }
}
