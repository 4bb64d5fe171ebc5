package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.info.DeviceAppMode;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The receiver's REST API through the app's ApiClient and DeviceApi, against a server on loopback. */
public class ReceiverApiTest {

    @Test
    public void readsTheReceiverInfoAndKeepsItsApiVersion() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/info/", exchange -> {
            byte[] body = "{\"device\":{},\"reachview\":{\"api_version\":\"4.4\",\"app_mode\":\"lite\",\"version\":\"30.1\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ApiClient client = new ApiClient(Gson::new);
            client.attach(new ScannedDevice("Reach RS2", "127.0.0.1:" + server.getAddress().getPort(),
                    DeviceType.values()[0], null, DeviceConnectionType.REAL));
            assertNull(client.apiVersion);

            DeviceInfo info = client.api.events().blockingFirst();
            client.onDeviceInfo(info);

            assertEquals(DeviceAppMode.LITE, info.deviceFirmwareInfo.deviceAppMode);
            assertEquals("4.4", client.apiVersion);
        } finally {
            server.stop(0);
        }
    }
}
