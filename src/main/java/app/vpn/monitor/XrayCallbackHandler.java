package app.vpn.monitor;

import android.util.Log;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import libv2ray.CoreCallbackHandler;

import e5.Intrinsics;
import m5.StringsKt;
import x5.HttpClientBuilder;
import x5.ServerUrl;
import y5.DurationChecks;

/**
 * Callback for the Xray core. Every hook only logs and returns 0.
 */
public final class XrayCallbackHandler implements CoreCallbackHandler {
    public static volatile ServerUrl socksClient;
    public static final XrayCallbackHandler INSTANCE = new XrayCallbackHandler();

    /**
     * Double-checked lazy creation through the volatile field and a lock on INSTANCE. The port
     * counts only on the first call; later calls get the same client whatever port they pass.
     */
    public static final ServerUrl createSocksClient(int port) {
        ServerUrl serverUrl = socksClient;
        if (serverUrl == null) {
            synchronized (INSTANCE) {
                serverUrl = socksClient;
                if (serverUrl == null) {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port));
                    proxy.equals(builder.proxy);
                    builder.proxy = proxy;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    builder.connectTimeout = DurationChecks.checkDuration();
                    builder.readTimeout = DurationChecks.checkDuration();
                    builder.writeTimeout = DurationChecks.checkDuration();
                    // Retry is off, so a failed connection through the local SOCKS proxy is
                    // reported rather than retried.
                    builder.retryOnConnectionFailure = false;
                    serverUrl = new ServerUrl(builder);
                    socksClient = serverUrl;
                }
            }
        }
        return serverUrl;
    }

    @Override
    public long onEmitStatus(long status, String str) {
        // Null or blank status text is dropped without logging.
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
