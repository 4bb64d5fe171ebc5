package com.rentevik.reachview3;

import java.util.List;

/**
 * What MapStateMapper's actions do to the CRS list's state: a chosen CRS type starts loading its
 * list, an update brings the list and its selected system, the others leave the state. Named only
 * by MapStateMapper.
 */
public abstract class CrsListEffect implements ReducerEffect<CRSListState> {

    public static final class LoadCrsType extends CrsListEffect {
        public final CRSListSelectionMode crsType;

        public LoadCrsType(CRSListSelectionMode crsType) {
            this.crsType = crsType;
        }

        @Override
        public CRSListState reduce(CRSListState state) {
            return new CRSListState(state.crsList, state.selectedAuthority, true, crsType);
        }
    }

    public static final class ApplyUpdate extends CrsListEffect {
        public final List<? extends CRSListItem> first;
        public final Loadable<NamePair> second;

        public ApplyUpdate(List<? extends CRSListItem> first, Loadable<NamePair> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public CRSListState reduce(CRSListState state) {
            return new CRSListState(first, second, false, state.selectionMode);
        }
    }

    public static final class None extends CrsListEffect {
        public static final None INSTANCE = new None();

        @Override
        public CRSListState reduce(CRSListState state) {
            return state;
        }
    }
}
