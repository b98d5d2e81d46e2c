/*
 * Lists video files to choose from and stores the chosen file's path in the share slot selected by
 * f1 to f5. initVideosId reads each video title from MediaStore. For each title, getFiles scans
 * the files directly inside external storage for names whose part before the last dot matches it.
 * Matches fill songtitle and songpath in step, so one list position indexes both. Tapping an item
 * writes that path and finishes.
 */
package com.pelveren;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class takevideo_gallery extends ApplicationSessionActivity
{
	protected Context _context;
	private Uri _contentUri;
	private Cursor _cursor;
	private int _columnIndex;

	private static final String MEDIA_DATA = MediaStore.Video.Media.DATA;
	private static final Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	private static final String _ID = MediaStore.Video.Media._ID;

	private GridView _gallery;
	int _titleIndex;
	int extension;

	/**
	 * The two lists are kept parallel: getFiles appends to both together, and the adapter shows
	 * songtitle itself, so the row at position p maps to songpath.get(p).
	 */
	ArrayList<String> songtitle = new ArrayList<String>();
	ArrayList<String> songpath = new ArrayList<String>();

	@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setOnSessionStartedListener(new SessionStartedListener() 
		{
			@Override
			public void onSessionStarted() {
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(takevideo_gallery.this);
			}
		});
		setOnSessionStoppedListener(new SessionStoppedListener() {
			@Override
			public void onSessionStopped() {
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(takevideo_gallery.this);
			}
		});
		
		setContentView(R.layout.takevideo);

		songtitle.clear();
		songpath.clear();

		_contentUri = MEDIA_EXTERNAL_CONTENT_URI;

		initVideosId();
		try
		{
			ListView lv1 = (ListView) findViewById(R.id.ListView01);

			String ss[] = { "Android", "iPhone", "BlackBerry", "AndroidPeople" };

			System.out.println("SONG TITLE ::::::" + songtitle.toString());

			// The adapter wraps songtitle directly; the scan has already run in initVideosId, so
			// the list is complete when first shown.
			lv1.setAdapter(new ArrayAdapter(this,
					android.R.layout.simple_list_item_1, songtitle));
			lv1.setClickable(true);
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3)
				{

					// If no flag is set, no slot is written, but the activity still finishes.
					if (share.f1) 
					{
						share.path1 = songpath.get(position);
					}
					else if (share.f2) 
					{
						share.path2 = songpath.get(position);
					}
					else if (share.f3) 
					{
						share.path3 = songpath.get(position);
					} 
					else if (share.f4) 
					{
						share.path4 = songpath.get(position);
					} 
					else if (share.f5) 
					{
						share.path5 = songpath.get(position);
					}
					finish();
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void initVideosId()
	{
		try
		{
			Uri _contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			String[] proj = { MediaStore.Video.Media.TITLE };
			_cursor = managedQuery(_contentUri, proj, null, null, null);

			// Walks count rows from the first with moveToNext; an empty result gives count 0 and
			// no scan. Any exception, such as a null title, stops the walk but keeps the matches
			// already added.
			_cursor.moveToFirst();
			int count = _cursor.getCount();

			_titleIndex = _cursor
					.getColumnIndex(MediaStore.Video.Media.TITLE);

			System.out.println("Index of title:::::::::"
					+ _titleIndex);

			// for each video title, look for matching files in /sdcard
			for (int i = 0; i < count; i++)
			{
				String title = _cursor.getString(_titleIndex).toString();
				System.out.println(":::::::::"+ title);
				// Rescans the whole top level of external storage for every title, so the cost is
				// titles times files. Subfolders are not searched, and a file that matches two
				// identical titles is added twice.
				getFiles(Environment.getExternalStorageDirectory().listFiles(), title);
				_cursor.moveToNext();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void getFiles(File[] list, String searchThis)
	{
		for (File f : list)
		{
			String real_file_name = f.getName();
			// Example: for "Clip.mp4" idx is 4, and the prefix "Clip." matches the title "clip"
			// ignoring case. A name with no dot gives idx -1 and an empty prefix, which never
			// matches, because title plus "." is never empty.
			int idx = real_file_name.lastIndexOf('.');
			System.out.println(real_file_name.substring(0, idx + 1));
			if (real_file_name.substring(0, idx + 1).equalsIgnoreCase(
					searchThis +"."))
			{
				System.out.println(f.getAbsolutePath());
				songtitle.add(f.getName().toString());
				songpath.add(f.getAbsolutePath().toString());
			}
		}

	}
}
