/*
 * Executor whose delivery path is fixed by the mode chosen at construction. Mode 0 posts to a
 * LooperHandler, mode 1 posts to the Handler inside a HandlerHolder, and mode 2 targets the main
 * thread. Any other mode enqueues on a TaskQueue. execute casts o without checking, so o must
 * match the mode.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
	public final int mode;
	public final Object o;
	public MainThreadExecutor() {
		this.mode = 2;
		this.o = new UiHandler(Looper.getMainLooper(), 3);
	}

	@Override
	public final void execute(Runnable runnable) {
		int code = this.mode;
		Object runn = this.o;
		switch (code) {
			case 0:
				((LooperHandler) runn).post(runnable);
				return;
			case 1:
				((Handler) ((HandlerHolder) runn).handler).post(runnable);
				return;
			case 2:
				// On the main thread the task runs inline, otherwise it is posted to the main looper
				if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
					// A task run inline that throws is rethrown unchanged. The flag is read only
					// when the registry status holds a value, and an IllegalStateException from
					// that read is swallowed so it cannot replace the original error.
					try {
						runnable.run();
					} catch (Throwable e) {
						UtilityProvider utilities = ServiceRegistry.instance.utilities;
						if (ServiceRegistry.instance.status.value != null) {
							try {
								((Boolean) FeatureFlags.mainThreadFlag.read()).booleanValue();
							} catch (IllegalStateException ignored) {}
						}
						throw e;
					}
				} else {
					((UiHandler) runn).post(runnable);
				}
				return;
			default:
				((TaskQueue) runn).enqueue(runnable);
				return;
		}
	}

	public MainThreadExecutor(final Looper mainLooper) {
		this.mode = 0;
		o = new LooperHandler(mainLooper, 2);

	}

	/**
	 * The caller must pair the mode with an object of the matching type, for example mode 1 with a
	 * HandlerHolder; a mismatch shows up as a ClassCastException on the first execute.
	 */
	public MainThreadExecutor(final Object o, final int mode) {
		this.mode = mode;
		this.o = o;
	}
}
