/*
 * Draws its content and then a translucent overlay over the whole size. The overlay uses 0.3 alpha
 * while pressed, 0.1 alpha while hovered or focused, and is left out otherwise. onAttach launches
 * an InteractionCollector for this node in its coroutine scope.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class RippleIndicator extends NodeState implements DrawNode {
    public boolean pressed;
    public final NodeExtras interactions;
    public boolean focused;
    public boolean hovered;

    public RippleIndicator(NodeExtras interactions) {
        this.interactions = interactions;
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(coroutineScope(), null, new InteractionCollector(this, null, 1), 3);
    }

    @Override
    public final void draw(ContentDrawer drawer) {
        drawer.drawContent();
        DrawTarget target = drawer.canvas;
        // Pressed takes precedence, so a pressed and hovered node gets only the 0.3 overlay.
        if (this.pressed) {
            DrawTarget.fillRect(drawer, ColorValue.withAlpha(ColorValue.BASE, 0.3f), target.getSize(), 0.0f, 122);
        } else {
            if (!this.hovered && !this.focused) {
                return;
            }
            DrawTarget.fillRect(drawer, ColorValue.withAlpha(ColorValue.BASE, 0.1f), target.getSize(), 0.0f, 122);
        }
    }
}
