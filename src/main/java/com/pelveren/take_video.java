/*
 * Records a video with the system camera app and stores its file path in the share slot selected
 * by f1 to f5. onCreate starts the capture at once. onActivityResult checks that the returned
 * content opens, resolves it to a path through getPath, writes the slot and finishes. A cancelled
 * capture, or one that throws along the way, leaves this activity open with no slot changed.
 */
package com.pelveren;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;

public class take_video extends ApplicationSessionActivity
{

	String response = "";

	private static final int REQUEST_CAMERA = 2;

	String selectedImagePath = "";

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(take_video.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(take_video.this);
			}
		});
		
		setContentView(R.layout.take_photo);
		
		Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		// Quality 0 requests the lower of the two quality levels MediaStore defines for this
		// extra.
		i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
		startActivityForResult(i, REQUEST_CAMERA); 
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		ImageView v = (ImageView) findViewById(R.id.ImageView01);
		try {
			if (resultCode == RESULT_OK)
			{

				// Throws FileNotFoundException when the returned content cannot be opened; the
				// outer catch turns that into a toast. requestCode is not checked, since onCreate
				// makes only one request.
				AssetFileDescriptor videoAsset = this.getContentResolver()
						.openAssetFileDescriptor(data.getData(), "r");


				try
				{
					// The stream is opened only as a readability check; an IOException here skips
					// the path writes and finish.
					videoAsset.createInputStream();

					if (share.f1) 
					{
						share.path1 = getPath(data.getData(), this).toString();
					} 
					else if (share.f2) 
					{
						share.path2 = getPath(data.getData(), this).toString();
					} 
					else if (share.f3) 
					{
						share.path3 = getPath(data.getData(), this).toString();
					} 
					else if (share.f4) 
					{
						share.path4 = getPath(data.getData(), this).toString();
					} 
					else if (share.f5) 
					{
						share.path5 = getPath(data.getData(), this).toString();
					}				  
					// Reached only when the slot write did not throw; a null path from getPath
					// makes toString throw, which is caught as RuntimeException, so the activity
					// stays open.
					finish();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				} 
				catch (RuntimeException e)
				{
					e.printStackTrace();
				}

			}

		}

		catch (FileNotFoundException e) 
		{
			Toast.makeText(getBaseContext(), "Could not find Video file",
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Reads the DATA column of the first row returned for uri. An empty result makes getString
	 * throw, and a row with no stored path yields null.
	 */
	public static String getPath(Uri uri, Activity activity) 
	{
		String[] projection = { MediaStore.MediaColumns.DATA };
		Cursor cursor = activity
				.managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}
}
