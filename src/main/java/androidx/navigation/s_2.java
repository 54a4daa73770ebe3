/*
 * Holds one function object of one argument whose constructor fixes an integer selector and two
 * captured values, and whose invoke switches on that selector to run one of thirty unrelated
 * bodies. Each body casts the argument and the captures to the types it expects. Most bodies
 * return the shared constant q4.n_2.a. Some bodies take a lock from a captured object before
 * changing its lists or fields. Others return a newly built object or a value taken from a list,
 * map or function.
 */
package androidx.navigation;

import android.content.ClipDescription;
import android.graphics.Typeface;

import app.sync.h1_2;
import app.sync.p2_2;
import app.sync.s1;
import app.sync.v1_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import n.c1_2;
import n.w0_2;
import n.x0_2;

import o5.d1_2;

import q.a1_2;
import q.g1_2;
import q.i1_2;
import q.x1_2;

import r1.b1_2;
import r1.f1_2;
import r1.m2_2;

/**
 * Several single-argument lambdas merged into one class; {@code d} selects which body runs,
 * {@code e} and {@code f_2} hold the captured values.
 */
public final class s_2 extends e5.k_2 implements d5.c_2 {
    /**
     * Fixed per instance; values 0 to 28 pick a numbered case and any other value runs the default
     * body.
     */
    public final int d;
    /**
     * First capture, cast inside each case to the type that case needs, so pairing a selector with
     * captures of other types throws ClassCastException only when invoke runs.
     */
    public final Object e;
    public final Object f_2;

    /**
     * The selector is the middle argument: first goes into e and second into f_2.
     */
    public s_2(Object first, int which, Object second) {
        super(1);
        d = which;
        e = first;
        f_2 = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // These locals are declared once, before the switch, to serve as defaults: targetSize and
        // zero feed cases 16 and 27, flag starts true for cases 4, 5 and 7, and typefaceResult
        // stays null unless case 7 resolves a face.
        int caseKey = d;
        long targetSize = 0L;
        float zero = 0.0F;
        boolean flag = true;
        e2.t_2 typefaceResult = null;
        switch (caseKey) {
            case 0:
                {
                    NavOptionsBuilder scope = (NavOptionsBuilder) arg;
                    NavController state = (NavController) this.f_2;
                    e5.j_2.f(scope, "$this$navOptions");
                    // Both popUpTo fields are reset to 0 on every call, even when the destination
                    // is not a graph.
                    l0_2 popUpTo = scope.a;
                    popUpTo.e = 0;
                    popUpTo.f = 0;
                    NavDestination dest = (NavDestination) e;
                    // Only graph destinations are checked further; any other destination returns
                    // with just the reset above.
                    if (dest instanceof NavGraph) {
                        int destId = NavDestination.k;
                        // The loop walks the sequence from g_2.c(dest) and exits silently as soon
                        // as an element equals field e of the top back-stack entry's destination;
                        // only when the sequence is exhausted without a match are the pop settings
                        // below written.
                        Iterator iterator = g_2.c(dest).iterator();
                        NavDestination next;
                        NavDestination current;
                        do {
                            if (!iterator.hasNext()) {
                                int startId = NavGraph.p;
                                NavGraph graph = state.c;
                                if (graph == null) {
                                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                                }
                                // scope.d takes field i of the destination g_2.a returns for the
                                // controller's graph.
                                scope.d = g_2.a(graph).i;
                                scope.f = false;
                                // The earlier scope.f = false is overwritten by builder.a here;
                                // builder.b is set to true first so that g ends up true.
                                PopUpToBuilder builder = new PopUpToBuilder();
                                builder.b = true;
                                scope.f = builder.a;
                                scope.g = builder.b;
                                break;
                            }
                            next = (NavDestination) iterator.next();
                            // A null top entry leaves current null, so each element is compared
                            // with null.
                            NavBackStackEntry entry = (NavBackStackEntry) state.g.k();
                            if (entry != null) {
                                current = entry.e;
                            } else {
                                current = null;
                            }
                        } while (!e5.j_2.a(next, current != null ? current.e : null));
                    }
                    return q4.n_2.a;
                }
            case 1:
                {
                    m5.c_2 match = (m5.c_2) arg;
                    e5.s_2 startRef = (e5.s_2) e;
                    // -1 is the unset marker, so only the first match's start is kept, while the
                    // end is overwritten on every match; with matches a().d/a().e of 2/4 then 7/9,
                    // startRef.d ends at 2 and f_2.d at 10.
                    if (startRef.d == -1) {
                        startRef.d = match.a().d;
                    }
                    ((e5.s_2) this.f_2).d = match.a().e + 1;
                    // Every match maps to the empty string.
                    return "";
                }
            case 2:
                // Cases 2 and 3 make the same placement call and differ only in the captured
                // object and its field, q or A, passed as the last argument.
                o1.l0_2.h((o1.l0_2) arg, (o1.m0_2) e, ((b1.p_2) this.f_2).q);
                return q4.n_2.a;
            case 3:
                o1.l0_2.h((o1.l0_2) arg, (o1.m0_2) e, ((b1.n0_2) this.f_2).A);
                return q4.n_2.a;
            case 4:
                {
                    k1.t_2 dragEvent = (k1.t_2) arg;
                    a6.d_2 observer = (a6.d_2) e;
                    long position = dragEvent.c;
                    b1.a_2 action = (b1.a_2) this.f_2;
                    d0.p0_2 manager = (d0.p0_2) observer.e;
                    z.s0_2 fieldState;
                    // The drag is handled only when manager.h() is true, the text is non-empty,
                    // manager.d is non-null and its d() is non-null; any failed check clears flag.
                    if (manager.h() && manager.j().a.d.length() != 0 && (fieldState = manager.d) != null && fieldState.d() != null) {
                        observer.x(manager.j(), position, false, action);
                    } else {
                        flag = false;
                    }
                    // dragEvent.a() runs only for a handled drag.
                    if (flag) {
                        dragEvent.a();
                    }
                    return q4.n_2.a;
                }
            case 5:
                {
                    p.f menu = (p.f) arg;
                    d0.p0_2 manager = (d0.p0_2) e;
                    h1_2 editable = manager.k;
                    // A manager.f of type f2.s_2 disables cut and copy.
                    boolean masked = manager.f instanceof f2.s_2;
                    boolean collapsed = z1.e0_2.b(manager.j().b);
                    p.k_2 menuState = (p.k_2) this.f_2;
                    boolean cutEnabled = !collapsed && (Boolean) editable.getValue() && !masked;
                    // Four menu entries are added in order with ids 1 to 4, each tied to a d0.s0_2
                    // action numbered 0 to 3 on the same manager.
                    p.f.b(menu, new z.r_2(1), cutEnabled, new d0.s0_2(menuState, manager, 0));
                    // Copy has the cut rules without the editable check.
                    boolean copyEnabled = !collapsed && !masked;
                    p.f.b(menu, new z.r_2(2), copyEnabled, new d0.s0_2(menuState, manager, 1));
                    boolean pasteEnabled;
                    // Paste needs an editable field, a non-null clipboard and a primary clip
                    // description with a text MIME type; a null clipboard or null description
                    // disables it.
                    if ((Boolean) editable.getValue()) {
                        b1_2 clipboard = manager.g;
                        if (clipboard != null) {
                            ClipDescription primaryClipDescription = ((r1.h_2) clipboard).a.getPrimaryClipDescription();
                            if (primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false) {
                                pasteEnabled = true;
                            } else {
                                pasteEnabled = false;
                            }
                        } else {
                            pasteEnabled = false;
                        }
                    } else {
                        pasteEnabled = false;
                    }
                    p.f.b(menu, new z.r_2(3), pasteEnabled, new d0.s0_2(menuState, manager, 2));
                    // Select-all is off when z1.e0_2.c of the selection equals the text length,
                    // e.g. 3 for text "abc", and otherwise takes flag, which is still true here.
                    boolean selectAllEnabled = z1.e0_2.c(manager.j().b) == manager.j().a.d.length() ? false : flag;
                    p.f.b(menu, new z.r_2(4), selectAllEnabled, new d0.s0_2(menuState, manager, 3));
                    return q4.n_2.a;
                }
            case 6:
                {
                    q4.n_2 unit = q4.n_2.a;
                    Throwable cause = (Throwable) arg;
                    ((b0.z_2) e).invoke(cause);
                    q5.e_2 channel = (q5.e_2) ((d3.k_2) this.f_2).g;
                    channel.i(cause, false);
                    q4.n_2 step;
                    do {
                        // Pending messages are drained one by one; a result of type q5.k_2 counts
                        // as no message and ends the loop.
                        Object message = channel.c();
                        if (message instanceof q5.k_2) {
                            message = null;
                        }
                        if (message != null) {
                            d1_2 ack = ((d3.f0_2) message).b;
                            // With a null cause each waiting update fails with a
                            // CancellationException instead, so no waiter is left pending.
                            Throwable error = cause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : cause;
                            ack.getClass();
                            ack.R(new o5.n_2(error, false));
                            step = unit;
                        } else {
                            step = null;
                        }
                    } while (step != null);
                    return unit;
                }
            case 7:
                {
                    d5.c_2 callback = (d5.c_2) arg;
                    e2.e_2 resolver = (e2.e_2) e;
                    e2.h_2 interceptor = resolver.d;
                    e2.s_2 request = (e2.s_2) this.f_2;
                    interceptor.getClass();
                    e2.r_2 family = request.a;
                    e2.p_2 adapter = (e2.p_2) resolver.e.e;
                    int style = request.c;
                    e2.k_2 weight = request.b;
                    resolve: {
                        Typeface typeface;
                        // A null family is handled like e2.b_2 because flag is true here.
                        if (family != null ? family instanceof e2.b_2 : flag) {
                            typeface = adapter.a(weight, style);
                        } else {
                            // Any family that is neither e2.b_2 nor e2.m_2 leaves typefaceResult
                            // null and ends in the exception below.
                            if (!(family instanceof e2.m_2)) {
                                break resolve;
                            }
                            typeface = adapter.b((e2.m_2) family, weight, style);
                        }
                        typefaceResult = new e2.t_2(typeface);
                    }
                    if (typefaceResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    return typefaceResult;
                }
            case 8:
                {
                    e2.t_2 result = (e2.t_2) arg;
                    b0.s_2 cache = (b0.s_2) e;
                    androidx.lifecycle.k0_2 lock = (androidx.lifecycle.k0_2) cache.e;
                    e2.s_2 request = (e2.s_2) this.f_2;
                    // The cache update runs under the lock held in cache.e; result.e selects
                    // between b(request, result) and c(request).
                    synchronized (lock) {
                        if (result.e) {
                            ((d2.b_2) cache.f_2).b(request, result);
                        } else {
                            ((d2.b_2) cache.f_2).c(request);
                        }
                    }
                    return q4.n_2.a;
                }
            case 9:
                {
                    // The argument is an index into the captured list, so an out-of-range value
                    // throws IndexOutOfBoundsException before e is invoked; case 10 does the same.
                    int intValue = ((Number) arg).intValue();
                    return ((c4.d_2) e).invoke(((List) this.f_2).get(intValue));
                }
            case 10:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((c4.d_2) e).invoke(((List) this.f_2).get(intValue));
                }
            case 11:
                {
                    Throwable cause = (Throwable) arg;
                    i0.g_2 clock = (i0.g_2) e;
                    Object lock = clock.e;
                    i0.f awaiter = (i0.f) this.f_2;
                    // The cause is ignored; under the clock's lock the awaiter is removed from g,
                    // and i drops to 0 only once g is empty.
                    synchronized (lock) {
                        clock.g.remove(awaiter);
                        if (clock.g.isEmpty()) {
                            clock.i.set(0);
                        }
                    }
                    return q4.n_2.a;
                }
            case 12:
                {
                    Throwable cause = (Throwable) arg;
                    i0.q0_2 latch = (i0.q0_2) e;
                    Object lock = latch.a;
                    o5.f continuation = (o5.f) this.f_2;
                    // Removal from latch.b happens under latch.a so it cannot interleave with
                    // other code that holds that lock.
                    synchronized (lock) {
                        latch.b.remove(continuation);
                    }
                    return q4.n_2.a;
                }
            case 13:
                {
                    Throwable cause = (Throwable) arg;
                    v1_2 recomposer = (v1_2) e;
                    Object lock = recomposer.b;
                    Throwable closeCause = (Throwable) this.f_2;
                    synchronized (lock) {
                        // cause is passed with closeCause to f6.l_2.n only when both are non-null
                        // and cause is not a CancellationException.
                        if (closeCause != null) {
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    f6.l_2.n(closeCause, cause);
                                }
                            }
                        } else {
                            closeCause = null;
                        }
                        // The stored cause and the ShutDown state are written inside the same
                        // lock, so code holding recomposer.b sees both changes together.
                        recomposer.d = closeCause;
                        r5.r0_2 stateFlow = recomposer.r;
                        s1 shutDown = s1.ShutDown;
                        stateFlow.getClass();
                        stateFlow.j(null, shutDown);
                    }
                    return q4.n_2.a;
                }
            case 14:
                {
                    ((i0.u_2) e).w(arg);
                    k.b0_2 listener = (k.b0_2) this.f_2;
                    // The listener is optional; e.w always receives the argument first.
                    if (listener != null) {
                        listener.a(arg);
                    }
                    return q4.n_2.a;
                }
            case 15:
                {
                    o1.l0_2 scope = (o1.l0_2) arg;
                    o1.m0_2 target = (o1.m0_2) e;
                    float zIndex = ((m.x_2) this.f_2).c.g();
                    scope.getClass();
                    // Placement starts from the (0, 0) offset combined with target.h, at the
                    // z-index read from the captured object.
                    long offset = i1.c_2.g(0, 0);
                    o1.l0_2.a(scope, target);
                    target.Y(l2.h_2.c(offset, target.h), zIndex, null);
                    return q4.n_2.a;
                }
            case 16:
                {
                    x0_2 keyRange = (x0_2) arg;
                    k.x_2 sizeMap = ((m.n_2) e).d;
                    p2_2 initialState = (p2_2) sizeMap.e(keyRange.a());
                    // A size missing from the map counts as 0, so a missing initial and target
                    // pair passes sizes 0 and 0 to the captured function.
                    long initialSize = initialState != null ? ((l2.j_2) initialState.getValue()).a : 0L;
                    p2_2 targetState = (p2_2) sizeMap.e(keyRange.c());
                    if (targetState != null) {
                        targetSize = ((l2.j_2) targetState.getValue()).a;
                    }
                    m.o0_2 value = (m.o0_2) ((m.m_2) this.f_2).b.getValue();
                    n.y_2 spec;
                    if (value != null) {
                        spec = (n.y_2) value.a.invoke(new l2.j_2(initialSize), new l2.j_2(targetSize));
                        // A null spec from the captured function, or no value at all, falls back
                        // to n.d_2.l(7, null).
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = n.d_2.l(7, null);
                    return spec;
                }
            case 17:
                {
                    i0.h0_2 effectScope = (i0.h0_2) arg;
                    n.f0_2 holder = (n.f0_2) e;
                    n.d0_2 animation = (n.d0_2) this.f_2;
                    // Registration adds the animation to holder.a and sets holder.b to true; the
                    // returned n.h0_2 holds holder and animation with selector 0.
                    holder.a.c(animation);
                    holder.b.setValue(Boolean.TRUE);
                    return new n.h0_2(holder, 0, animation);
                }
            case 18:
                {
                    i0.h0_2 effectScope = (i0.h0_2) arg;
                    t5.d_2 coroutineScope = (t5.d_2) e;
                    o5.x_2 start = o5.x_2.UNDISPATCHED;
                    c1_2 transition = (c1_2) this.f_2;
                    // The coroutine starts UNDISPATCHED, so it runs in the calling thread until
                    // its first suspension before this returns.
                    o5.y_2.p(coroutineScope, null, start, new e0.v_2(transition, null), 1);
                    return new n.b1_2(0);
                }
            case 19:
                {
                    i0.h0_2 effectScope = (i0.h0_2) arg;
                    c1_2 parent = (c1_2) e;
                    c1_2 child = (c1_2) this.f_2;
                    // Cases 19 and 20 also return n.h0_2, with selectors 1 and 2; only case 19
                    // changes state first, adding the child to parent.j.
                    parent.j.add(child);
                    return new n.h0_2(parent, 1, child);
                }
            case 20:
                {
                    i0.h0_2 effectScope = (i0.h0_2) arg;
                    c1_2 transition = (c1_2) e;
                    w0_2 animation = (w0_2) this.f_2;
                    return new n.h0_2(transition, 2, animation);
                }
            case 21:
                {
                    q1.g0_2 drawScope = (q1.g0_2) arg;
                    // drawScope.b() runs before the draw call, and 60 is passed unchanged as the
                    // last argument in cases 21 and 22.
                    drawScope.b();
                    d1.d_2.y(drawScope, ((b1.d0_2) e).a, (b1.i0_2) this.f_2, null, 60);
                    return q4.n_2.a;
                }
            case 22:
                {
                    q1.g0_2 drawScope = (q1.g0_2) arg;
                    drawScope.b();
                    d1.d_2.y(drawScope, (b1.k_2) e, (b1.i0_2) this.f_2, null, 60);
                    return q4.n_2.a;
                }
            case 23:
                {
                    Throwable cause = (Throwable) arg;
                    ((s.k_2) e).b((s.j_2) this.f_2);
                    return q4.n_2.a;
                }
            case 24:
                {
                    i0.h0_2 effectScope = (i0.h0_2) arg;
                    o2.u_2 popup = (o2.u_2) e;
                    // The position provider is set before l() runs.
                    popup.setPositionProvider((o2.x_2) this.f_2);
                    popup.l();
                    return new o2.g_2();
                }
            case 25:
                {
                    Throwable cause = (Throwable) arg;
                    ((p5.d_2) e).f.removeCallbacks((n6.y_2) this.f_2);
                    return q4.n_2.a;
                }
            case 26:
                {
                    Throwable cause = (Throwable) arg;
                    ((k1.h_2) e).a.n((q.h_2) this.f_2);
                    return q4.n_2.a;
                }
            case 27:
                {
                    k1.t_2 dragEvent = (k1.t_2) arg;
                    l1.c_2 tracker = (l1.c_2) e;
                    l1.b_2 yTracker = tracker.b;
                    l1.b_2 xTracker = tracker.a;
                    // The final event is added to the tracker before the velocity is computed.
                    g5.a_2.m(tracker, dragEvent);
                    a1_2 node = (a1_2) this.f_2;
                    float maxVelocity = ((m2_2) q1.f.i(node, f1_2.q)).a();
                    long limit = g5.a_2.i(maxVelocity, maxVelocity);
                    // Both limit components must be positive; a zero, negative or NaN maximum
                    // velocity reaches f6.l_2.Q with the value in the message.
                    if (!(l2.o_2.b(limit) > 0.0F) || !(l2.o_2.c(limit) > 0.0F)) {
                        f6.l_2.Q("maximumVelocity should be a positive value. You specified=" + l2.o_2.f(limit));
                        throw null;
                    }
                    long velocity = g5.a_2.i(xTracker.b(l2.o_2.b(limit)), yTracker.b(l2.o_2.c(limit)));
                    // Both trackers' buffers are cleared and their counters zeroed, and tracker.c
                    // is set to 0, so the next gesture starts without old samples.
                    r4.j_2.h0(xTracker.b, null);
                    xTracker.c = 0;
                    r4.j_2.h0(yTracker.b, null);
                    yTracker.c = 0;
                    tracker.c = 0L;
                    q5.u_2 channel = node.w;
                    if (channel != null) {
                        int gestureConstant = q.h0_2.a;
                        // NaN components become 0 before the velocity is sent, e.g. (NaN, 120) is
                        // sent as (0, 120); with no channel nothing is sent.
                        long finalVelocity = g5.a_2.i(Float.isNaN(l2.o_2.b(velocity)) ? 0.0F : l2.o_2.b(velocity),
                                !Float.isNaN(l2.o_2.c(velocity)) ? l2.o_2.c(velocity) : zero);
                        channel.h(new q.q_2(finalVelocity));
                    }
                    return q4.n_2.a;
                }
            case 28:
                {
                    q.o_2 inputEvent = (q.o_2) arg;
                    g1_2 state = (g1_2) e;
                    i1_2 logic = (i1_2) this.f_2;
                    long delta = inputEvent.a;
                    long axisDelta;
                    // a1.c_2.a takes 1 for Horizontal and 2 for any other orientation, keeping
                    // only the delta's component for that axis.
                    if (logic.d == q.l0_2.Horizontal) {
                        axisDelta = a1.c_2.a(delta, 0.0F, 1);
                    } else {
                        axisDelta = a1.c_2.a(delta, 0.0F, 2);
                    }
                    i1_2 scrolling = state.a;
                    // g is set to 1 before either dispatch path reads it.
                    scrolling.g = 1;
                    o.b1_2 overscroll = scrolling.b;
                    // Overscroll handles the delta only when it exists and scrolling.a reports c()
                    // or a() as true; otherwise i1_2.a applies it directly with h.
                    if (overscroll != null && (scrolling.a.c() || scrolling.a.a())) {
                        overscroll.a(axisDelta, scrolling.g, scrolling.j);
                    } else {
                        i1_2.a(scrolling, scrolling.h, axisDelta, 1);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    ((Number) arg).longValue();
                    x1_2 target = (x1_2) e;
                    float pending = target.e;
                    // e is zeroed before the callback runs, so anything the callback adds to e
                    // starts from 0 and is not counted again.
                    target.e = 0.0F;
                    ((d5.c_2) this.f_2).invoke(pending);
                    return q4.n_2.a;
                }
        }
    }
}
