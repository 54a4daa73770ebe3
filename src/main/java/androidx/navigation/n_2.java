/*
 * Runs one of several small deferred actions chosen by the integer d fixed at construction, using
 * the two stored objects e and f_2 as inputs. invoke casts those objects to the types its case
 * expects, then either performs a side effect and returns Unit, or returns a computed value such
 * as a magnifier center Offset, a datastore File, a selection rectangle, a rebuilt AnnotatedString
 * or Boolean.TRUE. Cases cover text field selection and editing, layout placement, semantics
 * collection, accessibility scroll reporting, key and IME dispatch, and link opening. If d and the
 * stored object types disagree, invoke throws ClassCastException at the first cast.
 */
package androidx.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import accessibility.NodeInfoCompat;

import channels.ValueSink;

import collection.SlotTable;

import core.Unit;

import datastore.PreferencesStoreDelegate;

import errors.NoWhenBranchMatchedException;

import flow.ImeFlow;

import functions.Function0;
import functions.Function1;

import geom.FloatUtils;
import geom.OffsetUtils;

import geometry.Offset;
import geometry.SelectionAnchor;

import gesture.SelectionEvent;
import gesture.SelectionScope;

import ime.ImeProxy;

import input.ImeActionEvent;
import input.KeyEventInfo;
import editing.TextFieldValue;

import internal.Intrinsics;
import internal.Lambda;
import internal.ObjectRef;

import java.io.File;

import layout.NodeFilters;
import layout.Placeable;
import layout.PlacementScope;

import modifier.ModifierNode;

import navhost.NavigatorHost;

import node.CoordinatorScope;
import node.LayerModifier;
import node.LayoutModifierHost;
import node.LayoutNode;
import node.LayoutNodeMeasure;
import node.ModifierNodeContainer;
import node.NodeChainHead;
import node.NodeCoordinator;
import node.NodeUtils;
import node.OwnerRegistry;
import node.ScrollNode;
import node.SemanticsModifierNode;

import observe.ObserverMap;

import platform.AccessibilityNodeOwner;
import platform.AndroidOwner;
import platform.Cancellable;
import platform.CancellationToken;
import platform.LinkHandler;
import platform.NodeSnapshot;
import platform.ScrollState;

import pointer.PointerEventType;
import pointer.PointerHandler;
import pointer.ScrollOffset;

import ranges.Ranges;

import runtime.MutableState;
import runtime.NodeChain;
import runtime.StateSource;
import runtime.Visitor;

import selection.SwitchMappings;
import selection.TextFieldState;

import semantics.ScrollValue;
import semantics.SemanticsConfig;
import semantics.SemanticsInfo;

import session.ImeSession;
import session.ImeSessionWrapper;
import session.ImeState;

import app.compose.ComposeUtils;

import snapshots.SnapshotList;

import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.AnnotationHolder;
import text.AnnotationHolderKind;
import text.LinkAnnotation;
import text.ParagraphLayout;
import text.TextLayout;
import text.TextRange;

import textfield.EditState;
import textfield.EditingBuffer;
import textfield.HandleType;
import textfield.SelectionCallback;
import textfield.TextFieldController;
import textfield.TextLayoutResultRef;

import unit.IntOffset;
import unit.IntSize;

import vector.MutableVector;

/**
 * A zero-argument lambda whose behaviour depends only on d. e and f_2 are never reassigned, so
 * each invoke repeats the side effects of its case.
 */
public final class n_2 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 19 falls to the default branch, which
     * reads a scroll offset.
     */
    public final int d;
    /**
     * First input. Its expected type depends on d, for example a TextFieldState in case 1 or a
     * Context in case 2.
     */
    public final Object e;
    /**
     * Second input, cast per case alongside e.
     */
    public final Object f_2;

    /**
     * Builds the case-0 action. The flag argument is not stored, so invoke only calls the state's
     * method d with the entry.
     */
    public n_2(o_2 state, j_2 entry, boolean flag) {
        super(0);
        d = 0;
        e = state;
        f_2 = entry;
    }

    /**
     * General constructor: the caller picks the case and must pass objects of the types that case
     * casts to.
     */
    public n_2(Object first, int caseId, Object second) {
        super(0);
        d = caseId;
        e = first;
        f_2 = second;
    }

    /**
     * Builds the link-opening case 19. editState is not stored, only the annotation holder and the
     * handler.
     */
    public n_2(EditState editState, AnnotationHolder holder, LinkHandler linkHandler) {
        super(0);
        d = 19;
        e = holder;
        f_2 = linkHandler;
    }

    @Override
    public final Object invoke() {
        int caseId = this.d;
        // Shared scratch locals: currentText and result carry the controller text in case 1,
        // result carries the rectangle in case 13, and index is the loop counter in case 16.
        AnnotatedString currentText = null;
        Object result = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.f_2;
        Object first = this.e;
        switch (caseId) {
            case 0:
                ((o_2) first).d((j_2) second);
                return unit;
            case 1:
                {
                    // Center of the magnifier for the handle being dragged
                    TextFieldState state = (TextFieldState) first;
                    // Packed IntSize of the magnifier; its high 32 bits are used below as the
                    // width.
                    long magnifierSize = ((IntSize) ((MutableState) second).getValue()).packedValue;
                    Offset dragPosition = state.getDragPosition();
                    long center;
                    computed: {
                        // Every failed check below drops out of the labeled block to the
                        // unspecified offset, so a position is returned only when the whole path
                        // through the text layout succeeds.
                        if (dragPosition != null) {
                            long position = dragPosition.packedValue;
                            TextFieldController controller = state.controller;
                            if (controller != null) {
                                currentText = controller.delegate.text;
                                result = currentText;
                            }
                            // Empty text has no line to anchor to, so it also yields the
                            // unspecified offset.
                            if (result != null && currentText.text.length() != 0) {
                                HandleType handle = (HandleType) state.draggingHandle.getValue();
                                int mapped;
                                if (handle == null) {
                                    mapped = -1;
                                } else {
                                    mapped = SwitchMappings.$SwitchMap$textfield$HandleType[handle.ordinal()];
                                }
                                // A null handle maps to -1 and goes straight to the unspecified
                                // result.
                                if (mapped != -1) {
                                    long rawOffset;
                                    // Mapped values 1 and 2 take the high 32 bits of the packed
                                    // selection and 3 takes the low 32 bits; any other value
                                    // throws NoWhenBranchMatchedException.
                                    if (mapped != 1 && mapped != 2) {
                                        if (mapped != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        long selection = state.currentValue().selection;
                                        rawOffset = selection & 0xffffffffL;
                                    } else {
                                        long selection = state.currentValue().selection;
                                        rawOffset = selection >> 32;
                                    }
                                    int offset = (int) rawOffset;
                                    TextFieldController controller2 = state.controller;
                                    if (controller2 != null) {
                                        TextLayoutResultRef layoutResult = controller2.layoutResult();
                                        if (layoutResult != null) {
                                            TextFieldController controller3 = state.controller;
                                            if (controller3 != null) {
                                                AnnotatedString text = controller3.delegate.text;
                                                if (text != null) {
                                                    // The selection offset is mapped into the
                                                    // transformed text and clamped to 0..length, so
                                                    // getLineForOffset gets a valid index even if the
                                                    // mapping overshoots.
                                                    int transformed = Ranges.clampInt(state.offsetMapping.toTransformed(offset), 0, text.text.length());
                                                    // The drag position is converted into layout
                                                    // coordinates; only its x is used.
                                                    float dragX = Offset.getX(layoutResult.translate(position));
                                                    TextLayout layout = layoutResult.value;
                                                    int line = layout.getLineForOffset(transformed);
                                                    ParagraphLayout paragraphs = layout.paragraphs;
                                                    float lineLeft = layout.getLineLeft(line);
                                                    float lineRight = layout.getLineRight(line);
                                                    // The x is clamped into the line's horizontal
                                                    // extent; min and max cover lines whose left edge
                                                    // exceeds the right.
                                                    float centerX = Ranges.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // The magnifier is hidden when the finger is more
                                                    // than half a magnifier width beyond the clamped x.
                                                    // Example: width 100, line from 0 to 200, drag x 250
                                                    // gives centerX 200 and a gap of 50, which is not
                                                    // above 50, so the magnifier shows at 200. Drag x
                                                    // 260 gives a gap of 60 and the unspecified result.
                                                    // A zero size skips this check.
                                                    if (IntSize.isSame(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2)) {
                                                        float top = paragraphs.getLineTop(line);
                                                        // Centered vertically on the line: top 20 and bottom
                                                        // 60 give y 40.
                                                        center = OffsetUtils.offsetOf(centerX, (paragraphs.getLineBottom(line) - top) / 2 + top);
                                                        break computed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Unspecified offset (both coordinates NaN)
                        center = 9205357640488583168L;
                    }
                    return new Offset(center);
                }
            case 2:
                {
                    Context context = (Context) first;
                    ((PreferencesStoreDelegate) second).getClass();
                    // Resolves to <files dir>/datastore/callarix_prefs.preferences_pb.
                    String fileName = "callarix_prefs".concat(".preferences_pb");
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    // The path is built from the application context's files directory, not from
                    // the passed context itself.
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
            case 3:
                {
                    // Visits every occupied slot, scanning the metadata eight slots at a time
                    SlotTable table = (SlotTable) first;
                    Visitor visitor = (Visitor) second;
                    // keys and metadata are parallel: metadata word i holds one byte for each of
                    // the keys i*8 to i*8+7.
                    Object[] keys = table.keys;
                    long[] meta = table.metadata;
                    // The scan ends at the word at index metadata.length minus 2; with fewer than
                    // two words nothing is visited.
                    int lastIndex = meta.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = meta[i];
                            // A word in which every byte has its high bit set and the next bit
                            // clear is skipped whole, since no byte in it can pass the occupied
                            // test below.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // limit is 8 for each word before lastIndex and 7 on the lastIndex
                                // word. At i equal to lastIndex, ~0 is -1, and shifting its top
                                // bit down gives 1.
                                int limit = 8 - (~(i - lastIndex) >>> 31);
                                for (int bi = 0; bi < limit; bi++) {
                                    // A byte below 128 (high bit clear) marks an occupied slot;
                                    // the key index is the word index times 8 plus the byte
                                    // position.
                                    if ((0xffL & slot) < 128L) {
                                        visitor.visit(keys[(i << 3) + bi]);
                                    }
                                    slot >>= 8;
                                }
                                // A limit below 8 means the final word was just scanned, so the
                                // visit ends here.
                                if (limit != 8) {
                                    return unit;
                                }
                            }
                            // Also ends the scan when the final word was skipped by the empty-word
                            // test.
                            if (i == lastIndex) {
                                return unit;
                            }
                            i++;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ((ValueSink) first).accept((Float) second);
                    return unit;
                }
            case 5:
                ((ObjectRef) first).element = NodeUtils.collectNodes((ObserverMap) second, NodeFilters.ALL);
                return unit;
            case 6:
                {
                    // Collects the semantics of all semantics modifier nodes, including delegated ones
                    NodeChain nodeChain = ((LayoutNode) first).nodes;
                    // config is a ref so that a clearing node can swap in a fresh SemanticsConfig,
                    // which the caller then sees.
                    ObjectRef config = (ObjectRef) second;
                    // childKindSet on the chain's arg node summarises the whole chain; when the
                    // bit tested with mask 8 is absent, no node is walked.
                    if ((((ModifierNode) nodeChain.arg).childKindSet & 8) != 0) {
                        for (ModifierNode node = (NodeChainHead) nodeChain.receiver; node != null; node = node.next) {
                            // Only nodes carrying the mask-8 bit are expanded. Each is drained
                            // through current and the modifiers stack before the outer loop moves
                            // on.
                            if ((node.arg & 8) != 0) {
                                ModifierNode current = node;
                                MutableVector modifiers = null;
                                while (current != null) {
                                    if (current instanceof SemanticsModifierNode) {
                                        SemanticsModifierNode semanticsModifier = (SemanticsModifierNode) current;
                                        // Clearing descendants replaces the config, discarding
                                        // whatever earlier nodes in the chain applied, and marks
                                        // the fresh one.
                                        if (semanticsModifier.shouldClearDescendants()) {
                                            SemanticsConfig fresh = new SemanticsConfig();
                                            config.element = fresh;
                                            fresh.clearsChildren = true;
                                        }
                                        if (semanticsModifier.shouldMergeDescendants()) {
                                            ((SemanticsConfig) config.element).mergesDescendants = true;
                                        }
                                        semanticsModifier.applySemantics((SemanticsConfig) config.element);
                                    } else if ((current.arg & 8) != 0 && current instanceof ModifierNodeContainer) {
                                        ModifierNode delegated = ((ModifierNodeContainer) current).delegate;
                                        int count = 0;
                                        for (; delegated != null; delegated = delegated.nextDelegate) {
                                            if ((delegated.arg & 8) != 0) {
                                                // A single matching delegate is followed directly
                                                // without allocating the stack. A second one moves
                                                // the first and itself onto the stack, and later
                                                // ones are pushed as well.
                                                if (++count == 1) {
                                                    current = delegated;
                                                } else {
                                                    if (modifiers == null) {
                                                        modifiers = new MutableVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        modifiers.add(current);
                                                        current = null;
                                                    }
                                                    modifiers.add(delegated);
                                                }
                                            }
                                        }
                                        // With exactly one delegate, the loop reprocesses current
                                        // as that delegate; otherwise the next node comes from the
                                        // stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // The next pending node is taken from the stack; the inner
                                    // loop ends once current is null.
                                    current = NodeUtils.pop(modifiers);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    LayoutNodeMeasure layoutNodeMeasure = (LayoutNodeMeasure) first;
                    NodeCoordinator nodeCoordinator = layoutNodeMeasure.coordinator().wrappedBy;
                    PlacementScope placementScope;
                    // The placement scope comes from the wrapping coordinator when it has one,
                    // otherwise from the owner registered under ownerId.
                    if (nodeCoordinator == null || (placementScope = nodeCoordinator.placementScope) == null) {
                        placementScope = ((AndroidOwner) OwnerRegistry.ownerFor(layoutNodeMeasure.ownerId)).getPlacementScope();
                    }
                    LayerModifier layerModifier = (LayerModifier) second;
                    Function1 function1 = layerModifier.layerBlock;
                    if (function1 == null) {
                        Placeable placeable = layoutNodeMeasure.coordinator();
                        long offset = layerModifier.position;
                        float zIndex = layerModifier.zIndex;
                        placementScope.getClass();
                        // The placeable is attached to the scope before placeAt, and its position
                        // is the modifier offset plus its own placementOffset.
                        PlacementScope.attach(placementScope, placeable);
                        placeable.placeAt(IntOffset.plus(offset, placeable.placementOffset), zIndex, null);
                    } else {
                        Placeable placeable2 = layoutNodeMeasure.coordinator();
                        long offset2 = layerModifier.position;
                        float zIndex2 = layerModifier.zIndex;
                        placementScope.getClass();
                        PlacementScope.attach(placementScope, placeable2);
                        placeable2.placeAt(IntOffset.plus(offset2, placeable2.placementOffset), zIndex2, function1);
                    }
                    return unit;
                }
            case 8:
                {
                    Function1 block = ((LayoutModifierHost) first).node.getBlock();
                    // Runs the node's block with a scope wrapping the given coordinator; when no
                    // block is set, nothing happens.
                    if (block != null) {
                        NodeCoordinator coordinator = (NodeCoordinator) second;
                        block.invoke(new CoordinatorScope(coordinator));
                    }
                    return unit;
                }
            case 9:
                ((NavigatorHost) first).handleEntry((j_2) second, false);
                return unit;
            case 10:
                // Returns the owner's dispatch result unchanged rather than Unit.
                return AndroidOwner.dispatchKeyEvent((AndroidOwner) first, (KeyEvent) second);
            case 11:
                {
                    AccessibilityNodeOwner accessibilityNodeOwner = (AccessibilityNodeOwner) second;
                    ScrollState scrollState = (ScrollState) first;
                    ScrollValue scrollValue = scrollState.horizontal;
                    ScrollValue scrollValue2 = scrollState.vertical;
                    Float f3 = scrollState.oldHorizontalValue;
                    Float f4 = scrollState.oldVerticalValue;
                    // Each delta is the current scroll value minus the last recorded one, or 0
                    // when the axis or its recorded value is missing, so the first invoke reports
                    // no change.
                    float floatValue = scrollValue != null && f3 != null ? ((Number) ((Function0) scrollValue.value).invoke()).floatValue() - f3.floatValue()
                            : 0.0F;
                    float floatValue2 = scrollValue2 != null && f4 != null ? ((Number) ((Function0) scrollValue2.value).invoke()).floatValue() - f4.floatValue()
                            : 0.0F;
                    // Example: horizontal recorded 10 and now 25 gives 15, which triggers the
                    // update; two zero deltas skip straight to recording.
                    if (floatValue != 0.0F || floatValue2 != 0.0F) {
                        int x = accessibilityNodeOwner.toVirtualViewId(scrollState.semanticsNodeId);
                        // The focused node's screen bounds are refreshed first; an
                        // IllegalStateException while computing them is ignored.
                        NodeSnapshot nodeSnapshot = (NodeSnapshot) accessibilityNodeOwner.currentSemanticsNodes().get(accessibilityNodeOwner.focusedVirtualViewId);
                        if (nodeSnapshot != null) {
                            try {
                                NodeInfoCompat nodeInfoCompat = accessibilityNodeOwner.nodeInfo;
                                if (nodeInfoCompat != null) {
                                    Rect rect = accessibilityNodeOwner.boundsInScreen(nodeSnapshot);
                                    nodeInfoCompat.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException unused) {}
                        }
                        accessibilityNodeOwner.view.invalidate();
                        NodeSnapshot nodeSnapshot2 = (NodeSnapshot) accessibilityNodeOwner.currentSemanticsNodes().get(x);
                        if (nodeSnapshot2 != null) {
                            SemanticsInfo semanticsInfo = nodeSnapshot2.semanticsInfo;
                            if (semanticsInfo != null) {
                                LayoutNode layoutNode = semanticsInfo.layoutNode;
                                // Axes are stored per virtual view id, and the subtree reported,
                                // only when the scrolled node still has a layout node.
                                if (layoutNode != null) {
                                    if (scrollValue != null) {
                                        accessibilityNodeOwner.horizontalScrollAxes.set(x, scrollValue);
                                    }
                                    if (scrollValue2 != null) {
                                        accessibilityNodeOwner.verticalScrollAxes.set(x, scrollValue2);
                                    }
                                    accessibilityNodeOwner.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // Current values are recorded whether or not a change was reported, giving the
                    // baseline for the next invoke.
                    if (scrollValue != null) {
                        scrollState.oldHorizontalValue = (Float) ((Function0) scrollValue.value).invoke();
                    }
                    if (scrollValue2 != null) {
                        scrollState.oldVerticalValue = (Float) ((Function0) scrollValue2.value).invoke();
                    }
                    return unit;
                }
            case 12:
                {
                    ImeState state2 = (ImeState) ((StateSource) first).getValue();
                    ImeSession self;
                    // Builds the proxy from the session controller's current flow and the state
                    // read from the source, then wraps both with the session.
                    ImeProxy proxy = new ImeProxy((ImeFlow) (self = (ImeSession) second).controller.flowState.getValue(), state2);
                    return new ImeSessionWrapper(self, state2, proxy);
                }
            case 13:
                {
                    SelectionAnchor selectionAnchor = (SelectionAnchor) first;
                    // A non-null anchor is returned as is. Otherwise the result is a rectangle
                    // from the origin to the rounded size of the scroll node when that node is
                    // attached, else null.
                    if (selectionAnchor == null) {
                        ScrollNode scrollNode = (ScrollNode) second;
                        if (!scrollNode.getNode().attached) {
                            scrollNode = null;
                        }
                        if (scrollNode != null) {
                            result = ComposeUtils.unionRect(0L, FloatUtils.roundToInt(scrollNode.size));
                        }
                    } else {
                        result = selectionAnchor;
                    }
                    return result;
                }
            case 14:
                {
                    ((SelectionScope) first).callback.invoke((SelectionEvent) second);
                    return unit;
                }
            case 15:
                {
                    TextFieldValue value = (TextFieldValue) first;
                    long selection = value.selection;
                    MutableState state3 = (MutableState) second;
                    // The state is written only when selection or composition differs, so a text
                    // change with the same selection and composition is not written.
                    if (!TextRange.isSame(selection, ((TextFieldValue) state3.getValue()).selection) || !Intrinsics.areEqual(value.composition, ((TextFieldValue) state3.getValue()).composition)) {
                        state3.setValue(value);
                    }
                    return unit;
                }
            case 16:
                {
                    EditState edit = (EditState) first;
                    AnnotatedString annotatedString;
                    // With no pending actions the cached text is used. Otherwise each action is
                    // replayed in order on a buffer seeded with initialText, not with the cached
                    // text.
                    if (edit != null) {
                        SnapshotList actions = edit.actions;
                        if (actions.isEmpty()) {
                            annotatedString = edit.text;
                        } else {
                            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                            builder.append(edit.initialText);
                            EditingBuffer buffer = new EditingBuffer(builder);
                            int size = actions.size();
                            for (; index < size; index++) {
                                ((Function1) actions.get(index)).invoke(buffer);
                            }
                            annotatedString = builder.toAnnotatedString();
                        }
                        // The rebuilt text is cached back into edit so later reads return it.
                        edit.text = annotatedString;
                        if (annotatedString != null) {
                            return annotatedString;
                        }
                    }
                    // Falls back to the second input when there is no edit state or its text is
                    // null.
                    annotatedString = (AnnotatedString) second;
                    return annotatedString;
                }
            case 17:
                {
                    // Forwards the key's IME action to the controller's callback and reports the
                    // event as handled.
                    SelectionCallback callback = ((TextFieldController) first).imeActionCallback;
                    int imeAction = ((KeyEventInfo) second).imeAction;
                    callback.invoke(new ImeActionEvent(imeAction));
                    return Boolean.TRUE;
                }
            case 18:
                {
                    TextFieldController controller = (TextFieldController) first;
                    PointerHandler handler = (PointerHandler) second;
                    // Unfocused: the pointer handler gets a CANCEL event. Focused: any pending
                    // token is cancelled. Either way the result is TRUE.
                    if (!controller.hasFocus()) {
                        handler.handle(PointerEventType.CANCEL);
                    } else {
                        CancellationToken token = controller.token;
                        if (token != null) {
                            ((Cancellable) token).cancel();
                        }
                    }
                    return Boolean.TRUE;
                }
            case 19:
                {
                    AnnotationHolderKind annotation = (AnnotationHolderKind) ((AnnotationHolder) first).item;
                    LinkHandler linkHandler = (LinkHandler) second;
                    // Only link annotations are opened; other kinds are ignored, as is an
                    // IllegalArgumentException from opening.
                    if (annotation instanceof LinkAnnotation) {
                        try {
                            linkHandler.open(((LinkAnnotation) annotation).url);
                        } catch (IllegalArgumentException unused2) {}
                    }
                    return unit;
                }
            default:
                ((ObjectRef) first).element = ((ScrollOffset) second).currentOffset();
                return unit;
        }
    }
}
