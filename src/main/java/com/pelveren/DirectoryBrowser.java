/*
 * Lets the user browse the file system in a list and pick one file. Browsing starts at external
 * storage. Tapping the first row jumps to the root, and tapping a folder lists it and makes it the
 * current directory. Tapping anything else stores its absolute path in the static selectedfile and
 * closes the activity. getFiles rebuilds the adapter on each move, so items always matches the
 * rows on screen.
 */
package com.pelveren;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirectoryBrowser extends ApplicationSessionActivity 
{
	private List<String> items = null;
	ListView lv;
	private File currentDir = Environment.getExternalStorageDirectory();
	/**
	 * Read by the launching screen once this activity finishes; an empty string means nothing was
	 * chosen.
	 */
	public static String selectedfile = "";
	
	
	
	  /** Called when the activity is first created. */
	  @Override
	  public void onCreate(Bundle icicle) 
	  {
	    super.onCreate(icicle);
	    setOnSessionStartedListener(new SessionStartedListener()
		{
			@Override
			public void onSessionStarted()
			{
				Log.e("ApplicationSession", "Starting session.");
				Utils.applicationWillEnterForeground(DirectoryBrowser.this);
			}

		});
		setOnSessionStoppedListener(new SessionStoppedListener()
		{
			@Override
			public void onSessionStopped()
			{
				Log.e("ApplicationSession", "Stopping session.");
				Utils.applicationdidenterbackground(DirectoryBrowser.this);
			} 
		});
		
	    setContentView(R.layout.main);
	    // Cleared on every launch so that a path left from an earlier visit is not taken as a new
	    // choice.
	    selectedfile = "";
	    lv = (ListView)findViewById(R.id.list);
	    File[] files = Environment.getExternalStorageDirectory().listFiles();
	    
	    getFiles(files);
	    
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {

			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 // For an ArrayAdapter the row id equals its position, so it indexes items
				 // directly.
				 int IND = (int)id;
				 // row 0 is the "Go to direc" entry that lists the root directory
				 if(IND == 0)
				 {
					 currentDir = new File("/");
					 File[] files = currentDir.listFiles();
					 getFiles(files);
				 }
				 else
				 {
					 // Rows hold bare file names, so each one is resolved against currentDir to
					 // get the real file.
					 File f=new File(currentDir, items.get(IND));
					 if(f.isDirectory())
					 {
						 System.out.println(items.get(IND));
						 Toast.makeText(getApplicationContext(), items.get(IND), Toast.LENGTH_LONG).show();
						 currentDir = f;
						 getFiles(f.listFiles());
					 }
					 else
					 {
						 String file = f.getAbsolutePath();
						 selectedfile = file;
						 finish();
					 }
				 }
			}
		});
	    
	    
	  }
	  private void getFiles(File[] files) 
	    {
	    
	    	items = new ArrayList<String>();
	    	// This row takes index 0, which is why the click handler treats index 0 as the jump to
	    	// the root.
	    	items.add("Go to direc");

			// listFiles returns null for a directory that cannot be read; the list then holds only
			// the root row.
			if (files != null)
			{
				for (File ff : files) 
				{
					items.add(ff.getName());
				}
			}
	 
	          ArrayAdapter<String> fileList = new ArrayAdapter<String>(this,
	                  R.layout.file_list_row, items);
	          lv.setAdapter(fileList);
	           
	          
	    }
}
