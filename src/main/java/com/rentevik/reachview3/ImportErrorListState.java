/*
 * Immutable value state holding a project name and a CRS name and code, each of which may be null.
 * Equality, hash and string form are all built from the three fields.
 */
package com.rentevik.reachview3;

public final class ImportErrorListState implements State {

    public final String projectName;
    public final String crsName;
    public final String crsCode;

    public ImportErrorListState(String projectName, String crsName, String crsCode) {

        this.projectName = projectName;
        this.crsName = crsName;
        this.crsCode = crsCode;
    }

    public ImportErrorListState(String projectName, String crsName, String crsCode, int defaults) {
        this.projectName = null;
        this.crsName = null;
        this.crsCode = null;
    }

    public ImportErrorListState() {
        // The no-argument form goes through the four-argument constructor, which leaves all three
        // fields null.
        this((String) null, (String) null, (String) null, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImportErrorListState) {
                ImportErrorListState that = (ImportErrorListState) other;
                // Equality.areEqual compares the fields so that two nulls count as equal; all
                // three fields must match.
                if (Equality.areEqual(projectName, that.projectName) && Equality.areEqual(crsName, that.crsName)
                        && Equality.areEqual(crsCode, that.crsCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String projectName = this.projectName;
        // Hash is ((h(projectName) * 31) + h(crsName)) * 31 + h(crsCode), with a null field
        // counting as 0. For example, all three null gives 0, and equal states always get equal
        // hashes because both use the same fields.
        int result = (projectName != null ? projectName.hashCode() : 0) * 31;
        String crsName = this.crsName;
        result = (result + (crsName != null ? crsName.hashCode() : 0)) * 31;
        String crsCode = this.crsCode;
        return result + (crsCode != null ? crsCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text like ImportErrorListState(projectName=a, crsName=b, crsCode=c), with
        // StringHelper.finish appending the last field and the closing parenthesis.
        return StringHelper.finish(StringHelper.builder("ImportErrorListState(projectName=").append(projectName)
                .append(", crsName=").append(crsName).append(", crsCode="), crsCode, ")");
    }

}
