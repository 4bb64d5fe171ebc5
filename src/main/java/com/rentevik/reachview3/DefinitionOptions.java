package com.rentevik.reachview3;

/**
 * Options of one definition: made at start, allowed to override an equal definition, and extra
 * (declared at run time rather than in a module).
 */
public class DefinitionOptions {
    public boolean isCreatedAtStart;
    public boolean override;
    public boolean isExtraDefinition;

    public DefinitionOptions(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
        this.isExtraDefinition = isExtraDefinition;
    }

    @Override
    public String toString() {
        return "Options(isCreatedAtStart=" + isCreatedAtStart + ", override=" + override
                + ", isExtraDefinition=" + isExtraDefinition + ")";
    }
}
