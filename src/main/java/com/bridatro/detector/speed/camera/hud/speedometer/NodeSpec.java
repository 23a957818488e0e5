/*
 * Holds four values describing a node. createNode builds a new NodeImpl from them, marked enabled
 * and without a handler, and updateNode pushes the same values into an existing node. equals and
 * hashCode use the same values, so two specs built from equal inputs compare equal.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

final class NodeSpec extends NodeSpecBase {
    public final NodeModel model;
    public final NodeSource source;
    public final NodeExtras extras;
    public final boolean ready;

    public NodeSpec(NodeModel model, NodeSource source, NodeExtras extras, boolean ready) {
        this.model = model;
        this.source = source;
        this.extras = extras;
        this.ready = ready;
    }

    @Override
    public NodeState createNode() {
        NodeImpl node = new NodeImpl();
        node.model = model;
        node.source = source;
        node.enabled = true;
        node.extras = extras;
        node.ready = ready;
        node.handler = null;
        return node;
    }

    /**
     * The node must be a NodeImpl, or the cast throws ClassCastException.
     */
    @Override
    public void updateNode(NodeState node) {
        ((NodeImpl) node).update(null, extras, source, model, ready, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NodeSpec.class != o.getClass()) return false;

        NodeSpec nodeSpec = (NodeSpec) o;

        // Model and source are compared by identity, while extras goes through
        // ObjectUtil.areEqual, which covers the case where it is null.
        return (model == nodeSpec.model)
                && (source == nodeSpec.source)
                && (ObjectUtil.areEqual(extras, nodeSpec.extras))
                && (ready == nodeSpec.ready);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on model and source, so those two must be non-null, while a null extras
        // contributes 0.
        int result = model.hashCode() * 31;
        // folds in the node's fixed true and false flags
        int combined = HashUtil.combine(HashUtil.combine((source.hashCode() + result) * 31, 31, true), 961, false);
        NodeExtras extras = this.extras;
        return HashUtil.combine((combined + (extras != null ? extras.hashCode() : 0)) * 961, 31, ready);
    }
}
