/*
 * Makes one remote getChunkFileDescriptor request for a session, pack, slice and chunk through the
 * client's bound service. The reply goes to a ChunkFileDescriptorCallback that holds the same
 * client and completion. A RemoteException does not propagate: it is logged with the request's
 * identifiers and turned into a failed completion.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

public final class ChunkFileDescriptorTask extends TaskRunnable {

    public final int sessionId;
    public final String packName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletion completion;
    public final AssetPackServiceClient client;

    /**
     * task goes to the TaskRunnable base. completion is the object that both the callback and the
     * failure path report to.
     */
    public ChunkFileDescriptorTask(AssetPackServiceClient client, TaskCompletion task, int sessionId, String packName, String sliceId, int chunkNumber, TaskCompletion completion) {
        super(task);
        this.client = client;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.completion = completion;
    }

    @Override
    public final void execute() {
        try {
            this.client.connection.service.getChunkFileDescriptor(this.client.packageName, AssetPackServiceClient.chunkParams(this.sessionId, this.packName, this.sliceId, this.chunkNumber), AssetPackServiceClient.defaultParams(), new ChunkFileDescriptorCallback(this.client, this.completion));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.packName, this.sliceId, this.chunkNumber, this.sessionId});
            // Wrapping the RemoteException in a RuntimeException keeps it as the cause.
            this.completion.fail(new RuntimeException(e));
        }
    }
}
