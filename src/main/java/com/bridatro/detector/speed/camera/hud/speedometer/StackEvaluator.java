/*
 * Pops one timestamp entry from the helper's stack and uses it to rewind the event source and the
 * scheduler. An empty stack gives EMPTY. An entry whose currentValue is still ahead of the source
 * gives INCOMPLETE. Otherwise the scheduler moves to minValue and an empty Optional signals
 * success. Error and failure signals are reported and return null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayDeque;
import java.util.Optional;

public final class StackEvaluator {
    public final EventSource eventSource;
    public final EventScheduler scheduler;
    public final AdSessionHelper helper;

    public StackEvaluator(EventSource eventSource, EventScheduler scheduler) {
        this.eventSource = eventSource;
        this.scheduler = scheduler;
        this.helper = new AdSessionHelper(19);
    }

    public final Optional evaluate() {
        try {
            if (0 != 0) throw (ExitSignal) null;
            if (0 != 0) throw (FailureSignal) null;
            if (0 != 0) throw (ErrorSignal) null;
            ArrayDeque queue = (ArrayDeque) this.helper.stack;
            // The entry is popped before the position check, so an INCOMPLETE result still
            // consumes it.
            if (queue.isEmpty()) throw new EmptySignal();
            TimestampTriple msg = (TimestampTriple) queue.pop();
            long idA = msg.minValue;
            long idB = msg.currentValue;
            long code = msg.maxValue;
            // For example, at position 5 with currentValue 8 this returns INCOMPLETE; at position
            // 12 it proceeds.
            if (eventSource.position < idB) return Optional.of(PollResult.INCOMPLETE);
            scheduler.moveTo(idA);
            // Only a maxValue of 0 steps the source back, stopping once its position no longer
            // exceeds currentValue.
            if (code == 0) {
                while (eventSource.position > idB) {
                    eventSource.stepBack();
                }
            }
        } catch (EmptySignal e) {
            return Optional.of(PollResult.EMPTY);
        } catch (ExitSignal e) {
            return Optional.of(PollResult.INCOMPLETE);
        } catch (FailureSignal | ErrorSignal e) {
            ErrorReporter.report(LogTag.of(""), e);
            return null;
        }
        return Optional.empty();
    }
}
