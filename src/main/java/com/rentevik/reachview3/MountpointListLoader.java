/*
 * Parses a JSON mountpoint list response with Gson and marks the mountpoint whose id matches the
 * currently selected id. The outcome is posted as a Result on the event channel that mountpoints()
 * returns. A response whose state is not "completed" becomes a loading failure. Any throwable
 * raised while parsing or marking becomes an internal error that carries the raw JSON and is also
 * logged.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;
import com.rentevik.reachview3.entities.device.mountpoints.MountpointListResponse;
import com.rentevik.reachview3.entities.device.mountpoints.NTRIPMountpointListError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class MountpointListLoader implements MountpointListListener, MountpointSource {
    public final ActionBus<String> selectedId;
    public final Gson gson;
    public final EventChannel2<Result<NTRIPMountpointListError, ArrayList<Mountpoint>>> result;

    public MountpointListLoader(ActionBus<String> selectedId, Gson gson) {
        this.selectedId = selectedId;
        this.gson = gson;
        this.result = new EventChannel2<>();
    }

    @Override
    public void onResponse(JSONObject root) {
        Result response;
        try {
            MountpointListResponse mountpointListResponse = gson.fromJson(root.toString(), MountpointListResponse.class);

            if (Equality2.areEqual(mountpointListResponse.state, "completed")) {
                ArrayList<Mountpoint> originalMountpoints = mountpointListResponse.payload.str;
                // A null list inside the payload is treated as empty, so a completed response
                // without a list yields a successful empty result.
                if (originalMountpoints == null) {
                    originalMountpoints = new ArrayList<>();
                }
                Mountpoint selectedBefore = null;
                Iterator iterator = originalMountpoints.iterator();
                // Only the first mountpoint whose id matches is taken; the search stops there.
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (Equality2.areEqual(((Mountpoint) element).id, (String) selectedId.get())) {
                        selectedBefore = (Mountpoint) element;
                        break;
                    }
                }
                Mountpoint mountpointToReplaceBy = selectedBefore;

                // Mark the currently selected mountpoint in the list
                if (mountpointToReplaceBy != null) {
                    String id = mountpointToReplaceBy.id;
                    String location = mountpointToReplaceBy.location;
                    String format = mountpointToReplaceBy.format;
                    Double distance = mountpointToReplaceBy.distance;
                    // The found item is not changed in place. Instead, a new Mountpoint with the
                    // same id, location, format and distance, and true as its last argument,
                    // replaces it.
                    Mountpoint newItem = new Mountpoint(id, location, format, distance, true);

                    Iterable mapped = originalMountpoints;
                    ArrayList<Mountpoint> list = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(mapped, 10));
                    Iterator iteratorInner = mapped.iterator();
                    while (iteratorInner.hasNext()) {
                        Object item = iteratorInner.next();
                        Mountpoint mountpoint = (Mountpoint) item;
                        // Every element whose id equals the selected id is swapped for the new
                        // item, so duplicates of that id are all replaced. All other elements keep
                        // their position.
                        Mountpoint transformedMountpoint = Equality2.areEqual(mountpoint.id, newItem.id) ? newItem : mountpoint;
                        list.add(transformedMountpoint);
                    }
                    originalMountpoints = list;
                }

                // The success result gets its own ArrayList copy of the list.
                ArrayList successMountpoints = new ArrayList(originalMountpoints);
                response = new Result.Success(successMountpoints);
            } else {
                response = new Result.Failure(NTRIPMountpointListError.FailedLoadingMountpointList.INSTANCE);
            }
        } catch (Throwable e) {
            // Any throwable lands here, including Gson parse failures and null payload fields. The
            // error keeps both the raw JSON and the cause.
            NTRIPMountpointListError.InternalError error = new NTRIPMountpointListError.InternalError(
                    root.toString(),
                    e
            );
            Logger2.forest.error(error);
            response = new Result.Failure(error);
        }
        result.post(response);
    }

    @Override
    public xz2<Result<NTRIPMountpointListError, ArrayList<Mountpoint>>> mountpoints() {
        return result;
    }
}
