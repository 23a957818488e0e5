/*
 * Builds and drives a promotional ad panel inside a host container view. The constructor inflates
 * the panel layout into the container and tags it with viewTag. It records whether the app behind
 * every listed ad is already installed, then starts a RetryRunnable on the main-looper Handler.
 * bindAd fills one SessionState into the panel and uses shouldShow to decide whether its icon is
 * visible; shouldShow weighs click, daily, per-activity and frequency-rule counters kept in
 * SharedPreferences through AdTracker and PrefsStore. selectAd picks an ad by strategy and defers
 * to pickRotatingAd, which walks the list round-robin and stores its position. handleClick opens
 * the ad's app, store page or URL. Per-instance AdOptions values are read first, and AdConfig from
 * AppContext fills in tokens, strategy and limits when they are empty. release cancels pending
 * work and drops the list and container.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class AdPanelController {

	/**
	 * Marker set on the inflated panel view; removeTaggedViews compares each child's tag to it
	 * with equals, so only views carrying an equal Integer are removed.
	 */
	public static final Integer viewTag;

	static {
		final byte[] data = {};
		final byte[] key = {};
		int pos = 0;
		int keyPos = 0;
		while (pos < 14) {
			if (keyPos >= 8) {
				keyPos = 0;
			}
			data[pos] ^= key[keyPos];
			pos++;
			keyPos++;
		}
		new String(data, StandardCharsets.UTF_8);
		viewTag = 2024;
	}

	/**
	 * SharedPreferences key under which pickRotatingAd stores its rotation position when mode is
	 * 1.
	 */
	public final String primaryIndexKey = AdLog.decode(new byte[] {}, new byte[] {});

	/**
	 * SharedPreferences key under which pickRotatingAd stores its rotation position for any other
	 * mode, which is the case here because the constructor sets mode to 2.
	 */
	public final String secondaryIndexKey = AdLog.decode(new byte[] {}, new byte[] {});

	/**
	 * Elements are cast to SessionState wherever they are read; release sets the list to null,
	 * after which selectAd returns null.
	 */
	public List adList;

	public AdLayoutConfig layoutConfig;

	/**
	 * Held weakly so the controller does not keep the host view alive; most view access first
	 * checks isContainerAlive, and release nulls the reference.
	 */
	public WeakReference containerRef = null;

	public final AdOptions options;

	public boolean loaded = false;

	/**
	 * Round-robin cursor into adList; pickRotatingAd wraps it to 0 whenever it runs past the end
	 * or starts out of range.
	 */
	public int currentIndex = 0;

	/**
	 * Filled from AdOptions; when it is empty, selectAd falls back to the AdConfig strategy.
	 */
	public String strategy = null;

	/**
	 * Empty means getFallbackToken asks AdConfig instead.
	 */
	public String fallbackToken = null;

	/**
	 * Empty means getPrimaryToken asks AdConfig instead.
	 */
	public String primaryToken = null;

	/**
	 * Set by the constructor when every ad's app is installed; shouldShow then decides only by the
	 * primary token and skips all counters.
	 */
	public boolean allAdsChecked;

	/**
	 * The ad most recently passed to bindAd.
	 */
	public SessionState currentAd;

	/**
	 * Fixed at 2 by the constructor, so pickRotatingAd uses AdManager.lastSecondaryIndex and
	 * secondaryIndexKey.
	 */
	public final int mode;

	/**
	 * When true and the fallback token matches, the constructor returns before creating a
	 * RetryRunnable.
	 */
	public boolean suppressed;

	/**
	 * Stays -1 unless AdOptions supplies a value.
	 */
	public long expireTime;

	/**
	 * Main-looper handler paired with pendingRunnable; both the constructor and release cancel the
	 * pending callback through it.
	 */
	public Handler handler;

	public Runnable pendingRunnable;

	/**
	 * Follows the ContextWrapper chain through getBaseContext until an Activity appears; for
	 * example, a theme wrapper around an Activity yields that Activity, while an application
	 * context ends the chain and yields null.
	 */
	public static Activity findActivity(final Context context) {
		if (context != null) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			if (context instanceof ContextWrapper) {
				return findActivity(((ContextWrapper) context).getBaseContext());
			}
		}
		return null;
	}

	/**
	 * Walks children from the last index down so that removing one does not shift the children
	 * still to be visited; with children [A(tagged), B, C(tagged)], index 2 removes C, index 1
	 * keeps B and index 0 removes A.
	 */
	public static void removeTaggedViews(final ViewGroup parent) {
		if (parent != null && parent.getChildCount() > 0) {
			for (int i = parent.getChildCount() - 1; i >= 0; --i) {
				final View child = parent.getChildAt(i);
				if (child != null && child.getTag() instanceof Integer && child.getTag().equals(viewTag)) {
					parent.removeView(child);
				}
			}
		}
	}

	/**
	 * The container is used only when it is still alive; an empty or null ads list still inflates
	 * the panel but skips the install check and the RetryRunnable.
	 */
	public AdPanelController(final ViewGroup container, final ArrayList ads, final AdLayoutConfig config,
		final AdOptions options) {
		// Defaults are set before options are read, so a null AdOptions keeps expireTime at -1 and
		// the tokens and strategy at null.
		this.allAdsChecked = false;
		this.suppressed = false;
		this.expireTime = -1L;
		this.mode = 2;
		this.adList = ads;
		this.layoutConfig = config;
		this.options = options;
		if (options != null) {
			this.strategy = options.strategy;
			this.fallbackToken = options.fallbackToken;
			this.primaryToken = options.primaryToken;
			this.expireTime = options.expireTime;
		}
		// Every later step reads the container through this weak reference and not through the
		// parameter.
		this.containerRef = new WeakReference<>(container);
		AdLog.decode(new byte[] {}, new byte[] {});
		AdLog.decode(new byte[] {}, new byte[] {});
		AdLog.decode(new byte[] {}, new byte[] {});
		// With the container already gone, the constructor does nothing more.
		if (this.isContainerAlive()) {
			this.layoutConfig.getLayoutId();
			AdLog.decode(new byte[] {}, new byte[] {});
			AdLog.decode(new byte[] {}, new byte[] {});
			// The listener gets the same ads list and is registered on the container's view tree
			// before the panel is inflated.
			final DrawListener drawListener = new DrawListener(this, ads);
			((ViewGroup) this.containerRef.get()).getViewTreeObserver().addOnDrawListener(drawListener);
			// Clears panels left by an earlier controller on the same container, recognised by
			// viewTag.
			removeTaggedViews((ViewGroup) this.containerRef.get());
			this.layoutConfig.getLayoutId();
			// Inflates with attachToRoot false so the view comes back unattached and is added to
			// the container by attachView.
			final View adView = LayoutInflater.from(AppContext.instance.getContext()).inflate(
				this.layoutConfig.getLayoutId().intValue(), (ViewGroup) this.containerRef.get(), false);
			if (adView != null) {
				// Clicks anywhere on the panel go to ClickListener with selector 15.
				adView.setOnClickListener(new ClickListener(this, 15));
				// The tag lets a later removeTaggedViews call, such as the one in release, find
				// and remove this panel.
				adView.setTag(AdPanelController.viewTag);
				((ViewGroup) this.containerRef.get()).removeAllViews();
				// Detaches the view from any other parent, because a view that already has a
				// parent cannot be added to a new one.
				if (adView.getParent() != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
				}
				this.attachView((ViewGroup) this.containerRef.get(), adView, null);
			}
			this.layoutConfig.getClass();
			if (ads != null && !ads.isEmpty()) {
				final byte[] data = {};
				final byte[] key = {};
				int pos = 0;
				int keyPos = 0;
				while (pos < 16) {
					if (keyPos >= 8) {
						keyPos = 0;
					}
					data[pos] ^= key[keyPos];
					pos++;
					keyPos++;
				}
				new String(data, StandardCharsets.UTF_8);
				// The rotation cursor starts at the head of the list for each new controller.
				this.currentIndex = 0;
				if (ads.size() > 0) {
					if (this.adList != null && this.adList.size() != 0 && this.layoutConfig != null) {
						// true only when the app of every ad is already installed
						checkInstalled: {
							// Stops at the first ad whose package is not installed; with three ads
							// where only the second is missing, two checks run and allAdsChecked
							// stays false.
							if (this.adList != null && !this.adList.isEmpty()) {
								for (final Object item : this.adList) {
									final String pkg = AppLauncher.resolvePackage(((SessionState) item).token);
									if (!PackageChecker.isInstalled(((ViewGroup) this.containerRef.get()).getContext(),
										pkg)) {
										this.allAdsChecked = false;
										break checkInstalled;
									}
								}
								this.allAdsChecked = true;
								final byte[] doneData = {};
								final byte[] doneKey = {};
								int donePos = 0;
								int doneKeyPos = 0;
								while (donePos < 22) {
									if (doneKeyPos >= 8) {
										doneKeyPos = 0;
									}
									doneData[donePos] ^= doneKey[doneKeyPos];
									donePos++;
									doneKeyPos++;
								}
								new String(doneData, StandardCharsets.UTF_8);
							}
							else {
								this.allAdsChecked = false;
							}
						}
						// Cancels a callback left from an earlier run before the handler and
						// runnable are replaced.
						if (this.handler != null && this.pendingRunnable != null) {
							this.handler.removeCallbacks(this.pendingRunnable);
						}
						final String ft = this.getFallbackToken();
						AdLog.decode(new byte[] {}, new byte[] {});
						// The fallback token decides which RetryRunnable selector is used, 0 on a
						// match and 1 otherwise; in both cases run is called directly, so the
						// first pass happens on the calling thread.
						if (AdLog.decode(new byte[] {}, new byte[] {}).equals(ft)) {
							// A suppressed controller on the matching path returns here and starts
							// no runnable.
							if (this.suppressed) {
								final byte[] skipData = {};
								final byte[] skipKey = {};
								int skipPos = 0;
								int skipKeyPos = 0;
								while (skipPos < 49) {
									if (skipKeyPos >= 8) {
										skipKeyPos = 0;
									}
									skipData[skipPos] ^= skipKey[skipKeyPos];
									skipPos++;
									skipKeyPos++;
								}
								new String(skipData, StandardCharsets.UTF_8);
								return;
							}
							this.handler = new Handler(Looper.getMainLooper());
							this.pendingRunnable = new RetryRunnable(this, 0);
							this.pendingRunnable.run();
						}
						else {
							this.handler = new Handler(Looper.getMainLooper());
							this.pendingRunnable = new RetryRunnable(this, 1);
							this.pendingRunnable.run();
						}
					}
				}
			}
		}
		else {
			AdLog.decode(new byte[] {}, new byte[] {});
			AdLog.decode(new byte[] {}, new byte[] {});
		}
	}

	/**
	 * Looks in three places in order: the instance field, then AdConfig.primaryToken, then a fixed
	 * string built at the end. Exceptions from the AdConfig lookup are swallowed, so a failing
	 * config also leads to that fixed string.
	 */
	public final String getPrimaryToken() {
		String primary = this.primaryToken;
		if (!TextUtils.isEmpty(primary)) {
			return primary;
		}
		try {
			AdManager.instance.getClass();
			primary = AppContext.instance.getAdConfig().primaryToken;
			if (!TextUtils.isEmpty(primary)) {
				return primary;
			}
		}
		catch (Exception ex) {
			final byte[] data = {};
			final byte[] key = {};
			int pos = 0;
			int keyPos = 0;
			while (pos < data.length) {
				if (keyPos >= key.length) {
					keyPos = 0;
				}
				data[pos] ^= key[keyPos];
				pos++;
				keyPos++;
			}
			new String(data, StandardCharsets.UTF_8);
		}
		final byte[] data = {};
		final byte[] key = {};
		int pos = 0;
		int keyPos = 0;
		while (pos < data.length) {
			if (keyPos >= key.length) {
				keyPos = 0;
			}
			data[pos] ^= key[keyPos];
			pos++;
			keyPos++;
		}
		return new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * Same three-step lookup as getPrimaryToken: the instance field, then AdConfig.fallbackToken,
	 * then a fixed built string; config exceptions are swallowed.
	 */
	public final String getFallbackToken() {
		String fallback = this.fallbackToken;
		if (!TextUtils.isEmpty(fallback)) {
			return fallback;
		}
		try {
			AdManager.instance.getClass();
			fallback = AppContext.instance.getAdConfig().fallbackToken;
			if (!TextUtils.isEmpty(fallback)) {
				return fallback;
			}
		}
		catch (Exception ex) {
			final byte[] data = {};
			final byte[] key = {};
			int pos = 0;
			int keyPos = 0;
			while (pos < data.length) {
				if (keyPos >= key.length) {
					keyPos = 0;
				}
				data[pos] ^= key[keyPos];
				pos++;
				keyPos++;
			}
			new String(data, StandardCharsets.UTF_8);
		}
		final byte[] data = {};
		final byte[] key = {};
		int pos = 0;
		int keyPos = 0;
		while (pos < data.length) {
			if (keyPos >= key.length) {
				keyPos = 0;
			}
			data[pos] ^= key[keyPos];
			pos++;
			keyPos++;
		}
		return new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * False after release because release nulls containerRef, and false once the container has
	 * been garbage-collected.
	 */
	public final boolean isContainerAlive() {
		return this.containerRef != null && this.containerRef.get() != null;
	}

	/**
	 * Only AdOptions can turn auto-show on; without options every path returns false.
	 */
	public final boolean isAutoShowEnabled() {
		if (this.options != null) {
			return this.options.autoShow;
		}
		try {
			AdManager.instance.getClass();
			AppContext.instance.getAdConfig().getClass();
			return false;
		}
		catch (Exception ex) {
			final byte[] data = {};
			final byte[] key = {};
			int pos = 0;
			int keyPos = 0;
			while (pos < data.length) {
				if (keyPos >= key.length) {
					keyPos = 0;
				}
				data[pos] ^= key[keyPos];
				pos++;
				keyPos++;
			}
			new String(data, StandardCharsets.UTF_8);
			return false;
		}
	}

	/**
	 * Gives the host Activity's simple class name, which serves as the suffix for per-activity
	 * counter and rule-history keys; without a live container or Activity it returns a fixed built
	 * string, so those keys still exist.
	 */
	public final String getActivityName() {
		if (this.isContainerAlive()) {
			final Activity a = findActivity(((ViewGroup) this.containerRef.get()).getContext());
			if (a != null) {
				final String s = a.getClass()
					.getSimpleName();
				return s;
			}
		}
		final byte[] data = {};
		final byte[] key = {};
		int pos = 0;
		int keyPos = 0;
		while (pos < 12) {
			if (keyPos >= 8) {
				keyPos = 0;
			}
			data[pos] ^= key[keyPos];
			pos++;
			keyPos++;
		}
		return new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * Cancels the pending callback before the handler is dropped, and removes tagged views while
	 * containerRef is still set. After this call isContainerAlive is false, so bindAd and
	 * handleClick do nothing and selectAd returns null.
	 */
	public final void release() {
		if (this.handler != null && this.pendingRunnable != null) {
			this.handler.removeCallbacks(this.pendingRunnable);
		}
		this.handler = null;
		this.pendingRunnable = null;
		this.adList = null;
		if (this.layoutConfig != null && this.isContainerAlive()) {
			removeTaggedViews((ViewGroup) this.containerRef.get());
		}
		this.layoutConfig = null;
		this.containerRef = null;
	}

	public final boolean shouldShow() {
		// When every ad's app is installed, only the primary token decides, and no counter is read
		// or updated.
		if (this.allAdsChecked) {
			final String primary = this.getPrimaryToken();
			AdLog.decode(new byte[] {}, new byte[] {});
			return !AdLog.decode(new byte[] {}, new byte[] {}).equals(primary);
		}
		// Each check below can end the decision block with show false; show true is reached only
		// when every check passes or is skipped.
		final boolean alive = this.isContainerAlive();
		final AdOptions options = this.options;
		final AppContext app = AppContext.instance;
		boolean show;
		decision: {
			if (alive) {
				final AdTracker tracker = AdTracker.of(((ViewGroup) this.containerRef.get()).getContext());
				final Context trackerContext = tracker.context;
				boolean showEnabled;
				// Without AdOptions, showEnabled is false, so the clicked-once check below is
				// skipped.
				if (options != null) {
					showEnabled = options.showEnabled;
				}
				else {
					try {
						AdManager.instance.getClass();
						app.getAdConfig().getClass();
					}
					catch (Exception ex) {
						final byte[] data = {};
						final byte[] key = {};
						int pos = 0;
						int keyPos = 0;
						while (pos < 44) {
							if (keyPos >= 8) {
								keyPos = 0;
							}
							data[pos] ^= key[keyPos];
							pos++;
							keyPos++;
						}
						new String(data, StandardCharsets.UTF_8);
					}
					showEnabled = false;
				}
				if (showEnabled) {
					final String shownKey = AdTracker.SHOWN_KEY;
					final SharedPreferences prefs = trackerContext.getSharedPreferences(
						PrefsStore.prefsName(trackerContext), 0);
					// handleClick sets this flag, so once the panel has been clicked and
					// showEnabled is on, it stays hidden.
					if (prefs.contains(shownKey) ? prefs.getBoolean(shownKey, false) : false) {
						final byte[] data = {};
						final byte[] key = {};
						int pos = 0;
						int keyPos = 0;
						while (pos < 34) {
							if (keyPos >= 8) {
								keyPos = 0;
							}
							data[pos] ^= key[keyPos];
							pos++;
							keyPos++;
						}
						new String(data, StandardCharsets.UTF_8);
						show = false;
						break decision;
					}
				}
				int dailyLimit;
				// An option limit counts only when positive; otherwise AdConfig supplies it, and a
				// config failure gives -1, which turns the check off.
				if (options == null || (dailyLimit = options.dailyLimit) <= 0) {
					try {
						AdManager.instance.getClass();
						dailyLimit = app.getAdConfig().dailyLimit;
					}
					catch (Exception ex) {
						final byte[] data = {};
						final byte[] key = {};
						int pos = 0;
						int keyPos = 0;
						while (pos < 52) {
							if (keyPos >= 8) {
								keyPos = 0;
							}
							data[pos] ^= key[keyPos];
							pos++;
							keyPos++;
						}
						new String(data, StandardCharsets.UTF_8);
						dailyLimit = -1;
					}
				}
				if (dailyLimit > 0) {
					final String dailyKey = AdTracker.DAILY_KEY;
					// Example: options.dailyLimit 0 and AdConfig.dailyLimit 5 give a limit of 5,
					// so a stored daily count of 5 hides the panel. A missing count reads as 0.
					if (PrefsStore.getInt(trackerContext, 0, dailyKey) >= dailyLimit) {
						AdLog.decode(new byte[] {}, new byte[] {});
						PrefsStore.getInt(trackerContext, 0, dailyKey);
						AdLog.decode(new byte[] {}, new byte[] {});
						show = false;
						break decision;
					}
				}
				int activityLimit;
				if (options == null || (activityLimit = options.activityLimit) <= 0) {
					try {
						AdManager.instance.getClass();
						activityLimit = app.getAdConfig().activityLimit;
					}
					catch (Exception ex) {
						final byte[] data = {};
						final byte[] key = {};
						int pos = 0;
						int keyPos = 0;
						while (pos < 52) {
							if (keyPos >= 8) {
								keyPos = 0;
							}
							data[pos] ^= key[keyPos];
							pos++;
							keyPos++;
						}
						new String(data, StandardCharsets.UTF_8);
						activityLimit = -1;
					}
				}
				// The per-activity counter is keyed by prefix plus activity name and is the one
				// bindAd increments; with limit 3 and a stored count of 3 the panel is hidden.
				if (activityLimit > 0) {
					final String activityName = this.getActivityName();
					final String prefix = AdTracker.ACTIVITY_KEY_PREFIX;
					if (PrefsStore.getInt(trackerContext, 0, prefix + activityName) >= activityLimit) {
						AdLog.decode(new byte[] {}, new byte[] {});
						PrefsStore.getInt(trackerContext, 0, prefix + activityName);
						AdLog.decode(new byte[] {}, new byte[] {});
						show = false;
						break decision;
					}
				}
				// The frequency rule applies only with auto-show on; without AdOptions the rule is
				// null and show becomes true.
				if (this.isAutoShowEnabled()) {
					String rule;
					if (options != null && !TextUtils.isEmpty(options.frequencyRule)) {
						rule = options.frequencyRule;
					}
					else {
						rule = null;
						try {
							AdManager.instance.getClass();
							app.getAdConfig().getClass();
						}
						catch (Exception ex) {
							final byte[] data = {};
							final byte[] key = {};
							int pos = 0;
							int keyPos = 0;
							while (pos < 43) {
								if (keyPos >= 8) {
									keyPos = 0;
								}
								data[pos] ^= key[keyPos];
								pos++;
								keyPos++;
							}
							new String(data, StandardCharsets.UTF_8);
						}
					}
					if (!TextUtils.isEmpty(rule)) {
						// When the container's tag equals the tracker's lastTag, the result stored
						// for that container in rulePassed is reused, so the rule history is not
						// read again.
						if (tracker.lastTag.equals(((ViewGroup) this.containerRef.get()).getTag()
							.toString())) {
							final byte[] data = {};
							final byte[] key = {};
							int pos = 0;
							int keyPos = 0;
							while (pos < 24) {
								if (keyPos >= 8) {
									keyPos = 0;
								}
								data[pos] ^= key[keyPos];
								pos++;
								keyPos++;
							}
							new String(data, StandardCharsets.UTF_8);
							show = !tracker.rulePassed;
						}
						else {
							final String activityName = this.getActivityName();
							// rule is "<days><separator><max count>"; true once the count within the period is reached
							boolean limitReached;
							// Any malformed rule, non-positive value or empty history reaches
							// limitReached false through ruleInvalid or the fallthrough after the
							// NumberFormatException handler.
							ruleCheck: {
								ruleInvalid: {
									if (!TextUtils.isEmpty(rule)) {
										final String[] parts = rule.split(AdLog.decode(new byte[] {}, new byte[] {}));
										// A rule that does not split into exactly two parts counts
										// as not reached.
										if (parts.length != 2) {
											AdLog.decode(new byte[] {}, new byte[] {});
											limitReached = false;
											break ruleCheck;
										}
										try {
											final int days = Integer.parseInt(parts[0].trim());
											final int maxCount = Integer.parseInt(parts[1].trim());
											// Zero or negative days or counts disable the rule
											// rather than blocking the panel.
											if (days <= 0 || maxCount <= 0) {
												break ruleInvalid;
											}
											final String historyKey = AdTracker.RULE_KEY_PREFIX + activityName;
											final String history = PrefsStore.getString(trackerContext, historyKey);
											// With no stored view history, nothing can have
											// reached the limit yet.
											if (history.isEmpty()) {
												break ruleInvalid;
											}
											final String[] stamps = history.split(AdLog.decode(new byte[] {},
												new byte[] {}));
											final long currentTimeMillis = System.currentTimeMillis();
											// The long literal makes the product a long, so large
											// day counts do not overflow int; 7 days gives
											// 604,800,000 ms.
											final long period = days * 86400000L;
											final StringBuilder sb = new StringBuilder();
											int recent = 0;
											// Stamps older than the period are dropped, and the
											// rest are counted and joined back together; a stamp
											// that fails to parse is skipped and also left out of
											// the rebuilt history.
											for (final String stamp : stamps) {
												try {
													if (currentTimeMillis - Long.parseLong(stamp.trim()) > period) {
														continue;
													}
													recent++;
													if (sb.length() > 0) {
														final byte[] separator = {37};
														separator[0] ^= (new byte[] {})[0];
														sb.append(new String(separator, StandardCharsets.UTF_8));
													}
													sb.append(stamp);
												}
												catch (NumberFormatException ex) {
													final byte[] data = new byte[29];
													data[0] = 97;
													data[1] = -3;
													data[2] = -92;
													data[3] = -77;
													data[4] = 90;
													data[5] = -98;
													data[6] = 107;
													data[7] = -87;
													data[8] = 92;
													data[9] = -6;
													data[10] = -65;
													data[11] = -73;
													data[12] = 69;
													data[13] = -125;
													data[14] = 110;
													data[15] = -28;
													data[16] = 88;
													data[17] = -77;
													data[18] = -69;
													data[19] = -68;
													data[20] = 22;
													data[21] = -123;
													data[22] = 106;
													data[23] = -22;
													data[24] = 71;
													data[25] = -31;
													data[26] = -74;
													data[27] = -24;
													data[28] = 22;
													final byte[] key = new byte[8];
													key[0] = 40;
													key[1] = -109;
													key[2] = -46;
													key[3] = -46;
													key[4] = 54;
													key[5] = -9;
													key[6] = 15;
													key[7] = -119;
													int pos = 0;
													int keyPos = 0;
													while (pos < 29) {
														if (keyPos >= 8) {
															keyPos = 0;
														}
														data[pos] ^= key[keyPos];
														pos++;
														keyPos++;
													}
													new String(data, StandardCharsets.UTF_8);
												}
											}
											// Writes back only the stamps still inside the period,
											// so the stored history shrinks as entries age out.
											PrefsStore.putString(trackerContext, historyKey, sb.toString());
											// Example: rule of 1 day and 3 views, with stamps 2 h,
											// 5 h and 30 h old; the 30 h stamp is dropped, recent
											// is 2, the limit is not reached and the panel shows.
											limitReached = recent >= maxCount;
											AdLog.decode(new byte[] {46, -128, -49, -46, -47, -55, 61, -96, 17, -46,
												-55, -52, -54, -40, 33, -84, 4, -46, -55, -53, -63, -49, 56, -29, 14,
												-99, -40, -125}, new byte[] {});
											AdLog.decode(new byte[] {46, -88}, new byte[] {});
											AdLog.decode(new byte[] {}, new byte[] {});
											AdLog.decode(new byte[] {-81, -15, -80, 36}, new byte[] {});
											AdLog.decode(new byte[] {110, 11, -121, 87, -64, -126, 66, 2, 39, 27, -114,
												71, -35, -114, 1, 26, 32, 27, -108, 65, -33, -108, 66}, new byte[] {});
											break ruleCheck;
										}
										catch (NumberFormatException ex) {
											final byte[] data = {};
											final byte[] key = {};
											int pos = 0;
											int keyPos = 0;
											while (pos < 34) {
												if (keyPos >= 8) {
													keyPos = 0;
												}
												data[pos] ^= key[keyPos];
												pos++;
												keyPos++;
											}
											new String(data, StandardCharsets.UTF_8);
										}
									}
								}
								limitReached = false;
							}
							// Stores the outcome so that later calls for the same container tag
							// take the shortcut above.
							tracker.rulePassed = limitReached;
							if (limitReached) {
								final byte[] data = {};
								final byte[] key = {};
								int pos = 0;
								int keyPos = 0;
								while (pos < 38) {
									if (keyPos >= 8) {
										keyPos = 0;
									}
									data[pos] ^= key[keyPos];
									pos++;
									keyPos++;
								}
								new String(data, StandardCharsets.UTF_8);
								show = false;
							}
							else {
								show = true;
							}
						}
					}
					else {
						show = true;
					}
				}
				else {
					show = true;
				}
			}
			else {
				show = false;
			}
		}
		// Even after every counter allows the panel, the enabled flag has the last word: AdOptions
		// first, then AdConfig, and true when the config is null or fails.
		if (!show) {
			return false;
		}
		if (options != null) {
			return options.enabled;
		}
		try {
			AdManager.instance.getClass();
			final AdConfig config = app.getAdConfig();
			if (config != null) {
				return config.enabled;
			}
		}
		catch (Exception ex) {
			final byte[] data = {};
			final byte[] key = {};
			int pos = 0;
			int keyPos = 0;
			while (pos < 45) {
				if (keyPos >= 8) {
					keyPos = 0;
				}
				data[pos] ^= key[keyPos];
				pos++;
				keyPos++;
			}
			new String(data, StandardCharsets.UTF_8);
		}
		return true;
	}

	/**
	 * Needs a live container whose context resolves to an Activity; title and description are
	 * always filled, while the icon, its counters and the media view depend on shouldShow and the
	 * views that exist.
	 */
	public final void bindAd(final SessionState ad, final AdLayoutConfig config) {
		if (this.isContainerAlive()) {
			config.getLayoutId();
			this.currentAd = ad;
			final Activity activity = findActivity(((ViewGroup) this.containerRef.get()).getContext());
			if (activity == null) {
				return;
			}
			final TextView tv = (TextView) ((ViewGroup) this.containerRef.get()).findViewById(R.id.tv_main_ad_name);
			if (tv != null) {
				tv.setText((String) ad.config.title);
				tv.invalidate();
			}
			final TextView tv2 = (TextView) ((ViewGroup) this.containerRef.get()).findViewById(R.id.tv_main_ad_describe);
			if (tv2 != null) {
				tv2.setText((String) ad.config.description);
				tv2.invalidate();
			}
			// The icon view is shown (0, VISIBLE) and loaded only when shouldShow agrees;
			// otherwise it is set to 8, GONE.
			if (this.shouldShow()) {
				config.getImageId();
				final ImageView img = (ImageView) ((ViewGroup) this.containerRef.get()).findViewById(config.getImageId());
				if (img != null) {
					img.setVisibility(0);
					try {
						// Verified ads load through ImageLoader; others go through Glide, but only
						// while the Activity is neither finishing nor destroyed.
						if (ad.verified) {
							ImageLoader.load(ad.url, img);
						}
						else if (!activity.isFinishing() && !activity.isDestroyed()) {
							final ImageRequestManager mgr = com.bumptech.glide.Glide.with(((ViewGroup) this.containerRef.get()).getContext());
							final String url = ad.url;
							mgr.getClass();
							new ImageRequestBuilder(mgr.context, mgr, Drawable.class, mgr.options)
								.load(url)
								.into(img);
						}
						if (this.isContainerAlive()) {
							final AdTracker tracker = AdTracker.of(((ViewGroup) this.containerRef.get()).getContext());
							// Counters rise only when the container tag differs from
							// tracker.lastTag, so binding the same container again does not count
							// a second view.
							if (!((ViewGroup) this.containerRef.get()).getTag()
								.toString()
								.equals(tracker.lastTag)) {
								final String activityName = this.getActivityName();
								final String string = StringConcat.concat(new StringBuilder(),
									AdTracker.ACTIVITY_KEY_PREFIX, activityName);
								final Context context = tracker.context;
								// PrefsStore.putInt takes the value before the key; this adds one
								// to the per-activity count that shouldShow compares against
								// activityLimit.
								PrefsStore.putInt(context, PrefsStore.getInt(context, 0, string) + 1, string);
								AdLog.decode(new byte[] {}, new byte[] {});
								AdLog.decode(new byte[] {}, new byte[] {});
								// recordView gets the activity name only with auto-show on, the
								// same condition under which shouldShow checks the frequency rule.
								if (this.isAutoShowEnabled()) {
									tracker.recordView(activityName);
								}
								// Updated last, so a failure in the counting steps leaves lastTag
								// unchanged and the next bind counts again.
								tracker.lastTag = ((ViewGroup) this.containerRef.get()).getTag()
									.toString();
							}
						}
					}
					catch (Exception e) {
						final byte[] data = {};
						final byte[] key = {};
						int pos = 0;
						int keyPos = 0;
						while (pos < 25) {
							if (keyPos >= 8) {
								keyPos = 0;
							}
							data[pos] ^= key[keyPos];
							pos++;
							keyPos++;
						}
						new String(data, StandardCharsets.UTF_8);
					}
					// Runs even when loading or counting threw, because the catch above swallows
					// the exception.
					img.invalidate();
				}
			}
			else {
				config.getImageId();
				final ImageView img2 = (ImageView) ((ViewGroup) this.containerRef.get()).findViewById(config.getImageId());
				if (img2 != null) {
					img2.setVisibility(8);
					final byte[] data = {};
					final byte[] key = {};
					int pos = 0;
					int keyPos = 0;
					while (pos < 32) {
						if (keyPos >= 8) {
							keyPos = 0;
						}
						data[pos] ^= key[keyPos];
						pos++;
						keyPos++;
					}
					new String(data, StandardCharsets.UTF_8);
				}
			}
			// Each bind builds a fresh full-size ImageView (-1 is MATCH_PARENT) for the banner and
			// swaps it in, replacing the view from the previous bind.
			final ViewGroup group = (ViewGroup) ((ViewGroup) this.containerRef.get()).findViewById(R.id.cv_mediaView_ad);
			if (group != null) {
				final Context context3 = group.getContext();
				final ImageView view = new ImageView(context3);
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
				final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
				try {
					if (ad.verified) {
						ImageLoader.load(ad.banner, view);
					}
					else if (!activity.isFinishing() && !activity.isDestroyed()) {
						final ImageRequestManager mgr2 = com.bumptech.glide.Glide.with(((ViewGroup) this.containerRef.get()).getContext());
						final String banner = ad.banner;
						mgr2.getClass();
						new ImageRequestBuilder(mgr2.context, mgr2, Drawable.class, mgr2.options)
							.load(banner)
							.into(view);
					}
				}
				catch (Exception e2) {
					e2.printStackTrace();
				}
				// AdManager.refresh runs whenever the media container exists, whether or not the
				// banner load succeeded.
				AdManager.instance.refresh();
				group.removeAllViews();
				this.attachView(group, view, lp);
				group.invalidate();
			}
			config.getActionViewId();
			final TextView actionButton = (TextView) ((ViewGroup) this.containerRef.get()).findViewById(config.getActionViewId());
			if (actionButton != null) {
				actionButton.setText((String) ad.config.actionText);
				// The action button's listener holds this specific ad, so a click acts on the ad
				// bound here even after currentAd changes.
				actionButton.setOnClickListener(new OnClickHandler(3, this, ad));
				actionButton.invalidate();
			}
		}
	}

	/**
	 * Synchronized on the controller so two attach calls cannot interleave their remove and add
	 * steps on the same container. The view leaves any former parent first, since a view with a
	 * parent cannot be added elsewhere; null params use the container's default layout params.
	 */
	public final void attachView(final ViewGroup container, final View view, final ViewGroup.LayoutParams params) {
		synchronized (this) {
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			container.removeAllViews();
			if (container.indexOfChild(view) == -1) {
				if (params != null) {
					container.addView(view, params);
				}
				else {
					container.addView(view);
				}
			}
		}
	}

	/**
	 * The strategy comes from the instance field, then AdConfig, then a fixed string when the
	 * config fails. Each switch case matches the hashCode and then confirms with equals; an
	 * unknown strategy falls to pickRotatingAd.
	 */
	public final SessionState selectAd() {
		if (this.adList == null || this.adList.isEmpty()) {
			return null;
		}
		String strategyRaw = this.strategy;
		final AppContext app = AppContext.instance;
		if (TextUtils.isEmpty(strategyRaw)) {
			try {
				AdManager.instance.getClass();
				strategyRaw = app.getAdConfig().strategy;
				final byte[] data = {};
				final byte[] key = {};
				int pos = 0;
				int keyPos = 0;
				while (pos < 31) {
					if (keyPos >= 8) {
						keyPos = 0;
					}
					data[pos] ^= key[keyPos];
					pos++;
					keyPos++;
				}
				new String(data, StandardCharsets.UTF_8);
			}
			catch (Exception e) {
				AdLog.decode(new byte[] {}, new byte[] {});
				strategyRaw = AdLog.decode(new byte[] {}, new byte[] {});
			}
		}
		AdLog.decode(new byte[] {}, new byte[] {});
		switch (strategyRaw.hashCode()) {
			case -1165461084:
				if (strategyRaw.equals(AdLog.decode(new byte[] {}, new byte[] {}))) {
					// Works on a sorted copy, so adList's own order is kept; it returns the first
					// ad with height at least 0, quality at most height and an app that is not
					// installed.
					final List list = this.adList;
					final ArrayList sorted = new ArrayList(list);
					Collections.sort(sorted, new PriorityComparator(4));
					for (int i = 0; i < sorted.size(); i++) {
						final SessionState qualifiedAd = (SessionState) sorted.get(i);
						final int height = qualifiedAd.height;
						if (height < 0 || qualifiedAd.quality > height) {
							continue;
						}
						final String pkg = AppLauncher.resolvePackage(qualifiedAd.token);
						if (!PackageChecker.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg)) {
							return qualifiedAd;
						}
					}
					// When no ad qualifies, the primary token chooses between a random sorted ad
					// and the top-ranked one.
					final String primary = this.getPrimaryToken();
					AdLog.decode(new byte[] {}, new byte[] {});
					if (AdLog.decode(new byte[] {}, new byte[] {}).equals(primary)) {
						return (SessionState) sorted.get(new Random().nextInt(sorted.size()));
					}
					return (SessionState) sorted.get(0);
				}
				break;
			case -938285885:
				if (strategyRaw.equals(AdLog.decode(new byte[] {}, new byte[] {}))) {
					// Same test as the sorted strategy, but picks at random among all qualifying
					// ads; for example, three qualifying ads give each a one-in-three chance.
					final ArrayList eligible = new ArrayList();
					for (final Object item : this.adList) {
						final SessionState qualifiedAd = (SessionState) item;
						final int height = qualifiedAd.height;
						if (height >= 0 && qualifiedAd.quality <= height) {
							final String pkg = AppLauncher.resolvePackage(qualifiedAd.token);
							if (!PackageChecker.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg)) {
								eligible.add(qualifiedAd);
							}
						}
					}
					if (!eligible.isEmpty()) {
						return (SessionState) eligible.get(new Random().nextInt(eligible.size()));
					}
					final byte[] data = {};
					final byte[] key = {};
					int pos = 0;
					int keyPos = 0;
					while (pos < 61) {
						if (keyPos >= 8) {
							keyPos = 0;
						}
						data[pos] ^= key[keyPos];
						pos++;
						keyPos++;
					}
					new String(data, StandardCharsets.UTF_8);
					// With no qualifying ad, any ad is picked at random and the cursor is moved to
					// it.
					this.currentIndex = new Random().nextInt(this.adList.size());
					return (SessionState) this.adList.get(this.currentIndex);
				}
				break;
			case 66907988:
				if (strategyRaw.equals(AdLog.decode(new byte[] {}, new byte[] {}))) {
					SessionState first = null;
					try {
						// Returns the head of the list; an exception leaves first null, so this
						// strategy can return null.
						final List list = this.adList;
						try {
							AdManager.instance.getClass();
							app.getAdConfig().getClass();
						}
						catch (Exception e) {
							final byte[] data = {};
							final byte[] key = {};
							int pos = 0;
							int keyPos = 0;
							while (pos < 46) {
								if (keyPos >= 8) {
									keyPos = 0;
								}
								data[pos] ^= key[keyPos];
								pos++;
								keyPos++;
							}
							new String(data, StandardCharsets.UTF_8);
						}
						first = (SessionState) list.get(0);
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					return first;
				}
				break;
			case 106006350:
				if (strategyRaw.equals(AdLog.decode(new byte[] {}, new byte[] {}))) {
					return this.pickRotatingAd();
				}
				break;
			default:
				break;
		}
		return this.pickRotatingAd();
	}

	/**
	 * Two scans depending on the fallback token. Both skip ads whose app is installed, and both
	 * fall back to a random ad or the next ad when nothing qualifies. Only the first scan also
	 * checks height and quality and saves the cursor.
	 */
	public final SessionState pickRotatingAd() {
		final byte[] tokenData = {};
		final byte[] tokenKey = {};
		int tokenPos = 0;
		int tokenKeyPos = 0;
		while (tokenPos < 9) {
			if (tokenKeyPos >= 8) {
				tokenKeyPos = 0;
			}
			tokenData[tokenPos] ^= tokenKey[tokenKeyPos];
			tokenPos++;
			tokenKeyPos++;
		}
		if (new String(tokenData, StandardCharsets.UTF_8).equals(this.getFallbackToken())) {
			final String secondaryIndexKey = this.secondaryIndexKey;
			final String primaryIndexKey = this.primaryIndexKey;
			final int mode = this.mode;
			final int firstIndex;
			if (mode == 1) {
				final int lastAdIndex = AdManager.instance.lastAdIndex;
				this.currentIndex = lastAdIndex;
				// A valid in-memory index from AdManager returns its ad at once, with no scan, no
				// install check and no save.
				if (lastAdIndex != -1 && lastAdIndex >= 0 && lastAdIndex < this.adList.size()) {
					return (SessionState) this.adList.get(this.currentIndex);
				}
				// Otherwise the stored index is read, with -1 when none has been saved yet.
				firstIndex = PrefsStore.getInt(((ViewGroup) this.containerRef.get()).getContext(), -1,
					primaryIndexKey);
				this.currentIndex = firstIndex;
			}
			else {
				final int lastSecondaryIndex = AdManager.instance.lastSecondaryIndex;
				this.currentIndex = lastSecondaryIndex;
				if (lastSecondaryIndex != -1 && lastSecondaryIndex >= 0 && lastSecondaryIndex < this.adList.size()) {
					return (SessionState) this.adList.get(this.currentIndex);
				}
				firstIndex = PrefsStore.getInt(((ViewGroup) this.containerRef.get()).getContext(), -1,
					secondaryIndexKey);
				this.currentIndex = firstIndex;
			}
			// the scan below starts at index 0 when the saved index is out of range
			final int stopIndex = firstIndex >= 0 && firstIndex < this.adList.size() ? firstIndex : 0;
			int selectedIndex;
			boolean advance;
			boolean found;
			while (true) {
				final int index = this.currentIndex;
				if (index < 0 || index >= this.adList.size()) {
					this.currentIndex = 0;
				}
				// Qualifying here needs height above 0 and quality strictly below height, which is
				// narrower than in selectAd: height 5 with quality 5 passes there but not here.
				final SessionState probeSessionState = (SessionState) this.adList.get(this.currentIndex);
				final String pkg = AppLauncher.resolvePackage(probeSessionState.token);
				final int height = probeSessionState.height;
				if (!PackageChecker.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg) && height > 0
					&& probeSessionState.quality < height) {
					selectedIndex = this.currentIndex;
					// The cursor moves past the pick only when it is the starting index. Example
					// with four ads and a stored index of 1: ad 1 is installed, ad 2 qualifies, so
					// ad 2 is returned and 2 is saved; a second call starting at 2 returns ad 2
					// and saves 3.
					advance = selectedIndex == firstIndex;
					found = true;
					break;
				}
				if (++this.currentIndex >= this.adList.size()) {
					this.currentIndex = 0;
				}
				selectedIndex = this.currentIndex;
				// The scan ends after one full lap, when the cursor comes back to stopIndex.
				if (selectedIndex == stopIndex) {
					advance = true;
					found = false;
					break;
				}
			}
			// These returns skip the saving step below, so a failed scan leaves the in-memory and
			// stored indexes as they were.
			if (!found) {
				final String primary = this.getPrimaryToken();
				AdLog.decode(new byte[] {}, new byte[] {});
				if (AdLog.decode(new byte[] {}, new byte[] {}).equals(primary)) {
					final int n = new Random().nextInt(this.adList.size());
					final SessionState randomAd = (SessionState) this.adList.get(n);
					// The cursor moves one past the random pick and wraps with the modulo; n = 3
					// in a list of 4 gives 0.
					this.currentIndex = (n + 1) % this.adList.size();
					return randomAd;
				}
				final SessionState nextAd = (SessionState) this.adList.get(this.currentIndex);
				if (++this.currentIndex >= this.adList.size()) {
					this.currentIndex = 0;
				}
				return nextAd;
			}
			final SessionState selected = (SessionState) this.adList.get(selectedIndex);
			if (advance && ++this.currentIndex >= this.adList.size()) {
				this.currentIndex = 0;
			}
			// The new cursor goes both to AdManager, for the quick path of the next call, and to
			// SharedPreferences, so it survives the process.
			if (mode == 1) {
				AdManager.instance.lastAdIndex = this.currentIndex;
				PrefsStore.putInt(((ViewGroup) this.containerRef.get()).getContext(), this.currentIndex,
					primaryIndexKey);
				return selected;
			}
			AdManager.instance.lastSecondaryIndex = this.currentIndex;
			PrefsStore.putInt(((ViewGroup) this.containerRef.get()).getContext(), this.currentIndex,
				secondaryIndexKey);
			return selected;
		}
		// Plain round-robin: the first ad whose app is not installed wins. Example with three ads
		// and the cursor at 2: ad 2 installed, ad 0 not, so ad 0 is returned and the cursor ends
		// at 1.
		final int startIndex = this.currentIndex;
		SessionState candidate;
		boolean found;
		while (true) {
			final int index = this.currentIndex;
			if (index < 0 || index >= this.adList.size()) {
				this.currentIndex = 0;
			}
			candidate = (SessionState) this.adList.get(this.currentIndex);
			final String pkg = AppLauncher.resolvePackage(candidate.token);
			if (!PackageChecker.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), pkg)) {
				found = true;
				break;
			}
			if (++this.currentIndex >= this.adList.size()) {
				this.currentIndex = 0;
			}
			// Coming back to the starting index means every ad's app is installed.
			if (this.currentIndex == startIndex) {
				candidate = null;
				found = false;
				break;
			}
		}
		if (!found) {
			final String primary = this.getPrimaryToken();
			AdLog.decode(new byte[] {}, new byte[] {});
			if (AdLog.decode(new byte[] {}, new byte[] {}).equals(primary)) {
				final int n = new Random().nextInt(this.adList.size());
				final SessionState randomAd = (SessionState) this.adList.get(n);
				this.currentIndex = (n + 1) % this.adList.size();
				return randomAd;
			}
			final SessionState nextAd = (SessionState) this.adList.get(this.currentIndex);
			if (++this.currentIndex >= this.adList.size()) {
				this.currentIndex = 0;
			}
			return nextAd;
		}
		// Moves the cursor past the returned ad so the next call starts at the following one.
		if (++this.currentIndex >= this.adList.size()) {
			this.currentIndex = 0;
		}
		return candidate;
	}

	/**
	 * An active ad's token is resolved to a package. An empty result opens the token as a URL. An
	 * installed package is launched, and a missing package or a failed launch opens its store
	 * page. An inactive ad always opens the URL.
	 */
	public final void handleClick(final SessionState ad) {
		if (this.isContainerAlive()) {
			if (ad != null) {
				final Context context = ((ViewGroup) this.containerRef.get()).getContext();
				if (!TextUtils.isEmpty(ad.token)) {
					final String region = ad.region;
					final boolean active = ad.active;
					String token = ad.token;
					launch: {
						if (active) {
							token = AppLauncher.resolvePackage(token);
							this.layoutConfig.getClass();
							if (TextUtils.isEmpty(token)) {
								AppLauncher.openUrl(context, ad.token, region);
							}
							else {
								final Activity activity = findActivity(context);
								if (PackageChecker.isInstalled(activity, token)) {
									final Intent launchIntent = activity.getPackageManager()
										.getLaunchIntentForPackage(token);
									try {
										activity.startActivity(launchIntent);
										// Jumps past openStore only when startActivity succeeded;
										// any exception falls through to the store page.
										break launch;
									}
									catch (Exception ex) {
									}
								}
								AppLauncher.openStore(activity, token, region);
							}
						}
						else {
							AppLauncher.openUrl(context, ad.token, region);
						}
					}
					// Runs only for ads with a non-empty token.
					AdManager.instance.refresh();
				}
				// The clicked flag is set for any non-null ad, even one with an empty token, and
				// shouldShow then hides the panel when showEnabled is on.
				final Context context2 = AdTracker.of(((ViewGroup) this.containerRef.get()).getContext()).context;
				final String pushEntitlement = AdTracker.SHOWN_KEY;
				final SharedPreferences.Editor edit = PrefsStore.edit(context2);
				edit.putBoolean(pushEntitlement, true);
				// apply writes the flag asynchronously, so a read right after this call sees it
				// through the in-memory preferences.
				edit.apply();
				final byte[] data = {};
				final byte[] key = {};
				int pos = 0;
				int keyPos = 0;
				while (pos < 24) {
					if (keyPos >= 8) {
						keyPos = 0;
					}
					data[pos] ^= key[keyPos];
					pos++;
					keyPos++;
				}
				new String(data, StandardCharsets.UTF_8);
			}
		}
	}
}
