/*
 * Keeps one layout child taken from either primary or alternateNode, chosen by the alternate flag,
 * plus a NodeHolder that is built once on first initialization. Updates, layout direction changes
 * and view state changes each rebuild the child when needed and then push the current node,
 * extras, source, insets, reversed flag and direction into the holder. The rtl field stores the
 * result of isLayoutLtr.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class NodeImpl extends ComposeBaseView implements NestedScrollHost, LayoutDirectionOwner {
    public boolean alternate;
    public LayoutNode alternateNode;
    public NodeExtras extras;
    public InsetsState insetsState;
    public ChildNode layoutNode;
    public boolean rtl;
    public NodeHolder nodeHolder;
    public LayoutNode primary;
    public boolean reversed;
    public NodeSource source;
    public ViewState viewState;

    @Override
    public final boolean isChildLayoutEnabled() {
        return false;
    }

    @Override
    public final void onInitialize() {
        // Direction must be known before the holder is built, because the holder is created with
        // this value.
        this.rtl = isLayoutLtr();
        ensureChildNode();
        // The holder is created only once; later changes reach it through updateHolder.
        if (this.nodeHolder == null) {
            InsetsState state = this.insetsState;
            LayoutNode node = this.alternate ? this.alternateNode : this.primary;
            NodeSource source = this.source;
            boolean reversed = this.reversed;
            boolean rtl = this.rtl;
            NodeExtras extras = this.extras;
            NodeHolder holder = new NodeHolder(node, extras, source, state, reversed, rtl);
            addLayoutChild(holder);
            this.nodeHolder = holder;
        }
    }

    @Override
    public final void onDetach() {
        // Detaches the child but keeps the reference, so ensureChildNode can add it back when it
        // finds it detached.
        ChildNode child = this.layoutNode;
        if (child != null) {
            removeLayoutChild(child);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean rtl = isLayoutLtr();
        // Calls updateLayout only when the direction result actually changes.
        if (this.rtl != rtl) {
            this.rtl = rtl;
            InsetsState state = this.insetsState;
            NodeSource source = this.source;
            boolean alternate = this.alternate;
            LayoutNode node = this.alternate ? this.alternateNode : this.primary;
            boolean reversed = this.reversed;
            updateLayout(node, this.extras, source, state, alternate, reversed);
        }
    }

    /**
     * With no child, picks the active node and adds its nodeState unless that is already attached;
     * in alternate mode it also registers a read observer with NodeTask(this, 25). If the active
     * node is null, layoutNode stays null. An existing child is assumed to be a NodeState and is
     * re-added if its node is detached.
     */
    public final void ensureChildNode() {
        ChildNode child = this.layoutNode;
        if (child == null) {
            if (this.alternate) {
                LayoutScheduler.observeReads(this, new NodeTask(this, 25));
            }
            LayoutNode activeNode = this.alternate ? this.alternateNode : this.primary;
            if (activeNode != null) {
                NodeState state = activeNode.nodeState;
                if (!state.node.attached) {
                    addLayoutChild(state);
                    this.layoutNode = state;
                }
            }
            return;
        }
        if (!((NodeState) child).node.attached) {
            addLayoutChild(child);
        }
    }

    /**
     * Unattached nodes count as left-to-right. For example, an Rtl owner gives false unless source
     * is Vertical, which always gives true.
     */
    public final boolean isLayoutLtr() {
        LayoutDirection direction = this.attached ? ComposeView.requireOwner(this).layoutDirection : LayoutDirection.Ltr;
        boolean isVertical = this.source == NodeSource.Vertical;
        return direction != LayoutDirection.Rtl || isVertical;
    }

    public final void updateLayout(LayoutNode node, NodeExtras extras, NodeSource source, InsetsState insetsState, boolean alternate, boolean reversed) {
        boolean changed = false;
        this.insetsState = insetsState;
        this.source = source;
        if (this.alternate != alternate) {
            this.alternate = alternate;
            changed = true;
        }
        boolean primaryChanged = false;
        if (!ObjectsCompat.areEqual(this.primary, node)) {
            this.primary = node;
            primaryChanged = true;
        }
        // Rebuilds the child when the alternate flag flips, or when primary changes while primary
        // is the active node; a primary change during alternate mode leaves the child alone.
        // alternate and primary are stored first because ensureChildNode reads them.
        if (changed || (primaryChanged && !alternate)) {
            ChildNode child = this.layoutNode;
            if (child != null) {
                removeLayoutChild(child);
            }
            this.layoutNode = null;
            ensureChildNode();
        }
        this.reversed = reversed;
        this.extras = extras;
        // Recomputed after source is stored, because isLayoutLtr reads source.
        boolean rtl = isLayoutLtr();
        this.rtl = rtl;
        NodeHolder holder = this.nodeHolder;
        if (holder != null) {
            holder.updateHolder(this.alternate ? this.alternateNode : this.primary, extras, source, insetsState, reversed, rtl);
        }
    }

    @Override
    public final void onViewStateChanged() {
        ViewState updatedState = (ViewState) LocalProvider.get(this, LocalKey.viewState);
        // A new ViewState drops alternateNode and rebuilds the child, so in alternate mode the
        // holder receives a null node until alternateNode is set again.
        if (!ObjectsCompat.areEqual(updatedState, this.viewState)) {
            this.viewState = updatedState;
            this.alternateNode = null;
            ChildNode child = this.layoutNode;
            if (child != null) {
                removeLayoutChild(child);
            }
            this.layoutNode = null;
            ensureChildNode();
            NodeHolder holder = this.nodeHolder;
            if (holder != null) {
                InsetsState state = this.insetsState;
                NodeSource source = this.source;
                LayoutNode node = this.alternate ? this.alternateNode : this.primary;
                boolean reversed = this.reversed;
                boolean rtl = this.rtl;
                holder.updateHolder(node, this.extras, source, state, reversed, rtl);
            }
        }
    }
}
