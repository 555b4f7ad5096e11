/*
 * Embeds a WebView over an Android activity's content and lets other code, including native code,
 * drive it. displayView builds the layout and WebView on first use, places it with coordinates
 * scaled from a 1280x760 design space to the real screen, and loads the page. updateURL, showView
 * and removeView later act on that same view. Every view change is posted to the UI thread, and
 * page-finished events are forwarded to the native OnPageFinished.
 */
package com.mireto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.http.SslError;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class  WebUI
{
	static final String TAG    = "WebView";

	/**
	 * Holds the most recently constructed instance, which rtnObject hands back typed only as
	 * Object.
	 */
	public static Object  s_inst;
	private Activity 	  m_activity;	

	private WebView		  m_webView;
	private LinearLayout  m_webLayout;
	/**
	 * Set true only once displayView has created the view and started loading; updateURL and
	 * showView do nothing while it is false, and removeView clears it.
	 */
	private boolean 	  m_bLoaded;
	private DisplayMetrics  m_dm;
	

	/**
	 * The display metrics are read once here and never refreshed in this class, so all later
	 * scaling uses the screen size at construction.
	 */
	public WebUI(Activity activity)
	{
		m_activity = activity;
		s_inst =  this;
		m_bLoaded = false;
		
		m_dm = new DisplayMetrics(); 
		m_activity.getWindowManager().getDefaultDisplay().getMetrics(m_dm);
	}

    public static Object rtnObject()
    {
        return s_inst;
    }

	/**
	 * The first call creates and loads the view; later calls with the view present only change
	 * visibility and re-send strUrl to OnPageFinished without loading it.
	 */
	public void displayView(final String strUrl, final int x, final int y, final int width, final int height, final boolean bShow)
	{
		m_activity.runOnUiThread(new Runnable(){   
			public void run(){   
				if(m_webView == null)
				{
					Log.e(TAG, "create webview");
					m_webLayout = new LinearLayout(m_activity);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT, 
							LinearLayout.LayoutParams.FILL_PARENT);
					m_activity.addContentView(m_webLayout, params);	

					m_webView = new WebView(m_activity);
					m_webLayout.addView(m_webView);

					// The cast holds because addView on a LinearLayout has just given the WebView
					// default LinearLayout params.
					LinearLayout.LayoutParams rect = (LinearLayout.LayoutParams) m_webView.getLayoutParams();
					rect.leftMargin = viewToActualX(x);
					rect.topMargin = viewToActualY(y);

					rect.width = viewToActualX(width);
					rect.height = viewToActualY(height);
					m_webView.setLayoutParams(rect);

					m_webView.setBackgroundColor(Color.TRANSPARENT);
					m_webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  
					m_webView.getSettings().setAppCacheEnabled(false);  
					m_webView.setFocusable(false);
					m_webView.cancelLongPress();
					m_webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块    
					m_webView.setHorizontalScrollbarOverlay(false); //滚动条设置为不覆盖    
					m_webView.setVerticalScrollBarEnabled(false);  
					m_webView.setVerticalScrollbarOverlay(false);
					m_webView.setVisibility(bShow ? WebView.VISIBLE : WebView.GONE);  
					// Consuming long clicks and clearing the context menu keeps press-and-hold
					// from showing any menu.
					m_webView.setOnLongClickListener(new View.OnLongClickListener(){
						public boolean onLongClick(View v)
						{
							return true;
						}
					});  

					m_webView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener(){
						public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
						{
							menu.clear();
						}
					});  
					m_webView.setWebViewClient(new WebViewClient(){
						public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
						{
							return true;
						}

						// Returning true stops the WebView from following links itself, so only
						// loadUrl calls change the page.
						public boolean shouldOverrideUrlLoading(WebView view, String  url)
						{
							return true;
						}

						public void onPageFinished (WebView view,String  url)
						{
							super.onPageFinished(view, url);  
							Log.d(TAG, url);  
							// Tells native code the page finished; this runs on the UI thread.
							OnPageFinished(url);
						}

						@Override 
						public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) { 
							AlertDialog.Builder builder =  new AlertDialog.Builder(m_activity); 
							builder.setMessage("证书加载失败，是否继续？"); 
							builder.setPositiveButton("continue",new  DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) { 
							handler.cancel(); 
							} 
							}); 
							builder.setNegativeButton("cancel",new  DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog, int which) { 
							handler.cancel(); 
							} 
							}); 
							final  AlertDialog dialog = builder.create(); 
							dialog.show(); 
						} 
					}); 
					m_webView.loadUrl(strUrl); 
					// Set only after loadUrl, inside the posted task, so updateURL or showView
					// calls made before that task runs are ignored.
					m_bLoaded = true;
				}
				else if(m_bLoaded)
				{
					m_webView.setVisibility(bShow ? WebView.VISIBLE : WebView.GONE);  
					OnPageFinished(strUrl);
				}
			}
		});
	}

	public void updateURL(final String url)
	{
		// The flag is checked on the calling thread before posting, not inside the UI task.
		if(!m_bLoaded)return;
		m_activity.runOnUiThread(new Runnable(){   
			public void run(){   
				if(m_webView != null)
				{
					m_webView.loadUrl(url); 
				}
			}
		});
	}

	public void showView(final boolean bShow)
	{
		if(!m_bLoaded)return;
		m_activity.runOnUiThread(new Runnable(){   
			public void run(){   
				if(m_webView != null)
				{
					m_webView.setVisibility(bShow ? WebView.VISIBLE : WebView.GONE);  
				}
			}
		});
	}

	public void removeView()
	{
		m_activity.runOnUiThread(new Runnable(){   
			public void run(){   
				if(m_webView != null)
				{
					// Detaching the WebView and then its layout before destroy, and nulling the
					// field, lets a later displayView build everything again.
					m_webLayout.removeView(m_webView);
					((ViewGroup) m_webLayout.getParent()).removeView(m_webLayout);
					m_webView.destroy();
					m_webView = null;
				}
				m_bLoaded = false;
			}
		});		
	}

	/**
	 * Scales by screen width over 1280, e.g. on a 1920-pixel-wide screen x=100 gives 1.5*100 =
	 * 150; the cast truncates the result.
	 */
	private int viewToActualX(final int viewX){
		final float viewWidth = 1280.0f;//设计坐标系宽度
		float scale = (float)m_dm.widthPixels/viewWidth;
		return (int) (scale * viewX);
	}

	/**
	 * Scales by screen height over 760, e.g. 1080 pixels high gives y=100 as 142.1, truncated to
	 * 142.
	 */
	private int viewToActualY(final int viewY){
		final float viewHeight = 760.0f;//设计坐标系高度
		float scale = (float)m_dm.heightPixels/viewHeight;
		return (int) (scale * viewY);
	}

	/**
	 * Implemented in native code, not in Java.
	 */
	public native static void OnPageFinished(String  url);
}
