/*
 * Shows alert dialogs requested from SysUtil.showDialog. That call posts a HANDLER_SHOW_DIALOG
 * message carrying a DialogMessage, and handleMessage ignores every other code. The dialog gets
 * only the buttons whose labels are non-empty. Each click calls native OnDialogButton with the
 * request's tag and that button's constant, so native code tells dialogs apart by tag.
 */
package com.mireto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class UIHandler extends Handler {
	static final String TAG = "UIHandler";
	public static final int DIALOG_BUTTON_POSITIVE 	= 1;
	public static final int DIALOG_BUTTON_NEGATIVE 	= 2;
	public static final int DIALOG_BUTTON_NEUTRAL 	= 3;
	public static final int HANDLER_SHOW_DIALOG	= 1;
	
	
	private Activity 	m_activity;

	/**
	 * The implicit super() binds this handler to the looper of the constructing thread, so dialogs
	 * are shown on that thread.
	 */
	public UIHandler(Activity activity){
		m_activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
		if(msg.what == HANDLER_SHOW_DIALOG) {
			showDialog(msg);
		}
    }
	
	/**
	 * msg.obj must be a DialogMessage; a null or empty label leaves that button out, so a dialog
	 * may have no buttons at all.
	 */
	private void showDialog(Message msg) {
		DialogMessage obj = (DialogMessage)msg.obj;
		
		AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);
		builder.setTitle(obj.titile);
		builder.setMessage(obj.message);
		
		// Copied to a final local so that the click listeners can capture it.
		final String strTag = obj.tag; 
		if(obj.btnPositive !=null && obj.btnPositive.length()>0) {
			builder.setPositiveButton(obj.btnPositive, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					OnDialogButton(strTag, DIALOG_BUTTON_POSITIVE);
					Log.d(TAG, "Positive");
				}
			});
		}
		
		if(obj.btnNegative !=null && obj.btnNegative.length()>0) {
			builder.setNegativeButton(obj.btnNegative, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					OnDialogButton(strTag, DIALOG_BUTTON_NEGATIVE);
					Log.d(TAG, "Negative");
				}
			});
		}
		
		if(obj.btnNeutral !=null && obj.btnNeutral.length()>0) {
			builder.setNeutralButton(obj.btnNeutral, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					OnDialogButton(strTag, DIALOG_BUTTON_NEUTRAL);
					Log.d(TAG, "Neutral");
				}
			});
		}
		
		AlertDialog dlg = builder.create();
		// A modal dialog can't be dismissed with back; a non-modal one can be, and then no
		// OnDialogButton call is made.
		dlg.setCancelable(!obj.bModal);
		dlg.show();
	}

	/**
	 * Carries one dialog request from SysUtil.showDialog to the handler; showDialog reads its
	 * fields once.
	 */
	public static class DialogMessage{
		public  String titile;
        public  String message;
        public  String btnPositive; 
        public  String btnNegative;
        public  String btnNeutral;
        public  String tag;
        public  boolean bModal;
        
        public DialogMessage(String titile, String message, 
        		String btnPositive, String btnNegative, String btnNeutral, String tag, boolean bModal){
        	this.titile = titile;
            this.message = message;
            this.btnPositive = btnPositive; 
            this.btnNegative = btnNegative;
            this.btnNeutral = btnNeutral;
            this.tag = tag;
            this.bModal = bModal;
		}
	}
	
    /**
     * Implemented in native code; it receives the tag given to showDialog and one of the
     * DIALOG_BUTTON constants.
     */
    static public native void OnDialogButton(String tag, int btnType);

}
