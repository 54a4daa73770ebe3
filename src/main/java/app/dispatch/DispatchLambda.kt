/*
 * Packs many unrelated zero-argument actions into one Function0 class: the integer kind picks a
 * branch of invoke, and target supplies the one object that branch casts and works on. The
 * branches cover input-method lookups, certificate listing, node and layout bookkeeping, entry
 * grouping, resuming a frame awaiter, finding class-path roots (including reading a zip central
 * directory) and a focus search. Apart from the two constructor fields nothing is kept between
 * calls, so each invoke reads target afresh. A target whose type does not match the kind fails
 * with a ClassCastException at the branch's first cast.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.k0_2
import colorspace.i0_2
import app.sync.k1_2
import app.sync.o0_2
import app.sync.p0_2
import app.sync.s1
import app.sync.v1_2
import app.sync.z0_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import l6.j0_2
import o1.u0_2
import q1.a1_2
import q1.e0_2
import q1.f
import q1.m0_2

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments; the result type is Any? because
 * every branch returns something different.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds a kind 9 instance with layer as target; value is not stored in any field.
     */
    constructor(layer: i0_2, value: Long) : this(9, layer)

    /**
     * Returns the chosen branch's value: Unit for branches that only act, true for kinds 3, 4 and
     * 18, a Boolean for kinds 19 and 21, and a built object for most others.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                // The view's own context is used for the input-method lookup; the cast to
                // InputMethodManager fails if the service is missing.
                val systemService = ((target as s_2).e as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false makes BaseInputConnection run in its non-full-editor mode.
            1 -> BaseInputConnection((target as x_2).a, false)
            2 -> {
                // e!! throws NullPointerException when e is null, before any certificate is read.
                val handshake = (target as b6.m_2).e!!
                // Each element returned by a() is cast to X509Certificate, so any other
                // certificate type throws ClassCastException.
                handshake.a().map { certificate -> certificate as X509Certificate }
            }
            3 -> {
                val node = target as c0.i_2
                // E is cleared before the three f calls, which then run in the fixed order o, n, m
                // on the same node.
                node.E = null
                f.o(node)
                f.n(node)
                f.m(node)
                true
            }
            4 -> {
                val node = target as c0.l_2
                // Same sequence as kind 3 for a different node type: field A is cleared first,
                // then o, n and m run in that order.
                node.A = null
                f.o(node)
                f.n(node)
                f.m(node)
                true
            }
            5 -> {
                val state = (target as e0.a_2).l
                // Flips the stored Boolean; a value that is not a Boolean throws
                // ClassCastException here.
                state.value = !(state.value as Boolean)
                Unit
            }
            6 -> {
                f.m(target as e0.b_2)
                Unit
            }
            7 -> {
                val systemService = ((target as androidx.navigation.c0_2).e as View).context
                    .getSystemService("input_method")
                systemService as InputMethodManager
            }
            8 -> BaseInputConnection((target as f2.b0_2).a, false)
            9 -> {
                target as b1.q_2
                throw NullPointerException()
            }
            10 -> {
                // The File comes from c() on the target; any other return type fails the cast.
                val file = (target as androidx.navigation.n_2).c() as File
                val name = file.name
                // check throws IllegalStateException with this message when the value derived from
                // the name is not preferences_pb; the message lambda is only built on failure.
                check(m5.e_2.t0(name, "") == "preferences_pb") {
                    "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                }
                // The absolute form of the file is what gets passed to k0_2.n, whose result is the
                // branch value.
                val absoluteFile = file.absoluteFile
                k0_2.n(absoluteFile)
            }
            11 -> {
                // Groups the entries by key; a key seen more than once maps to a list of its entries.
                val entries = (target as k1_2).a
                // The map is sized to the entry count up front, since at most one key per entry
                // can be added.
                val grouped = k.x_2<Any, Any>(entries.size)
                for (index in 0 until entries.size) {
                    val entry = entries[index] as p0_2
                    var value: Any = entry
                    // Entries with a non-null b are keyed by an o0_2 built from a and b; entries
                    // with a null b are keyed by a alone.
                    val key: Any = if (entry.b != null) o0_2(entry.a, entry.b) else entry.a
                    // A negative slot marks the key as absent; its bitwise inverse is used as the
                    // index to write, e.g. slot -3 gives index 2.
                    val slot = grouped.d(key)
                    val isNew = slot < 0
                    val existing = if (isNew) null else grouped.c[slot]
                    // Worked trace for three entries with one key: e1 is stored as itself, e2
                    // turns it into the list [e1, e2], and e3 is appended to give [e1, e2, e3].
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (existing as MutableList<Any>).add(value)
                            existing
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    // New keys write both key and value at the inverted index; existing keys only
                    // replace the value at their slot.
                    if (isNew) {
                        val insertAt = slot.inv()
                        grouped.b[insertAt] = key
                        grouped.c[insertAt] = value
                    } else {
                        grouped.c[slot] = value
                    }
                }
                // The filled map, wrapped in z0_2, is the branch result.
                z0_2(grouped)
            }
            12 -> {
                val recomposer = target as v1_2
                // The awaiter is taken and the shutdown state checked under the lock b, so the two
                // are read together.
                val awaiter = synchronized(recomposer.b) {
                    val continuation = recomposer.t()
                    // States ordered at or before ShuttingDown reject the request; the
                    // CancellationException carries d as its cause, and the continuation from t()
                    // is not resumed.
                    if ((recomposer.r.value as s1) <= s1.ShuttingDown) {
                        val cause = recomposer.d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    continuation
                }
                // The awaiter is resumed after the lock is released, so whatever the continuation
                // runs does not execute while b is held; a null awaiter means there is nothing to
                // resume.
                if (awaiter != null) {
                    awaiter.resumeWith(Result.success(Unit))
                }
                Unit
            }
            13 -> (target as androidx.navigation.c0_2).g as o5.w_2
            14 -> (target as j1.f).x0()
            15 -> {
                val state = (target as j2.b_2).e
                if ((state.value as a1.f).a != 9205357640488583168L && !a1.f.e((state.value as a1.f).a)) {
                    (state.value as a1.f).a
                    throw NullPointerException()
                }
                null
            }
            16 -> {
                val resourceFileSystem = target as m6.f
                val classLoader = resourceFileSystem.b
                val system = resourceFileSystem.c
                // Every class-path root for the empty resource name is listed, and only URLs with
                // the file protocol are kept; each becomes a pair of the file system and the
                // converted path.
                val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(system, k0_2.n(File(url.toURI())))
                    }
                }
                // Jar roots are found through the manifest each jar exposes; URLs that do not
                // start with jar:file: or have no "!" yield null and are dropped.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (urlString.startsWith("jar:file:")) {
                        val bangIndex = urlString.lastIndexOf("!")
                        if (bangIndex != -1) {
                            // substring(4, bangIndex) removes the leading jar: and everything from
                            // the last "!", e.g. jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives
                            // file:/a/b.jar.
                            val zipPath = k0_2.n(File(URI.create(urlString.substring(4, bangIndex))))
                            // use closes the file handle even when parsing throws; any IOException
                            // thrown here leaves both mapNotNull and invoke.
                            val zip = system.f(zipPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // Caps the backward scan at 65536 bytes; for a 100-byte file the
                                // scan runs from offset 78 down to 0, and for 70000 bytes from
                                // 69978 down to 4442.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: m6.d_2
                                var commentByteCount: Int
                                while (true) {
                                    // A new source is opened at each candidate offset and closed
                                    // in the finally block, whether or not the signature matches.
                                    val suffixSource = f6.l_2.o(fileHandle.d(scanOffset))
                                    try {
                                        if (suffixSource.e() == 101010256) {
                                            // Masking with 0xffff keeps the low 16 bits as a
                                            // non-negative value, so -1 becomes 65535.
                                            val diskNumber = suffixSource.i().toInt() and 0xffff
                                            val diskWithCentralDir = suffixSource.i().toInt() and 0xffff
                                            val entryCount = (suffixSource.i().toInt() and 0xffff).toLong()
                                            // The entry count must equal the next value read, and
                                            // both disk values must be 0; anything else is
                                            // rejected as spanned.
                                            if (entryCount != (suffixSource.i().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            suffixSource.skip(4L)
                                            // Masking with 0xffffffffL makes the value unsigned,
                                            // so -1 becomes 4294967295 rather than a negative
                                            // offset.
                                            val centralDirectoryOffset = suffixSource.e().toLong() and 0xffffffffL
                                            commentByteCount = suffixSource.i().toInt() and 0xffff
                                            record = m6.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            suffixSource.k(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        suffixSource.close()
                                    }
                                    // Moves back one byte per failed match; once the offset falls
                                    // below stopOffset the file is rejected.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, replaces the record's entry count and offset.
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is only checked when it starts at a positive offset,
                                // which needs the record to begin more than 20 bytes into the
                                // file.
                                if (zip64LocatorOffset > 0L) {
                                    f6.l_2.o(fileHandle.d(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.e() == 117853008) {
                                            val diskWithCentralDir = locatorSource.e()
                                            val zip64EocdOffset = locatorSource.f()
                                            // The disk value read first must be 0 and the value
                                            // read after the offset must be 1; otherwise the
                                            // archive is rejected as spanned.
                                            if (locatorSource.e() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            f6.l_2.o(fileHandle.d(zip64EocdOffset)).use { eocdSource ->
                                                val signature = eocdSource.e()
                                                // The error text shows both the expected and the
                                                // actual signature, each formatted by m6.b_2.c.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + m6.b_2.c(101075792) +
                                                            " but was " + m6.b_2.c(signature)
                                                    )
                                                }
                                                // Skips 12 bytes to reach the disk numbers; the
                                                // 8-byte skip further down lands on the central
                                                // directory offset.
                                                eocdSource.skip(12L)
                                                val diskNumber = eocdSource.e()
                                                val diskWithCentralDirStart = eocdSource.e()
                                                val entryCount = eocdSource.f()
                                                if (entryCount != eocdSource.f() || diskNumber != 0 ||
                                                    diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                eocdSource.skip(8L)
                                                val centralDirectoryOffset = eocdSource.f()
                                                // Only the entry count and the offset are replaced;
                                                // the comment byte count from the first record is
                                                // carried over.
                                                record = m6.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<m6.g_2>()
                                // Reads exactly record.a entries, one after another, starting at
                                // the central directory offset.
                                f6.l_2.o(fileHandle.d(centralDirectoryOffset)).use { source ->
                                    for (index in 0L until record.a) {
                                        val entry = m6.b_2.d(source)
                                        // Each entry's g offset must lie before the central
                                        // directory, or the whole zip is rejected.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (k0_2.d(entry.a)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // Only entries accepted by k0_2.d are passed to m6.b_2.b, and the
                                // zip's path and file system go into j0_2 with them.
                                j0_2(zipPath, system, m6.b_2.b(entries))
                            }
                            return@mapNotNull Pair(zip, m6.f.e)
                        }
                    }
                    null
                }
                // Directory roots come first in the result, followed by jar roots.
                directoryRoots + jarRoots
            }
            17 -> n.d_2.k((target as o5.w_2).k())
            18 -> {
                (target as o.e_2).w.c()
                true
            }
            19 -> {
                // Looks for a focus target first among the node's own delegates, then among its children.
                val focusNode: u0.n_2 = target as o.c0_2
                val direction = z0.h_2.i
                // Stays false when no focus target is found on either path.
                var result = false
                // The search starts at focusNode.d; current becomes null once a node's delegates
                // are used up, which switches to the child search.
                var current: u0.n_2? = focusNode.d
                var branches: k0.d_2<u0.n_2>? = null
                search@ while (true) {
                    if (current == null) {
                        val self = focusNode.d
                        // The child search needs self.p to be true and throws
                        // IllegalStateException otherwise.
                        if (!self.p) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // The work list starts with room for 16 nodes and is seeded with self.i
                        // when present, otherwise through f.b with self.
                        val nodes = k0.d_2(arrayOfNulls<u0.n_2>(16))
                        val child = self.i
                        if (child == null) {
                            f.b(nodes, self)
                        } else {
                            nodes.c(child)
                        }
                        // Each round reads the element at index f - 1, the last position, and
                        // continues while m() holds.
                        children@ while (nodes.m()) {
                            var node: u0.n_2? = nodes.o(nodes.f - 1)
                            // Nodes whose g lacks bit 0x400 are handed to f.b with the work list
                            // and skipped.
                            if ((node.g and 0x400) == 0) {
                                f.b(nodes, node)
                                continue
                            }
                            // Walks the sibling chain through i until a node with bit 0x400 in f_2
                            // is found, then explores it and stops walking siblings.
                            while (node != null) {
                                if ((node.f_2 and 0x400) != 0) {
                                    var delegates: k0.d_2<u0.n_2>? = null
                                    while (node != null) {
                                        // The first z0.r_2 reached ends the whole child search
                                        // through break@children, even if other nodes are still
                                        // listed.
                                        if (node is z0.r_2) {
                                            // If x0().a holds, a non-null decision from B becomes
                                            // the result; otherwise the result comes from i with 7
                                            // and the direction.
                                            if (node.x0().a) {
                                                val decision = z0.d_2.B(node)
                                                if (decision != null) {
                                                    result = decision
                                                }
                                            } else {
                                                result = z0.d_2.i(node, 7, direction)
                                            }
                                            break@children
                                        }
                                        // Uses the same delegate fan-out as the outer loop: a
                                        // single matching delegate is followed directly, while
                                        // several are collected and the next node is taken from
                                        // f.f.
                                        if ((node.f_2 and 0x400) != 0 && node is q1.m_2) {
                                            var delegate = node.r
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.f_2 and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = k0.d_2(arrayOfNulls<u0.n_2>(16))
                                                        }
                                                        if (node != null) {
                                                            delegates.c(node)
                                                            node = null
                                                        }
                                                        delegates.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.i
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = f.f(delegates)
                                    }
                                    break
                                }
                                node = node.i
                            }
                        }
                        break
                    }
                    val focusTarget = current
                    // Nodes that are not focus targets are expanded through their delegate chain
                    // r, linked through i.
                    if (focusTarget !is z0.r_2) {
                        // Worked trace: with delegates A (bit set), B (bit clear) and C (bit set),
                        // current becomes A, then C's arrival moves A and C into branches and
                        // clears current, so f.f(branches) supplies the next node.
                        if ((focusTarget.f_2 and 0x400) != 0 && focusTarget is q1.m_2) {
                            var delegate = focusTarget.r
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.f_2 and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = k0.d_2(arrayOfNulls<u0.n_2>(16))
                                        }
                                        if (current != null) {
                                            branches.c(current)
                                            current = null
                                        }
                                        branches.c(delegate)
                                    }
                                }
                                delegate = delegate.i
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached with zero or several matching delegates, or for nodes without
                        // the bit; f.f picks the next node to examine from branches.
                        current = f.f(branches)
                        continue
                    }
                    if (!focusTarget.x0().a) {
                        result = z0.d_2.i(focusTarget, 7, direction)
                        break
                    }
                    // A null decision leaves result false and ends the search.
                    val decision = z0.d_2.B(focusTarget) ?: break
                    result = decision
                    break
                }
                result
            }
            20 -> {
                val state = (target as u0_2).a()
                val layoutNode: e0_2 = state.d
                // The node's current child count is compared with q to detect a change.
                val count = (layoutNode.p() as k0.a_2).d.f
                // When the count differs, every entry in state.i is flagged through d, and R is
                // called unless z.d is already set.
                if (state.q != count) {
                    for (entry in state.i.entries) {
                        (entry.value as o1.r_2).d = true
                    }
                    if (!layoutNode.z.d) {
                        e0_2.R(layoutNode, false, 7)
                    }
                }
                Unit
            }
            21 -> {
                val popup = target as o2.u_2
                val coordinates = o2.u_2.g(popup)
                val attached = if (coordinates != null && coordinates.u()) coordinates else null
                // True only when coordinates exist, u() reports true and the popup has a content
                // size.
                attached != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            22 -> {
                val manager = target as p1.c_2
                val insertedKeys = manager.c
                val insertedNodes = manager.b
                val removedKeys = manager.e
                // f_2 is cleared before processing, so a request raised while invalidating is
                // recorded again.
                manager.f_2 = false
                // A set is used so a node reached through several keys is invalidated once.
                val toInvalidate = HashSet<q1.c_2>()
                val removedNodes = manager.d
                val removedCount = removedNodes.f
                // Removed nodes and removedKeys are paired by index, so both lists must stay the
                // same length and order; for removed nodes the search starts at the head y.f_2.
                if (removedCount > 0) {
                    val content = removedNodes.d
                    var index = 0
                    do {
                        val layoutNode = content[index] as e0_2
                        // Only heads and nodes whose p is true are passed to p1.c_2.b; the rest
                        // are skipped.
                        val key = removedKeys.d[index] as p1.g_2
                        val head = layoutNode.y.f_2
                        if (head.p) {
                            p1.c_2.b(head, key, toInvalidate)
                        }
                    } while (++index < removedCount)
                }
                // Both removal lists are cleared before inserted nodes are handled, so the next
                // call starts empty.
                removedNodes.h()
                removedKeys.h()
                val insertedCount = insertedNodes.f
                if (insertedCount > 0) {
                    val content = insertedNodes.d
                    var index = 0
                    do {
                        val node = content[index] as q1.c_2
                        val key = insertedKeys.d[index] as p1.g_2
                        if (node.p) {
                            p1.c_2.b(node, key, toInvalidate)
                        }
                    } while (++index < insertedCount)
                }
                insertedNodes.h()
                insertedKeys.h()
                // Invalidation runs after all four lists are cleared, so z0 calls see the manager
                // already reset.
                for (node in toInvalidate) {
                    node.z0()
                }
                Unit
            }
            23 -> {
                val layoutDelegate = (target as e0_2).z
                // r is always flagged; the lookahead delegate s is flagged only when it exists.
                layoutDelegate.r.x = true
                val lookaheadDelegate = layoutDelegate.s
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.u = true
                }
                Unit
            }
            24 -> {
                val passDelegate = target as q1.k0_2
                val layoutDelegate = passDelegate.H
                val layoutNode = layoutDelegate.a_3
                // Resets the parent counter k before the children are placed again.
                layoutDelegate.k = 0
                val firstChildren = layoutDelegate.a_3.v()
                val firstCount = firstChildren.f
                if (firstCount > 0) {
                    val content = firstChildren.d
                    var index = 0
                    do {
                        // Each child's previous k is saved in j and k is set to Int.MAX_VALUE, so
                        // after placement a child whose t() still returns Int.MAX_VALUE can be
                        // told apart.
                        val childDelegate = (content[index] as e0_2).z.r
                        childDelegate.j = childDelegate.k
                        childDelegate.k = Int.MAX_VALUE
                        childDelegate.u = false
                        // Children in state 2 move to state 3; other states are left as they are.
                        if (childDelegate.n_3 == 2) {
                            childDelegate.n_3 = 3
                        }
                    } while (++index < firstCount)
                }
                val secondChildren = layoutNode.v()
                val secondCount = secondChildren.f
                if (secondCount > 0) {
                    val content = secondChildren.d
                    var index = 0
                    do {
                        (content[index] as e0_2).z.r.v.javaClass
                    } while (++index < secondCount)
                }
                // Runs the layout step between the snapshot and the comparison, so j holds values
                // from before it.
                passDelegate.k().o0().n()
                val thirdChildren = layoutNode.v()
                val thirdCount = thirdChildren.f
                if (thirdCount > 0) {
                    val content = thirdChildren.d
                    var index = 0
                    do {
                        val child = content[index] as e0_2
                        // A child whose t() now differs from the saved j triggers K and y on the
                        // parent; when t() is Int.MAX_VALUE, f0 is also called on the child's
                        // delegate.
                        if (child.z.r.j != child.t()) {
                            layoutNode.K()
                            layoutNode.y()
                            if (child.t() == Int.MAX_VALUE) {
                                child.z.r.f0()
                            }
                        }
                    } while (++index < thirdCount)
                }
                val fourthChildren = layoutNode.v()
                val fourthCount = fourthChildren.f
                if (fourthCount > 0) {
                    val content = fourthChildren.d
                    var index = 0
                    do {
                        // Last pass: c is reset to false on each child's v.
                        val alignmentLines = (content[index] as e0_2).z.r.v
                        alignmentLines.c = false
                    } while (++index < fourthCount)
                }
                Unit
            }
            25 -> {
                val layoutDelegate = target as m0_2
                // Passes the delegate's own t to b on the result of a().
                layoutDelegate.a().b(layoutDelegate.t)
                Unit
            }
            26 -> {
                val wrapped = (target as a1_2).q
                if (wrapped != null) {
                    // Calls L0 only when q is set; otherwise nothing happens.
                    wrapped.L0()
                }
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (b1.k0_2) -> Unit
                val scope = a1_2.H
                // The shared scope a1_2.H is handed to the block first.
                block.invoke(scope)
                // r is recomputed after the block returns, so it uses whatever o, q and p hold at
                // that point.
                scope.r = scope.m.f(scope.o, scope.q, scope.p)
                Unit
            }
            // The Context is passed straight to a.a_2.m, and its result is the branch value.
            28 -> a.a_2.m(target as Context)
            else -> {
                (target as androidx.navigation.j0_2).k()
                Unit
            }
        }
    }
}
