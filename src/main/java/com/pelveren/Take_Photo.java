/*
 * Captures one photo for a share screen. onCreate launches the camera at once, and
 * onActivityResult saves the returned bitmap to the media store, resolves its file path, stores
 * that path in the first share slot whose flag is set, then closes. The remaining methods are
 * standalone helpers: one looks up a file path for a content URI, one decodes a bitmap from a file
 * path, and one resizes a bitmap with a scale matrix.
 */
package com.pelveren;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

public class Take_Photo extends ApplicationSessionActivity {

	String response = "";

	private static final int REQUEST_CAMERA = 2;
	String selectedImagePath = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//call when new session starts only
		setOnSessionStartedListener(new SessionStartedListener() {
					@Override
					public void onSessionStarted() {
						Log.e("ApplicationSession", "Starting session.");
	
						Utils.applicationWillEnterForeground(Take_Photo.this);	// track user when session started
					}
				});
		//call when any activity pause
		setOnSessionStoppedListener(new SessionStoppedListener() {
					@Override
					public void onSessionStopped() {
						Log.e("ApplicationSession", "Stopping session.");
	
						Utils.applicationdidenterbackground(Take_Photo.this);	// track user when session stopped
					}
				});
		setContentView(R.layout.take_photo);

		Intent i = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(i, REQUEST_CAMERA);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ImageView img = (ImageView) findViewById(R.id.ImageView01);
		if (resultCode == RESULT_OK) {
			// Without an output URI, the camera returns only a small preview bitmap in the "data"
			// extra.
			Bitmap photo = (Bitmap) data.getExtras().get("data");
			// It upscales only when both sides are below the target, and it ignores the aspect
			// ratio. For example, 160x120 becomes 800x600, but 900x500 is left as it is.
			if (photo.getHeight() < 600 && photo.getWidth() < 800)
				photo = Bitmap.createScaledBitmap(photo, 800, 600, false);
			
			// Both strings are current-time milliseconds and become the image title and
			// description. They come from two separate clock reads, so they can differ.
			String value = Long.toString(System.currentTimeMillis());
			String truncated_value = String.valueOf(System.currentTimeMillis());
			String uTempUrl = MediaStore.Images.Media.insertImage(
					getContentResolver(), photo, truncated_value, value);

			// insertImage returns null when the save fails. The activity then closes without
			// setting any share path.
			if (uTempUrl == null) {
				finish();
				return;
			}
			ImageUtil imageUtil = new ImageUtil();
			selectedImagePath = imageUtil.getPath(Uri.parse(uTempUrl), Take_Photo.this);

			Bitmap scaled_bitmap = Bitmap.createScaledBitmap(photo, 60, 60,
					false);

			// The flags are tested in order f1 to f5, so only the first one that is set receives
			// the path.
			if (share.f1) {
				
				share.path1 = selectedImagePath;
			} else if (share.f2) {
				
				share.path2 = selectedImagePath;
			} else if (share.f3) {
				
				share.path3 = selectedImagePath;
			} else if (share.f4) {
				
				share.path4 = selectedImagePath;
			} else if (share.f5) {
				
				share.path5 = selectedImagePath;
			}

			finish();

		}
	}

	/**
	 * Reads the DATA column of the first row of the cursor, which holds the file path for a
	 * media-store URI.
	 */
	public static String getPath(Uri uri, Activity activity) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();

		return cursor.getString(column_index);
	}

	public Bitmap getImageBitmap(String image_path) {
		FileInputStream in;
		Bitmap bMap = null;
		BufferedInputStream buf;
		try {
			in = new FileInputStream(image_path);
			buf = new BufferedInputStream(in, 8);

			bMap = BitmapFactory.decodeStream(buf);

			if (in != null) {
				in.close();
			}
			if (buf != null) {
				buf.close();
			}
		} catch (Exception e) {
			System.out.println("error in fetching image..." + e);
		}
		return bMap;

	}

	/**
	 * Each axis is scaled independently. For example, a 120x60 bitmap resized to 60x60 gets
	 * factors 0.5 and 1.0.
	 */
	public Bitmap setImageSize(Bitmap mBitmap, int size_x, int size_y) {
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();
		float scaleWidth = ((float) size_x) / width;
		float scaleHeight = ((float) size_y) / height;

		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height,
				matrix, true);

		return resizedBitmap;
	}

}
