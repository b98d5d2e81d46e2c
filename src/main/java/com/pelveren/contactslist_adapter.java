/*
 * Binds contactsdata items to contactlist_row views, each with a checkbox, and writes checkbox
 * changes straight back to the item's bIsSelected so the owning activity sees them. Row text
 * depends on whether the item came from the device and on bIsSmsList. A SectionIndexer lets the
 * list jump to the first name that starts with a given letter.
 */
package com.pelveren;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;

public class contactslist_adapter extends BaseAdapter implements SectionIndexer 
{
	Context context;
	private ArrayList<contactsdata> assetArray;
	/**
	 * Set by the caller after construction. Null or false shows emails for device contacts; true
	 * shows their phone numbers.
	 */
	Boolean bIsSmsList;
	
	public contactslist_adapter(Context _context,ArrayList<contactsdata> arr) 
	{
	   assetArray = arr;
	   context = _context;
	}
	
	@Override
	public int getCount() 
	{
		return assetArray.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return assetArray.get(arg0);
	}

	@Override
	public long getItemId(int arg0) 
	{
		// Every row reports id 0.
		return 0;
	}

	
	public View getView(int position, View v, ViewGroup parent)
	{
		// A fresh row is inflated on every call; the view passed in is not reused.
		LayoutInflater inflater = ((Activity)context).getLayoutInflater();
		final int nIndex = position;
		final   View view = inflater.inflate(R.layout.contactlist_row,null );
		final  CheckBox checkBox = ((CheckBox)view.findViewById(R.id.contactcheckbox));
		// The listener is attached before the checkbox is set from the item, so that initial
		// setChecked also fires it and writes the item's own value back.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				checkBox.setChecked(isChecked);
				
				assetArray.get(nIndex).bIsSelected = isChecked;
				
				
			}
		
		});
			
			
		
		if ( assetArray.get(position).bIsSelected == true )
				checkBox.setChecked(true);
		else
			checkBox.setChecked(false);
	
			TextView titleText = (TextView)view.findViewById(R.id.rowtitletxt);
			TextView subTitleText = (TextView)view.findViewById(R.id.rowsubtxt);
			
			// Device contacts show the name as the title. Other items swap the order, showing the
			// email as the title and the name below it.
			if ( assetArray.get(position).bIsDeviceData == true )
			{
				titleText.setText(assetArray.get(position).csContactName);
				
				if ( !Boolean.TRUE.equals(bIsSmsList) )
					subTitleText.setText(assetArray.get(position).csContactEmails);
				else
					subTitleText.setText(assetArray.get(position).csContactPhoneNumbers);
			}
			else
			{
				titleText.setText(assetArray.get(position).csContactEmails);
				subTitleText.setText(assetArray.get(position).csContactName);
			}
		return view;
	}

	  @Override
	    public Object[] getSections() {
	        return null;
	    }


	    @Override
	    public int getPositionForSection(int section) {
	        // 35 is '#'
	        if (section == 35) {
	            return 0;
	        }

	        // Compares the upper-cased first letter of each name with the section code. For
	        // example, section 66 ('B') with names alice and bob returns 1, and no match gives -1.
	        for (int i = 0; i < assetArray.size(); i++) {
	            String l = assetArray.get(i).csContactName;
	            char firstChar = l.toUpperCase().charAt(0);
	            if (firstChar == section) {
	                return i;
	            }
	        }
	        return -1;
	    }

	    @Override
	    public int getSectionForPosition(int arg0) {
	        return 0;
	    }
	    
	    /**
	     * Adds a bold white label showing the first letter of label, upper-cased, to header and
	     * tints the header grey. label must have at least one character.
	     */
	    private void setSection(LinearLayout header, String label) 
	    {
	       

	        TextView text = new TextView(context);
	        header.setBackgroundColor(Color.parseColor("#A4B0B9"));
	        text.setTextColor(Color.WHITE);
	        text.setText(label.substring(0, 1).toUpperCase());
	        text.setTextSize(18);
	       
	        text.setShadowLayer(1, 0, 0, Color.BLACK);
	        text.setTypeface(null, Typeface.BOLD);
	        text.setPadding(10, 0, 0, 0);
	        text.setGravity(Gravity.CENTER_VERTICAL);
	        header.addView(text);

	    }

}
