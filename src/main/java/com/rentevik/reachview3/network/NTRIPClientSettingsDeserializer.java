/*
 * Deserializer that builds an NTRIP client configuration from JSON, or returns null when the
 * connection cannot be described. It reads port, address and mount point first, and they decide
 * whether to go on. Only when all three are usable does it read password, username,
 * send_position_to_base and format, each with its own fallback.
 */
package com.rentevik.reachview3.network;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.StringExtensionsKt;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class NTRIPClientSettingsDeserializer implements Deserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context) {
        JsonObject jsonObject = json.getAsJsonObject();
        Configuration.NTRIPClient client = null;
        if (jsonObject != null) {
            JsonElement portElement = jsonObject.get("port");
            // -1 marks an absent port, so an explicit port of -1 in the JSON is also treated as
            // missing.
            int port;
            if (portElement != null) {
                port = portElement.getAsInt();
            } else {
                port = -1;
            }
            JsonElement addressElement = jsonObject.get("address");
            String address;
            if (addressElement != null) {
                address = addressElement.getAsString();
            } else {
                address = null;
            }
            JsonElement mountPointElement = jsonObject.get("mount_point");
            String mountPoint;
            if (mountPointElement != null) {
                mountPoint = mountPointElement.getAsString();
            } else {
                mountPoint = null;
            }
            // Port, address and mount point are required
            if (port != -1
                    && address != null && !StringExtensionsKt.isBlank(address)
                    && mountPoint != null && !StringExtensionsKt.isBlank(mountPoint)) {
                JsonElement passwordElement = jsonObject.get("password");
                String password;
                // A missing password becomes an empty string rather than null, and so does a
                // missing username below.
                if (passwordElement == null || (password = passwordElement.getAsString()) == null) {
                    password = "";
                }
                JsonElement usernameElement = jsonObject.get("username");
                String username;
                if (usernameElement == null || (username = usernameElement.getAsString()) == null) {
                    username = "";
                }
                JsonElement sendPositionElement = jsonObject.get("send_position_to_base");
                // An absent send_position_to_base defaults to true, so the position is sent unless
                // the JSON turns it off.
                boolean sendPositionToBase = sendPositionElement != null ? sendPositionElement.getAsBoolean() : true;
                JsonElement formatElement = jsonObject.get("format");
                String format;
                if (formatElement == null || (format = formatElement.getAsString()) == null) {
                    format = "RTCM3";
                }
                // The arguments follow the constructor's order, with port after password and
                // username near the end, so keep them matched if NTRIPClient changes.
                client = new Configuration.NTRIPClient(address, mountPoint, password, port, sendPositionToBase, username, format);
            }
        }
        return client;
    }
}
