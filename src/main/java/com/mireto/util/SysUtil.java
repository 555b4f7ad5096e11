/*
 * Links the host activity to native game code. The constructor records the activity and instance
 * in static fields, which nativeCrashed and native callers read. Plain queries cover device IDs,
 * storage paths, package data and network state. The camera, gallery and crop launchers store a
 * target path in m_strImgFile, and handleActivityResult later uses that path to save the returned
 * bitmap and report the outcome to native callbacks. showDialog posts to the UIHandler given
 * through SetHandler, so SetHandler must be called before it.
 */
package com.mireto.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SysUtil {
	static final String TAG = "SysUtil";
	private Activity 	m_activity;
	/**
	 * Static copies of the most recently constructed instance and its activity; each constructor
	 * call overwrites both.
	 */
	public static Activity 	s_act;
	public static Object    s_inst;	
	/**
	 * Null until SetHandler is called; showDialog uses it without a check.
	 */
	private UIHandler	m_handler;
	
	private BroadcastReceiver m_connectionReceiver;
	
    public SysUtil( Activity activity )
    {
    	m_activity = activity;
    	
    	s_act = activity;
    	s_inst = this;
    }
    
    public void SetHandler( UIHandler handler )
    {
    	m_handler = handler;
    }
    
    /**
     * Returns the most recently constructed instance, or null if none has been built yet.
     */
    public static Object rtnObject() {
        return s_inst;
    }
    
    public void onCreate()
    {
    }
    
    /**
     * Forwards to native code with flag 1; resumeGame does the same through nativeResume.
     */
    public void pauseGame() {
    	nativePause(1);
    	
    }
    
    public void resumeGame() {
    	nativeResume(1);
    
    }
    
    public void onDestroy()
    {
    }
    
    public void TCAgentEvent( String param1 )
    {
        m_activity.runOnUiThread(new Runnable(){
            public void run() {
            }
        });
    }
    
    
    public void TCAgentEvent( String param1, String param2 )
    {
        m_activity.runOnUiThread(new Runnable(){
            public void run() {
            }
        });    	
    }
    
    /**
     * Tries each source in turn until one gives a string of at least two characters: the device
     * ID, then the subscriber ID, then the ANDROID_ID setting on API levels above 8, else Build.ID
     * joined with Build.CPU_ABI. The value from the last step is returned without a length check.
     */
    public String getMobileID() {
        TelephonyManager tm = (TelephonyManager)m_activity.getSystemService(Context.TELEPHONY_SERVICE);
        String id = tm.getDeviceId();
        if(id == null || id.length()<2) {
        	id = tm.getSubscriberId();
        	if(id == null || id.length()<2) {
        		if (android.os.Build.VERSION.SDK_INT > 8) {
        			id = Settings.Secure.getString(m_activity.getContentResolver(),Settings.Secure.ANDROID_ID);
        		}
        		else {
        			id = new StringBuffer()
            			.append(android.os.Build.ID)
            			.append(android.os.Build.CPU_ABI)
        			.toString();
        		}
        	}
        }
        return id;
    }
    
    public String getPhoneNumber() {
    	TelephonyManager tm = (TelephonyManager)m_activity.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
    }
    
    public String getSubscriberId() {
        TelephonyManager tm = (TelephonyManager)m_activity.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSubscriberId();
    }
    

    /**
     * Rebuilds the path from parent and name and adds a separator, so callers always get a
     * directory path ending in one; for example, parent /data/data/pkg and name cache give
     * /data/data/pkg/cache/.
     */
    public String getCacheDir()
    {
    	File file = m_activity.getCacheDir();
    	return file.getParent() + File.separator + file.getName() + File.separator;
    }
    
    public String getFilesDir()
    {
    	File file = m_activity.getFilesDir();
    	return file.getParent() + File.separator + file.getName() + File.separator;
    }
    
    public String getExternalCacheDir()
    {
    	// getExternalCacheDir returns null when external storage is unavailable; "" is returned then.
    	File file = m_activity.getExternalCacheDir();
    	if (file == null) return "";
    	return file.getParent() + File.separator + file.getName() + File.separator;
    }
    
    /**
     * Returns the absolute path with a trailing separator; whether storage is mounted is not
     * checked here (see isSDCardMounted).
     */
    public String getExternalStorageDirectory()
    {
    	File fd = Environment.getExternalStorageDirectory();
    	String str = fd.getAbsolutePath(); 
    	return str + File.separator;
    }
    
    public String getPackageName() 
    {
    	return m_activity.getPackageName();
    }
    
    public String getBuildModel()
    {
    	return android.os.Build.MODEL;
    }
    
    public String getBuildManufacturer()
    {
    	return android.os.Build.MANUFACTURER;
    }
    
    /**
     * readLine drops line endings, so each line is rejoined with \n, and a last line without one
     * still gets one. Only the last 200 * 1024 = 204,800 characters are kept: 300,000 characters
     * lose their first 95,200. The stream is not closed here.
     */
    static String readAllOf(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(in), 8096);
		StringBuilder sb = new StringBuilder();
		for (;;) {
			String line = reader.readLine();
			if (line == null) {
				break;
			}
			sb.append(line).append("\n");
		}
		// 200K chars max, keep the tail
		if (sb.length() > 200 * 1024) {
			sb.delete(0, sb.length() - 200 * 1024);
		}
		return sb.toString();
	}
	
	/**
	 * Static, so it uses s_act from the latest SysUtil constructor; the printed exception puts a
	 * Java stack trace in the log before the crash screen opens.
	 */
	public static void nativeCrashed() {
		// produce a java trace as well
		new RuntimeException("crashed here (native trace should follow after the Java trace)").printStackTrace();

		s_act.startActivity(new Intent(s_act, CrashHandler.class));
	}
    
    // camera
    final static public int RESULT_CANCELED     = -1;
    final static public int RESULT_OK           = 0;
    final static public int RESULT_ERROR        = -2;

    /**
     * Request codes for startActivityForResult; handleActivityResult dispatches on them.
     */
    final static public int CAPTURE_IMAGE_CODE          = 200;
    final static public int CROP_CAPTUREDIMAGE_CODE     = 201;
    final static public int PICK_PHOTO_FROM_GALLERY_CODE= 202;
    
    /**
     * Output size in pixels requested from the crop, which also asks for aspect 1:1.
     */
    final static public int CROP_WIDTH                  = 126;
    final static public int CROP_HEIGHT                 = 126;
    
    /**
     * Target path of the pending camera, crop or gallery request; each launch overwrites it, so a
     * result is always saved to the latest request's path.
     */
    private String      m_strImgFile;
    
    // JNI function
    static public native void OnPickImageFromCamera(int resultCode, String strImgFile);
    static public native void OnCropImage(int resultCode, String strImgFile);
    static public native void OnPickPhotoFromGallery(int resultCode, String strImgFile);
    static public native void OnNetworkStatus(boolean bOnline);

    // take a photo with the camera
    public void pickImageFromCamera(String strImgFile)
    {   	
        // Before launch, any existing file at the path is deleted and the camera is asked through
        // EXTRA_OUTPUT to write there.
        Uri imageUri = null;
        try
        {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // With an empty path no EXTRA_OUTPUT is set, and success reports that empty path.
            m_strImgFile = strImgFile;
            if ( strImgFile.length() > 0) {
                File imageFile = new File( m_strImgFile );             
                imageUri = Uri.fromFile(imageFile);
                Log.d(TAG, imageUri.toString());
                
                if(imageFile.exists()){
                    imageFile.delete();
                }
                intent.putExtra( MediaStore.EXTRA_OUTPUT, imageUri);
            }
            // return-data asks for a bitmap in the result extras, but the camera branch of
            // handleActivityResult ignores the data and reports only the stored path.
            intent.putExtra("return-data",true);
            // If no camera activity exists, native code receives RESULT_ERROR at once.
            m_activity.startActivityForResult(intent, CAPTURE_IMAGE_CODE );
        } catch( android.content.ActivityNotFoundException ex ) {
            OnPickImageFromCamera(RESULT_ERROR, null);
        }
    }

    // dispatch camera, crop and gallery results to native code
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// Returns true for the three request codes handled here, so a caller can apply its own
    	// handling on false. Camera results report the stored path without checking the file. Crop
    	// and gallery results need a "data" bitmap, which saveBitmap writes as JPEG to
    	// m_strImgFile; a missing bitmap or a failed save gives RESULT_ERROR.
    	Log.d(TAG, "resultCode:" + requestCode);
        if(requestCode == CAPTURE_IMAGE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "pickImageFromCamera handleActivityResult Activity.RESULT_OK");
                OnPickImageFromCamera(RESULT_OK, m_strImgFile );
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d(TAG, "pickImageFromCamera handleActivityResult Activity.RESULT_CANCELED");
                OnPickImageFromCamera(RESULT_CANCELED, null);
            } else {
                Log.d(TAG, "pickImageFromCamera handleActivityResult error");
                OnPickImageFromCamera(RESULT_ERROR, null);
            }
            
            return true;
        } else if(requestCode == CROP_CAPTUREDIMAGE_CODE) {
        	Log.d(TAG, "requestCode == CROP_CAPTUREDIMAGE_CODE");
            if (resultCode == Activity.RESULT_OK ) {
                Log.d(TAG, "cropImage handleActivityResult Activity.RESULT_OK");
            	if( data != null  ){
                	Bitmap photo = data.getParcelableExtra("data");
                	
                	if( photo != null  && saveBitmap(photo, m_strImgFile) == true ){
                		OnCropImage(RESULT_OK, m_strImgFile);
                	}else{
                		OnCropImage(RESULT_ERROR, null);
                	}
                }else{
            		OnCropImage(RESULT_ERROR, null);
            	}
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d(TAG, "cropImage handleActivityResult Activity.RESULT_CANCELED");
                OnCropImage(RESULT_CANCELED, null);
            }  else {
                Log.d(TAG, "cropImage handleActivityResult error");
                OnCropImage(RESULT_ERROR, null);
            }
            
            return true;
        } else if(requestCode == PICK_PHOTO_FROM_GALLERY_CODE){
        	Log.d(TAG, "requestCode == PHOTO_PICKED_WITH_DATA");
        	if (resultCode == Activity.RESULT_OK) {
        		if( data != null ){
                Log.d(TAG, "pickPhotoFromGallery handleActivityResult Activity.RESULT_OK");
                Bitmap photo = data.getParcelableExtra("data");
                if( photo != null && saveBitmap(photo, m_strImgFile) == true )
                	OnPickPhotoFromGallery(RESULT_OK, m_strImgFile);
                else
                	OnPickPhotoFromGallery(RESULT_ERROR, null);
	            }else{
	            	Log.d(TAG, "pickPhotoFromGallery handleActivityResult Activity.RESULT_OK, but no data");
	        		OnPickPhotoFromGallery(RESULT_ERROR, null);		
	            }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d(TAG, "pickPhotoFromGallery handleActivityResult Activity.RESULT_CANCELED");
                OnPickPhotoFromGallery(RESULT_CANCELED, null );
            }  else {
                Log.d(TAG, "pickPhotoFromGallery handleActivityResult error");
                OnPickPhotoFromGallery(RESULT_ERROR, null);
            }
        	return true;
        }
        
        return false;
    }
    
    /**
     * Opens an app that handles image GET_CONTENT and asks it for a square crop of CROP_WIDTH by
     * CROP_HEIGHT, returned as a bitmap. It returns false only when no activity handles the
     * intent; the outcome arrives later in handleActivityResult.
     */
    public boolean pickPhotoFromGallery(String strImgFile)
    {
    	boolean blsuc = true;
    	m_strImgFile = strImgFile;
    	Intent intent = new Intent( Intent.ACTION_GET_CONTENT, null );
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_WIDTH);
        intent.putExtra("outputY", CROP_HEIGHT);
        intent.putExtra("return-data", true);
        
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        
        try { 
        	m_activity.startActivityForResult(intent, PICK_PHOTO_FROM_GALLERY_CODE); 
        	} catch( android.content.ActivityNotFoundException ex ) {
        		blsuc = false;
        	}
        return blsuc;
    }
    
    /**
     * m_strImgFile is set to outFile before launch so that the crop result is saved there; returns
     * false only when no activity handles the crop action.
     */
    public boolean cropImage(String inFile, String outFile)
    {
    	boolean blsuc = true;
    	
        try {
        	m_strImgFile = outFile;
        	Uri uri=Uri.fromFile( new File(inFile));
        	Intent intent = getCropImageIntent(uri);
        	m_activity.startActivityForResult(intent, CROP_CAPTUREDIMAGE_CODE);
        }catch( android.content.ActivityNotFoundException ex ) {
        	blsuc = false;
        }
        return blsuc;
    }
    
    // only implement JPEG related
    public boolean saveBitmap(Bitmap src, String des){
    	
    	// Replaces any existing file with src as JPEG at quality 100. It returns false if the file
    	// can't be created, compression fails or any exception is thrown, and once opened the
    	// stream is closed on every path.
    	try{
    		Log.d(TAG, "saveBitmap:" + des );
            
            File fd = new File(des);
            if( fd.exists() ){
                fd.delete();
            }
            
            if( fd.createNewFile() == false ){
            	Log.d(TAG, "Can't create file:" + des );
            	return false;
            }
            
            FileOutputStream out= new FileOutputStream(fd);
            try {
            	if( src.compress(Bitmap.CompressFormat.JPEG, 100, out) == false ){
            		Log.d(TAG, "Compress file fail:" + des );
            		return false;
            	}
            	out.flush();
            } finally {
            	out.close();
            }
    	}catch(Exception e){
    		Log.d(TAG, "saveBitmap exception");
    		return false;
    	}
    	Log.d(TAG, "saveBitmap success.");
    	return true;
    }
    
    /**
     * Builds the crop intent used by cropImage; its extras match pickPhotoFromGallery's except
     * that outputFormat is not set.
     */
    public static Intent getCropImageIntent(Uri photoUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_WIDTH);
        intent.putExtra("outputY", CROP_HEIGHT);
        
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("return-data", true);
        return intent;
    }
    
    
    /**
     * Returns the manifest versionName, or "" if the package lookup fails.
     */
    public String getVersionName() {
    	String ver = "";
    	PackageManager pm = m_activity.getPackageManager();
    	try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			ver = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			
		}
    	return ver;
    }
    
    /**
     * Opens the URL with ACTION_VIEW and only logs when no activity can handle it; the return
     * value is always "".
     */
    public String ShowUrl(String stUrl)
    {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(stUrl));
        try {
            m_activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.e(TAG, "no app opens " + stUrl);
        }
        return "";
    }   
    
    /**
     * Reads a string from the application's manifest meta-data. A failed package lookup leaves "",
     * while a missing key gives null from Bundle.getString.
     */
    public String getApplicationMetaData(String key) {
    	String rst = "";
    	Log.d(TAG, key);
    	try {
    		ApplicationInfo app_info = m_activity.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
    		rst = app_info.metaData.getString(key);
			
		} catch (PackageManager.NameNotFoundException e) {
			
		}
    	return rst;
    }
    
	/**
	 * Packs the arguments into a DialogMessage and posts it, so the dialog is built on the thread
	 * of m_handler's looper rather than the caller's.
	 */
	public  void showDialog(String titile, final String message, 
    		String btnPositive, String btnNegative, String btnNeutral, String tag, boolean bModal) {
	
		Message msg = new Message();
        msg.what = UIHandler.HANDLER_SHOW_DIALOG;
        msg.obj = new UIHandler.DialogMessage(titile, message, btnPositive, btnNegative, btnNeutral, tag, bModal);
        
        m_handler.sendMessage(msg);
        
    }
	
	// network
    public boolean isNetworkConnected() {
    	// isAvailable reports whether the network could be used, not that a connection is up; a
    	// null NetworkInfo gives false, and the two methods below follow the same pattern.
    	ConnectivityManager cwjManager = (ConnectivityManager)m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);        
        NetworkInfo netWorkInfo = cwjManager.getActiveNetworkInfo();
        if(netWorkInfo != null) return netWorkInfo.isAvailable();
        return false;
    }

    public boolean isWifiConnected() {
    	ConnectivityManager cwjManager = (ConnectivityManager)m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);        
        NetworkInfo netWorkInfo = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);            
        if(netWorkInfo != null) return netWorkInfo.isAvailable();
        return false;
    }

    public boolean isMobileConnected() {
    	ConnectivityManager cwjManager = (ConnectivityManager)m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);        
        NetworkInfo netWorkInfo = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if(netWorkInfo != null) return netWorkInfo.isAvailable();
        return false;
    }

    /**
     * Returns the active network's ConnectivityManager type constant, such as TYPE_WIFI, or -1
     * when no network is active or available.
     */
    public int getConnectedType() {
    	ConnectivityManager cwjManager = (ConnectivityManager)m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);        
        NetworkInfo mNetworkInfo = cwjManager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return mNetworkInfo.getType();
        }
        return -1;
    }
    
    // SDCard
    public boolean isSDCardMounted() {
    	// True only for MEDIA_MOUNTED, so a read-only mount gives false.
    	boolean bret = false;
    	String status = Environment.getExternalStorageState();

    	if (status.equals(Environment.MEDIA_MOUNTED))
    	{
    	    bret = true;
    	}
    	return bret;
    }
    
    /**
     * Implemented in native code; pauseGame and resumeGame call them with flag 1.
     */
    static public native void nativePause( int flag);
    static public native void nativeResume( int flag);

	public void UMeng_Feedback() {
	}
	
}
