package com.meldatra.autodata;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;

public final class UiHelper {
	
	private static LayoutInflater getLayoutInflater(Context context) {
		LayoutInflater inflater;
		// Before Honeycomb, the inflater is fetched from the application context. From Honeycomb
		// on, the given context is used, so its theme applies.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		} else {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return inflater;
	}
	
	
	private static void copyToClipboard(Context context, String text) {
		// Below Honeycomb this does nothing, because ClipData and this ClipboardManager require
		// API 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("PageTurner copied text", text);
			clipboard.setPrimaryClip(clip);
		}
	}
	
	@TargetApi(11)
	private static <A,B,C> void executeTask(AsyncTask<A,B,C> task, A... params)
	{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) 
		{
			// From Honeycomb on, plain execute() runs tasks one at a time. The thread pool lets
			// tasks run in parallel, matching the older default.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else 
		{
	        task.execute(params);
	    }
		
	}
	

	/**
	 * Determines if an action can be passed to {@link startActivity} or
	 * {@link startActivityForResult} without an
	 * {@link android.content.ActivityNotFoundException}
	 *
	 * @param context
	 *            context of the caller
	 * @param action
	 *            action to check
	 * @return true if the device has an activity that can handle the action
	 */
	private static boolean hasActivityFor(Context context, Intent action) {
		// MATCH_DEFAULT_ONLY limits the query to activities that can receive an implicit
		// startActivity call.
		return context.getPackageManager().queryIntentActivities(action, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}
}
