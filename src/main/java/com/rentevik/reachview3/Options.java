package com.rentevik.reachview3;

public class Options extends DefinitionOptions {
    /**
     * Bits 1, 2 and 4 of the mask put back the defaults (false) of the first, second and third
     * flag.
     */
    public Options(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition, int mask) {
        super((mask & 1) == 0 && isCreatedAtStart, (mask & 2) == 0 && override, (mask & 4) == 0 && isExtraDefinition);
    }
}
