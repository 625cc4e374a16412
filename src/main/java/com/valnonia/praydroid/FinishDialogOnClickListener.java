/*
 * Dialog button listener that finishes the held MainActivity whatever button id was pressed, so
 * every button it is set on closes the screen.
 */
package com.valnonia.praydroid;

import android.content.DialogInterface;

class FinishDialogOnClickListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity;
	
	FinishDialogOnClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}

}
