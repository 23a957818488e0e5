/*
 * Final AdConfig3 subclass whose constructor passes the context, both strings and both bundles
 * unchanged to the superclass.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.os.Bundle;

public final class BundledContextRequest extends AdConfig3
{
	public BundledContextRequest(Context context, String str, Bundle bundle1, Bundle bundle2, String str1) {
		super(context, str, bundle1, bundle2, str1);
	}
}
