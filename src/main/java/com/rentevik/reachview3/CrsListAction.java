package com.rentevik.reachview3;

import java.util.List;

/**
 * The actions of MapStateMapper, the Java version of the CRS list's store: the project wizard's
 * CRS type, a new list with its selected system, the wizard's loaded project and its failure.
 * Named only by MapStateMapper: the values it reads.
 */
public abstract class CrsListAction implements Action2 {

    public static final class SelectCrsType extends CrsListAction {
        public final CRSListSelectionMode crsType;

        public SelectCrsType(CRSListSelectionMode crsType) {
            this.crsType = crsType;
        }
    }

    public static final class Update extends CrsListAction {
        public final List<? extends CRSListItem> first;
        public final Loadable<NamePair> second;

        public Update(List<? extends CRSListItem> first, Loadable<NamePair> second) {
            this.first = first;
            this.second = second;
        }
    }

    public static final class ProjectLoaded extends CrsListAction {
        public final Optional2<NamePair> project;

        public ProjectLoaded(Optional2<NamePair> project) {
            this.project = project;
        }
    }

    public static final class Failed extends CrsListAction {
        public final Handle error;

        public Failed(Handle error) {
            this.error = error;
        }
    }
}
