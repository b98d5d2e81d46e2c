package com.pelveren;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/*
 * The spinner adapter of questionsmyproduct's single-choice rows: one item layout (a TextView) per
 * option label.
 */
public class CustomAdapter extends ArrayAdapter<String> {
	public CustomAdapter(Context context, int resource, ArrayList<String> objects) {
		super(context, resource, objects);
		setDropDownViewResource(resource);
	}
}
