/*
 * Immutable wizard state with value equality. It holds eight fields: the loading flag, the project
 * count, the source, target and vertical coordinate systems, the CRS type and two flags. The mask
 * constructor puts defaults in place of flagged arguments, and copy builds a new state that keeps
 * the old value of each flagged field. Both use the same bit order, from 1 for isLoading through
 * 0x80 for isGridDownloaderShouldBeShown, following field order.
 */
package com.rentevik.reachview3;

public final class SurveyProjectWizardState implements State {
    public final boolean isLoading;
    public final long projectsCount;
    public final CoordinateSystem sourceCRS;
    public final CoordinateSystem targetCRS;
    public final CoordinateSystem verticalCRS;
    public final ActionType crsType;
    public final boolean targetCRSIsCompound;
    public final boolean isGridDownloaderShouldBeShown;

    public SurveyProjectWizardState(
            boolean isLoading,
            long projectsCount,
            CoordinateSystem sourceCRS,
            CoordinateSystem targetCRS,
            CoordinateSystem verticalCRS,
            ActionType crsType,
            boolean targetCRSIsCompound,
            boolean isGridDownloaderShouldBeShown
    ) {
        this.isLoading = isLoading;
        this.projectsCount = projectsCount;
        this.sourceCRS = sourceCRS;
        this.targetCRS = targetCRS;
        this.verticalCRS = verticalCRS;
        this.crsType = crsType;
        this.targetCRSIsCompound = targetCRSIsCompound;
        this.isGridDownloaderShouldBeShown = isGridDownloaderShouldBeShown;
    }

    // Each set bit of the mask replaces the matching argument with its default
    public SurveyProjectWizardState(
            boolean isLoading,
            long projectsCount,
            CoordinateSystem sourceCRS,
            CoordinateSystem targetCRS,
            CoordinateSystem verticalCRS,
            ActionType crsType,
            boolean targetCRSIsCompound,
            boolean isGridDownloaderShouldBeShown,
            int i
    ) {
        // Defaults are isLoading true, projectsCount 0, all three coordinate systems null, crsType
        // COMPOUNDABLE_CRS, and both trailing flags false.
        this(
                (i & 1) != 0 ? true : isLoading,
                (i & 2) != 0 ? 0L : projectsCount,
                (i & 4) != 0 ? null : sourceCRS,
                (i & 8) != 0 ? null : targetCRS,
                (i & 0x10) != 0 ? null : verticalCRS,
                (i & 0x20) != 0 ? ActionType.COMPOUNDABLE_CRS : crsType,
                (i & 0x40) != 0 ? false : targetCRSIsCompound,
                (i & 0x80) != 0 ? false : isGridDownloaderShouldBeShown
        );
    }

    public SurveyProjectWizardState() {
        // Mask 255 sets all eight bits, so every passed argument is ignored: the result is loading
        // true, count 0, null systems, COMPOUNDABLE_CRS and false flags.
        this(false, 0L, null, null, null, null, false, false, 255);
    }

    /**
     * Here a set bit keeps the existing field and a clear bit takes the argument, the reverse of
     * the constructor's mask. For example, mask 0xFE with isLoading false keeps every field except
     * isLoading, which becomes false.
     */
    public static SurveyProjectWizardState copy(SurveyProjectWizardState surveyProjectWizardState, boolean isLoading, long projectsCount, CoordinateSystem sourceCRS, CoordinateSystem targetCRS, CoordinateSystem verticalCRS, ActionType crsType, boolean targetCRSIsCompound, boolean isGridDownloaderShouldBeShown, int i) {
        boolean isLoading2 = (1 & i) != 0 ? surveyProjectWizardState.isLoading : isLoading;
        long projectsCount2 = (2 & i) != 0 ? surveyProjectWizardState.projectsCount : projectsCount;
        CoordinateSystem sourceCRS2 = (4 & i) != 0 ? surveyProjectWizardState.sourceCRS : sourceCRS;
        CoordinateSystem targetCRS2 = (8 & i) != 0 ? surveyProjectWizardState.targetCRS : targetCRS;
        CoordinateSystem verticalCRS2 = (16 & i) != 0 ? surveyProjectWizardState.verticalCRS : verticalCRS;
        ActionType crsType2 = (32 & i) != 0 ? surveyProjectWizardState.crsType : crsType;
        boolean targetCRSIsCompound2 = (64 & i) != 0 ? surveyProjectWizardState.targetCRSIsCompound : targetCRSIsCompound;
        boolean isGridDownloaderShouldBeShown2 = (128 & i) != 0 ? surveyProjectWizardState.isGridDownloaderShouldBeShown : isGridDownloaderShouldBeShown;
        return new SurveyProjectWizardState(isLoading2, projectsCount2, sourceCRS2, targetCRS2, verticalCRS2, crsType2, targetCRSIsCompound2, isGridDownloaderShouldBeShown2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurveyProjectWizardState) {
                SurveyProjectWizardState state = (SurveyProjectWizardState) obj;
                // Compares all eight fields: primitives with ==, object fields through
                // Equality2.areEqual.
                return this.isLoading == state.isLoading && this.projectsCount == state.projectsCount && Equality2.areEqual(this.sourceCRS, state.sourceCRS) && Equality2.areEqual(this.targetCRS, state.targetCRS) && Equality2.areEqual(this.verticalCRS, state.verticalCRS) && Equality2.areEqual(this.crsType, state.crsType) && this.targetCRSIsCompound == state.targetCRSIsCompound && this.isGridDownloaderShouldBeShown == state.isGridDownloaderShouldBeShown;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1 or 0 and null objects as 0.
        int loadingHash = this.isLoading ? 1 : 0;
        int projectsHash = Long.hashCode(this.projectsCount);
        CoordinateSystem sourceCRS = this.sourceCRS;
        int sourceHash = sourceCRS != null ? sourceCRS.hashCode() : 0;
        CoordinateSystem targetCRS = this.targetCRS;
        int targetHash = targetCRS != null ? targetCRS.hashCode() : 0;
        CoordinateSystem verticalCRS = this.verticalCRS;
        int verticalHash = verticalCRS != null ? verticalCRS.hashCode() : 0;
        ActionType crsType = this.crsType;
        int crsTypeHash = crsType != null ? crsType.hashCode() : 0;
        int compoundHash = this.targetCRSIsCompound ? 1 : 0;
        int gridHash = this.isGridDownloaderShouldBeShown ? 1 : 0;
        // Fields are folded in declaration order with multiplier 31. With isLoading true and
        // everything else 0, null or false, the sum is 31^7 = 27512614111, which wraps in int
        // arithmetic to 1742810335.
        return ((((((loadingHash * 31 + projectsHash) * 31 + sourceHash) * 31 + targetHash) * 31 + verticalHash) * 31 + crsTypeHash) * 31 + compoundHash) * 31 + gridHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("SurveyProjectWizardState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", projectsCount=");
        sb.append(this.projectsCount);
        sb.append(", sourceCRS=");
        sb.append(this.sourceCRS);
        sb.append(", targetCRS=");
        sb.append(this.targetCRS);
        sb.append(", verticalCRS=");
        sb.append(this.verticalCRS);
        sb.append(", crsType=");
        sb.append(this.crsType);
        sb.append(", targetCRSIsCompound=");
        sb.append(this.targetCRSIsCompound);
        sb.append(", isGridDownloaderShouldBeShown=");
        // Fields appear as name=value in declaration order; the last value and the closing
        // parenthesis are passed to StringBuilders.finish.
        return StringBuilders.finish(sb, this.isGridDownloaderShouldBeShown, ")");
    }
}
