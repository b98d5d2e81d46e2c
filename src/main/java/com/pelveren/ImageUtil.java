package com.pelveren;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/*
 * Turns an image's content Uri (from the gallery or MediaStore.Images.Media.insertImage) into the
 * file path kept in share.pathN. A file Uri is its own path; an unknown one gives "".
 */
public class ImageUtil {
	public String getPath(Uri uri, Activity activity) {
		if (uri == null)
			return "";
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		String path = "";
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			if (column_index >= 0 && cursor.moveToFirst() && cursor.getString(column_index) != null)
				path = cursor.getString(column_index);
			cursor.close();
		}
		return path;
	}
}
