/*
 * Launches the image picker as soon as it is created and shows no layout of its own. On return it
 * writes the picked image's file path into the first share.pathN whose flag share.fN is set, then
 * finishes.
 */
package com.pelveren;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Opens the system picker for images and stores the picked image's path in the slot chosen by
 * share.f1 to f5, then closes (the image twin of tale_video_gallery). Cancelling just closes.
 */
public class Take_Photo_gellary extends ApplicationSessionActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(Take_Photo_gellary.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(Take_Photo_gellary.this);
			}
		});
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		// Request code 0 is not checked on return; this screen starts no other activity for a
		// result.
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) 
		{
			// ImageUtil gives "" when the Uri can't be resolved to a path, so the chosen slot may
			// be set to an empty path.
			String selectedImagePath = new ImageUtil().getPath(data.getData(), this);
			// Flags are tried from f1 upward, so only the first set flag gets the path; with none
			// set, the path is dropped.
			if (share.f1) 
			{
				share.path1 = selectedImagePath;
			} 
			else if (share.f2) 
			{
				share.path2 = selectedImagePath;
			} 
			else if (share.f3) 
			{
				share.path3 = selectedImagePath;
			} 
			else if (share.f4) 
			{
				share.path4 = selectedImagePath;
			} 
			else if (share.f5) 
			{
				share.path5 = selectedImagePath;
			}
		}
		finish();
	}
}
