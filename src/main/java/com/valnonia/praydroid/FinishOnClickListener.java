/*
 * Click listener that finishes the held MainActivity whenever the view it is attached to is
 * clicked.
 */
package com.valnonia.praydroid;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	final MainActivity activity;
	
	FinishOnClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
}
