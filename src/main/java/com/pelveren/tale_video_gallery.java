/*
 * Lets the user pick a video with the system content picker and stores its file path in the share
 * slot selected by f1 to f5. onCreate opens the picker, and onActivityResult resolves the returned
 * content to a path. It accepts the path only if it contains .mp4 or .3gp. A rejected or
 * unreadable choice shows a message whose OK button starts a fresh instance, which opens the
 * picker again, and closes this one.
 */
package com.pelveren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

public class tale_video_gallery extends ApplicationSessionActivity
{
	private String selectedImagePath = "";
	ImageView targetImage;
	AlertMessages messages;

	Button take_photo_lib;

	public static Bitmap selected_img;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(tale_video_gallery.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(tale_video_gallery.this);
			}
		});
		
		messages = new AlertMessages(this);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		intent.setType("video/*");
		// Request code 0 is the only code onActivityResult accepts; any other code with RESULT_OK
		// shows the selection message instead.
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) 
		{
			if (requestCode == 0) 
			{
				Uri targetUri = data.getData();
				try 
				{
					// The path comes from the DATA column; a null result makes contains throw,
					// which the catch turns into the selection message.
					selectedImagePath = getRealPathFromURI(targetUri);
					// A case-sensitive substring test anywhere in the path: "/v/a.mp4" passes,
					// "/v/a.MP4" is rejected, and "/v/a.mp4.txt" passes.
					if (selectedImagePath.contains(".mp4")
							|| selectedImagePath.contains(".3gp")) 
					{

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

						finish();

					} 
					else
					{
						// An empty path shows nothing and does not finish, so the activity stays
						// open without a picker.
						if (selectedImagePath.length() > 0) 
						{
							showCutomMessage(language.msg_video_select[language.language]);
						}

					}
				} 
				catch (Exception e)
				{
					e.printStackTrace();
					showCutomMessage(language.msg_video_select[language.language]);
				}

			} 
			else 
			{
				showCutomMessage(language.msg_video_select[language.language]); 
			}
		}
		else
		{
			// Cancelling the picker also comes here, and closes this activity.
			finish();
		}

	}

	/**
	 * Images.Media.DATA is the shared MediaColumns.DATA column, so it also applies to video rows.
	 * Only the first row is read, and an empty result makes getString throw.
	 */
	public String getRealPathFromURI(Uri contentUri) 
	{
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	// shows the message, then reopens the video picker
	public void showCutomMessage(String msg)
	{
		// setCancelable(false) stops the back key from dismissing the dialog, so OK is the only
		// exit. OK starts a new tale_video_gallery, whose onCreate opens the picker, and finishes
		// this instance.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int id) {
								dialog.cancel();
								startActivity(new Intent(getApplicationContext(),tale_video_gallery.class)); 
								finish();
							}
						});

		AlertDialog alert = builder.create();

		alert.show();
	}

}
