/*
 * Deserializer that builds an NTRIP server configuration from JSON, or returns null when port,
 * address or mount point is missing or blank. It uses the same required-field check as the client
 * deserializer but reads only a password beyond those three fields.
 */
package com.rentevik.reachview3.network;

import com.rentevik.reachview3.Deserializer;
import com.rentevik.reachview3.EmptyMarker;
import com.rentevik.reachview3.StringExtensionsKt;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class NTRIPServerSettingsDeserializer implements Deserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, EmptyMarker context) {
        JsonObject jsonObject = json.getAsJsonObject();
        Configuration.NTRIPServer server = null;
        if (jsonObject != null) {
            JsonElement portElement = jsonObject.get("port");
            int port;
            if (portElement != null) {
                port = portElement.getAsInt();
            } else {
                // -1 stands for an absent port, so a JSON port of -1 is rejected just like a
                // missing one.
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
                // An absent password becomes an empty string, and username, format and
                // send_position_to_base are not read for servers.
                if (passwordElement == null || (password = passwordElement.getAsString()) == null) {
                    password = "";
                }
                server = new Configuration.NTRIPServer(address, mountPoint, password, port);
            }
        }
        return server;
    }
}
