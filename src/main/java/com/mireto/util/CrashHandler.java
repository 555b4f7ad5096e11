/*
 * Shows a crash screen with two buttons. The report button runs a logcat dump on a background
 * AsyncTask behind a progress dialog, and a five-second timer cancels the task and shows a failure
 * alert if it has not finished. The close button simply finishes the activity. The screen is
 * opened by SysUtil.nativeCrashed, and constructing SysUtil here makes this activity the new
 * static activity that SysUtil keeps.
 */
package com.mireto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mireto.chinachess.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

public class CrashHandler extends Activity  {
	
	public static final String TAG = "CrashHandler";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Constructing SysUtil overwrites its static s_act and s_inst with this activity, so a
		// later nativeCrashed call starts the next crash screen from here.
		new SysUtil(this);
		
		setTitle(R.string.crashtitle);
		setContentView(R.layout.crashhandler);
		
		final Button getLogBtn = (Button) findViewById(R.id.report);
		final Button cancelLogBtn  = (Button) findViewById(R.id.close);
		
		
		getLogBtn.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				
				// The user cannot cancel this dialog; it is closed either by onPostExecute or by
				// the five-second timeout below.
				final ProgressDialog dlg = new ProgressDialog(CrashHandler.this);
				dlg.setMessage(getString(R.string.getting_log));
				dlg.setIndeterminate(true);
				dlg.setCancelable(false);
				dlg.show();
				
				final AsyncTask<Void, Void, Void> task = 
						new AsyncTask<Void, Void, Void>() {

					Process process;
					String log;

					@Override
					protected Void doInBackground(Void... params) {
						try {
							Log.d(TAG, "doInBackground");
							// The -d flag makes logcat dump the current buffer and exit, so
							// readAllOf reaches end of stream; threadtime adds date, time, pid and
							// tid to each line.
							process = Runtime.getRuntime().exec(
									new String[] { "logcat", "-d", "-v", "threadtime" });
							log = SysUtil.readAllOf(process.getInputStream());
							Log.d(TAG, String.valueOf(log.length()));
						} catch (final IOException e) {
							e.printStackTrace();
							// A toast needs a looper, which this worker thread has not.
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(CrashHandler.this, e.toString(), Toast.LENGTH_LONG).show();
								}
							});
						}
						return null;
					}
					
					protected void onCancelled() {
						Log.d(TAG, "onCancelled");
						process.destroy();
					}

					// Runs on the UI thread after doInBackground returns, including when exec
					// threw, unless the task was cancelled; it closes the dialog and then the
					// activity.
					protected void onPostExecute(Void result) {
						Log.d(TAG, "onPostExecute");
						dlg.setMessage(getString(R.string.starting_report));     
						Log.d(TAG, "httpPostData ok");
						dlg.dismiss();
						CrashHandler.this.finish();
					}
				}.execute();
				// give up on the log after five seconds
				getLogBtn.postDelayed(new Runnable(){
					public void run() {
						// A finished task has already dismissed the dialog and finished the
						// activity in onPostExecute, so nothing is left to do.
						if (task.getStatus() == AsyncTask.Status.FINISHED){
							Log.d(TAG, "postDelayed run");
							return;
						}
						dlg.dismiss();
						// Passing true interrupts the worker, and the task then calls onCancelled
						// instead of onPostExecute, which destroys the logcat process.
						task.cancel(true);
						// The get_log_failed string is used as a MessageFormat pattern, with
						// author_email as argument {0}.
						new AlertDialog.Builder(CrashHandler.this)
								.setMessage(MessageFormat.format(getString(R.string.get_log_failed), getString(R.string.author_email)))
								.setCancelable(true)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.show();
					}
				}, 5000);
			}
		});
		
		cancelLogBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				CrashHandler.this.finish();
			}
		});
		
	}
	
	/**
	 * Removes every key from the private "state" preferences file; commit writes synchronously.
	 */
	void clearState() {
		SharedPreferences settings = getSharedPreferences("state", 0);
		SharedPreferences.Editor ed = settings.edit();
		ed.clear();
		ed.commit();
	}
	
	/**
	 * Opens the file in append mode, so each call adds to its end; the message is encoded with the
	 * platform default charset, and any exception is only printed.
	 */
	public void writeFileSdcard(String fileName,String message) {
		try {
			FileOutputStream fout = new FileOutputStream(fileName, true);
			byte[] bytes = message.getBytes();
			fout.write(bytes);
			fout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	
	
}
