/*
 * Operation that moves a slot writer forward to an anchored group and stores in an IntHolder how
 * many nodes come before it within its nearest enclosing node. It first counts the nodes that
 * precede the writer's current group inside that node. It then walks forward to the target, adding
 * the nodes of each group it skips and restarting the count whenever it enters a node group. The
 * two checks require the target to lie after the current group and the walk to land on it exactly.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class WidthMeasurer extends MeasureOp {
    public static final WidthMeasurer DEFAULT = new WidthMeasurer(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OperationContext context) {
        IntHolder result = (IntHolder) args.getObject(0);
        int target = writer.anchorIndex((SlotAnchor) args.getObject(1));
        // The walk below only moves forward, so a target at or before the current group cannot be
        // reached.
        if (writer.currentGroup >= target) {
            RuntimeChecks.checkFailed("Check failed");
        }
        SlotNavigation.positionToParentOf(writer, applier, target);
        int current = writer.currentGroup;
        int parent;
        // Walk up to the nearest enclosing node group.
        for (parent = writer.parent; parent >= 0 && !writer.isNode(parent); parent = writer.parentOf(parent, writer.groups)) {}
        int i = parent + 1;
        int count = 0;
        // Count the nodes that precede the current group inside that parent.
        while (i < current) {
            if (writer.isInGroup(current, i)) {
                if (writer.isNode(i)) {
                    // Entering a node group that contains the current group restarts the count,
                    // since later nodes are counted inside it.
                    count = 0;
                }
                i++;
                continue;
            }
            // A node adds 1, and a group that is not a node adds the value masked from its entry
            // in groups; the walk then jumps over the whole group.
            count += writer.isNode(i) ? 1 : writer.groups[writer.groupIndexToAddress(i) * 5 + 1] & 0x3ffffff;
            i += writer.groupSize(i);
        }
        int reached;
        // Move forward to the target group, descending into node groups on the way.
        while (true) {
            reached = writer.currentGroup;
            if (reached >= target) {
                break;
            }
            if (writer.isInGroup(target, reached)) {
                int group = writer.currentGroup;
                // Only a group whose entry has the 0x40000000 bit set moves the applier down into
                // its node and restarts the count.
                if (group < writer.currentGroupEnd && (writer.groups[writer.groupIndexToAddress(group) * 5 + 1] & 0x40000000) != 0) {
                    applier.down(writer.node(writer.currentGroup));
                    count = 0;
                }
                writer.startGroup();
                continue;
            }
            count += writer.skipGroup();
        }
        // Skipping a group can carry the writer past the target, which this check rejects.
        if (reached != target) {
            RuntimeChecks.checkFailed("Check failed");
        }
        result.value = count;
    }

    public WidthMeasurer(int first, int second, int third) {
        super(first, second, third);
    }
}
