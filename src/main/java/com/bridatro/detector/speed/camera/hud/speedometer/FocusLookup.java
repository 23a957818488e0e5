/*
 * Answers one of two queries about a node holder, chosen by the kind given at construction. Kind 0
 * returns the holder's root. Any other kind resolves a focus result for the holder's focus node.
 * That result is null when the node is detached or its focus state ordinal is 3, and an invariant
 * failure is reported for ordinals above 3.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class FocusLookup implements ZeroArgFunction {
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
          return owner.root;
      default:
          FocusNode node = owner.focusNode;
          FocusResult result = null;
          if (((ModifierNode) node).node.isAttached) {
              FocusState state = node.getFocusState();
              switch (state.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                      // A focusable node resolves its own result with no root. Otherwise the owner
                      // view's currently focused node is resolved against this node's root, and
                      // the result stays null when nothing is focused.
                      if (state.isFocusable()) {
                          result = node.findFocusResult(null);
                      } else {
                          FocusOwner focusOwner = NodeUtils.getOwnerView(node).getFocusOwner();
                          FocusManager focusManager = (FocusManager) focusOwner;
                          FocusNode focusedTarget = focusManager.getFocusedNode();
                          if (focusedTarget != null) {
                              FocusNode root = NodeUtils.getRootOf(node);
                              result = focusedTarget.findFocusResult(root);
                          }
                      }
                      break;
                  case 3:
                      break;
                  default:
                      Invariants.fail();
                      break;
              }
          }
          return result;
    }
  }
  public final int kind;
  public final NodeHolder owner;
  
  public FocusLookup(NodeHolder owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
