/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on `kind` and on which
 * constructor built the instance. Each method casts the slots to the types its role needs, so a
 * method called on a holder built for another role fails with a ClassCastException. The roles
 * cover depth-sorted node sets and a lookahead/main pair of them, word-boundary search over text,
 * HTTP response dispatch and Gson conversion, emoji span collection, save and restore lambdas,
 * view-to-window matrices, edit command batches and several ways of collecting a flow. Some roles
 * nest holders: kind 15 keeps two kind-14 holders, and isPointerDown reads a list held inside
 * another holder.
 */
package app.dispatch

import accessibility.NodeInfo
import accessibility.NodeProvider
import actions.StartAction
import anchor.Anchor
import anchor.AnchorSettings
import android.graphics.Matrix
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.k0_2
import charset.CharsetDefaults
import checks.Preconditions
import collectors.TrackingCollector
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import combine.CombineBlock
import emoji.AnnotatedString
import emoji.CallbackRunnable
import emoji.EmojiCallback
import emoji.GlyphInfo
import emoji.GlyphSpan
import flow.CombineStep
import flow.Flow
import flow.FlowCollector
import flowinternal.FlowAbort
import flowinternal.SafeCollector
import flowinternal.ScopeCoroutine
import flowinternal.SourceFlow
import flowops.AnchorTarget
import flowops.FlowStepCollector
import colorspace.MatrixOps
import graphics.MatrixValues
import http.Call
import http.CallAdapter
import http.Callback
import http.Converter
import http.ExecutorCall
import http.Failures
import http.HttpCall
import http.Response
import editing.EditCommand
import editing.EditingBuffer
import input.EditorValue
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.text.BreakIterator
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lazyinit.Lazies
import listtext.ListJoiner
import measure.LayoutPolicy
import modifier.ModifierNode
import node.DelegatingNode
import node.DepthMapFactory
import node.LayoutNode
import node.NodeComparator
import node.NodeUtils
import node.PositionedNode
import node.SortedNodeSet
import ops.FlowOperation
import platform.AccessibilityDelegate
import platform.MatrixMath
import platform.WindowMatrixCalculator
import pointer.PointerChange
import pointer.PointerIds
import refs.MutableRef
import registry.Registry
import saver.Saver
import saver.SaverScope
import scope.ScopeOwner
import segment.SegmentFinder
import segment.WordIterator
import starts.Undispatched
import app.sync.SnapshotPolicy
import app.sync.StateHolder
import sync.States
import text.StyledText
import text.TextRange
import textutil.RangeCodec
import transforms.CombineTransform
import transport.CharsetReader
import transport.RawResponse
import transport.ResponseBody
import values.LazyValue

/**
 * Implements many unrelated interfaces at once, and only the ones that match the constructor used
 * give meaningful results; the rest cast the slots to the wrong types.
 */
class MultiTypeHolder : SegmentFinder, EmojiCallback, CallAdapter, Callback, Converter, Saver,
    WindowMatrixCalculator, Flow {
    /**
     * First slot, typed by role: for example a View for kind 0, a SortedNodeSet for kind 14, the
     * lookahead holder for kind 15, a scratch FloatArray for kind 22, a Callback for HTTP
     * callbacks, the last EditorValue for edit batches, or the AnnotatedString built by
     * handleEmoji.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, typed by role: for example a lazy InputMethodManager, an HttpCall or
     * ExecutorCall, an EditingBuffer, a WordIterator, a FlowOperation or the main-pass holder for
     * kind 15.
     */
    @JvmField
    var secondary: Any? = null

    // Selects the role this instance plays and how primary and secondary are used.
    @JvmField
    var kind = 0


    /**
     * The InputMethodManager is not looked up here; it is wrapped in a lazy value built from a
     * provider that gets this holder, and inputMethodManager() triggers creation on first read.
     */
    constructor(view: View) {
        this.kind = 0
        this.primary = view
        this.secondary = Lazies.create(
            InputMethodManagerProvider(
                0,
                this
            )
        )
    }

    /**
     * The caller chooses kind; secondary keeps the call and primary the callback, which
     * onRawResponse and callFailure read back.
     */
    constructor(call: Call, callback: Callback, i: Int) {
        this.kind = i
        this.secondary = call
        this.primary = callback
    }

    /**
     * this(21) first sets primary to a NodeProvider bound to this holder, and only then is the
     * delegate stored for createAccessibilityNodeInfo.
     */
    constructor(delegate: AccessibilityDelegate) : this(21) {
        this.secondary = delegate
    }

    /**
     * Generic constructor that stores both slots as given, so the caller must pass values matching
     * what the methods for that kind cast to.
     */
    constructor(o: Any?, i: Int, o2: Any?) {
        this.kind = i
        this.primary = o
        this.secondary = o2
    }

    /**
     * Kind 19 keeps the anchor in primary and the target in secondary.
     */
    constructor(anchor: Anchor, target: AnchorTarget, settings: AnchorSettings) {
        this.kind = 19
        this.primary = anchor
        this.secondary = target
    }

    /**
     * The policy is held in snapshot state with the standard policy, so currentPolicy() reads it
     * through that state.
     */
    constructor(node: LayoutNode, policy: LayoutPolicy) {
        this.kind = 16
        this.primary = node
        this.secondary = States.create(policy, SnapshotPolicy.standard)
    }

    /**
     * Builds the slot contents for a bare kind: 3 gets a Registry, 4 leaves both slots null, 8 a
     * false boolean state, 14 a sorted node set, 15 a pair of kind-14 holders, 18 and 23 growable
     * vectors of capacity 16, 29 two lists, and any other value two empty LinkedHashMaps.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            3 -> {
                this.primary = k0_2(15, false)
                this.secondary = Registry()
            }

            4 -> {
            }

            8 -> this.primary = States.create(false, SnapshotPolicy.standard)

            14 -> {
                this.secondary =
                    Lazies.create(
                        DepthMapFactory.instance
                    )
                // Nodes are kept ordered by NodeComparator(1), while the depth map is only created
                // on first access through the lazy value.
                val comparator = NodeComparator(1)
                this.primary = SortedNodeSet(comparator)
            }

            15 -> {
                // Primary is treated as the lookahead set and secondary as the main set by
                // add(node, affectsLookahead), contains and isNotEmpty.
                this.primary = MultiTypeHolder(14)
                this.secondary = MultiTypeHolder(14)
            }

            18 -> {
                this.primary = ItemVector(arrayOfNulls<LayoutNode>(16))
            }

            21 -> this.primary = NodeProvider(this)
            23 -> {
                // Reference slots are paired with a queue in secondary.
                this.primary = ItemVector(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }

            29 -> {
                this.primary = ArrayList<Any>()
                this.secondary = ArrayList<Any>()
            }

            else -> {
                this.primary = LinkedHashMap<Any, Any>()
                this.secondary = LinkedHashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 28 pairs the owner with an empty map in secondary.
     */
    constructor(owner: ScopeOwner) {
        this.kind = 28
        this.primary = owner
        this.secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Primary is reused as scratch space for each matrix step in transformToWindow, and secondary
     * receives the window location of the root view.
     */
    constructor(values: FloatArray) {
        this.kind = 22
        this.primary = values
        this.secondary = IntArray(2)
    }

    /**
     * this(8) first puts a false boolean state in primary, then secondary gets a new state holding
     * o.
     */
    constructor(o: Any?) : this(8) {
        this.secondary = States.create(o, SnapshotPolicy.standard)
        States.create(o, SnapshotPolicy.standard)
    }

    /**
     * Requires an attached node; if Preconditions.fail returns instead of throwing, the
     * NullPointerException still stops the node from being added.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (primary as SortedNodeSet).add(node)
    }

    /**
     * The first call creates the manager through the lazy value set up by the View constructor;
     * later calls return that same value.
     */
    fun inputMethodManager(): InputMethodManager? {
        return (secondary as LazyValue).value as InputMethodManager?
    }

    fun currentPolicy(): LayoutPolicy? {
        return (secondary as StateHolder).value as LayoutPolicy?
    }

    /**
     * For kind 15 this is true when at least one of the two inner sets has a node, and false only
     * when both are empty.
     */
    fun isNotEmpty(): Boolean {
        return !(((secondary as MultiTypeHolder).primary as SortedNodeSet).isEmpty() && ((primary as MultiTypeHolder).primary as SortedNodeSet).isEmpty())
    }

    /**
     * Parse failures go to callFailure and end the method, so onResponse runs only for a parsed
     * response; an exception from the callback is printed instead of rethrown, unless
     * Failures.throwIfFatal throws it first.
     */
    fun onRawResponse(rawResponse: RawResponse) {
        val call = secondary as HttpCall
        val response: Response
        try {
            response = call.parseResponse(rawResponse)
        } catch (th: Throwable) {
            Failures.throwIfFatal(th)
            callFailure(th)
            return
        }
        try {
            (primary as Callback).onResponse(call, response)
        } catch (th2: Throwable) {
            Failures.throwIfFatal(th2)
            th2.printStackTrace()
        }
    }

    /**
     * Same attachment precondition as add; returns whether the sorted set actually held the node.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (primary as SortedNodeSet).remove(node)
    }

    /**
     * Scans the pointer list kept in the nested holder and returns the pressed flag of the first
     * change whose id matches per PointerIds.equal; an empty list or no match gives false.
     */
    fun isPointerDown(id: Long): Boolean {
        val list = (secondary as MultiTypeHolder).primary as List<*>
        var change: PointerChange? = null
        val iterator: Iterator<*> = list.iterator()
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                if (PointerIds.equal(
                        (next as PointerChange).id,
                        id
                    )
                ) {
                    change = next
                    break
                }
            } else {
                change = null
                break
            }
        }
        change?.let {
            return it.pressed
        }
        return false
    }


    /**
     * On a kind-15 holder: a lookahead change puts the node in both sets, while a main-only change
     * skips the node when the lookahead set already has it. For example, adding a node with false
     * after adding it with true leaves both sets unchanged.
     */
    fun add(node: LayoutNode, affectsLookahead: Boolean) {
        val positionCalculator1 = secondary as MultiTypeHolder
        val positionCalculator2 = primary as MultiTypeHolder
        if (affectsLookahead) {
            positionCalculator2.add(node)
            positionCalculator1.add(node)
        } else if (!(positionCalculator2.primary as SortedNodeSet).contains(node)) {
            positionCalculator1.add(node)
        }
    }

    override fun toString(): String {
        // Only kind 14 prints its node set; every other kind uses the default object text.
        return if (kind != 14) super.toString() else (primary as SortedNodeSet).toString()
    }

    /**
     * With lookaheadOnly the main set is ignored; otherwise a node in either set counts.
     */
    fun contains(node: LayoutNode, lookaheadOnly: Boolean): Boolean {
        val contains = ((primary as MultiTypeHolder).primary as SortedNodeSet).contains(node)
        if (lookaheadOnly) {
            return contains
        }
        return contains || ((secondary as MultiTypeHolder).primary as SortedNodeSet).contains(node)
    }

    /**
     * The trace section is closed in finally, so it ends even when node creation throws.
     */
    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo {
        val delegate = secondary as AccessibilityDelegate
        Trace.beginSection("createAccessibilityNodeInfo")
        try {
            val info = AccessibilityDelegate.createNodeInfo(delegate, virtualViewId)
            // The created info is kept on the delegate only while it tracks focus and the id is
            // the focused virtual view.
            if (delegate.trackingFocus && virtualViewId == delegate.focusedVirtualViewId) {
                delegate.focusedNodeInfo = info
            }
            return info
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Steps forward with BreakIterator.following until the character just before the boundary is
     * not whitespace, so boundaries that end a run of spaces are skipped. With boundaries at 0, 2,
     * 4 and 6 in "ab  cd", offset 2 moves to 4, sees a space at 3, moves on and returns 6.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var wordIterator: WordIterator
        var current: Int = offset
        do {
            wordIterator = secondary as WordIterator
            // checkOffset runs on each step, before the BreakIterator gets the offset.
            wordIterator.checkOffset(current)
            val following = (wordIterator.breakIterator as BreakIterator).following(current)
            // -1 is BreakIterator.DONE, meaning there is no later boundary.
            if (following == -1) {
                return -1
            }
            current = following
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    /**
     * Steps back until the character at the boundary itself is not whitespace. For "ab  cd" with
     * boundaries 0, 2, 4, 6, offset 6 gives 4, where 'c' starts.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var wordIterator: WordIterator
        var current: Int = offset
        do {
            wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            val preceding = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (preceding == -1) {
                return -1
            }
            current = preceding
        } while (Character.isWhitespace((primary as CharSequence)[current]))
        return current
    }

    /**
     * Like nextEndBoundary but tests the character after the boundary; reaching the text end also
     * gives -1, since no word can start there. For "ab  cd", offset 0 passes 2, where a space
     * follows, and returns 4.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var wordIterator: WordIterator
        val charSequence: CharSequence = primary as CharSequence
        var current: Int = offset
        do {
            wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            val following = (wordIterator.breakIterator as BreakIterator).following(current)
            if (following == -1) {
                return -1
            }
            current = following
            if (current == charSequence.length) {
                return -1
            }
        } while (Character.isWhitespace(charSequence[current]))
        return current
    }

    /**
     * Steps back until the character before the boundary is not whitespace; reaching offset 0
     * gives -1, since no word ends there. For "ab  cd", offset 4 returns 2.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var wordIterator: WordIterator
        var current: Int = offset
        do {
            wordIterator = secondary as WordIterator
            wordIterator.checkOffset(current)
            val preceding = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (preceding == -1) {
                return -1
            }
            current = preceding
            if (current == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    /**
     * Like a callback error in onRawResponse, a throwable from onFailure is printed rather than
     * passed on, unless Failures.throwIfFatal throws it.
     */
    fun callFailure(th: Throwable) {
        try {
            (primary as Callback).onFailure(
                secondary as HttpCall,
                th
            )
        } catch (th2: Throwable) {
            Failures.throwIfFatal(th2)
            th2.printStackTrace()
        }
    }

    /**
     * Recurses to the root view first so ancestor transforms are folded in before this view's.
     * Each level then applies its scroll offset, then its position (left and top under a parent
     * View, or the window location at the root), then its own matrix when it is not the identity.
     * The primary FloatArray is reset and refilled for each step, so those steps must run in this
     * order.
     */
    fun transformToWindow(view: View, transform: FloatArray) {
        val temp = primary as FloatArray
        val parent: ViewParent? = view.parent
        if (parent is View) {
            transformToWindow(parent, transform)
            val dx = -view.scrollX.toFloat()
            val dy = -view.scrollY.toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(
                temp,
                dx,
                dy
            )
            MatrixMath.preTransform(transform, temp)
            MatrixValues.reset(temp)
            MatrixValues.translate(
                temp,
                view.left.toFloat(),
                view.top.toFloat()
            )
            MatrixMath.preTransform(transform, temp)
        } else {
            val location = secondary as IntArray
            // The root view has no View parent, so its window location is used instead of left and
            // top.
            view.getLocationInWindow(location)
            val dx2 = -view.scrollX.toFloat()
            val dy2 = -view.scrollY.toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(
                temp,
                dx2,
                dy2
            )
            MatrixMath.preTransform(transform, temp)
            MatrixValues.reset(temp)
            MatrixValues.translate(
                temp,
                location[0].toFloat(),
                location[1].toFloat()
            )
            MatrixMath.preTransform(transform, temp)
        }
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            MatrixOps.setFrom(
                matrix,
                temp
            )
            MatrixMath.preTransform(transform, temp)
        }
    }

    /**
     * Applies each command to the buffer in list order, then builds a new EditorValue from the
     * buffer and stores it in primary. The next batch reads that stored value's selection.
     */
    fun applyCommands(list: List<EditCommand>): EditorValue {
        var selectionRange: TextRange? = null
        var lastCommand: EditCommand? = null
        try {
            val size = list.size
            lastCommand = null
            for (i in 0 until size) {
                lastCommand = list[i]
                // Commands before a failing one stay applied to the buffer, because the loop does
                // not undo them.
                lastCommand.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            // The error message records the buffer length, composition and selection, then lists
            // the batch with the last command attempted marked through EditCommandDescriber; the
            // original exception is kept as the cause.
            val sb = StringBuilder()
            sb.append("Error while applying EditCommand batch to buffer (length=")
            sb.append((secondary as EditingBuffer).text.length())
            sb.append(", composition=")
            sb.append((secondary as EditingBuffer).composition())
            sb.append(", selection=")
            sb.append(TextRange.describe(RangeCodec.pack((secondary as EditingBuffer).selectionStart, (secondary as EditingBuffer).selectionEnd)))
            sb.append("):")
            sb.append('\n')
            ListJoiner.join(list, sb, EditCommandDescriber(lastCommand, this), 60)
            val sb2 = sb.toString()
            throw RuntimeException(sb2, e)
        }
        val buffer = secondary as EditingBuffer
        val styledText = StyledText(buffer.text.toString(), null, 6)
        val packed = RangeCodec.pack(
            (secondary as EditingBuffer).selectionStart,
            (secondary as EditingBuffer).selectionEnd
        )
        val newRange = TextRange(packed)
        // When the previous selection was not reversed, the buffer's start and end are kept in
        // their own order. Otherwise they are reordered to max then min. For example, start 2 and
        // end 5 give (2, 5) in the first case and (5, 2) in the second.
        if (!TextRange.isReversed((primary as EditorValue).selection)) {
            selectionRange = newRange
        }
        // A reversed previous selection leaves selectionRange null, so the max-then-min packing is
        // used.
        val selection = selectionRange?.packed ?: RangeCodec.pack(TextRange.max(packed), TextRange.min(packed))
        val composition = (secondary as EditingBuffer).composition()
        val value = EditorValue(
            styledText,
            selection,
            composition
        )
        // Stored so that the next applyCommands call compares against this value's selection.
        primary = value
        return value
    }

    companion object {
        // Walks the modifier nodes with kind bit 0x100 of an idle, placed node, then recurses into its children.
        @JvmStatic
        fun dispatchOnPositioned(node: LayoutNode) {
            val delegate = node.layoutDelegate
            val state = delegate.state
            // Only a node in state 5 with no pending measure or layout, not deactivated and placed
            // has its own modifiers visited; its children are still visited in every case.
            if (state == 5 && !delegate.measurePending && !delegate.layoutPending && !node.isDeactivated && node.isPlaced()) {
                val head = node.nodes.secondary as ModifierNode
                // The head's aggregate kinds cover the whole chain, so a clear bit skips the walk
                // entirely.
                if ((head.aggregateKinds and 0x100) != 0) {
                    var current: ModifierNode? = head
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: ItemVector<ModifierNode>? = null
                            while (candidate != null) {
                                if (candidate is PositionedNode) {
                                    candidate.onPlaced(
                                        NodeUtils.requireCoordinator(
                                            candidate,
                                            256
                                        )
                                    )
                                } else if ((candidate.kinds and 0x100) != 0 && candidate is DelegatingNode) {
                                    var delegateNode: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kinds and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = ItemVector(
                                                        arrayOfNulls<ModifierNode>(
                                                            16
                                                        )
                                                    )
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack, or ends the inner
                                // loop when nothing is left.
                                candidate = NodeUtils.pop(stack)
                            }
                        }
                        // When no node from here on has bit 0x100, the rest of the chain is
                        // skipped.
                        if ((current.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The pending flag is cleared whether or not this node's modifiers were visited.
            node.positionDispatchPending = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    dispatchOnPositioned(content[index] as LayoutNode)
                    index++
                } while (index < size)
            }
        }
    }


    override fun result(): AnnotatedString? {
        return primary as AnnotatedString?
    }

    /**
     * Primary must hold the save function, which receives the scope and value unchanged.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (primary as (SaverScope, Any?) -> Any?).invoke(scope, value)
    }

    override fun calculateMatrixToWindow(
        view: View, transform: FloatArray
    ) {
        // The transform is reset first because transformToWindow only folds further steps into
        // whatever is already there.
        MatrixValues.reset(transform)
        transformToWindow(view, transform)
    }

    override fun adapt(
        call: HttpCall
    ): Any? {
        // Without an executor the call is returned as it is; otherwise callbacks are routed
        // through an ExecutorCall on that executor.
        val executor = secondary as Executor?
            ?: return call
        return ExecutorCall(
            executor,
            call
        )
    }

    override fun convert(
        source: Any?
    ): Any? {
        val serializedSource = source as ResponseBody
        val gson =
            primary as Gson
        // A reader already cached on the body is reused; otherwise one is made with the content
        // type's charset, or the fallback when there is none, and cached on the body.
        var reader = serializedSource.reader
        if (reader == null) {
            val contentLength = serializedSource.source()
            val mediaType = serializedSource.contentType()
            val charset: Charset = mediaType?.charset(CharsetDefaults.fallback) ?: CharsetDefaults.fallback
            reader = CharsetReader(contentLength, charset)
            serializedSource.reader = reader
        }
        val jsonReader = gson.newJsonReader(reader)
        try {
            val result = (secondary as TypeAdapter<*>).read(
                jsonReader
            )
            // Trailing data after the parsed value fails the conversion.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed even when reading or the trailing check throws.
            serializedSource.close()
        }
    }

    override fun handleEmoji(
        text: CharSequence,
        rangeStart: Int,
        rangeEnd: Int,
        glyph: GlyphInfo
    ): Boolean {
        // Glyphs with flag bit 4 set get no span, but true is still returned.
        val skipFlag = glyph.flags and 4
        if (skipFlag > 0) {
            return true
        }
        // The annotated string is created on the first emoji that gets a span and reused after
        // that; a text that is already Spannable is wrapped as is, any other text is copied into a
        // SpannableString.
        if (primary == null) {
            val annotatedString = AnnotatedString(
                if (text is Spannable) text else SpannableString(text)
            )
            primary = annotatedString
        }

        secondary as k0_2

        val span = GlyphSpan(glyph)
        (primary as AnnotatedString).setSpan(
            span,
            rangeStart,
            rangeEnd,
            33
        )

        // True on every path.
        return true
    }

    override fun responseType(): Type? {
        return primary as Type?
    }

    /**
     * The callback runs later on the ExecutorCall's executor, not on the thread that delivered the
     * response.
     */
    override fun onResponse(
        call: Call, response: Response
    ) {
        val executor = (secondary as ExecutorCall).executor
        val callback = primary as Callback
        executor.execute(
            CallbackRunnable(
                this,
                callback,
                response,
                1
            )
        )
    }

    /**
     * Failures take the same executor path as onResponse, with the error in place of the response.
     */
    override fun onFailure(call: Call, error: Throwable) {
        val executor = (secondary as ExecutorCall).executor
        val callback = primary as Callback
        executor.execute(
            CallbackRunnable(
                this,
                callback,
                error,
                2
            )
        )
    }


    /**
     * Secondary must hold the restore function, the counterpart of the one save uses.
     */
    override fun restore(
        source: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return (secondary as (Any?) -> Any?).invoke(source)
    }

    override suspend fun collect(
        collector: FlowCollector
    ) {
        // Kinds 25, 26 and 24 each have their own branch; every other kind combines an array of
        // flows.
        when (kind) {
            25 -> {
                val ref = MutableRef()
                (primary as SourceFlow)
                    .collect(TrackingCollector(ref, collector, secondary as FlowOperation))
            }

            26 -> {
                val stepCollector = FlowStepCollector(
                    secondary as FlowOperation,
                    4,
                    collector
                )
                try {
                    (primary as Flow).collect(stepCollector)
                } catch (abort: FlowAbort) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (abort.owner !== stepCollector) {
                        throw abort
                    }
                }
            }

            // The start action emits through a SafeCollector first, which is released in finally,
            // and only afterwards is the secondary flow collected into the caller's collector.
            24 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (primary as StartAction).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (secondary as Flow).collect(collector)
            }

            else -> {
                // Primary holds the source flows and secondary the transform applied to their
                // combined values.
                @Suppress("UNCHECKED_CAST")
                val flows = primary as Array<Flow>
                val step = CombineStep(
                    null,
                    secondary as CombineTransform
                )
                val block = CombineBlock(
                    flows,
                    step,
                    collector,
                    null
                )
                // Runs the block in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scopeCoroutine = ScopeCoroutine(continuation, continuation.context)
                    val started = Undispatched.startOrReturn(
                        scopeCoroutine, scopeCoroutine, block
                    )
                    // When the block suspends, the suspended marker is returned so the caller
                    // suspends too; otherwise collection has already finished and Unit is
                    // returned.
                    if (started === COROUTINE_SUSPENDED) started else Unit
                }
            }
        }
    }

}
