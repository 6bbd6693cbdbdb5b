// Stand-in for Google's mobile ad service, which no registry here serves: a plain grey strip
// that takes the screens' ad requests and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	/**
	 * Does nothing in this stub, while the real AdView fetches an ad over the network and shows
	 * it, so no ad or load callback ever appears.
	 */
	public void loadAd(AdRequest request) {
	}
}
