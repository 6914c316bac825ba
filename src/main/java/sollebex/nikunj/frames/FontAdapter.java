/*
 * Lists the app's fonts two per row. The constructor loads every typeface from FontManager in
 * index order, getView renders the app name in one typeface per TextView, and a tap applies that
 * typeface to the TextFixedView given by setEditText and moves the highlight there. setEditText
 * must run before any tap, since the click handler uses that view directly. The selected font
 * index is kept in selectionItem, and setSelection refreshes the rows so the colours follow it.
 */
package sollebex.nikunj.frames;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import sollebex.nikunj.frames.manager.FontManager;

public class FontAdapter extends BaseAdapter {

	private List<Typeface> tfList;
	private Context mContext;
	/**
	 * Flat font index, not row index; it starts at 0, so the first font is highlighted until
	 * another is chosen.
	 */
	private int selectionItem = 0;
	private TextFixedView editText;
	private String appName;
	
	public FontAdapter(Context context)
	{
		mContext = context;
		appName = AppPackages.getAppName(mContext.getPackageName());
		List<Typeface> tflist = new LinkedList<Typeface>();
		FontManager fm = new FontManager();
		int fontCount = fm.getCount();
		for (int i = 0;i < fontCount; i++) {
			Typeface tf = fm.getRes(i).getFontTypeface(context);
			tflist.add(tf);
		}
		tfList = tflist;
	}
	
	@Override
	public int getCount() {
		// One row per pair of fonts, rounding up: 4 fonts give 2 rows, 5 fonts give 2 + 1 = 3, the
		// last row holding a single font.
		if (tfList.size() % 2 == 0) {
			return tfList.size() / 2;
		}
		return (tfList.size() / 2) + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView1 = null;
		TextView textView2 = null;
		if(convertView == null){
			convertView = (LinearLayout)((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.text_font_item_view, null);	
			textView1 = (TextView)convertView.findViewById(R.id.font_name1);
			textView2 = (TextView)convertView.findViewById(R.id.font_name2);
			Holder name = new Holder();
			name.textView1 = textView1;
			name.textView2 = textView2;
			convertView.setTag(name);
		}else{
			Holder fontHolder = (Holder)convertView.getTag();
			textView1 = fontHolder.textView1;
			textView2 = fontHolder.textView2;
		}
		// Row 2 shows fonts 4 and 5; each TextView's tag keeps this flat index for the click
		// handler.
		int leftIndex = position * 2;
		int rightIndex = leftIndex + 1;
		if (tfList.size() > leftIndex) {
			textView1.setText(appName);
			textView1.setTypeface(tfList.get(leftIndex));
			textView1.setTag(leftIndex);
			textView1.setOnClickListener(new BtnFontClickListener());
		}
		if (tfList.size() > rightIndex) {
			textView2.setText(appName);
			textView2.setTypeface(tfList.get(rightIndex));
			textView2.setTag(rightIndex);
			textView2.setOnClickListener(new BtnFontClickListener());
		} else {
			// With no font for the right cell, its tag and listener are cleared together, so
			// onClick only ever runs with an Integer tag.
			textView2.setText("");
			textView2.setTag(null);
			textView2.setOnClickListener(null);
		}
		if (selectionItem == leftIndex) {
			textView1.setTextColor(mContext.getResources().getColor(R.color.fontselect_color));
			textView2.setTextColor(mContext.getResources().getColor(R.color.font_color));
		} else if (selectionItem == rightIndex) {
			textView1.setTextColor(mContext.getResources().getColor(R.color.font_color));
			textView2.setTextColor(mContext.getResources().getColor(R.color.fontselect_color));
		} else {
			textView1.setTextColor(mContext.getResources().getColor(R.color.font_color));
			textView2.setTextColor(mContext.getResources().getColor(R.color.font_color));
		}
		return convertView;
	}
	
	private class BtnFontClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int index = (Integer)v.getTag();
			// The tag index is looked up in the list returned by InstaTextView.getTfList, and the
			// same index is stored on the text drawer.
			Typeface tf = InstaTextView.getTfList().get(index);
			editText.setTextTypeface(tf);
			editText.getTextDrawer().setTypefaceIndex(index);
			setSelection(index);
		}
		
	}
	
	public void setSelection(int index) {
		selectionItem = index;
		this.notifyDataSetChanged();
	}
	
	public void setEditText(TextFixedView eText) {
		editText = eText;
	}
	
	private static class Holder {
		public TextView textView1;
		public TextView textView2;
	}
}
