/*
 * Performs one HTTP request over a NetworkClient connection and reports the status code, body,
 * headers and any IOException. run does the network work on whatever thread executes the task.
 * deliverResult then posts a ResultDelivery that carries this task, with its tag and callback, to
 * the client's scheduler.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpRequestTask implements Runnable {
    public final DelegateHolder callback;
    public final NetworkClient client;
    public final String tag;
    public final URL url;

    public HttpRequestTask(NetworkClient networkClient, String str, URL url, DelegateHolder delegateHolder) {
        this.client = networkClient;
        // The tag, url and callback pass through the CollectionUtils checks before any field is
        // set.
        CollectionUtils.checkNotEmpty(str);
        CollectionUtils.checkNotNull(url);
        CollectionUtils.checkNotNull(delegateHolder);
        this.url = url;
        this.callback = delegateHolder;
        this.tag = str;
    }

    public final void deliverResult(int i, Exception exc, byte[] bArr, Map<String, List<String>> map) {
        this.client.getScheduler().execute(new ResultDelivery(this, i, exc, bArr, map));
    }

    @Override
    public final void run() {
        this.client.ensureReady();
        // Stays 0 when the connection fails before a status is read, and that 0 is what gets
        // delivered.
        int responseCode = 0;
        Map<String, List<String>> map = null;
        HttpURLConnection connection = null;
        byte[] body;
        try {
            connection = this.client.openConnection(this.url);
            responseCode = connection.getResponseCode();
            map = connection.getHeaderFields();
            body = NetworkClient.readBody(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, e, null, map);
            return;
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, null, null, map);
            throw th;
        }
        // On success the connection is closed before the body is handed on.
        connection.disconnect();
        deliverResult(responseCode, null, body, map);
    }
}
