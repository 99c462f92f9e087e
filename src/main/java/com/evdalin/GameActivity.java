/*
 * Shows a full-screen splash image read from the app's assets, then after a delay opens
 * GameLoaderActivity and finishes itself. onCreate builds the view with codeView, which loads the
 * image through loadImageFromAssets. Both that method and loadInLayout release their asset streams
 * through the shared close helper. The pending switch is posted on the handler field so that
 * onDestroy can cancel it.
 */
package com.evdalin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.td.loader.GameLoaderActivity;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GameActivity extends Activity{
	
	/**
	 * Created in onCreate and used again in onDestroy, so onDestroy relies on onCreate having run
	 * first.
	 */
	private Handler handler;
	
	/**
	 * Reads an XML layout from the assets folder instead of compiled resources and inflates it
	 * with no parent. If opening the asset or setting up the parser fails, the error is only
	 * printed and inflation is still attempted.
	 */
	public void loadInLayout(){
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		XmlPullParser parser = Xml.newPullParser();
		InputStream layoutStream = null;
		try {
			layoutStream = getResources().getAssets().open("layout/startscreen.xml");
			parser.setInput(layoutStream, "utf-8");
			
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			inflater.inflate(parser, null);
		} finally {
			close(layoutStream);
		}
		
	}
	
	/**
	 * Accepts null and swallows close errors, so it can sit in a finally block without replacing
	 * the exception already being thrown.
	 */
	private static void close(InputStream stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public View codeView()
	{
		LinearLayout mLinearLayout = new LinearLayout(this);
		mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		ImageView image = new ImageView(this);
		image.setImageDrawable(loadImageFromAssets("res/start.png"));
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		image.setLayoutParams(mLayoutParams);
		// FIT_XY stretches the image to the full view bounds and ignores its aspect ratio.
		image.setScaleType(ImageView.ScaleType.FIT_XY);

		mLinearLayout.addView(image);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		
		return mLinearLayout;
	}
	
	/**
	 * A missing asset throws a RuntimeException wrapping the IOException, so onCreate fails
	 * instead of showing an empty screen. The stream is closed in finally whether decoding
	 * succeeds or not.
	 */
	private Drawable loadImageFromAssets(String path){
		InputStream imgStream = null;
		try {
			imgStream = getResources().getAssets().open(path);
		} catch (IOException e) {

			throw new RuntimeException(e);
		} 
		try {
			return Drawable.createFromStream(imgStream, "src");
		} finally {
			close(imgStream);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("GameActivity", "----------onCreate---------");
		super.onCreate(savedInstanceState);
		setContentView(codeView());
		// show the splash screen for 3 seconds, then start the loader
		Runnable run = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(GameActivity.this,GameLoaderActivity.class);
				GameActivity.this.startActivity(intent);
				GameActivity.this.finish();
			
			}
		};
		
		// A Handler created here binds to the main thread's looper, so the runnable runs on the UI
		// thread 3000 ms later.
		handler = new Handler();
		handler.postDelayed(run, 3000);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// left before the 3 seconds passed: start no loader
		handler.removeCallbacksAndMessages(null);
	}
}
