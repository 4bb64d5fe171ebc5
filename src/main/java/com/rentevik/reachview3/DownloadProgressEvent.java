/*
 * An immutable value describing a download: an int progress, current and total file sizes, and a
 * ResultState status. Equality, hashing and toString cover all four fields, so events with equal
 * fields are interchangeable in sets, maps and distinct checks.
 */
package com.rentevik.reachview3;

public final class DownloadProgressEvent {
    public final int progress;
    public final long currentFileSize;
    public final long totalFileSize;
    public final ResultState downloadStatus;

    public DownloadProgressEvent(int progress, long currentFileSize, long totalFileSize, ResultState downloadStatus) {
        this.progress = progress;
        this.currentFileSize = currentFileSize;
        this.totalFileSize = totalFileSize;
        this.downloadStatus = downloadStatus;
    }

    // Bits of defaultsMask select which arguments are replaced by their defaults
    public DownloadProgressEvent(int progress, long currentFileSize, long totalFileSize, ResultState downloadStatus, int defaultsMask) {
        // Bit 1 resets progress, bit 2 the current size, bit 4 the total size, and bit 8 sets the
        // status to LoadingState.INSTANCE. For example, mask 10 keeps progress and total size but
        // zeroes currentFileSize and forces the loading status.
        ResultState status = (defaultsMask & 8) != 0 ? ResultState.LoadingState.INSTANCE : downloadStatus;
        int progressValue = (defaultsMask & 1) != 0 ? 0 : progress;
        long currentSize = (defaultsMask & 2) != 0 ? 0L : currentFileSize;
        long totalSize = (defaultsMask & 4) != 0 ? 0L : totalFileSize;
        this.progress = progressValue;
        this.currentFileSize = currentSize;
        this.totalFileSize = totalSize;
        this.downloadStatus = status;
    }

    /**
     * Mask 15 sets all four bits, so the zeros and null passed here are ignored and the event
     * starts at 0, 0, 0 with LoadingState.INSTANCE.
     */
    public DownloadProgressEvent() {
        this(0, 0L, 0L, (ResultState) null, 15);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadProgressEvent) {
                DownloadProgressEvent event = (DownloadProgressEvent) other;
                if (this.progress == event.progress && this.currentFileSize == event.currentFileSize && this.totalFileSize == event.totalFileSize && Equality.areEqual(this.downloadStatus, event.downloadStatus)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.progress;
        // This is the usual 31-multiplier combination over the same fields that equals compares,
        // with a null status contributing 0, so equal events always hash alike.
        result = (result * 31 + Long.hashCode(this.currentFileSize)) * 31 + Long.hashCode(this.totalFileSize);
        ResultState status = this.downloadStatus;
        int shifted = result * 31;
        int statusHash = status != null ? status.hashCode() : 0;
        return shifted + statusHash;
    }

    @Override
    public String toString() {
        return "DownloadProgressEvent(progress=" + this.progress + ", currentFileSize=" + this.currentFileSize + ", totalFileSize=" + this.totalFileSize + ", downloadStatus=" + this.downloadStatus + ")";
    }

}
