/*
 * Value holder for a result that carries a URI, an fid, a refresh token, an auth token and a
 * status code. equals compares the five fields one after another and handles nulls. hashCode mixes
 * the same five fields, so objects that are equal also have equal hashes.
 */
package com.rentevik.reachview3;

public final class InstallationResponse extends ConfigResult {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final ConfigResult.ConfigStatus responseCode;

    /**
     * The constructor is package-private, so only code in this package builds these objects, and
     * any of the fields may be null.
     */
    InstallationResponse(
            String uri,
            String fid,
            String refreshToken,
            AuthToken authToken,
            ConfigResult.ConfigStatus responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ConfigResult)) {
            return false;
        } else if (this.uri == null ? ((InstallationResponse) o).uri != null : !this.uri.equals(((InstallationResponse) o).uri)) {
            return false;
        } else if (this.fid == null ? ((InstallationResponse) o).fid != null : !this.fid.equals(((InstallationResponse) o).fid)) {
            return false;
        } else if (this.refreshToken == null ? ((InstallationResponse) o).refreshToken != null :
            !this.refreshToken.equals(((InstallationResponse) o).refreshToken)) {
            return false;
        } else if (this.authToken == null ? ((InstallationResponse) o).authToken != null :
            !this.authToken.equals(((InstallationResponse) o).authToken)) {
            return false;
        } else {
            if (this.responseCode == null) {
                if (((InstallationResponse) o).responseCode != null) {
                    return false;
                }
            } else if (!this.responseCode.equals(((InstallationResponse) o).responseCode)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
        // counting as 0. With every field null, the result is 1 multiplied by 1000003 five times,
        // wrapping around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (this.uri == null ? 0 : this.uri.hashCode());
        h *= 1000003;
        h ^= (this.fid == null ? 0 : this.fid.hashCode());
        h *= 1000003;
        h ^= (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        h *= 1000003;
        h ^= (this.authToken == null ? 0 : this.authToken.hashCode());
        h *= 1000003;
        h ^= (this.responseCode == null ? 0 : this.responseCode.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // All five fields are printed in declaration order, and null fields appear as "null".
        return "InstallationResponse{"
            + "uri=" + this.uri + ", "
            + "fid=" + this.fid + ", "
            + "refreshToken=" + this.refreshToken + ", "
            + "authToken=" + this.authToken + ", "
            + "responseCode=" + this.responseCode
            + "}";
    }
}
