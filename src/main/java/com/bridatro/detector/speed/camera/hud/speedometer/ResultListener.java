/*
 * Reacts to an event according to kind. Kind 0 calls refresh on the stored session. Any other kind
 * has the host controller's dispatcher attach its own listeners.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ResultListener implements Listener2 {
    public final int kind;
    public final Session target;

    public ResultListener(Session session, int variant) {
        this.kind = variant;
        target = session;
    }

    @Override
    public final void onEvent(Session session) {
        int kind = this.kind;
        Session holder = target;

        switch (kind) {
            case 0:
                holder.refresh();
                return;
            default:
                break;
        }

        // Any kind other than 0 needs the stored session to be a ComponentHost whose
        // controller.host is a Controller, or the casts throw.
        HostedDispatcher dispatcher = (Controller) ((ComponentHost) holder).controller.host;
        dispatcher.listeners.attach(dispatcher, dispatcher, null);

    }

}
