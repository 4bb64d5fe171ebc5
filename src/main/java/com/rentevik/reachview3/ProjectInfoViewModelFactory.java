package com.rentevik.reachview3;

/**
 * Builds the project info sheet's store (registered in the root by MapModuleDefinition; the
 * sheet has no AppModule block of its own).
 */
public final class ProjectInfoViewModelFactory extends ub3 implements bb3 {
    public static final ProjectInfoViewModelFactory INSTANCE = new ProjectInfoViewModelFactory();

    public ProjectInfoViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new ProjectInfoViewModel();
    }
}
