/*
 * A progress dialog preset as an indeterminate spinner the user can cancel, with the same setup
 * whichever constructor is used.
 */
package com.prilanor.instagramlogin.Views;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingProgressDialog extends ProgressDialog {
	public LoadingProgressDialog(Context context) {
		super(context);
		initParams();
	}
	public LoadingProgressDialog(Context context, int theme) {
		super(context, theme);
		initParams();
	}
	
	//参数初始化
	private void initParams(){
		setProgressStyle(ProgressDialog.STYLE_SPINNER);
		setIndeterminate(true);
		setCancelable(true);
	}
}
