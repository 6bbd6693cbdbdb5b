// Stand-in for Google's mobile ad service, which no registry here serves: an ad request that
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * Unlike the real builder, this one has no setters such as addKeyword, so every request is
		 * alike.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
