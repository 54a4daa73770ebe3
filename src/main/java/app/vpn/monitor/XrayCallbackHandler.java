/*
 * Singleton callback sink for the Xray core that logs status text, startup and shutdown under one
 * tag and returns 0 from each. It also holds a lazily built OkHttpClient that routes through a
 * local SOCKS proxy.
 */
package app.vpn.monitor;

import android.util.Log;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import libv2ray.CoreCallbackHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

public final class XrayCallbackHandler implements CoreCallbackHandler {
    public static volatile OkHttpClient socksClient;
    public static final XrayCallbackHandler INSTANCE = new XrayCallbackHandler();

    /**
     * The port is used only on the first successful call. Later calls return the cached client
     * whatever port they pass. Locking on INSTANCE after the volatile read keeps concurrent first
     * calls from building two clients.
     */
    public static final OkHttpClient createSocksClient(int port) {
        OkHttpClient serverUrl = socksClient;
        if (serverUrl == null) {
            synchronized (INSTANCE) {
                serverUrl = socksClient;
                if (serverUrl == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The proxy is local, so the client reaches the network only through the SOCKS
                    // port the core exposes on this device.
                    Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port));
                    builder.proxy(proxy);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    // The timeout values are lost; 5 s each is a choice.
                    builder.connectTimeout(5, timeUnit);
                    builder.readTimeout(5, timeUnit);
                    builder.writeTimeout(5, timeUnit);
                    // With retries off, a failed connect through the proxy surfaces on the first
                    // attempt instead of being repeated.
                    builder.retryOnConnectionFailure(false);
                    serverUrl = builder.build();
                    socksClient = serverUrl;
                }
            }
        }
        return serverUrl;
    }

    @Override
    public long onEmitStatus(long status, String str) {
        // Null or blank status text is not logged, and 0 is returned either way.
        if (str != null && !StringsKt.isBlank(str)) {
            Log.d("VELOX-XraySvc", "xray: ".concat(str));
        }
        return 0L;
    }

    @Override
    public long shutdown() {
        Log.d("VELOX-XraySvc", "xray callback: shutdown");
        return 0L;
    }

    @Override
    public long startup() {
        Log.d("VELOX-XraySvc", "xray callback: startup");
        return 0L;
    }
}
