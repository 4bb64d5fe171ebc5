/*
 * Immutable value for an install's status, download progress, error code and package name, with
 * value-based equals, hashCode and toString. The constructor rejects a null package name.
 */
package com.rentevik.reachview3;

public final class InstallState extends InstallStateBase {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallStateBase) {
            InstallStateBase other = (InstallStateBase) obj;
            // All five fields must match, with package names compared by equals.
            if (this.installStatus == ((InstallState) other).installStatus && this.bytesDownloaded == ((InstallState) other).bytesDownloaded && this.totalBytesToDownload == ((InstallState) other).totalBytesToDownload && this.installErrorCode == ((InstallState) other).installErrorCode && this.packageName.equals(((InstallState) other).packageName)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each field is folded in turn by XOR with the running value and multiplication by
        // 1000003. Longs are first cut to int by XORing their high and low halves, so 2^32 + 1
        // folds to 0.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    public String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // Capacity reserves 164 chars for the fixed labels and numbers plus the name's length.
        StringBuilder sb = new StringBuilder(name.length() + 164);
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // Rejecting null here keeps equals, hashCode and toString from dereferencing a null name
        // later.
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }
}
