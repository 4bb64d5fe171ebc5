/*
 * Rebuilds a binary packet by walking its JSON data recursively and swapping each placeholder
 * object for the attachment buffer at its index. Arrays and objects are changed in place, and
 * other values are returned as they are.
 */
package com.rentevik.reachview3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Puts a binary packet's attachments back where its data holds {"_placeholder":true,"num":n}. */
public final class BinaryPackets {

    @SuppressWarnings("unchecked")
    public static SocketPacket reconstructPacket(SocketPacket packet, byte[][] buffers) {
        packet.data = reconstruct(packet.data, buffers);
        // The packet itself is changed and returned, not a copy.
        packet.attachments = -1;
        return packet;
    }

    private static Object reconstruct(Object data, byte[][] buffers) {
        try {
            return reconstructValue(data, buffers);
        } catch (JSONException e) {
            // Wrapping the checked JSONException lets the recursive calls through reconstruct
            // throw without declaring it.
            throw new IllegalStateException(e);
        }
    }

    private static Object reconstructValue(Object data, byte[][] buffers) throws JSONException {
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            for (int i = 0; i < array.length(); i++) {
                // Each element is replaced at its own index, so the array keeps its length and
                // order.
                array.put(i, reconstruct(array.opt(i), buffers));
            }
            return array;
        }
        if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            if (object.optBoolean("_placeholder")) {
                int num = object.optInt("num", -1);
                // With two buffers, num 1 gives buffers[1], while num 2 or a missing num (-1)
                // gives null.
                return num >= 0 && num < buffers.length ? buffers[num] : null;
            }
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.put(key, reconstruct(object.opt(key), buffers));
            }
            return object;
        }
        return data;
    }

    private BinaryPackets() {
    }
}
