package com.rentevik.reachview3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One project card of the project list, with what its taps do: open the project (after its
 * missing grid files are downloaded; see SurveyProjectsViewModel), move it to the bin, import and
 * export points.
 */
public final class ProjectViewHolder extends SurveyProjectsViewModel {
    public final ProjectsBinding binding;
    public final Consumer1<String, Unit> onDelete;
    public final Consumer1<String, Unit> onImport;
    public final Consumer1<String, Unit> onExport;
    public final CrsTitleFormatter crsFormatter;

    public ProjectViewHolder(ProjectsBinding binding, GeoidFileCache gridCache, CrsSelector crsSelector,
            ActionBus<Function0<Unit>> pendingOpen, Consumer1<String, Unit> onDelete, Consumer1<String, Unit> onOpen,
            Consumer1<String, Unit> onImport, Consumer1<String, Unit> onExport,
            Function4<NamePair, NamePair, NamePair, ActionType, Unit> onGridsMissing) {
        super(binding.root, gridCache, crsSelector, pendingOpen, onOpen, onGridsMissing);
        this.binding = binding;
        this.onDelete = onDelete;
        this.onImport = onImport;
        this.onExport = onExport;
        this.crsFormatter = new CrsTitleFormatter(crsSelector);
    }

    /** The card's coordinate system line: the target system, plus its vertical system. */
    public static final class CrsTitleFormatter {
        public final CrsSelector crsSelector;

        public CrsTitleFormatter(CrsSelector crsSelector) {
            this.crsSelector = crsSelector;
        }

        public Title format(NamePair target, NamePair vertical) {
            if (target == null || target.authName == null) {
                return new Title("");
            }
            try {
                CoordinateSystem system = crsSelector.resolveCompoundCrs(target, vertical);
                return new Title(system != null ? system.getDisplayName() : target.toString());
            } catch (RuntimeException e) {
                // A system the database no longer knows still shows its code.
                return new Title(vertical != null ? target + " + " + vertical : target.toString());
            }
        }
    }

    public static final class Title {
        public final String title;

        public Title(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
