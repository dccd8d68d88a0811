/*
 * Feeds an ExpandableListView of sections, where each group row shows a section number and title
 * and expands to exactly one child holding that section's description. The group and its child at
 * the same index come from two separate lists, so listDataChild must line up with listDataHeader
 * position by position. Both kinds of view are inflated on first use and then reused through
 * convertView. Rows are striped by the parity of the section number, and a group and its child use
 * opposite shades.
 */
package com.telsaria.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaria.Bean.Bean_Section;
import com.telsaria.DB_Helper.DB_Sections;
import com.telsaria.R;
import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;

import java.util.List;

public class Adapter_Section_ExpandableList extends BaseExpandableListAdapter {

    private Context _context;
    private List<Bean_Section> listDataHeader;
    private List<Bean_Section> listDataChild;
    DB_Sections sectionDb;

    // constructor
    public Adapter_Section_ExpandableList(Context context, List<Bean_Section> listDataHeader,
                                     List<Bean_Section> listChildData) {
        this._context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        sectionDb=new DB_Sections(context);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Each group has one child. getChild picks it by group position alone, so childPosition is
        // ignored and getChildId returns 0 for every child.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listDataChild.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // IDs are list positions, which shift when the lists change, so they are reported as not
        // stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,ViewGroup parent)
    {
        final Bean_Section header = (Bean_Section) getGroup(groupPosition);
        // The holder is local and never stored on the view, so the lookups below run on every
        // call, whether the view is new or reused.
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_parent_sections, null);
        }

        holder.layout = (LinearLayout) convertView.findViewById(R.id.ll);

        // Even section numbers get a light gray header and odd ones white. Section 4, for example,
        // is gray here and has a white description in getChildView.
        if(header.getSectionNo() % 2 == 0){
            holder.layout.setBackgroundResource(R.color.light_gray);
        }else{
            holder.layout.setBackgroundResource(R.color.white);
        }



        holder.title = (TextView) convertView.findViewById(R.id.layout_parent_section_tv_Title);
        holder.idView = (TextView) convertView.findViewById(R.id.layout_parent_section_tv_id);
        holder.idView.setTypeface(Typeface.DEFAULT_BOLD);
        holder.title.setTypeface(Typeface.SANS_SERIF);

        holder.title.setText(header.getSectionTitle());
        // Appending "" turns the int into text; passing the int straight to setText would make it
        // be read as a string resource ID.
        holder.idView.setText(header.getSectionNo()+"");
        return convertView;
    }

    private class ViewHolder {
        TextView title, idView;
        LinearLayout layout;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final Bean_Section child=(Bean_Section)getChild(groupPosition,childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_child_sections, null);
        }

         LinearLayout llDescription = (LinearLayout)convertView.findViewById(R.id.ll_Description);
        DocumentView descriptionView = (DocumentView) convertView.findViewById(R.id.layout_child_sections_dv_description);
        descriptionView.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);
        // A null description hides the whole block. The other branch makes it visible again, which
        // a reused view needs after it was hidden for an earlier section.
        if (child.getDescription() == null) {
            llDescription.setVisibility(View.GONE);
        } else if (child.getDescription() != null) {
            if(child.getSectionNo() % 2 == 0){
                descriptionView.setBackgroundResource(R.color.white);
            }else{
                descriptionView.setBackgroundResource(R.color.light_gray);
            }
            llDescription.setVisibility(View.VISIBLE);
            descriptionView.setText(child.getDescription());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means taps on the description do not register as child clicks.
        return false;
    }



}
