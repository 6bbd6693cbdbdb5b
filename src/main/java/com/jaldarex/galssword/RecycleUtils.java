/*
 * Each screen's onDestroy hands its window's decor view here, so a finished screen's views let go
 * of their pictures.
 */
package com.jaldarex.galssword;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Releases a finished screen's pictures: walks the view tree, drops each view's background and
 * each ImageView's drawable, and empties each ViewGroup.
 */
public class RecycleUtils {

	public static void recursiveRecycle(View root) {
		if (root == null)
			return;
		root.setBackground(null);
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			// Children are visited before removeAllViews: once they are removed, getChildCount is
			// zero and they would be skipped.
			for (int i = 0; i < group.getChildCount(); i++) {
				recursiveRecycle(group.getChildAt(i));
			}
			group.removeAllViews();
		}
		if (root instanceof ImageView) {
			((ImageView) root).setImageDrawable(null);
		}
	}
}
