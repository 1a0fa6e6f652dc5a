/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its child
 * strings: every child lookup first takes the group title by position, then uses it as the map
 * key. Group and child rows come from two layouts and are reused through convertView.
 */
package app.icd.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sukronjazuli.icd_medisV2.R;

import java.util.HashMap;
import java.util.List;

public class IcdListAdapter extends BaseExpandableListAdapter{
	
	public Context context;
	public List<String> groups;
	public HashMap<String,List<String>> children;
	
	public IcdListAdapter(Context context,List<String> groups,HashMap<String,List<String>> children){
		this.context=context;
		this.groups=groups;
		this.children=children;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A group title with no entry in children makes get return null, so this and
		// getChildrenCount throw NullPointerException; every title in groups needs a map entry.
		return this.children.get(this.groups.get(groupPosition))
				.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final String childText=(String)getChild(groupPosition,childPosition);
		
		// Inflates only when the list offers no recycled row; a reused row just has its text
		// replaced.
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater)this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=inflater.inflate(R.layout.bab_icd_list_item, null);
		}
		
		TextView txtListChild=convertView
				.findViewById(R.id.lblListItem);
		
		txtListChild.setText(childText);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.children.get(this.groups.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle=this.groups.get(groupPosition);
		if(convertView==null){
			LayoutInflater inflater=(LayoutInflater)this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView=inflater.inflate(R.layout.bab_icd_list_group,null);
		}
		
		TextView lblListHeader=convertView
				.findViewById(R.id.lblListHeader);
		// Sets normal style on every bind, so a recycled header row always shows normal weight
		// whatever style it carried before.
		lblListHeader.setTypeface(null,Typeface.NORMAL);
		lblListHeader.setText(headerTitle);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when groups or children change, so they are
		// declared unstable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
