/*
 * Node spec that binds one NodeModel to state objects. create builds a new StateMessage and update
 * rewrites an existing one. Both point the state at this adapter's model and set it enabled.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class StateAdapter extends NodeSpecBase {

    public final NodeModel state;

    public StateAdapter(NodeModel stateModel) {
        this.state = stateModel;
    }

    @Override
    public final NodeState create() {
        StateMessage genState = new StateMessage();
        genState.model = this.state;
        genState.enabled = true;
        return genState;
    }

    @Override
    public final void update(NodeState baseState) {
        // The cast throws ClassCastException if the state passed in is not a StateMessage.
        StateMessage stateMessage = (StateMessage) baseState;
        stateMessage.model = state;
        stateMessage.enabled = true;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof StateAdapter) {
            NodeModel otherState = ((StateAdapter) other).state;
            NodeModel currentState = state;
            if (i24.d(currentState, otherState)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231. state must be non-null here, or
        // state.hashCode throws.
        return Boolean.hashCode(true) + TextBuilder.hashWith(state.hashCode() * 31, 31, false);
    }
}
