/*
 * Opens URL connections with fixed timeouts, no cached defaults and no redirect following, and
 * reads a response body fully into a byte array. It also reports whether the active network is
 * connected. A stored SSL socket factory is applied to HTTPS connections only when it is non-null.
 * The network check runs checkInitialized from the base class before it reaches the host's
 * context.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionHelper extends InitializableComponent3 {

    /**
     * Applied in openHttpConnection only when non-null; the constructor stores null.
     */
    public final SSLSocketFactory sslSocketFactory;

    public HttpConnectionHelper(ServiceHost app) {
        super(app);

        SSLSocketFactory sslFactory = null;
        sslSocketFactory = sslFactory;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Reads in 1024-byte chunks until read returns zero or less. The input stream is closed in
     * finally even when a read throws.
     */
    public static byte[] readResponseBytes(HttpURLConnection conn) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            in = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int actual;
            while ((actual = in.read(buffer)) > 0) {
                baos.write(buffer, 0, actual);
            }
            return baos.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection conn = url.openConnection();

        // Schemes that do not yield an HttpURLConnection, such as file URLs, are rejected here
        // before any setup.
        if (!(conn instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }

        SSLSocketFactory sslFactory = sslSocketFactory;
        // Only HTTPS connections take the custom factory, and only when one is set.
        if (sslFactory != null && conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslFactory);
        }

        HttpURLConnection httpConn = (HttpURLConnection) conn;
        httpConn.setDefaultUseCaches(false);
        // The connect timeout is 60 s and the per-read timeout is 61 s; a value of zero would mean
        // waiting forever.
        httpConn.setConnectTimeout(60000);
        httpConn.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response reaches the caller as is.
        httpConn.setInstanceFollowRedirects(false);
        httpConn.setDoInput(true);

        return httpConn;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();

        ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo;
        try {
            // Without the network-state permission, this call can throw SecurityException; that
            // case is treated the same as having no network.
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            networkInfo = null;
        }

        // A null NetworkInfo means there is no active network, so the method returns false.
        if (networkInfo != null) {
            return networkInfo.isConnected();
        } else {
            return false;
        }
    }
}
