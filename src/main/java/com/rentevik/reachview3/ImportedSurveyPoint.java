/*
 * Holds one survey point read from an import, with three coordinates, the source line it came
 * from, and its metadata. create turns it into an already-loaded SurveyPoint, and copy builds a
 * variant with some fields replaced. Equality and hash code cover all five fields, so two imports
 * of the same line with the same values are equal.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

public final class ImportedSurveyPoint implements CrsFactory<SurveyPoint> {
    public final double coordinate1;
    public final double coordinate2;
    public final double coordinate3;
    public final String importedLine;
    public final SurveyPointMetadata metadata;

    public ImportedSurveyPoint(double d, double d2, double d3, String str, SurveyPointMetadata surveyPointMetadata) {
        this.coordinate1 = d;
        this.coordinate2 = d2;
        this.coordinate3 = d3;
        this.importedLine = str;
        this.metadata = surveyPointMetadata;
    }

    // Each set bit in the mask takes that value from the source point instead of the argument;
    // the imported line follows the same rule.
    public static ImportedSurveyPoint copy(ImportedSurveyPoint importedSurveyPoint, double d, double d2, double d3, String str, SurveyPointMetadata surveyPointMetadata, int i) {
        if ((i & 1) != 0) {
            d = importedSurveyPoint.coordinate1;
        }
        double d4 = d;
        if ((i & 2) != 0) {
            d2 = importedSurveyPoint.coordinate2;
        }
        double d5 = d2;
        if ((i & 4) != 0) {
            d3 = importedSurveyPoint.coordinate3;
        }
        double d6 = d3;
        String str2 = (i & 8) != 0 ? importedSurveyPoint.importedLine : str;
        if ((i & 16) != 0) {
            surveyPointMetadata = importedSurveyPoint.metadata;
        }
        if (importedSurveyPoint != null) {
            return new ImportedSurveyPoint(d4, d5, d6, str2, surveyPointMetadata);
        }
        throw null;
    }

    @Override
    public Loadable<SurveyPoint> create() {
        // The third coordinate is boxed because that SurveyPoint parameter takes a Double, and the
        // point is returned already wrapped as a loaded value rather than fetched later.
        return new LoadedValue(new SurveyPoint(null, this.coordinate1, this.coordinate2, Double.valueOf(this.coordinate3), this.metadata, null, 33, null));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportedSurveyPoint) {
                ImportedSurveyPoint importedSurveyPoint = (ImportedSurveyPoint) obj;
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Double.compare(this.coordinate1, importedSurveyPoint.coordinate1) == 0 && Double.compare(this.coordinate2, importedSurveyPoint.coordinate2) == 0 && Double.compare(this.coordinate3, importedSurveyPoint.coordinate3) == 0 && Equality2.areEqual(this.importedLine, importedSurveyPoint.importedLine) && Equality2.areEqual(this.metadata, importedSurveyPoint.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the parts with multiplier 31; for coordinate hashes 1, 2 and 3 with null line and
        // metadata, ((1*31+2)*31+3)*31 = 31806, which then gives 31806*31 = 985986.
        int hashCode = (Double.hashCode(this.coordinate3) + ((Double.hashCode(this.coordinate2) + (Double.hashCode(this.coordinate1) * 31)) * 31)) * 31;
        String str = this.importedLine;
        // A null line or null metadata adds 0, so a point whose fields are null still hashes
        // without throwing.
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        SurveyPointMetadata surveyPointMetadata = this.metadata;
        return hashCode2 + (surveyPointMetadata != null ? surveyPointMetadata.hashCode() : 0);
    }

    public String toString() {
        // Lists all five fields in declaration order.
        StringBuilder q = StringBuilders.builder("ImportedSurveyPoint(coordinate1=");
        q.append(this.coordinate1);
        q.append(", coordinate2=");
        q.append(this.coordinate2);
        q.append(", coordinate3=");
        q.append(this.coordinate3);
        q.append(", importedLine=");
        q.append(this.importedLine);
        q.append(", metadata=");
        q.append(this.metadata);
        q.append(")");
        return q.toString();
    }
}
