/*
 * Holds unrelated static helpers plus abstract accessors that subclasses must supply. packRange
 * stores two non-negative ints in one long, and coerceRange unpacks such a value, adjusts it and
 * repacks it through packRange. createCoroutine and unwrapIntercepted feed startCoroutine, while
 * startUndispatched runs a block directly. The other helpers are a composable wrapper,
 * failure-message mapping, building a Handshake from an SSLSession, memory-mapping a content Uri
 * and a suspending focus request.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.dispatch.s_2;

import app.sync.p_2;
import app.sync.q2_2;
import app.sync.r1_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import o1.z_2;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import q1.a1_2;

import r0.n_2;

import u0.o_2;

import v.k0_2;
import v.l0_2;
import v.m0_2;

import z1.e0_2;

public abstract class ComposeSupport {
    public static final void PagedContent(final q0.a_2 content, p_2 composer, int changed) {
        composer.V(674185128);
        // The body runs unless the low two bits of changed equal 2 and composer.z() returns true;
        // in that case only composer.N() is called.
        if ((changed & 3) != 2 || !composer.z()) {
            Object[] inputs = new Object[1];
            final q2_2 hostLocal = r0.l_2.a;
            r0.j_2 activityHost = (r0.j_2) composer.k(hostLocal);
            inputs[0] = activityHost;
            k0_2 valueFactory = new k0_2(activityHost, 1);
            // static field read; the value is not used
            final s_2 viewKey = n_2.a;
            final s_2 savedState = new s_2(l0_2.d, 20, valueFactory);
            boolean changed2 = composer.h(activityHost);
            Object rememberedValue = composer.I();
            // The r0.b_2 factory is rebuilt and stored through d0 only when
            // composer.h(activityHost) is true or composer.I() returns i0.l_2.a; otherwise the
            // stored factory is reused.
            if (changed2 || rememberedValue == i0.l_2.a) {
                rememberedValue = new r0.b_2(4, activityHost);
                composer.d0(rememberedValue);
            }
            m0_2 viewTreeOwners = (m0_2) a.a_2.Q(inputs, savedState, (Function0) rememberedValue, composer, 0, 4);
            i0.d_2.a(hostLocal.a(viewTreeOwners), q0.b_2.c(1863926504, new z_2(viewTreeOwners, 14, content), composer), composer, 56);
        } else {
            composer.N();
        }
        r1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new f0.g_2(content, changed, 1);
        }
    }

    /**
     * Puts start in the upper 32 bits and end in the lower 32. Both must be non-negative, and a
     * negative value throws with both numbers in the message.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + ']').toString());
        }
        if (end >= 0) {
            // static field read; the value is not used
            int rangeField = e0_2.c;
            // Because end is non-negative, the mask leaves it unchanged. For example, start 3 and
            // end 7 give 3 << 32 | 7 = 12884901895.
            return end & 4294967295L | ((long) start) << 32;
        }
        throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + ']').toString());
    }

    /**
     * A result for which q4.k_2.a returns null is returned as is; any other result becomes a
     * failure with a fixed message.
     */
    public static final Object toAuthFailure(Object result) {
        Throwable error = q4.k_2.a(result);
        if (error != null) {
            // The checks are case-sensitive and the first match wins, in this order: "401", "409",
            // "Unable to resolve", "failed to connect". Otherwise the original message is kept, or
            // the fallback text is used if the message is null. A message containing both 401 and
            // 409 gives INVALID CREDENTIALS.
            String message = (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "401", false)) ? (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "409", false)) ? (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "Unable to resolve", false)) ? (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "failed to connect", false)) ? error.getMessage() != null ? error.getMessage() : "SYSTEM ERROR. NODE OFFLINE." : "CONNECTION FAILED. RETRY." : "CONNECTION FAILED. RETRY." : "IDENTITY ALREADY EXISTS" : "INVALID CREDENTIALS";
            // The new Exception carries only the message; the original throwable is not attached
            // as its cause.
            result = ResultKt.createFailure(new Exception(message));
        }
        return result;
    }

    public static final o_2 applyAlpha(o_2 modifier, float alpha) {
        if (alpha == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a_2.b(modifier, alpha, 0.0f, null, true, 126971);
    }

    /**
     * Splits the packed value into start and end and passes each, with 0 and maxLength, to
     * a.a_2.A. If neither value changes, the input long itself is returned; otherwise the results
     * are repacked.
     */
    public static final long coerceRange(long packedRange, int maxLength) {
        // static field read; the value is not used
        int rangeField = e0_2.c;
        int start = (int) (packedRange >> 32);
        int clampedStart = a.a_2.A(start, 0, maxLength);
        int end = (int) (packedRange & 4294967295L);
        int clampedEnd = a.a_2.A(end, 0, maxLength);
        return (clampedStart == start && clampedEnd == end) ? packedRange : packRange(clampedStart, clampedEnd);
    }

    /**
     * A block that is a BaseContinuationImpl builds its own continuation through create. Any other
     * block is wrapped in v4.b_2 when the completion's context is EmptyCoroutineContext, or in
     * v4.c_2 carrying that context otherwise. Nothing is started here.
     */
    public static Continuation createCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        Continuation continuationImpl;
        if (block instanceof BaseContinuationImpl) {
            continuationImpl = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuationImpl = context == EmptyCoroutineContext.INSTANCE ? new v4.b_2(block, completion, receiver) : new v4.c_2(completion, context, block, receiver);
        }
        return continuationImpl;
    }

    /**
     * A null cipher suite or protocol raises IllegalStateException, while the NULL_WITH_NULL_NULL
     * suites and the protocol NONE raise IOException.
     */
    public static Handshake parseTlsSession(final SSLSession session) throws IOException {
        List immutableList;
        List immutableList2;
        EmptyList emptyList = EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite cipherSuiteForJavaName = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersionForJavaName = TlsVersions.fromJavaName(protocol);
        try {
            // An unverified peer yields an empty certificate list, not an error; certificates that
            // are present are copied into an immutable list.
            Certificate[] peerCertificates = session.getPeerCertificates();
            List immutableList3 = emptyList;
            if (peerCertificates != null) {
                immutableList3 = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            }
            immutableList = immutableList3;
        } catch (SSLPeerUnverifiedException unused) {
            immutableList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            immutableList2 = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            immutableList2 = emptyList;
        }
        return new Handshake(tlsVersionForJavaName, cipherSuiteForJavaName, immutableList2, new w.c_2(1, immutableList));
    }

    public abstract c6.i_2 getSource();

    /**
     * Finds the interval holding index through getSource().d and asks that interval's key function
     * for a key at the offset within the interval. For example, an interval starting at 10 with
     * index 13 calls the key function with 3. With no key function or a null key, a v.f built from
     * the absolute index is returned.
     */
    public Object getItem(int index) {
        v.h_2 interval = getSource().d(index);
        int start = interval.a;
        int offset = index - start;
        Function1 key = interval.c.getKey();
        Object keyValue = key != null ? key.invoke(Integer.valueOf(offset)) : null;
        if (keyValue != null) {
            return keyValue;
        }
        return new v.f(index);
    }

    public abstract void setExpanded(boolean value);

    public abstract void setVisible(boolean value);

    /**
     * Returns intercepted() only for a ContinuationImpl whose intercepted() is non-null, and the
     * argument itself in every other case.
     */
    public static Continuation unwrapIntercepted(Continuation continuation) {
        Continuation continuationIntercepted;
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        return (continuationImpl == null || (continuationIntercepted = continuationImpl.intercepted()) == null) ? continuation : continuationIntercepted;
    }

    /**
     * Maps the whole file read-only, from offset 0 to its size. FileChannel mappings stay valid
     * after the stream and descriptor are closed. Returns null when no descriptor is obtained or
     * when an IOException occurs while opening or mapping.
     */
    public static MappedByteBuffer mapFileUri(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException unused) {
                    }
                }
                return null;
            }
            MappedByteBuffer buffer;
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    descriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            descriptor.close();
            return buffer;
        } catch (IOException unused3) {
            return null;
        }
    }

    /**
     * Returns Unit with no other effect unless layoutNode's d.p is set. Otherwise it takes the
     * x.a_2 found by q1.f.j with x.g_2.s, or a new x.h_2 for the node, and calls its N with the
     * coordinator and focusRect.
     */
    public static final Object requestFocusSuspend(q1.l_2 layoutNode, a1.d_2 focusRect, ContinuationImpl $completion) {
        Object requestResult;
        if (((u0.n_2) layoutNode).d.p) {
            a1_2 coordinator = q1.f.s(layoutNode);
            x.a_2 owner = null;
            if (((u0.n_2) layoutNode).d.p) {
                x.a_2 found = (x.a_2) q1.f.j(layoutNode, x.g_2.s);
                if (found == null) {
                    found = new x.h_2(layoutNode);
                }
                owner = found;
            }
            // Only COROUTINE_SUSPENDED is passed back, so the caller suspends; any other value
            // from N is replaced by Unit.
            return (owner != null && (requestResult = owner.N(coordinator, new androidx.navigation.n_2(focusRect, 13, coordinator), $completion)) == CoroutineSingletons.COROUTINE_SUSPENDED) ? requestResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * If creating the coroutine or the call to t5.a_2.g throws, completion is resumed with that
     * failure first and then the throwable is rethrown, so both completion and the caller see it.
     */
    public static void startCoroutine(Function2 block, o5.a_2 receiver, o5.a_2 completion) {
        try {
            Continuation intercepted = unwrapIntercepted(createCoroutine(block, receiver, completion));
            t5.a_2.g(Unit.INSTANCE, intercepted);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Invokes block at once on the calling thread and returns its value unchanged. The
     * continuation is wrapped in v4.d_2 when the context is empty, or in v4.e_2 carrying the
     * context otherwise.
     */
    public static Object startUndispatched(Function2 block, Object value, Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        return block.invoke(value, context == EmptyCoroutineContext.INSTANCE ? new v4.d_2(continuation) : new v4.e_2(continuation, context));
    }
}
